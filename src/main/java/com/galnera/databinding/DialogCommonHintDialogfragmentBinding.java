/*
 * Wraps the dialog_common_hint_dialogfragment layout with a DnLinearLayout root and holds its five
 * looked-up children. Callers either inflate through one of the two inflate overloads or pass an
 * existing tree to bind. bind resolves the ids in a fixed order and stops at the first one it
 * cannot find, throwing with that id's resource name; otherwise it returns a binding whose fields
 * are all non-null.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCommonHintDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnImageView ivBack;

  /**
   * Typed as plain TextView, unlike the other text fields, so any TextView with id tv_cancel is
   * accepted, including a DnTextView if DnTextView extends TextView.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final DnTextView tvHintContent;

  @NonNull
  public final DnTextView tvHintTitle;

  @NonNull
  public final DnTextView tvOk;

  /**
   * Private constructor: only bind creates instances, after every lookup has succeeded.
   */
  private DialogCommonHintDialogfragmentBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnImageView ivBack, @NonNull TextView tvCancel, @NonNull DnTextView tvHintContent,
      @NonNull DnTextView tvHintTitle, @NonNull DnTextView tvOk) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvCancel = tvCancel;
    this.tvHintContent = tvHintContent;
    this.tvHintTitle = tvHintTitle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonHintDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonHintDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself, which bind needs. When
    // attachToParent is true, the root is added manually and parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_common_hint_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonHintDialogfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order iv_back, tv_cancel, tv_hint_content, tv_hint_title, tv_ok. If
    // tv_cancel and tv_ok are both missing, the message names tv_cancel.
    missingId: {
      id = R.id.iv_back;
      DnImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      DnTextView tvHintContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHintContent == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      DnTextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      DnTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast to DnLinearLayout only here, so a root of another type throws
      // ClassCastException even when every child was found.
      return new DialogCommonHintDialogfragmentBinding((DnLinearLayout) rootView, ivBack, tvCancel,
          tvHintContent, tvHintTitle, tvOk);
    }
    // id still holds the value from the failed step, so the message names exactly the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
