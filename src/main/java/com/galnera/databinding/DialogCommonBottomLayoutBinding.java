/*
 * Binds the dialog_common_bottom_layout layout, whose root must be a DnLinearLayout, to typed
 * references for its iv_close and rv_bottom_dialog children. inflate creates the tree and passes
 * it to bind. bind returns a binding only when both ids resolve, and otherwise throws naming the
 * one that is missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCommonBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the plain androidx RecyclerView, so any RecyclerView subclass carrying this id
   * satisfies the lookup.
   */
  @NonNull
  public final RecyclerView rvBottomDialog;

  private DialogCommonBottomLayoutBinding(@NonNull DnLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvBottomDialog) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvBottomDialog = rvBottomDialog;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens in the next step, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBottomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // iv_close is checked first, so if both ids are absent the error names iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_bottom_dialog;
      RecyclerView rvBottomDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomDialog == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type fails only after both children were found.
      return new DialogCommonBottomLayoutBinding((DnLinearLayout) rootView, ivClose,
          rvBottomDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
