/*
 * Binds the item_horizontalrecyclerview layout, whose root view is itself the
 * HorizontalRecyclerView, so there are no children to look up. Both inflate paths end in bind,
 * which only null-checks and casts.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.HorizontalRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemHorizontalrecyclerviewBinding implements ViewBinding {
  @NonNull
  private final HorizontalRecyclerView rootView;

  @NonNull
  public final HorizontalRecyclerView horizontalRecyclerView;

  private ItemHorizontalrecyclerviewBinding(@NonNull HorizontalRecyclerView rootView,
      @NonNull HorizontalRecyclerView horizontalRecyclerView) {
    this.rootView = rootView;
    this.horizontalRecyclerView = horizontalRecyclerView;
  }

  @Override
  @NonNull
  public HorizontalRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalrecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalrecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with attachment done separately below, so bind always receives the layout
    // root.
    View root = inflater.inflate(R.layout.item_horizontalrecyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalrecyclerviewBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming rootView before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    HorizontalRecyclerView horizontalRecyclerView = (HorizontalRecyclerView) rootView;

    // Both fields refer to the one root instance.
    return new ItemHorizontalrecyclerviewBinding((HorizontalRecyclerView) rootView,
        horizontalRecyclerView);
  }
}
