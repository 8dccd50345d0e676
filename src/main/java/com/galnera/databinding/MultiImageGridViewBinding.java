/*
 * Binds multi_image_grid_view, a layout made of a single RecyclerView, so bind looks nothing up
 * and only checks and casts the root that inflate hands it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class MultiImageGridViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private MultiImageGridViewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiImageGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiImageGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so bind receives the RecyclerView rather than the parent;
    // a true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.multi_image_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiImageGridViewBinding bind(@NonNull View rootView) {
    // With no id lookups here, this guard is the one check bind makes before casting; the
    // exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; rootView and recyclerView then hold
    // the same RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new MultiImageGridViewBinding((RecyclerView) rootView, recyclerView);
  }
}
