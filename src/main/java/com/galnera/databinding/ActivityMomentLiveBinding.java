/*
 * Binds the activity_moment_live layout to typed references: inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and passes the root to bind. bind looks up 41
 * child views by id, one after another in alphabetical order of the ids. Only when every lookup
 * succeeds does it hand them to the private constructor, which stores them in public final fields
 * next to the root. The fields are final, so a binding stays tied to the one view tree it was
 * built from, and a fresh tree needs a fresh bind call. Any missing id ends binding with a
 * NullPointerException naming that id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnera.R;
import com.galnera.widget.SignalAnimationView;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no state but the view references; callers reach the child views through the fields and the
 * root through getRoot.
 */
public final class ActivityMomentLiveBinding implements ViewBinding {
  /**
   * Kept as DnFrameLayout so getRoot can return the subclass; the cast in bind makes this class a
   * requirement on the layout's root view.
   */
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed as DnCardView, the app's own card class; the lookup in bind assigns to this type, so an
   * id placed on a different view class fails with a ClassCastException instead of reaching the
   * missing-view path.
   */
  @NonNull
  public final DnCardView cvNewLive;

  @NonNull
  public final FrameLayout flInDiscussAll;

  @NonNull
  public final FrameLayout holderContentView;

  @NonNull
  public final ImageView ivBackWhite;

  @NonNull
  public final ImageView ivLiveImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final DnLinearLayout liveContentLayout;

  /**
   * Looked up under its own id live_content_layout_copy, so it is a separate view from
   * liveContentLayout and, like every field here, must exist for bind to succeed.
   */
  @NonNull
  public final DnLinearLayout liveContentLayoutCopy;

  @NonNull
  public final LinearLayout liveInfoLayout;

  @NonNull
  public final LinearLayout liveInfoLayoutCopy;

  @NonNull
  public final SignalAnimationView liveLoadingView;

  /**
   * Declared as plain View, so any view class carrying the live_mask id is accepted; only its
   * presence is checked.
   */
  @NonNull
  public final View liveMask;

  @NonNull
  public final View liveMaskTop;

  @NonNull
  public final LinearLayout liveStatusLayout;

  @NonNull
  public final LinearLayout liveTimeLayout;

  @NonNull
  public final LinearLayout liveTimeLayoutCopy;

  @NonNull
  public final LinearLayout liveTopicLayout;

  @NonNull
  public final DnLinearLayout llBottomAll;

  @NonNull
  public final LinearLayout llBottomReserveStatusAll;

  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final HXRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final DnTextView tvInDiscuss;

  @NonNull
  public final DnTextView tvLiveDesc;

  @NonNull
  public final DnTextView tvLiveDescCopy;

  @NonNull
  public final DnTextView tvLiveEndTime;

  @NonNull
  public final DnTextView tvLiveEndTimeCopy;

  /**
   * Plain TextView rather than DnTextView, matching the class the lookup assigns to; changing the
   * view class in the layout means changing this type as well.
   */
  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLivePeople;

  @NonNull
  public final DnTextView tvLiveStartTime;

  @NonNull
  public final DnTextView tvLiveStartTimeCopy;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final DnTextView tvNewLiveStatus;

  @NonNull
  public final DnTextView tvOnSite;

  @NonNull
  public final DnTextView tvReserveStartTime;

  @NonNull
  public final DnTextView tvReserveStatus;

