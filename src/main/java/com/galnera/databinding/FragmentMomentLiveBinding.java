/*
 * Wraps the fragment_moment_live layout, whose root is itself a DnMultiStateLayout holding a
 * RecyclerView with ID rv_live. The root and liveMultiStateLayout are the same object, so bind
 * needs only one lookup, and it fails with a NullPointerException naming rv_live when the list is
 * absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnMultiStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMomentLiveBinding implements ViewBinding {
  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final DnMultiStateLayout liveMultiStateLayout;

  @NonNull
  public final RecyclerView rvLive;

  private FragmentMomentLiveBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull DnMultiStateLayout liveMultiStateLayout, @NonNull RecyclerView rvLive) {
    this.rootView = rootView;
    this.liveMultiStateLayout = liveMultiStateLayout;
    this.rvLive = rvLive;
  }

  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a true attachToParent adds the root afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_moment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentLiveBinding bind(@NonNull View rootView) {
    // This cast comes before the labeled block and the lookup, so a root of another class throws
    // ClassCastException even when rv_live exists.
    DnMultiStateLayout liveMultiStateLayout = (DnMultiStateLayout) rootView;

    // Leaves the block when the view is missing; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.rv_live;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      // Same cast as above, so both fields refer to the root.
      return new FragmentMomentLiveBinding((DnMultiStateLayout) rootView, liveMultiStateLayout,
          rvLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
