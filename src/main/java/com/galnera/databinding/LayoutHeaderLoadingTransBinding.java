/*
 * Binds the layout_header_loading_trans layout, which exposes no child views. The binding only
 * wraps the RelativeLayout root so callers can inflate the layout and reach it through getRoot.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutHeaderLoadingTransBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  private LayoutHeaderLoadingTransBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderLoadingTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderLoadingTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root rather than parent. parent still provides
    // layout params.
    View root = inflater.inflate(R.layout.layout_header_loading_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderLoadingTransBinding bind(@NonNull View rootView) {
    // A Java cast lets null through, so this check is what rejects a null root before the binding
    // is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    return new LayoutHeaderLoadingTransBinding((RelativeLayout) rootView);
  }
}
