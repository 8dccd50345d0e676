/*
 * Wraps a layout whose views are added directly into a container supplied by the caller; that
 * container then serves as the binding's root, so getRoot returns the caller's parent view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityTigerRunningPurchaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityTigerRunningPurchaseBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTigerRunningPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because @NonNull is not enforced at runtime; without it, a null
    // parent would fail later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.activity_tiger_running_purchase, parent);
    // The parent, not any inflated view, becomes the root, since the layout's views now sit
    // directly inside it.
    return bind(parent);
  }

  @NonNull
  public static ActivityTigerRunningPurchaseBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTigerRunningPurchaseBinding(rootView);
  }
}
