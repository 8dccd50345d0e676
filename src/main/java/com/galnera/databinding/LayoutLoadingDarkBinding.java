/*
 * Gives typed access to the layout_loading_dark layout, whose root is itself a TextView, so
 * getRoot returns that TextView and no child views are looked up. Both inflate overloads end in
 * bind, which only null-checks and casts the root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingDarkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutLoadingDarkBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so the returned
    // View is always the layout root, never the parent.
    View root = inflater.inflate(R.layout.layout_loading_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDarkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLoadingDarkBinding((TextView) rootView);
  }
}
