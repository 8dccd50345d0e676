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
 * Binding for the review loading layout, which exposes only its root view and no children.
 */
public final class LayoutReviewLoadingBinding implements c_2 {
  @m0_2
  private final DnLinearLayout rootView;

  private LayoutReviewLoadingBinding(@m0_2 DnLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @m0_2
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static LayoutReviewLoadingBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static LayoutReviewLoadingBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent must be non-null when attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.layout_review_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static LayoutReviewLoadingBinding bind(@m0_2 View rootView) {
    // The only validation before the cast; a root of another type fails with ClassCastException
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutReviewLoadingBinding((DnLinearLayout) rootView);
  }
}
