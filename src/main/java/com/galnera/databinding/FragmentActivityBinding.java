/*
 * Binds the views of the fragment_activity layout to typed fields. inflate turns the layout into a
 * view tree and passes its root to bind, which looks up the multi-state layout, recycler view and
 * refresh layout by id and keeps them, with the root, in an immutable instance. bind can also be
 * called alone on a view that is already inflated. Lookup stops at the first missing id and
 * throws, so an instance exists only when all three children were found.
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
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;

public final class FragmentActivityBinding implements ViewBinding {
  /**
   * This is the value getRoot returns; bind casts the passed view to DnFrameLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnHXRefreshLayout refreshLayout;

  private FragmentActivityBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull DnRecyclerView recyclerView,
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
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching stays
    // false here and is done by addView below, so the returned root is the inflated view and is
    // added at most once.
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so that, after a break, the message names the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.multiStateLayout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      DnHXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentActivityBinding((DnFrameLayout) rootView, multiStateLayout, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
