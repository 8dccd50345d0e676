/*
 * Wraps the item_review_line layout, whose root is a DnFrameLayout with no children held, so bind
 * only checks the root for null and casts it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemReviewLineBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  private ItemReviewLineBinding(@NonNull DnFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params without attaching it; addView below
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_review_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewLineBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, and a root of another
    // type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemReviewLineBinding((DnFrameLayout) rootView);
  }
}
