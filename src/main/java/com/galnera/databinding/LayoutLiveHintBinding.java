/*
 * Binds the layout_live_hint layout, which consists of a single BaseTextView that is both the root
 * and tvLiveHint, so there are no children to look up.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;

public final class LayoutLiveHintBinding implements ViewBinding {
  @NonNull
  private final BaseTextView rootView;

  @NonNull
  public final BaseTextView tvLiveHint;

  private LayoutLiveHintBinding(@NonNull BaseTextView rootView, @NonNull BaseTextView tvLiveHint) {
    this.rootView = rootView;
    this.tvLiveHint = tvLiveHint;
  }

  @Override
  @NonNull
  public BaseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveHintBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only place a null view is rejected before the cast;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a BaseTextView raises ClassCastException here.
    BaseTextView tvLiveHint = (BaseTextView) rootView;

    return new LayoutLiveHintBinding((BaseTextView) rootView, tvLiveHint);
  }

  @NonNull
  public static LayoutLiveHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching waits for the addView below.
    View root = inflater.inflate(R.layout.layout_live_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
