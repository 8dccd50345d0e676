/*
 * Wraps a view tree inflated from the item_channel_detail_banner layout and exposes its required
 * views as typed fields. Both inflate overloads end in bind, and bind can also be called directly
 * on a tree the caller already has. bind looks up each child by id in a fixed order, then either
 * builds the binding or throws an exception naming the first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnView;
import com.galnera.widget.rvbanner.RvBanner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChannelDetailBannerBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the same object as relRootView, because bind
   * passes the root in for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DnView blankView;

  @NonNull
  public final ConstraintLayout relRootView;

  @NonNull
  public final RvBanner rvBanner;

  @NonNull
  public final DnView spaceView;

  private ItemChannelDetailBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DnView blankView, @NonNull ConstraintLayout relRootView,
      @NonNull RvBanner rvBanner, @NonNull DnView spaceView) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.relRootView = relRootView;
    this.rvBanner = rvBanner;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply layout params, and the
    // addView below does the attaching. So parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_channel_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelDetailBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.blank_view;
      DnView blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      // No lookup is done for relRootView: the root itself is used. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException before rv_banner is searched.
      ConstraintLayout relRootView = (ConstraintLayout) rootView;

      id = R.id.rv_banner;
      RvBanner rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.space_view;
      DnView spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      return new ItemChannelDetailBannerBinding((ConstraintLayout) rootView, blankView,
          relRootView, rvBanner, spaceView);
    }
    // Turns the numeric id into its resource name, so a missing banner is reported as "Missing
    // required view with ID: com.galnera:id/rv_banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
