/*
 * Binds the views of the activity_member_center layout into one object whose public final fields
 * give typed access to each required view. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * looks up every required view by id and throws if any is absent. The root is a DnMultiStateLayout
 * and is exposed both through getRoot and through the multiStateLayout field, so the two refer to
 * the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.NoSrollViewPager;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.base.DnAppBarLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances hold references only. Every field is assigned once in the private constructor, which
 * only bind calls, so a binding stays tied to the single view tree given to bind.
 */
public final class ActivityMemberCenterBinding implements ViewBinding {
  @NonNull
  private final DnMultiStateLayout rootView;

  @NonNull
  public final DnAppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final BaseView indicator0;

  @NonNull
  public final BaseView indicator1;

  @NonNull
  public final DnImageView ivBack;

  @NonNull
  public final DnImageView ivMine;

  @NonNull
  public final DnImageView ivShare;

  @NonNull
  public final BaseLinearLayout llBlackCardRemind;

  /**
   * This is the root itself, cast in bind rather than found by id, so it always equals rootView.
   */
  @NonNull
  public final DnMultiStateLayout multiStateLayout;

  @NonNull
  public final DnRecyclerView recyclerView;

  @NonNull
  public final DnView statusBarView;

  @NonNull
  public final BaseLinearLayout topLayout;

  @NonNull
  public final BaseTextView tvBlackCardRemind;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final RelativeLayout tvOperate;

  @NonNull
  public final DnTextView tvOriginSkuPrice;

  @NonNull
  public final DnTextView tvSkuPrice;

  @NonNull
  public final NoSrollViewPager viewPager;

  /**
   * Private so that instances come only from bind, after every looked-up view has been checked
   * non-null.
   */
  private ActivityMemberCenterBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull DnAppBarLayout appbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull BaseView indicator0, @NonNull BaseView indicator1, @NonNull DnImageView ivBack,
      @NonNull DnImageView ivMine, @NonNull DnImageView ivShare,
      @NonNull BaseLinearLayout llBlackCardRemind, @NonNull DnMultiStateLayout multiStateLayout,
      @NonNull DnRecyclerView recyclerView, @NonNull DnView statusBarView,
      @NonNull BaseLinearLayout topLayout, @NonNull BaseTextView tvBlackCardRemind,
      @NonNull TextView tvBottomTips, @NonNull TextView tvNextStep,
      @NonNull RelativeLayout tvOperate, @NonNull DnTextView tvOriginSkuPrice,
      @NonNull DnTextView tvSkuPrice, @NonNull NoSrollViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.indicator0 = indicator0;
    this.indicator1 = indicator1;
    this.ivBack = ivBack;
    this.ivMine = ivMine;
    this.ivShare = ivShare;
    this.llBlackCardRemind = llBlackCardRemind;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.statusBarView = statusBarView;
    this.topLayout = topLayout;
    this.tvBlackCardRemind = tvBlackCardRemind;
    this.tvBottomTips = tvBottomTips;
    this.tvNextStep = tvNextStep;
    this.tvOperate = tvOperate;
    this.tvOriginSkuPrice = tvOriginSkuPrice;
    this.tvSkuPrice = tvSkuPrice;
    this.viewPager = viewPager;
  }

  /**
   * Overrides the ViewBinding method with the narrower DnMultiStateLayout return type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public DnMultiStateLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned unattached and gets no layout params from a
   * container. The caller must attach it itself.
   */
  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false because attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_member_center, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and returns a binding only when all are found.
   * The first lookup that returns null decides which id appears in the exception, even if later
   * views are missing too.
   */
  @NonNull
  public static ActivityMemberCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, on a break, it still holds the id whose view
      // was missing.
      id = R.id.appbar;
      DnAppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.indicator0;
      BaseView indicator0 = ViewBindings.findChildViewById(rootView, id);
      if (indicator0 == null) {
        break missingId;
      }

      id = R.id.indicator1;
      BaseView indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      DnImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      DnImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_share;
      DnImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_black_card_remind;
      BaseLinearLayout llBlackCardRemind = ViewBindings.findChildViewById(rootView, id);
      if (llBlackCardRemind == null) {
        break missingId;
      }

      // The root itself is used here with no lookup. A root of any other type fails this cast with
      // a ClassCastException before the remaining lookups run.
      DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

      id = R.id.recyclerView;
      DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      DnView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      BaseLinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_black_card_remind;
      BaseTextView tvBlackCardRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackCardRemind == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tips;
      TextView tvBottomTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = ViewBindings.findChildViewById(rootView, id);
      if (tvNextStep == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      RelativeLayout tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.tv_origin_sku_price;
      DnTextView tvOriginSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginSkuPrice == null) {
        break missingId;
      }

      id = R.id.tv_sku_price;
      DnTextView tvSkuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSkuPrice == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoSrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and multiStateLayout end up as the
      // same reference.
      return new ActivityMemberCenterBinding((DnMultiStateLayout) rootView, appbar,
          coordinatorLayout, indicator0, indicator1, ivBack, ivMine, ivShare, llBlackCardRemind,
          multiStateLayout, recyclerView, statusBarView, topLayout, tvBlackCardRemind, tvBottomTips,
          tvNextStep, tvOperate, tvOriginSkuPrice, tvSkuPrice, viewPager);
    }
    // Reached only through a break. For example, if iv_mine is missing, the lookups for appbar
    // through iv_back pass, id holds R.id.iv_mine, and the message ends with the full resource
    // name of iv_mine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
