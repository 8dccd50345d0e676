/*
 * Wraps the tv layout, whose root view is itself a DnTextView, so bind has no children to look up
 * and only casts the root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

public final class TvBinding implements ViewBinding {
  @NonNull
  private final DnTextView rootView;

  private TvBinding(@NonNull DnTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DnTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass the cast and yield a binding whose getRoot()
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a DnTextView throws ClassCastException.
    return new TvBinding((DnTextView) rootView);
  }
}
