/*
 * Wraps the layout layout_empty_paid_column and exposes only its root. inflate produces the tree,
 * then bind rejects null and casts the root to DnLinearLayout.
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

public final class LayoutEmptyPaidColumnBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  private LayoutEmptyPaidColumnBinding(@NonNull DnLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyPaidColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyPaidColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent but is added only below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_empty_paid_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyPaidColumnBinding bind(@NonNull View rootView) {
    // Null gets a named NullPointerException here, because casting null would succeed silently and
    // store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Non-DnLinearLayout roots throw ClassCastException at this cast.
    return new LayoutEmptyPaidColumnBinding((DnLinearLayout) rootView);
  }
}
