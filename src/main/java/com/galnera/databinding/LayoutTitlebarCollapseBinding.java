/*
 * Binds the layout_titlebar_collapse tree: a relative-layout root holding three frame layouts, a
 * gradient tab layout and a plain view, each exposed as a field. inflate creates the tree and
 * passes it to bind. bind looks up every child by id and builds the binding, or throws naming the
 * first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.FontGradientTabLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTitlebarCollapseBinding implements ViewBinding {
  @NonNull
  private final DnRelativeLayout rootView;

  @NonNull
  public final DnFrameLayout flContributions;

  @NonNull
  public final DnFrameLayout flMoreChannel;

  @NonNull
  public final DnFrameLayout flSearch;

  /**
   * Holds the same object as rootView, because bind takes it from the root itself rather than from
   * a child lookup.
   */
  @NonNull
  public final DnRelativeLayout rlTitleBar;

  @NonNull
  public final FontGradientTabLayout tabLayout;

  @NonNull
  public final DnView view;

  private LayoutTitlebarCollapseBinding(@NonNull DnRelativeLayout rootView,
      @NonNull DnFrameLayout flContributions, @NonNull DnFrameLayout flMoreChannel,
      @NonNull DnFrameLayout flSearch, @NonNull DnRelativeLayout rlTitleBar,
      @NonNull FontGradientTabLayout tabLayout, @NonNull DnView view) {
    this.rootView = rootView;
    this.flContributions = flContributions;
    this.flMoreChannel = flMoreChannel;
    this.flSearch = flSearch;
    this.rlTitleBar = rlTitleBar;
    this.tabLayout = tabLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public DnRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root pick up the parent's layout parameters without
    // being attached. The optional addView below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_titlebar_collapse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarCollapseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The order of these checks decides which id is reported when several views are missing. Only
    // the first one reached is named, so if fl_search and view are both absent the error names
    // fl_search.
    missingId: {
      id = R.id.fl_contributions;
      DnFrameLayout flContributions = ViewBindings.findChildViewById(rootView, id);
      if (flContributions == null) {
        break missingId;
      }

      id = R.id.fl_more_channel;
      DnFrameLayout flMoreChannel = ViewBindings.findChildViewById(rootView, id);
      if (flMoreChannel == null) {
        break missingId;
      }

      id = R.id.fl_search;
      DnFrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      // The title bar is the root view itself. findChildViewById searches only below the root and
      // would not return it, so a cast is used instead, and it fails with ClassCastException if
      // the root is not a DnRelativeLayout.
      DnRelativeLayout rlTitleBar = (DnRelativeLayout) rootView;

      id = R.id.tab_layout;
      FontGradientTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view;
      DnView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutTitlebarCollapseBinding((DnRelativeLayout) rootView, flContributions, flMoreChannel, flSearch, rlTitleBar, tabLayout, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
