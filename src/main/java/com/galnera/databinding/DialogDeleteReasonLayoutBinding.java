/*
 * Wraps the dialog_delete_reason_layout layout, whose root is a plain FrameLayout, and exposes six
 * looked-up children as typed fields. Inflation and binding are separate steps: the inflate
 * overloads build the tree, then bind resolves each required id. bind returns a binding only when
 * all six are present, and otherwise throws naming the first absent id. The resulting object only
 * holds references and adds no behaviour to the views.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnEditText;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDeleteReasonLayoutBinding implements ViewBinding {
  /**
   * bind's final cast requires the inflated root to be a FrameLayout or one of its subclasses.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnEditText etMore;

  /**
   * Typed as androidx NestedScrollView, so the view with id nes_scroll must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView nesScroll;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final DnTextView tvCancel;

  @NonNull
  public final DnTextView tvConfirm;

  @NonNull
  public final DnTextView tvTitle;

  /**
   * Private so that every instance comes from bind with all six children resolved.
   */
  private DialogDeleteReasonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull DnEditText etMore, @NonNull NestedScrollView nesScroll,
      @NonNull RecyclerView rvReason, @NonNull DnTextView tvCancel,
      @NonNull DnTextView tvConfirm, @NonNull DnTextView tvTitle) {
    this.rootView = rootView;
    this.etMore = etMore;
    this.nesScroll = nesScroll;
    this.rvReason = rvReason;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from the
    // parent. The manual addView then attaches it only when asked, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_delete_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteReasonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked in the order et_more, nes_scroll, rv_reason, tv_cancel, tv_confirm,
    // tv_title. For example, with rv_reason and tv_title both absent, only rv_reason is reported.
    missingId: {
      id = R.id.et_more;
      DnEditText etMore = ViewBindings.findChildViewById(rootView, id);
      if (etMore == null) {
        break missingId;
      }

      id = R.id.nes_scroll;
      NestedScrollView nesScroll = ViewBindings.findChildViewById(rootView, id);
      if (nesScroll == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      DnTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      DnTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens after all lookups succeed, so a non-FrameLayout root fails with
      // ClassCastException rather than the missing-view error.
      return new DialogDeleteReasonLayoutBinding((FrameLayout) rootView, etMore, nesScroll,
          rvReason, tvCancel, tvConfirm, tvTitle);
    }
    // getResourceName turns the stored int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
