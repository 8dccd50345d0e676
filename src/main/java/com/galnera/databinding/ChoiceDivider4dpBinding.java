/*
 * Wraps choice_divider_4dp, a layout whose root is a single DnView with no child views to look up,
 * so bind only checks for null and casts the root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;

public final class ChoiceDivider4dpBinding implements ViewBinding {
  @NonNull
  private final DnView rootView;

  private ChoiceDivider4dpBinding(@NonNull DnView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DnView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceDivider4dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceDivider4dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choice_divider_4dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceDivider4dpBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, a null root is the only error bind reports itself; a root of the
    // wrong type surfaces as a ClassCastException from the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChoiceDivider4dpBinding((DnView) rootView);
  }
}
