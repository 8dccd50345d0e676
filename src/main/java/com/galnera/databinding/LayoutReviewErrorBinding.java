/*
 * Wraps the review error layout, whose root is a DnLinearLayout, in a binding with no child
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

public final class LayoutReviewErrorBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  private LayoutReviewErrorBinding(@NonNull DnLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself. Attaching, which requires
    // a non-null parent, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_review_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewErrorBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView". A root of another type throws
    // ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutReviewErrorBinding((DnLinearLayout) rootView);
  }
}
