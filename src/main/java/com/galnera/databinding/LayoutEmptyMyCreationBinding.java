/*
 * Wraps the layout layout_empty_my_creation, whose binding exposes only its DnLinearLayout root.
 * inflate builds the tree and bind checks and casts it.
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

public final class LayoutEmptyMyCreationBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  private LayoutEmptyMyCreationBinding(@NonNull DnLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, and the caller's flag then decides on
    // addView, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_empty_my_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMyCreationBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast unchanged and yield a binding whose root is
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new LayoutEmptyMyCreationBinding((DnLinearLayout) rootView);
  }
}
