/*
 * Binds the activity_my_creation layout to typed references to eight required child views and its
 * DnLinearLayout root. inflate builds the tree from that layout and passes the root to bind. bind
 * looks up each child by ID in a fixed order and throws with the resource name of the first one
 * missing. Only when all eight are found does it call the private constructor.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityMyCreationBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final FrameLayout flPublish;

  @NonNull
  public final DnImageView ivLeft;

  @NonNull
  public final DnImageView ivRight;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final DnTextView tvCenter;

  @NonNull
  public final DnTextView tvContribute;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyCreationBinding(@NonNull DnLinearLayout rootView,
      @NonNull FrameLayout flPublish, @NonNull DnImageView ivLeft, @NonNull DnImageView ivRight,
      @NonNull MultiStateLayout multiStateLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull DnTextView tvCenter, @NonNull DnTextView tvContribute,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flPublish = flPublish;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.multiStateLayout = multiStateLayout;
    this.tabLayout = tabLayout;
    this.tvCenter = tvCenter;
    this.tvContribute = tvContribute;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters; attaching happens below, and only
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a DnLinearLayout for the cast before construction to succeed; the eight
   * children may be any descendants that carry the IDs checked below.
   */
  @NonNull
  public static ActivityMyCreationBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // id is assigned just before each lookup, so after a break it names exactly the view whose
    // lookup returned null.
    missingId: {
      id = R.id.fl_publish;
      FrameLayout flPublish = ViewBindings.findChildViewById(rootView, id);
      if (flPublish == null) {
        break missingId;
      }

      id = R.id.iv_left;
      DnImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      DnImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Lookups keep field order: if both multi_state_layout and view_pager were absent, the block
      // would break here first and only multi_state_layout would be reported.
      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_center;
      DnTextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_contribute;
      DnTextView tvContribute = ViewBindings.findChildViewById(rootView, id);
      if (tvContribute == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; arguments follow the constructor's
      // parameter order.
      return new ActivityMyCreationBinding((DnLinearLayout) rootView, flPublish, ivLeft, ivRight,
          multiStateLayout, tabLayout, tvCenter, tvContribute, viewPager);
    }
    // getResourceName gives the full package:type/entry name for the failing ID, which is appended
    // to the message of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
