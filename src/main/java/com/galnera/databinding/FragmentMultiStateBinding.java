/*
 * Wraps the fragment_multi_state layout, whose only exposed view is its DnMultiStateLayout root.
 * bind does no ID lookups, so it never throws the missing-view error of the other bindings; it
 * only checks the root for null and casts it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnMultiStateLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentMultiStateBinding implements ViewBinding {
  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  private FragmentMultiStateBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
  }

  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multi_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiStateBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java: without this check a null root would yield a
    // binding with null fields despite the @NonNull annotations.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // multiStateLayout is the root itself; a root of another class throws ClassCastException.
    DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

    return new FragmentMultiStateBinding((DnMultiStateLayout) rootView, multiStateLayout);
  }
}
