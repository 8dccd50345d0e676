/*
 * Collects the review empty-state layout, a DnLinearLayout holding an image view and a text view,
 * into typed fields. inflate creates the tree and hands it to bind. bind looks up the two
 * children, reuses the root as nothingLl, and throws on the first child it cannot find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutReviewEmptyBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final DnImageView ivEmpty;

  /**
   * Holds the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final DnLinearLayout nothingLl;

  @NonNull
  public final DnTextView tvEmpty;

  private LayoutReviewEmptyBinding(@NonNull DnLinearLayout rootView, @NonNull DnImageView ivEmpty,
      @NonNull DnLinearLayout nothingLl, @NonNull DnTextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.nothingLl = nothingLl;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_review_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewEmptyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // iv_empty is tried first, so when both children are absent the exception names iv_empty, not
    // tv_empty.
    missingId: {
      id = R.id.iv_empty;
      DnImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // Runs only once iv_empty is found. It throws ClassCastException when the root is not a
      // DnLinearLayout.
      DnLinearLayout nothingLl = (DnLinearLayout) rootView;

      id = R.id.tv_empty;
      DnTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root is passed twice, for the private field and for nothingLl.
      return new LayoutReviewEmptyBinding((DnLinearLayout) rootView, ivEmpty, nothingLl, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
