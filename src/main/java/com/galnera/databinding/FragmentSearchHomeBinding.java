/*
 * Binds the fragment_search_home layout, whose outermost element is itself the DnMultiStateLayout,
 * so one object fills both the root and the multiStateLayout field. bind finds the DnRecyclerView
 * beneath it by id and throws a NullPointerException naming recyclerView if it is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSearchHomeBinding implements ViewBinding {
  @NonNull
  private final DnMultiStateLayout rootView;

  /**
   * Refers to the same object as rootView; exposed under the field name the other search bindings
   * use for their multi-state view.
   */
  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  private FragmentSearchHomeBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnRecyclerView recyclerView) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeBinding bind(@NonNull View rootView) {
    // Taken by cast rather than by lookup, because findChildViewById searches only the root's
    // descendants and never returns the root itself. A root of another type throws
    // ClassCastException here, before any id is checked.
    DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

    int id;
    missingId: {
      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSearchHomeBinding((DnMultiStateLayout) rootView, multiStateLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
