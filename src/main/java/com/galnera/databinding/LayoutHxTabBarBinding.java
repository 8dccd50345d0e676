/*
 * Wraps the layout_hx_tab_bar layout in an object whose public final fields hold each required
 * child view, already cast to its declared class. Both inflate overloads build the view tree and
 * hand it to bind. bind finds every child by id under the root, in a fixed order. It either
 * returns a populated instance through the private constructor or throws, naming the first id it
 * could not find. The fields are assigned once in the constructor and nothing here changes them
 * afterwards, so callers can keep the instance for as long as they keep its root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;
import com.galnera.widget.hxtabbar.dash.DashLoadingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot
 * without knowing this layout's type.
 */
public final class LayoutHxTabBarBinding implements ViewBinding {
  /**
   * The top-level FrameLayout handed to bind and returned by getRoot; it is the same object later
   * stored in rootLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DnView bgLine;

  @NonNull
  public final DnView bgView;

  @NonNull
  public final DashLoadingView dashLoadingView;

  @NonNull
  public final FrameLayout flClub;

  @NonNull
  public final FrameLayout flMine;

  @NonNull
  public final FrameLayout flMoment;

  @NonNull
  public final FrameLayout flNews;

  @NonNull
  public final FrameLayout flVisual;

  @NonNull
  public final DnImageView ivAudio;

  @NonNull
  public final DnImageView ivClubIcon;

  @NonNull
  public final DnImageView ivRemindRefresh;

  @NonNull
  public final CircleImageView ivUpdateUserImage;

  @NonNull
  public final DnImageView ivVisual;

  @NonNull
  public final LinearLayout llClub;

  @NonNull
  public final LinearLayout llClubRedPoint;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llMoment;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llRedPointAll;

  @NonNull
  public final LinearLayout llVisual;

  @NonNull
  public final View minePointView;

  @NonNull
  public final View newsPointView;

  /**
   * Unlike the other fields, this one is not found by id: bind casts the root itself into it, so
   * rootLayout and getRoot always return the same view.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final DnTextView tvMineMessage;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvVisual;

  @NonNull
  public final BaseLinearLayout visualSubscribeUpdateRootLayout;

  private LayoutHxTabBarBinding(@NonNull FrameLayout rootView, @NonNull DnView bgLine,
      @NonNull DnView bgView, @NonNull DashLoadingView dashLoadingView,
      @NonNull FrameLayout flClub, @NonNull FrameLayout flMine, @NonNull FrameLayout flMoment,
      @NonNull FrameLayout flNews, @NonNull FrameLayout flVisual, @NonNull DnImageView ivAudio,
      @NonNull DnImageView ivClubIcon, @NonNull DnImageView ivRemindRefresh,
      @NonNull CircleImageView ivUpdateUserImage, @NonNull DnImageView ivVisual,
      @NonNull LinearLayout llClub, @NonNull LinearLayout llClubRedPoint,
      @NonNull LinearLayout llMine, @NonNull LinearLayout llMoment, @NonNull LinearLayout llNews,
      @NonNull LinearLayout llRedPointAll, @NonNull LinearLayout llVisual,
      @NonNull View minePointView, @NonNull View newsPointView, @NonNull FrameLayout rootLayout,
      @NonNull TextView tvClub, @NonNull TextView tvMine, @NonNull DnTextView tvMineMessage,
      @NonNull TextView tvMoment, @NonNull TextView tvNews, @NonNull TextView tvVisual,
      @NonNull BaseLinearLayout visualSubscribeUpdateRootLayout) {
    this.rootView = rootView;
    this.bgLine = bgLine;
    this.bgView = bgView;
    this.dashLoadingView = dashLoadingView;
    this.flClub = flClub;
    this.flMine = flMine;
    this.flMoment = flMoment;
    this.flNews = flNews;
    this.flVisual = flVisual;
    this.ivAudio = ivAudio;
    this.ivClubIcon = ivClubIcon;
    this.ivRemindRefresh = ivRemindRefresh;
    this.ivUpdateUserImage = ivUpdateUserImage;
    this.ivVisual = ivVisual;
    this.llClub = llClub;
    this.llClubRedPoint = llClubRedPoint;
    this.llMine = llMine;
    this.llMoment = llMoment;
    this.llNews = llNews;
    this.llRedPointAll = llRedPointAll;
    this.llVisual = llVisual;
    this.minePointView = minePointView;
    this.newsPointView = newsPointView;
    this.rootLayout = rootLayout;
    this.tvClub = tvClub;
    this.tvMine = tvMine;
    this.tvMineMessage = tvMineMessage;
    this.tvMoment = tvMoment;
    this.tvNews = tvNews;
    this.tvVisual = tvVisual;
    this.visualSubscribeUpdateRootLayout = visualSubscribeUpdateRootLayout;
  }

  /**
   * Returns whatever view was given to bind. When inflate ran with attachToParent false, the
   * caller must add this view to a hierarchy before it can be shown.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout params from any container and is attached
   * nowhere.
   */
  @NonNull
  public static LayoutHxTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater always gets attachToParent false, so it returns the layout's own root rather
   * than the parent, and bind searches the right subtree. The parent, if given, still supplies
   * layout params, and addView happens before bind runs.
   */
  @NonNull
  public static LayoutHxTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_hx_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHxTabBarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that just failed, which the error message below reports.
    int id;
    // Each lookup runs in order, and the first null leaves the block, skipping all later lookups
    // and the return. The return inside is reached only when every lookup succeeds.
    missingId: {
      id = R.id.bg_line;
      // findChildViewById searches the root's descendants but not the root, and returns null for a
      // root that is not a ViewGroup. Its generic result is cast to the variable's type, so a view
      // with this id but another class throws ClassCastException here instead of breaking out.
      DnView bgLine = ViewBindings.findChildViewById(rootView, id);
      if (bgLine == null) {
        break missingId;
      }

      id = R.id.bg_view;
      DnView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.dash_loading_view;
      DashLoadingView dashLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (dashLoadingView == null) {
        break missingId;
      }

      id = R.id.fl_club;
      FrameLayout flClub = ViewBindings.findChildViewById(rootView, id);
      if (flClub == null) {
        break missingId;
      }

      id = R.id.fl_mine;
      FrameLayout flMine = ViewBindings.findChildViewById(rootView, id);
      if (flMine == null) {
        break missingId;
      }

      id = R.id.fl_moment;
      FrameLayout flMoment = ViewBindings.findChildViewById(rootView, id);
      if (flMoment == null) {
        break missingId;
      }

      id = R.id.fl_news;
      FrameLayout flNews = ViewBindings.findChildViewById(rootView, id);
      if (flNews == null) {
        break missingId;
      }

      id = R.id.fl_visual;
      FrameLayout flVisual = ViewBindings.findChildViewById(rootView, id);
      if (flVisual == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      DnImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_club_icon;
      DnImageView ivClubIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivClubIcon == null) {
        break missingId;
      }

      id = R.id.iv_remind_refresh;
      DnImageView ivRemindRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindRefresh == null) {
        break missingId;
      }

