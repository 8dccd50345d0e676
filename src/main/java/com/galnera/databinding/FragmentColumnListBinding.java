/*
 * Binds the fragment_column_list layout to typed fields. Either inflate method builds the view
 * tree from the layout and hands its root to bind, which looks up the recycler and refresh views
 * by id and builds the holder. The root itself serves as the multi-state layout, so getRoot and
 * multiStateLayout return the same object. A missing child stops bind with an exception naming
 * that id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public final class FragmentColumnListBinding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  private FragmentColumnListBinding(@NonNull MultiStateLayout rootView,
      @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerView,
      @NonNull HXRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the returned view, while parent still
    // supplies layout params; attaching happens separately below, and when attachToParent is true
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_column_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast, not looked up, so a root of another type fails here with a
      // ClassCastException before any id is checked.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentColumnListBinding((MultiStateLayout) rootView, multiStateLayout,
          recyclerView, refreshLayout);
    }
    // id still holds the last id tried, so if recycler_view was found but refresh_layout was not,
    // the message names refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
