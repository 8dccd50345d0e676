/*
 * Binds the fragment_message_system layout: a DnFrameLayout root exposing a DnMultiStateLayout, a
 * DnRecyclerView and an HXRefreshLayout. The inflate overloads create the tree and pass it to
 * bind. bind resolves the three ids in order and returns a binding only when each is found; the
 * first absent id ends the lookups with a NullPointerException carrying its resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public final class FragmentMessageSystemBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  /**
   * Stores references that bind has already checked for null; nothing else can call it.
   */
  private FragmentMessageSystemBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnRecyclerView recyclerView,
      @NonNull HXRefreshLayout refreshLayout) {
    this.rootView = rootView;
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
  public static FragmentMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageSystemBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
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
      // Here refresh_layout is typed HXRefreshLayout, not the DnHXRefreshLayout of the media
      // container bindings; a view of an incompatible class under this id throws
      // ClassCastException at the assignment.
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentMessageSystemBinding((DnFrameLayout) rootView, multiStateLayout,
          recyclerView, refreshLayout);
    }
    // Example: if multi_state_layout is found but recycler_view is not, the checks stop there and
    // the message names recycler_view; refresh_layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
