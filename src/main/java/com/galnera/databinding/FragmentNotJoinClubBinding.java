/*
 * Binds the fragment_not_join_club layout, whose ConstraintLayout root holds a multi-state layout,
 * a recycler view and a refresh layout. inflate always inflates detached, adds the root to the
 * parent only when asked, and then hands it to bind. bind looks up the three children by id in the
 * order mMultiStateLayout, recyclerView, refresh_layout. It throws NullPointerException for the
 * first id it cannot find, so a layout missing two of them reports only the earlier one.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotJoinClubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DnMultiStateLayout mMultiStateLayout;

  @NonNull
  public final BaseRecyclerView recyclerView;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  private FragmentNotJoinClubBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnMultiStateLayout mMultiStateLayout, @NonNull BaseRecyclerView recyclerView,
      @NonNull HXRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mMultiStateLayout = mMultiStateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotJoinClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotJoinClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_not_join_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotJoinClubBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mMultiStateLayout;
      // findChildViewById skips the root and searches only its descendants, so a root carrying
      // this id would not satisfy the lookup.
      DnMultiStateLayout mMultiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMultiStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentNotJoinClubBinding((ConstraintLayout) rootView, mMultiStateLayout,
          recyclerView, refreshLayout);
    }
    // getResourceName turns the numeric id into its qualified package:type/entry name, so a
    // missing refresh layout is reported by its entry name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
