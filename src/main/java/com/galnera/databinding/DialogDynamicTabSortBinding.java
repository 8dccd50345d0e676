/*
 * Wraps the dialog_dynamic_tab_sort layout, whose root must be a DnFrameLayout, and holds four of
 * its descendants as typed fields. The inflate overloads create the view tree and call bind. bind
 * looks up each required id in order and builds the binding only when every lookup succeeds. A
 * missing id ends the process with an exception naming that id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDynamicTabSortBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  /**
   * Filled from the lookup of R.id.fl_background, not from the root reference, even though both
   * are DnFrameLayout.
   */
  @NonNull
  public final DnFrameLayout flBackground;

  @NonNull
  public final DnLinearLayout llContent;

  @NonNull
  public final DnTextView tvAll;

  @NonNull
  public final DnTextView tvOptional;

  private DialogDynamicTabSortBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnFrameLayout flBackground, @NonNull DnLinearLayout llContent,
      @NonNull DnTextView tvAll, @NonNull DnTextView tvOptional) {
    this.rootView = rootView;
    this.flBackground = flBackground;
    this.llContent = llContent;
    this.tvAll = tvAll;
    this.tvOptional = tvOptional;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicTabSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicTabSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. If attachToParent is true, the root
    // is added to the parent below, which then must be non-null.
    View root = inflater.inflate(R.layout.dialog_dynamic_tab_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicTabSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order is fl_background, ll_content, tv_all, tv_optional. If ll_content and tv_optional are
    // both missing, only ll_content is reported.
    missingId: {
      id = R.id.fl_background;
      DnFrameLayout flBackground = ViewBindings.findChildViewById(rootView, id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.ll_content;
      DnLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_all;
      DnTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_optional;
      DnTextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      // The cast to DnFrameLayout runs after all four lookups, so a root of another type throws
      // ClassCastException at this point.
      return new DialogDynamicTabSortBinding((DnFrameLayout) rootView, flBackground, llContent,
          tvAll, tvOptional);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
