/*
 * Binds the fragment_article_detail layout, exposing a DnFrameLayout root and nineteen typed
 * fields. The fields include a list with a scrollbar, several loading views, play status frames
 * and a title frame. The two inflate methods inflate the layout and hand the root to bind, which
 * resolves every child by id in the fixed order of the fields. llRoot is the root itself, reached
 * by a cast. Binding stops at the first missing child with an exception that names it, so every
 * field of a created instance holds a view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.component.podcast.widget.AudioLoadingView;
import com.galnera.widget.InterceptRecyclerView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnRelativeLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;
import com.galnera.widget.scrollbar.DynamicScrollbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no state besides the final references that bind sets. Changing the layout's ids or types
 * requires matching changes to the fields, the constructor and bind.
 */
public final class FragmentArticleDetailBinding implements ViewBinding {
  @NonNull
  private final DnFrameLayout rootView;

  @NonNull
  public final AudioLoadingView audioLoadingView;

  @NonNull
  public final DnFrameLayout flMtGuideDownload;

  @NonNull
  public final BaseFrameLayout flNoUseStatus;

  @NonNull
  public final BaseFrameLayout flPlayStatus;

  @NonNull
  public final DnFrameLayout flTitle;

  @NonNull
  public final BaseFrameLayout flUseStatus;

  @NonNull
  public final ImageView ivDarkModeHolder;

  @NonNull
  public final DnImageView ivLeftTopBack;

  @NonNull
  public final DnImageView ivPlayHeadset;

  @NonNull
  public final BaseImageView ivPlayIcon;

  @NonNull
  public final DnFrameLayout llRoot;

  @NonNull
  public final DnLinearLayout llStickyUserContainer;

  @NonNull
  public final DnRelativeLayout loadingView;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final InterceptRecyclerView recyclerView;

  @NonNull
  public final DynamicScrollbar scrollbar;

  @NonNull
  public final DnProgressBar triangleLoadingView;

  @NonNull
  public final DnTextView tvMtGuideDownload;

  @NonNull
  public final DnView viewBg;

