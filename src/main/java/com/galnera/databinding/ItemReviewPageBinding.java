/*
 * Wraps the item_review_page layout, whose root is a DnMultiStateLayout with no child views bound.
 * bind makes no id lookups: it checks for null and casts the root, so the binding's root and its
 * multiStateLayout field are the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnera.R;
import com.galnera.widget.base.DnMultiStateLayout;

public final class ItemReviewPageBinding implements ViewBinding {

  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  private ItemReviewPageBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
  }

  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; with attachToParent true it must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_review_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewPageBinding bind(@NonNull View rootView) {
    // Needed because the cast below would let null through unchanged; a null root fails here with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException at this cast.
    DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

    return new ItemReviewPageBinding((DnMultiStateLayout) rootView, multiStateLayout);
  }
}
