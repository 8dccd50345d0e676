/*
 * Wraps the fragment_visual_guide layout, whose only bound view is its root, created through
 * inflate or handed to bind.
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

public final class FragmentVisualGuideBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseFrameLayout rootLayout;

  private FragmentVisualGuideBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseFrameLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisualGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisualGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_visual_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisualGuideBinding bind(@NonNull View rootView) {
    // No child views are looked up, so bind has no missing-ID path. It checks only that rootView
    // is non-null and throws a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootLayout is the root itself, so rootView and rootLayout reference the same object. A root
    // of another type fails this cast with ClassCastException.
    BaseFrameLayout rootLayout = (BaseFrameLayout) rootView;

    return new FragmentVisualGuideBinding((BaseFrameLayout) rootView, rootLayout);
  }
}
