/*
 * Wraps the fragment_moment_hottest_detail layout, a DnFrameLayout root with twelve child views: a
 * FrameLayout, five ImageViews, a MultiStateLayout from the cn.refactor library, a RecyclerView,
 * two RelativeLayouts, a DnTextView and a plain View. Either inflate overload builds the tree and
 * passes it to bind, which looks up the twelve IDs one after another and builds the binding only
 * when all of them resolve. Unlike the DnMultiStateLayout used by several other bindings here,
 * multiStateLayout has the cn.refactor type, so calls written against one do not carry over to the
 * other.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMomentHottestDetailBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final FrameLayout flImageAll;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivImageMask;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivMomentHottestDetailBack;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relHead;

  @NonNull
  public final RelativeLayout relTitleBg;

  @NonNull
  public final DnTextView tvBarTitle;

  /**
   * Typed as plain View, so any view class under view_overlay satisfies the lookup; each other
   * field's lookup throws ClassCastException when its ID names a view of another class.
   */
  @NonNull
  public final View viewOverlay;

  private FragmentMomentHottestDetailBinding(@NonNull DnFrameLayout rootView,
      @NonNull FrameLayout flImageAll, @NonNull ImageView imgShare, @NonNull ImageView ivBg,
      @NonNull ImageView ivImageMask, @NonNull ImageView ivMask,
      @NonNull ImageView ivMomentHottestDetailBack, @NonNull MultiStateLayout multiStateLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relHead,
      @NonNull RelativeLayout relTitleBg, @NonNull DnTextView tvBarTitle,
      @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.flImageAll = flImageAll;
    this.imgShare = imgShare;
    this.ivBg = ivBg;
    this.ivImageMask = ivImageMask;
    this.ivMask = ivMask;
    this.ivMomentHottestDetailBack = ivMomentHottestDetailBack;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.relHead = relHead;
    this.relTitleBg = relTitleBg;
    this.tvBarTitle = tvBarTitle;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentHottestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentHottestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand afterwards, so the parent only supplies layout
    // params, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_moment_hottest_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentHottestDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // Lookups run in field order, and only the first absent ID is reported: with iv_bg and
    // tv_bar_title both missing, the block exits at iv_bg and the message names iv_bg.
    // tv_bar_title is reported only on a later run, after iv_bg has been added.
    missingId: {
      id = R.id.fl_image_all;
      FrameLayout flImageAll = ViewBindings.findChildViewById(rootView, id);
      if (flImageAll == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_image_mask;
      ImageView ivImageMask = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMask == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_moment_hottest_detail_back;
      ImageView ivMomentHottestDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMomentHottestDetailBack == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_head;
      RelativeLayout relHead = ViewBindings.findChildViewById(rootView, id);
      if (relHead == null) {
        break missingId;
      }

      id = R.id.rel_title_bg;
      RelativeLayout relTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (relTitleBg == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      DnTextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the cast throws ClassCastException if the root
      // is not a DnFrameLayout.
      return new FragmentMomentHottestDetailBinding((DnFrameLayout) rootView, flImageAll, imgShare,
          ivBg, ivImageMask, ivMask, ivMomentHottestDetailBack, multiStateLayout, recyclerView,
          relHead, relTitleBg, tvBarTitle, viewOverlay);
    }
    // getResourceName gives the package:type/entry form of the ID, and itself throws
    // Resources.NotFoundException if the ID is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
