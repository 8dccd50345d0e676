package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.m0_2;
import c.o0_2;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.rvbanner.RvBanner;

import h0.c_2;
import h0.d_2;

/**
 * Binding for item_depth_live, whose only required child is the banner.
 */
public final class ItemDepthLiveBinding implements c_2 {
  @m0_2
  private final BaseFrameLayout rootView;

  @m0_2
  public final RvBanner banner;

  private ItemDepthLiveBinding(@m0_2 BaseFrameLayout rootView, @m0_2 RvBanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @m0_2
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static ItemDepthLiveBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemDepthLiveBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent supplies layout params without being modified
    // yet.
    View root = inflater.inflate(R.layout.item_depth_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemDepthLiveBinding bind(@m0_2 View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.banner;
      RvBanner banner = d_2.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root must be a BaseFrameLayout, or the cast fails.
      return new ItemDepthLiveBinding((BaseFrameLayout) rootView, banner);
    }
    // Reached only when the banner lookup returned null; its resource name goes into the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
