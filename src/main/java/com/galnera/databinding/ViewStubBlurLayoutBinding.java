/*
 * Binds the view_stub_blur_layout layout, a FrameLayout root with a single ImageView, to typed
 * fields. Both inflate overloads finish in bind, which looks up the image by id. If the image is
 * absent, bind throws with that id's resource name instead of returning a binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewStubBlurLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBgBlur;

  private ViewStubBlurLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBgBlur) {
    this.rootView = rootView;
    this.ivBgBlur = ivBgBlur;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubBlurLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubBlurLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only to build layout params, and attaching is done separately, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_stub_blur_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubBlurLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_bg_blur;
      ImageView ivBgBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBlur == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast fails.
      return new ViewStubBlurLayoutBinding((FrameLayout) rootView, ivBgBlur);
    }
    // This line is reached only when iv_bg_blur was not found, so id here is always
    // R.id.iv_bg_blur.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
