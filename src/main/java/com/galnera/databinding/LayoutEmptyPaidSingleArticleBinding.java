/*
 * Wraps the layout layout_empty_paid_single_article, which has no id lookups, so the holder keeps
 * only its root. The two inflate overloads both end in bind, which refuses null and casts to
 * DnLinearLayout.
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

public final class LayoutEmptyPaidSingleArticleBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  private LayoutEmptyPaidSingleArticleBinding(@NonNull DnLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyPaidSingleArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving layout params and placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyPaidSingleArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the add step under the caller's flag. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty_paid_single_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyPaidSingleArticleBinding bind(@NonNull View rootView) {
    // A null root is refused explicitly because the cast below would let it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyPaidSingleArticleBinding((DnLinearLayout) rootView);
  }
}
