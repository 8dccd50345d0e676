/*
 * Binds the fragment_push_history layout: a DnFrameLayout root holding a MultiStateLayout, a
 * RecyclerView and a DnHXRefreshLayout. inflate creates the tree and passes it to bind, which
 * finds the three children by id in that order and throws, naming the first one absent; otherwise
 * the private constructor stores them. The root is cast to DnFrameLayout, so the layout's top
 * element must be that type or a subclass.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnHXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPushHistoryBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DnHXRefreshLayout refreshLayout;

  /**
   * Called only from bind, once all three children have been found.
   */
  private FragmentPushHistoryBinding(@NonNull DnFrameLayout rootView,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerView,
      @NonNull DnHXRefreshLayout refreshLayout) {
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
  public static FragmentPushHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout params are not built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root; the view is added to the parent
    // below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_push_history, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      DnHXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root of the wrong type throws
      // ClassCastException, not the missing-view error.
      return new FragmentPushHistoryBinding((DnFrameLayout) rootView, multiStateLayout,
          recyclerView, refreshLayout);
    }
    // Names the id that stopped the lookups; if refresh_layout alone is missing, the message names
    // refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
