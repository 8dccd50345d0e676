/*
 * Inflates the container layout straight into a required parent and wraps that parent as its root,
 * with no child lookups. getRoot therefore returns the same view the caller passed in.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityContainerLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because @NonNull is only an annotation; null is rejected before inflate
    // could run with no parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.activity_container_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityContainerLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityContainerLayoutBinding(rootView);
  }
}
