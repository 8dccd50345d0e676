/*
 * Inflates or binds the container-layout view-binding layout and wraps its root without looking up
 * any children. The root must be a BaseFrameLayout. Both inflate overloads end in bind.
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

public final class ActivityContainerLayoutVbBinding implements ViewBinding {
  @NonNull
  private final BaseFrameLayout rootView;

  private ActivityContainerLayoutVbBinding(@NonNull BaseFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerLayoutVbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerLayoutVbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root for bind and uses parent only
    // for layout params. The addView below attaches the view when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_container_layout_vb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerLayoutVbBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if rootView is not a BaseFrameLayout.
    return new ActivityContainerLayoutVbBinding((BaseFrameLayout) rootView);
  }
}
