/*
 * Binds the layout_list_with_multistate_ptr layout: a DnFrameLayout root with four required
 * descendants, a ChoicePermissionOverlayView, a DnMultiStateLayout, a DnRecyclerView and an
 * HXRefreshLayout. Unlike LayoutListWithMultistateBinding, the multi-state layout here is a child
 * found by id rather than the root. bind returns an instance only when all four are found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.dispatchoverlay.ChoicePermissionOverlayView;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutListWithMultistatePtrBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; none of the four public fields is the root.
   */
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final ChoicePermissionOverlayView cpov;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  private LayoutListWithMultistatePtrBinding(@NonNull DnFrameLayout rootView,
      @NonNull ChoicePermissionOverlayView cpov, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull DnRecyclerView recyclerView, @NonNull HXRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.cpov = cpov;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListWithMultistatePtrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups go cpov, multi_state_layout, recycler_view, refresh_layout. If, for example,
    // recycler_view and refresh_layout are both missing, the break happens with id set to
    // R.id.recycler_view, and refresh_layout is never looked up.
    missingId: {
      id = R.id.cpov;
      ChoicePermissionOverlayView cpov = ViewBindings.findChildViewById(rootView, id);
      if (cpov == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; it must be a DnFrameLayout or this
      // line throws ClassCastException.
      return new LayoutListWithMultistatePtrBinding((DnFrameLayout) rootView, cpov,
          multiStateLayout, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutListWithMultistatePtrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListWithMultistatePtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent for addView; with false, parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_list_with_multistate_ptr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
