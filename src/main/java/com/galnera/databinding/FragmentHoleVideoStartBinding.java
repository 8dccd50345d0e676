/*
 * Binds the fragment_hole_video_start layout, a DnConstraintLayout root containing a
 * DnRecyclerView with id recyclerView. Callers either use inflate, which creates the tree and
 * passes it to bind, or call bind on an existing view. clRootView and getRoot both yield the root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHoleVideoStartBinding implements ViewBinding {
  @NonNull
  private final DnConstraintLayout rootView;

  @NonNull
  public final DnConstraintLayout clRootView;

  @NonNull
  public final DnRecyclerView recyclerView;

  private FragmentHoleVideoStartBinding(@NonNull DnConstraintLayout rootView,
      @NonNull DnConstraintLayout clRootView, @NonNull DnRecyclerView recyclerView) {
    this.rootView = rootView;
    this.clRootView = clRootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DnConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoleVideoStartBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoleVideoStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hole_video_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoleVideoStartBinding bind(@NonNull View rootView) {
    // The cast assumes the inflated root really is a DnConstraintLayout; any other type throws
    // ClassCastException here, before the child lookup.
    DnConstraintLayout clRootView = (DnConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentHoleVideoStartBinding((DnConstraintLayout) rootView, clRootView,
          recyclerView);
    }
    // Reached only through the break, when recyclerView was not found; the NullPointerException
    // message carries the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
