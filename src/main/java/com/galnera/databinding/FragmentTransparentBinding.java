/*
 * Wraps the fragment_transparent layout, whose ConstraintLayout root has no children it needs to
 * reach. inflate builds the tree and optionally attaches it, then bind only checks for null and
 * casts the root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentTransparentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentTransparentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransparentBinding bind(@NonNull View rootView) {
    // A null root is rejected here, before the cast, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, any ConstraintLayout root binds; a root of another type throws
    // ClassCastException.
    return new FragmentTransparentBinding((ConstraintLayout) rootView);
  }
}
