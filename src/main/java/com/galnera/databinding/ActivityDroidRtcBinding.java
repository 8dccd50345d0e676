/*
 * Binds the activity_droid_rtc layout, whose FrameLayout root is also exposed as rtcRootLayout.
 * inflate inflates the layout and passes the root to bind. bind does no child lookups, so it can
 * fail only on a null root or a root that is not a FrameLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityDroidRtcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rtcRootLayout;

  private ActivityDroidRtcBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rtcRootLayout) {
    this.rootView = rootView;
    this.rtcRootLayout = rtcRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDroidRtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDroidRtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_droid_rtc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDroidRtcBinding bind(@NonNull View rootView) {
    // bind runs no child lookup that would fail on a missing view, so this check is its only guard
    // against a bad argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rtcRootLayout and rootView end up as the same object, so getRoot() and the rtcRootLayout
    // field are interchangeable.
    FrameLayout rtcRootLayout = (FrameLayout) rootView;

    return new ActivityDroidRtcBinding((FrameLayout) rootView, rtcRootLayout);
  }
}
