/*
 * Wraps the fragment_visual_live layout, which bind resolves to a multi-state container and a
 * recycler view under a DnFrameLayout root. inflate builds the layout and then delegates to bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVisualLiveBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final BaseRecyclerView rvLive;

  private FragmentVisualLiveBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull BaseRecyclerView rvLive) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.rvLive = rvLive;
  }

  /**
   * The covariant return gives callers the DnFrameLayout type directly.
   */
  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisualLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisualLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards keeps parent-derived
    // layout params while making attachment explicit. parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_visual_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisualLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // multi_state_layout is checked first, so if both children are missing, the exception names
      // it, not rv_live.
      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.rv_live;
      BaseRecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a DnFrameLayout passes both lookups and then
      // throws ClassCastException.
      return new FragmentVisualLiveBinding((DnFrameLayout) rootView, multiStateLayout, rvLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
