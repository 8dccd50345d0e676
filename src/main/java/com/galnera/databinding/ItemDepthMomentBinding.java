package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.module.home.widget.WindowVisibilityChangedViewGroup;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.rvbanner.RvBanner;

import h0.c_2;
import h0.d_2;

/**
 * Binding for item_depth_moment; its root is a WindowVisibilityChangedViewGroup rather than a
 * plain layout, and getRoot returns that type.
 */
public final class ItemDepthMomentBinding implements c_2 {
  @m0_2
  private final WindowVisibilityChangedViewGroup rootView;

  @m0_2
  public final RvBanner banner;

  @m0_2
  public final BaseConstraintLayout clListP;

  @m0_2
  public final DnLinearLayout llMore;

  @m0_2
  public final DnRecyclerView recyclerViewIndicator;

  private ItemDepthMomentBinding(@m0_2 WindowVisibilityChangedViewGroup rootView,
      @m0_2 RvBanner banner, @m0_2 BaseConstraintLayout clListP,
      @m0_2 DnLinearLayout llMore, @m0_2 DnRecyclerView recyclerViewIndicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.clListP = clListP;
    this.llMore = llMore;
    this.recyclerViewIndicator = recyclerViewIndicator;
  }

  @Override
  @m0_2
  public WindowVisibilityChangedViewGroup getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemDepthMomentBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemDepthMomentBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; it is attached separately when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_depth_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemDepthMomentBinding bind(@m0_2 View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.banner;
      RvBanner banner = d_2.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_list_p;
      BaseConstraintLayout clListP = d_2.findChildViewById(rootView, id);
      if (clListP == null) {
        break missingId;
      }

      id = R.id.ll_more;
      DnLinearLayout llMore = d_2.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // Like recyclerView elsewhere, this id is camelCase and must match the layout's id exactly.
      id = R.id.recyclerViewIndicator;
      DnRecyclerView recyclerViewIndicator = d_2.findChildViewById(rootView, id);
      if (recyclerViewIndicator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a WindowVisibilityChangedViewGroup.
      return new ItemDepthMomentBinding((WindowVisibilityChangedViewGroup) rootView, banner,
          clListP, llMore, recyclerViewIndicator);
    }
    // Only the first null lookup gets this far, so one exception names one missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