      id = R.id.iv_update_user_image;
      CircleImageView ivUpdateUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateUserImage == null) {
        break missingId;
      }

      id = R.id.iv_visual;
      DnImageView ivVisual = ViewBindings.findChildViewById(rootView, id);
      if (ivVisual == null) {
        break missingId;
      }

      id = R.id.ll_club;
      LinearLayout llClub = ViewBindings.findChildViewById(rootView, id);
      if (llClub == null) {
        break missingId;
      }

      id = R.id.ll_club_red_point;
      LinearLayout llClubRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (llClubRedPoint == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.ll_moment;
      LinearLayout llMoment = ViewBindings.findChildViewById(rootView, id);
      if (llMoment == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.ll_red_point_all;
      LinearLayout llRedPointAll = ViewBindings.findChildViewById(rootView, id);
      if (llRedPointAll == null) {
        break missingId;
      }

      id = R.id.ll_visual;
      LinearLayout llVisual = ViewBindings.findChildViewById(rootView, id);
      if (llVisual == null) {
        break missingId;
      }

      id = R.id.mine_point_view;
      View minePointView = ViewBindings.findChildViewById(rootView, id);
      if (minePointView == null) {
        break missingId;
      }

      id = R.id.news_point_view;
      View newsPointView = ViewBindings.findChildViewById(rootView, id);
      if (newsPointView == null) {
        break missingId;
      }

      // The root is not among its own descendants, so it is taken by cast rather than by lookup; a
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tv_club;
      TextView tvClub = ViewBindings.findChildViewById(rootView, id);
      if (tvClub == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_mine_message;
      DnTextView tvMineMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMineMessage == null) {
        break missingId;
      }

      id = R.id.tv_moment;
      TextView tvMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tv_visual;
      TextView tvVisual = ViewBindings.findChildViewById(rootView, id);
      if (tvVisual == null) {
        break missingId;
      }

      id = R.id.visual_subscribe_update_root_layout;
      BaseLinearLayout visualSubscribeUpdateRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (visualSubscribeUpdateRootLayout == null) {
        break missingId;
      }

      // The root goes in twice, once as rootView and once as rootLayout; the other arguments
      // follow the constructor's parameter order.
      return new LayoutHxTabBarBinding((FrameLayout) rootView, bgLine, bgView, dashLoadingView,
          flClub, flMine, flMoment, flNews, flVisual, ivAudio, ivClubIcon, ivRemindRefresh,
          ivUpdateUserImage, ivVisual, llClub, llClubRedPoint, llMine, llMoment, llNews,
          llRedPointAll, llVisual, minePointView, newsPointView, rootLayout, tvClub, tvMine,
          tvMineMessage, tvMoment, tvNews, tvVisual, visualSubscribeUpdateRootLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form; if ll_news were absent, the message would end in ":id/ll_news", and no later id would
    // have been searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a caller never receives a partly bound instance. When this fires from inflate
    // with attachToParent true, the root has already been added to the parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
