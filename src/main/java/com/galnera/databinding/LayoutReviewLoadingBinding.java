/*
 * Wraps the review loading layout, whose root is a DnLinearLayout, in a binding with no child
 * fields. inflate creates the tree and passes it to bind, which only checks and casts the root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutReviewLoadingBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  private LayoutReviewLoadingBinding(@NonNull DnLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent. That root
    // is attached afterwards if requested.
    View root = inflater.inflate(R.layout.layout_review_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewLoadingBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A root of another type throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutReviewLoadingBinding((DnLinearLayout) rootView);
  }
}
