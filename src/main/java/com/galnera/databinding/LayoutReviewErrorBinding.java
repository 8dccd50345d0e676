package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;

import h0.c_2;

/**
 * Binding for the review error layout, which exposes only its root view and no children.
 */
public final class LayoutReviewErrorBinding implements c_2 {
  @m0_2
  private final DnLinearLayout rootView;

  private LayoutReviewErrorBinding(@m0_2 DnLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @m0_2
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static LayoutReviewErrorBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LayoutReviewErrorBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.layout_review_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LayoutReviewErrorBinding bind(@m0_2 View rootView) {
    // With no child lookups, this null check is the only validation before the cast, which throws
    // if the root is not a DnLinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutReviewErrorBinding((DnLinearLayout) rootView);
  }
}