  /**
   * Private, so instances come only from bind, once all eighteen lookups have returned views. The
   * argument order must match the call at the end of bind.
   */
  private FragmentArticleDetailBinding(@NonNull DnFrameLayout rootView,
      @NonNull AudioLoadingView audioLoadingView, @NonNull DnFrameLayout flMtGuideDownload,
      @NonNull BaseFrameLayout flNoUseStatus, @NonNull BaseFrameLayout flPlayStatus,
      @NonNull DnFrameLayout flTitle, @NonNull BaseFrameLayout flUseStatus,
      @NonNull ImageView ivDarkModeHolder, @NonNull DnImageView ivLeftTopBack,
      @NonNull DnImageView ivPlayHeadset, @NonNull BaseImageView ivPlayIcon,
      @NonNull DnFrameLayout llRoot, @NonNull DnLinearLayout llStickyUserContainer,
      @NonNull DnRelativeLayout loadingView, @NonNull MultiStateLayout multiStateLayout,
      @NonNull InterceptRecyclerView recyclerView, @NonNull DynamicScrollbar scrollbar,
      @NonNull DnProgressBar triangleLoadingView, @NonNull DnTextView tvMtGuideDownload,
      @NonNull DnView viewBg) {
    this.rootView = rootView;
    this.audioLoadingView = audioLoadingView;
    this.flMtGuideDownload = flMtGuideDownload;
    this.flNoUseStatus = flNoUseStatus;
    this.flPlayStatus = flPlayStatus;
    this.flTitle = flTitle;
    this.flUseStatus = flUseStatus;
    this.ivDarkModeHolder = ivDarkModeHolder;
    this.ivLeftTopBack = ivLeftTopBack;
    this.ivPlayHeadset = ivPlayHeadset;
    this.ivPlayIcon = ivPlayIcon;
    this.llRoot = llRoot;
    this.llStickyUserContainer = llStickyUserContainer;
    this.loadingView = loadingView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.scrollbar = scrollbar;
    this.triangleLoadingView = triangleLoadingView;
    this.tvMtGuideDownload = tvMtGuideDownload;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, and parent only shapes its layout
    // parameters. Attaching is done by addView below, and with attachToParent true a null parent
    // would fail there.
    View root = inflater.inflate(R.layout.fragment_article_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailBinding bind(@NonNull View rootView) {
    // Leaving this block means a required view was not found; id then names it.
    int id;
    // The lookups run in the order below, and id is updated before each one. For example, if both
    // scrollbar and view_bg were missing, the exception would name scrollbar only, since the break
    // happens there and view_bg is never searched for.
    missingId: {
      id = R.id.audio_loading_view;
      AudioLoadingView audioLoadingView = (AudioLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (audioLoadingView == null) {
        break missingId;
      }

      id = R.id.fl_mt_guide_download;
      DnFrameLayout flMtGuideDownload = (DnFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMtGuideDownload == null) {
        break missingId;
      }

      id = R.id.fl_no_use_status;
      BaseFrameLayout flNoUseStatus = (BaseFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flNoUseStatus == null) {
        break missingId;
      }

      id = R.id.fl_play_status;
      BaseFrameLayout flPlayStatus = (BaseFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flPlayStatus == null) {
        break missingId;
      }

      id = R.id.fl_title;
      DnFrameLayout flTitle = (DnFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.fl_use_status;
      BaseFrameLayout flUseStatus = (BaseFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flUseStatus == null) {
        break missingId;
      }

      // The cast is to plain ImageView, so any ImageView subclass under this id is accepted.
      id = R.id.iv_dark_mode_holder;
      ImageView ivDarkModeHolder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDarkModeHolder == null) {
        break missingId;
      }

      id = R.id.iv_left_top_back;
      DnImageView ivLeftTopBack = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTopBack == null) {
        break missingId;
      }

      id = R.id.iv_play_headset;
      DnImageView ivPlayHeadset = (DnImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayHeadset == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      BaseImageView ivPlayIcon = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of rootView, so the root's own view is
      // taken by casting. llRoot and getRoot are the same object, and this step cannot break.
      DnFrameLayout llRoot = (DnFrameLayout) rootView;

      id = R.id.ll_sticky_user_container;
      DnLinearLayout llStickyUserContainer = (DnLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llStickyUserContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      DnRelativeLayout loadingView = (DnRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.multi_state_layout;
      MultiStateLayout multiStateLayout = (MultiStateLayout) ViewBindings.findChildViewById(rootView, id);
      if (multiStateLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A view found under this id that is not an InterceptRecyclerView throws ClassCastException
      // here, not the missing-view exception.
      InterceptRecyclerView recyclerView = (InterceptRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollbar;
      DynamicScrollbar scrollbar = (DynamicScrollbar) ViewBindings.findChildViewById(rootView, id);
      if (scrollbar == null) {
        break missingId;
      }

      id = R.id.triangle_loading_view;
      DnProgressBar triangleLoadingView = (DnProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (triangleLoadingView == null) {
        break missingId;
      }

      id = R.id.tv_mt_guide_download;
      DnTextView tvMtGuideDownload = (DnTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMtGuideDownload == null) {
        break missingId;
      }

      id = R.id.view_bg;
      DnView viewBg = (DnView) ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. A root that is not a DnFrameLayout would
      // already have failed at the llRoot cast above.
      return new FragmentArticleDetailBinding((DnFrameLayout) rootView, audioLoadingView,
          flMtGuideDownload, flNoUseStatus, flPlayStatus, flTitle, flUseStatus, ivDarkModeHolder,
          ivLeftTopBack, ivPlayHeadset, ivPlayIcon, llRoot, llStickyUserContainer, loadingView,
          multiStateLayout, recyclerView, scrollbar, triangleLoadingView, tvMtGuideDownload,
          viewBg);
    }
    // id is the value from the failed step. getResourceName renders it as package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
