/*
 * Wraps the layout_user_center_state_loading tree, which exposes no child views, so the binding
 * holds only its linear-layout root.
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

public final class LayoutUserCenterStateLoadingBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  private LayoutUserCenterStateLoadingBinding(@NonNull DnLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_center_state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterStateLoadingBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and yield a binding whose getRoot returns null, so this check
    // fails early with the argument's name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up here. The only failure left at this step is a ClassCastException
    // when the root is not a DnLinearLayout.
    return new LayoutUserCenterStateLoadingBinding((DnLinearLayout) rootView);
  }
}
