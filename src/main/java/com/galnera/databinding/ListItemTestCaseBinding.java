/*
 * Binds the list_item_test_case layout, whose root is a DnCardView holding three DnTextViews.
 * inflate builds the tree and delegates to bind. bind resolves tv_clazz, tv_desc and tv_title in
 * that order and throws on the first one missing, so a returned binding always has all three set.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemTestCaseBinding implements ViewBinding {
  @NonNull
  private final DnCardView rootView;

  @NonNull
  public final DnTextView tvClazz;

  @NonNull
  public final DnTextView tvDesc;

  @NonNull
  public final DnTextView tvTitle;

  private ListItemTestCaseBinding(@NonNull DnCardView rootView, @NonNull DnTextView tvClazz,
      @NonNull DnTextView tvDesc, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.tvClazz = tvClazz;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DnCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTestCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTestCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred. With attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_test_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTestCaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On a break, id holds the child that was not found. If both tv_desc and tv_title are missing,
    // only tv_desc is named.
    missingId: {
      id = R.id.tv_clazz;
      DnTextView tvClazz = ViewBindings.findChildViewById(rootView, id);
      if (tvClazz == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a DnCardView.
      return new ListItemTestCaseBinding((DnCardView) rootView, tvClazz, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