  /**
   * Last id checked in bind; it is reported as missing only when all earlier ids were found.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so bind is the only way to create a binding, and it is reached only after every view
   * has been found. The arguments are positional, so two neighbours of the same type, such as
   * tvLiveDesc and tvLiveDescCopy, can be swapped without a compile error and would then point
   * each field at the other view.
   */
  private ActivityMomentLiveBinding(@NonNull DnFrameLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull DnCardView cvNewLive,
      @NonNull FrameLayout flInDiscussAll, @NonNull FrameLayout holderContentView,
      @NonNull ImageView ivBackWhite, @NonNull ImageView ivLiveImage, @NonNull ImageView ivShare,
      @NonNull DnLinearLayout liveContentLayout, @NonNull DnLinearLayout liveContentLayoutCopy,
      @NonNull LinearLayout liveInfoLayout, @NonNull LinearLayout liveInfoLayoutCopy,
      @NonNull SignalAnimationView liveLoadingView, @NonNull View liveMask,
      @NonNull View liveMaskTop, @NonNull LinearLayout liveStatusLayout,
      @NonNull LinearLayout liveTimeLayout, @NonNull LinearLayout liveTimeLayoutCopy,
      @NonNull LinearLayout liveTopicLayout, @NonNull DnLinearLayout llBottomAll,
      @NonNull LinearLayout llBottomReserveStatusAll, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull HXRefreshLayout refreshLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull RelativeLayout topLayout,
      @NonNull DnTextView tvInDiscuss, @NonNull DnTextView tvLiveDesc,
      @NonNull DnTextView tvLiveDescCopy, @NonNull DnTextView tvLiveEndTime,
      @NonNull DnTextView tvLiveEndTimeCopy, @NonNull TextView tvLiveName,
      @NonNull TextView tvLivePeople, @NonNull DnTextView tvLiveStartTime,
      @NonNull DnTextView tvLiveStartTimeCopy, @NonNull TextView tvLiveStatus,
      @NonNull DnTextView tvNewLiveStatus, @NonNull DnTextView tvOnSite,
      @NonNull DnTextView tvReserveStartTime, @NonNull DnTextView tvReserveStatus,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.cvNewLive = cvNewLive;
    this.flInDiscussAll = flInDiscussAll;
    this.holderContentView = holderContentView;
    this.ivBackWhite = ivBackWhite;
    this.ivLiveImage = ivLiveImage;
    this.ivShare = ivShare;
    this.liveContentLayout = liveContentLayout;
    this.liveContentLayoutCopy = liveContentLayoutCopy;
    this.liveInfoLayout = liveInfoLayout;
    this.liveInfoLayoutCopy = liveInfoLayoutCopy;
    this.liveLoadingView = liveLoadingView;
    this.liveMask = liveMask;
    this.liveMaskTop = liveMaskTop;
    this.liveStatusLayout = liveStatusLayout;
    this.liveTimeLayout = liveTimeLayout;
    this.liveTimeLayoutCopy = liveTimeLayoutCopy;
    this.liveTopicLayout = liveTopicLayout;
    this.llBottomAll = llBottomAll;
    this.llBottomReserveStatusAll = llBottomReserveStatusAll;
    this.multiStateLayout = multiStateLayout;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.topLayout = topLayout;
    this.tvInDiscuss = tvInDiscuss;
    this.tvLiveDesc = tvLiveDesc;
    this.tvLiveDescCopy = tvLiveDescCopy;
    this.tvLiveEndTime = tvLiveEndTime;
    this.tvLiveEndTimeCopy = tvLiveEndTimeCopy;
    this.tvLiveName = tvLiveName;
    this.tvLivePeople = tvLivePeople;
    this.tvLiveStartTime = tvLiveStartTime;
    this.tvLiveStartTimeCopy = tvLiveStartTimeCopy;
    this.tvLiveStatus = tvLiveStatus;
    this.tvNewLiveStatus = tvNewLiveStatus;
    this.tvOnSite = tvOnSite;
    this.tvReserveStartTime = tvReserveStartTime;
    this.tvReserveStatus = tvReserveStatus;
    this.viewpager = viewpager;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to DnFrameLayout, so callers can use
   * the subclass without a cast.
   */
  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: no layout parameters come from a container and
   * nothing is attached, so the caller must place getRoot itself.
   */
  @NonNull
  public static ActivityMomentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so that the view returned is the layout's own root and not
    // the parent; the parent still supplies layout parameters when it is not null.
    View root = inflater.inflate(R.layout.activity_moment_live, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws here, before any view
      // lookup.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws while the root is already in the
    // parent.
    return bind(root);
  }

  /**
   * Can also be used on a tree inflated elsewhere, as long as its root is a DnFrameLayout that
   * contains every id looked up below.
   */
  @NonNull
  public static ActivityMomentLiveBinding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing.
    int id;
    // The labelled block gives a single exit for every failed lookup: id is set before each
    // search, so after a break it still holds the id that failed, and the code after the block
    // reports it.
    missingId: {
      // Lookups run in alphabetical order of the ids, and only the first missing one is reported.
      // With iv_share and viewpager both absent, the message names iv_share, and viewpager shows
      // up only after iv_share is restored.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.cv_new_live;
      DnCardView cvNewLive = ViewBindings.findChildViewById(rootView, id);
      if (cvNewLive == null) {
        break missingId;
      }

      id = R.id.fl_in_discuss_all;
      FrameLayout flInDiscussAll = ViewBindings.findChildViewById(rootView, id);
      if (flInDiscussAll == null) {
        break missingId;
      }

      id = R.id.holder_content_view;
      FrameLayout holderContentView = ViewBindings.findChildViewById(rootView, id);
      if (holderContentView == null) {
        break missingId;
      }

      id = R.id.iv_back_white;
      ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWhite == null) {
        break missingId;
      }

      id = R.id.iv_live_image;
      ImageView ivLiveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.live_content_layout;
      DnLinearLayout liveContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveContentLayout == null) {
        break missingId;
      }

