package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import h0.c_2;
import h0.d_2;

/**
 * Binding for the review empty-state layout: an image, a text and the root, which is also exposed
 * as nothingLl.
 */
public final class LayoutReviewEmptyBinding implements c_2 {
  @m0_2
  private final DnLinearLayout rootView;

  @m0_2
  public final DnImageView ivEmpty;

  @m0_2
  public final DnLinearLayout nothingLl;

  @m0_2
  public final DnTextView tvEmpty;

  private LayoutReviewEmptyBinding(@m0_2 DnLinearLayout rootView, @m0_2 DnImageView ivEmpty,
      @m0_2 DnLinearLayout nothingLl, @m0_2 DnTextView tvEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.nothingLl = nothingLl;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @m0_2
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static LayoutReviewEmptyBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LayoutReviewEmptyBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation; it is attached separately and must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_review_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LayoutReviewEmptyBinding bind(@m0_2 View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_empty;
      DnImageView ivEmpty = d_2.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // nothingLl is the root, not a child lookup, so it is never null here but the cast fails if
      // the root is not a DnLinearLayout.
      DnLinearLayout nothingLl = (DnLinearLayout) rootView;

      id = R.id.tv_empty;
      DnTextView tvEmpty = d_2.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutReviewEmptyBinding((DnLinearLayout) rootView, ivEmpty, nothingLl, tvEmpty);
    }
    // Reached only via break; id is the first child that the lookup could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
