/*
 * Inflates the fragment_subcribe_timeline layout, whose root is a CommonListView, and returns a
 * binding that exposes only that root. There are no child lookups; bind null-checks the root and
 * casts it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.CommonListView;

import androidx.viewbinding.ViewBinding;

public final class FragmentSubcribeTimelineBinding implements ViewBinding {
  @NonNull
  private final CommonListView rootView;

  private FragmentSubcribeTimelineBinding(@NonNull CommonListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommonListView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubcribeTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubcribeTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachment happens only through addView below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subcribe_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubcribeTimelineBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding with a null root could be
    // built; with no child lookups, this is the only check on the input.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CommonListView throws ClassCastException here.
    return new FragmentSubcribeTimelineBinding((CommonListView) rootView);
  }
}
