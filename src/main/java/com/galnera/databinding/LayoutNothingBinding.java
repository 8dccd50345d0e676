/*
 * Binds layout_nothing, a layout with a BaseFrameLayout root and no child views referenced by id,
 * so the binding holds only the root. Inflation follows the same path as the other bindings:
 * inflate, optionally add to the parent, then bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutNothingBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  private LayoutNothingBinding(@NonNull BaseFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNothingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNothingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_nothing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNothingBinding bind(@NonNull View rootView) {
    // With nothing to look up, the null check is the only validation; a root that is not a
    // BaseFrameLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNothingBinding((BaseFrameLayout) rootView);
  }
}
