/*
 * Binds the layout_news_recommend_live layout to typed fields: a DnLinearLayout root and eleven
 * looked-up children, among them two separate SignalAnimationViews, two ImageViews, a
 * BaseFrameLayout and several text fields. inflate builds the tree and hands it to bind, and bind
 * can also wrap a root inflated elsewhere. bind searches the children in a fixed order and
 * constructs the binding only once all eleven are found. The root also fills llLiveAll.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.SignalAnimationView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutNewsRecommendLiveBinding implements ViewBinding {
  @NonNull
  private final DnLinearLayout rootView;

  @NonNull
  public final SignalAnimationView fmLiveLoadingView;

  @NonNull
  public final ImageView ivLiveEndImage;

  @NonNull
  public final ImageView ivLiveImage;

  @NonNull
  public final BaseTextView ivProLogon;

  /**
   * This is a second SignalAnimationView with its own id, live_loading_view. It is a distinct
   * field from fmLiveLoadingView, and both must be present for bind to succeed.
   */
  @NonNull
  public final SignalAnimationView liveLoadingView;

  /**
   * This holds the root view itself, not a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final DnLinearLayout llLiveAll;

  @NonNull
  public final BaseFrameLayout playLiveFmLayout;

  @NonNull
  public final DnTextView tvLiveAdLabel;

  @NonNull
  public final DnTextView tvLiveContent;

  @NonNull
  public final DnTextView tvLiveJoinPersonNum;

  /**
   * It is declared as a plain TextView, unlike the DnTextView fields around it, so callers see
   * only TextView methods through it without a cast.
   */
  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final DnTextView tvLiveTime;

  private LayoutNewsRecommendLiveBinding(@NonNull DnLinearLayout rootView,
      @NonNull SignalAnimationView fmLiveLoadingView, @NonNull ImageView ivLiveEndImage,
      @NonNull ImageView ivLiveImage, @NonNull BaseTextView ivProLogon,
      @NonNull SignalAnimationView liveLoadingView, @NonNull DnLinearLayout llLiveAll,
      @NonNull BaseFrameLayout playLiveFmLayout, @NonNull DnTextView tvLiveAdLabel,
      @NonNull DnTextView tvLiveContent, @NonNull DnTextView tvLiveJoinPersonNum,
      @NonNull TextView tvLiveStatus, @NonNull DnTextView tvLiveTime) {
    this.rootView = rootView;
    this.fmLiveLoadingView = fmLiveLoadingView;
    this.ivLiveEndImage = ivLiveEndImage;
    this.ivLiveImage = ivLiveImage;
    this.ivProLogon = ivProLogon;
    this.liveLoadingView = liveLoadingView;
    this.llLiveAll = llLiveAll;
    this.playLiveFmLayout = playLiveFmLayout;
    this.tvLiveAdLabel = tvLiveAdLabel;
    this.tvLiveContent = tvLiveContent;
    this.tvLiveJoinPersonNum = tvLiveJoinPersonNum;
    this.tvLiveStatus = tvLiveStatus;
    this.tvLiveTime = tvLiveTime;
  }

  @Override
  @NonNull
  public DnLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsRecommendLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsRecommendLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes layout params during inflation. The attachment happens
    // in the addView call below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_recommend_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsRecommendLiveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fm_live_loading_view;
      SignalAnimationView fmLiveLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fmLiveLoadingView == null) {
        break missingId;
      }

      id = R.id.iv_live_end_image;
      ImageView ivLiveEndImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveEndImage == null) {
        break missingId;
      }

      id = R.id.iv_live_image;
      ImageView ivLiveImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveImage == null) {
        break missingId;
      }

      id = R.id.iv_pro_logon;
      // The declared type here is BaseTextView. The view under iv_pro_logon must be that class or
      // a subclass, or this assignment throws ClassCastException.
      BaseTextView ivProLogon = ViewBindings.findChildViewById(rootView, id);
      if (ivProLogon == null) {
        break missingId;
      }

      id = R.id.live_loading_view;
      SignalAnimationView liveLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (liveLoadingView == null) {
        break missingId;
      }

      // The cast runs only after five successful lookups. If one of those children is absent, the
      // missing-view error wins over any ClassCastException from a wrongly typed root.
      DnLinearLayout llLiveAll = (DnLinearLayout) rootView;

      id = R.id.play_live_fm_layout;
      BaseFrameLayout playLiveFmLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLiveFmLayout == null) {
        break missingId;
      }

      id = R.id.tv_live_ad_label;
      DnTextView tvLiveAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveAdLabel == null) {
        break missingId;
      }

      id = R.id.tv_live_content;
      DnTextView tvLiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveContent == null) {
        break missingId;
      }

      id = R.id.tv_live_join_person_num;
      DnTextView tvLiveJoinPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveJoinPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      TextView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      // Example: a layout lacking only tv_live_time passes the ten earlier lookups and the root
      // cast, then breaks with id equal to R.id.tv_live_time.
      id = R.id.tv_live_time;
      DnTextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      // All twelve views are non-null here, and the root is passed twice, as rootView and as
      // llLiveAll.
      return new LayoutNewsRecommendLiveBinding((DnLinearLayout) rootView, fmLiveLoadingView,
          ivLiveEndImage, ivLiveImage, ivProLogon, liveLoadingView, llLiveAll, playLiveFmLayout,
          tvLiveAdLabel, tvLiveContent, tvLiveJoinPersonNum, tvLiveStatus, tvLiveTime);
    }
    // The message carries the resolved resource name of whichever id was checked last, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
