/*
 * Wraps the network-error layout, whose root is itself the reload view, so the holder carries one
 * DnLinearLayout under two names. Either inflate overload reads the layout resource and hands the
 * root to bind, which casts it and builds the holder. bind can also be called on a root that was
 * inflated elsewhere.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutCustomStateNetworkErrorUserBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  /**
   * Same object as rootView, since bind passes the one cast root for both, so anything set on it
   * acts on the whole layout.
   */
  @NonNull
  public final DnLinearLayout reLoadView;

  private LayoutCustomStateNetworkErrorUserBinding(@NonNull DnLinearLayout rootView,
      @NonNull DnLinearLayout reLoadView) {
    this.rootView = rootView;
    this.reLoadView = reLoadView;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomStateNetworkErrorUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomStateNetworkErrorUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_state_network_error_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomStateNetworkErrorUserBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, because casting null succeeds, and
    // would yield a holder whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DnLinearLayout reLoadView = (DnLinearLayout) rootView;

    return new LayoutCustomStateNetworkErrorUserBinding((DnLinearLayout) rootView, reLoadView);
  }
}