      id = R.id.live_content_layout_copy;
      DnLinearLayout liveContentLayoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (liveContentLayoutCopy == null) {
        break missingId;
      }

      id = R.id.live_info_layout;
      LinearLayout liveInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoLayout == null) {
        break missingId;
      }

      id = R.id.live_info_layout_copy;
      LinearLayout liveInfoLayoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (liveInfoLayoutCopy == null) {
        break missingId;
      }

      id = R.id.live_loading_view;
      // SignalAnimationView is the app's own widget; the generic lookup casts to it at this
      // assignment, so a different class under live_loading_view throws a ClassCastException
      // rather than breaking out.
      SignalAnimationView liveLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (liveLoadingView == null) {
        break missingId;
      }

      id = R.id.live_mask;
      View liveMask = ViewBindings.findChildViewById(rootView, id);
      if (liveMask == null) {
        break missingId;
      }

      id = R.id.live_mask_top;
      View liveMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (liveMaskTop == null) {
        break missingId;
      }

      id = R.id.live_status_layout;
      LinearLayout liveStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusLayout == null) {
        break missingId;
      }

      id = R.id.live_time_layout;
      LinearLayout liveTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveTimeLayout == null) {
        break missingId;
      }

      id = R.id.live_time_layout_copy;
      LinearLayout liveTimeLayoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (liveTimeLayoutCopy == null) {
        break missingId;
      }

      id = R.id.live_topic_layout;
      LinearLayout liveTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveTopicLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_all;
      DnLinearLayout llBottomAll = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom_reserve_status_all;
      LinearLayout llBottomReserveStatusAll = ViewBindings.findChildViewById(rootView, id);
      if (llBottomReserveStatusAll == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      // Each lookup searches the tree under rootView, so the views need not be direct children;
      // the order of these checks does not depend on where the views sit in the layout.
      id = R.id.refresh_layout;
      HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_in_discuss;
      DnTextView tvInDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (tvInDiscuss == null) {
        break missingId;
      }

      id = R.id.tv_live_desc;
      DnTextView tvLiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDesc == null) {
        break missingId;
      }

      id = R.id.tv_live_desc_copy;
      DnTextView tvLiveDescCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDescCopy == null) {
        break missingId;
      }

      id = R.id.tv_live_end_time;
      DnTextView tvLiveEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveEndTime == null) {
        break missingId;
      }

      id = R.id.tv_live_end_time_copy;
      DnTextView tvLiveEndTimeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveEndTimeCopy == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tv_live_people;
      TextView tvLivePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePeople == null) {
        break missingId;
      }

      id = R.id.tv_live_start_time;
      DnTextView tvLiveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStartTime == null) {
        break missingId;
      }

      id = R.id.tv_live_start_time_copy;
      DnTextView tvLiveStartTimeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStartTimeCopy == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_new_live_status;
      DnTextView tvNewLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_on_site;
      DnTextView tvOnSite = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSite == null) {
        break missingId;
      }

      id = R.id.tv_reserve_start_time;
      DnTextView tvReserveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveStartTime == null) {
        break missingId;
      }

      id = R.id.tv_reserve_status;
      DnTextView tvReserveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveStatus == null) {
        break missingId;
      }

      // After this last check every local is non-null, which is what lets the constructor call
      // below pass them to its @NonNull parameters.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast runs only here, after all lookups, so a root of the wrong class shows up as
      // a ClassCastException even when every child was found; the argument order must follow the
      // constructor's parameter list exactly.
      return new ActivityMomentLiveBinding((DnFrameLayout) rootView, appbar, coordinatorLayout,
          cvNewLive, flInDiscussAll, holderContentView, ivBackWhite, ivLiveImage, ivShare,
          liveContentLayout, liveContentLayoutCopy, liveInfoLayout, liveInfoLayoutCopy,
          liveLoadingView, liveMask, liveMaskTop, liveStatusLayout, liveTimeLayout,
          liveTimeLayoutCopy, liveTopicLayout, llBottomAll, llBottomReserveStatusAll,
          multiStateLayout, refreshLayout, tabLayout, toolbarLayout, topLayout, tvInDiscuss,
          tvLiveDesc, tvLiveDescCopy, tvLiveEndTime, tvLiveEndTimeCopy, tvLiveName, tvLivePeople,
          tvLiveStartTime, tvLiveStartTimeCopy, tvLiveStatus, tvNewLiveStatus, tvOnSite,
          tvReserveStartTime, tvReserveStatus, viewpager);
    }
    // getResourceName turns the numeric id into its full resource name, with package, type and
    // entry name, so the message identifies the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never have to check the
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
