/*
 * Wraps the R.layout.activity_outward_facing tree, which exposes no child views, only its
 * DnFrameLayout root through getRoot. inflate builds the tree and bind wraps the root; with no
 * lookups, bind fails only on a null or wrongly typed root.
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

public final class ActivityOutwardFacingBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  private ActivityOutwardFacingBinding(@NonNull DnFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutwardFacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutwardFacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_outward_facing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutwardFacingBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so null is rejected here with a message
    // naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a DnFrameLayout.
    return new ActivityOutwardFacingBinding((DnFrameLayout) rootView);
  }
}
