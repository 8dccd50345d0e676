/*
 * Wraps the activity_react_native layout, whose binding holds no child views. bind only checks the
 * root and casts it to DnConstraintLayout, and inflate feeds it a freshly inflated root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityReactNativeBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  private ActivityReactNativeBinding(@NonNull DnConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReactNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReactNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView so that bind receives
    // the layout root, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_react_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReactNativeBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A non-null root of the wrong
    // type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityReactNativeBinding((DnConstraintLayout) rootView);
  }
}
