/*
 * Binds the item_hole_excellent_comment_error layout: a DnConstraintLayout root holding two
 * required DnTextView children, ivError and tvDesc, found by id. Both inflate overloads funnel
 * into bind, so an instance exists only once both children are found and the root cast succeeds.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for {@code item_hole_excellent_comment_error.xml}.
 */
public final class ItemHoleExcellentCommentErrorBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnTextView ivError;

  @NonNull
  public final DnTextView tvDesc;

  private ItemHoleExcellentCommentErrorBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnTextView ivError, @NonNull DnTextView tvDesc) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoleExcellentCommentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoleExcellentCommentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Adding to it happens below so that bind
    // still receives this layout's root, and a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_hole_excellent_comment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoleExcellentCommentErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing id. If iv_error is absent, tv_desc is never searched and
    // the message names iv_error.
    missingId: {
      id = R.id.iv_error;
      DnTextView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      DnTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // A ClassCastException here means the root is not a DnConstraintLayout.
      return new ItemHoleExcellentCommentErrorBinding((DnConstraintLayout) rootView, ivError,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
