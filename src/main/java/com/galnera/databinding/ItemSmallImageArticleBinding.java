/*
 * Binds the item_small_image_article layout to typed, final view fields so callers reach its views
 * without repeated findViewById calls. Both inflate overloads inflate the layout and hand the root
 * to bind. bind looks up twenty-three required child ids in a fixed order and calls the private
 * constructor only when every lookup succeeds. The first absent id stops the lookups and is
 * reported by resource name in a NullPointerException, so a binding is either fully populated or
 * never created. Instances keep only these references, and getRoot hands back the root view.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.playerstatusbutton.PlayerStatusButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, because the constructor is private; nothing here mutates
 * after construction.
 */
public final class ItemSmallImageArticleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete DnFrameLayout type, so callers need
   * no cast.
   */
  @NonNull
  private final DnFrameLayout rootView;

  /**
   * Every public view field is assigned once in the constructor from a lookup that bind has
   * already checked for null, so none is null on a constructed binding.
   */
  @NonNull
  public final DnLinearLayout contentLayout;

  @NonNull
  public final FrameLayout flPublishTimeAll;

  @NonNull
  public final SignalAnimationViewV2 fmLoadingView;

  @NonNull
  public final DnTextView homeAuthorName;

  @NonNull
  public final FrameLayout homeImageAll;

  @NonNull
  public final DnTextView homeItemCollection;

  @NonNull
  public final ImageView homeItemImg;

  @NonNull
  public final DnTextView homeItemTime;

  @NonNull
  public final DnTextView homeItemTitle;

  @NonNull
  public final RelativeLayout homeItemVideo;

  @NonNull
  public final ImageView homeVideoImg;

  @NonNull
  public final DnTextView itemAd;

  @NonNull
  public final TextView itemVideoTime;

  @NonNull
  public final DnTextView ivAdLabel;

  @NonNull
  public final DnImageView ivCollection;

  @NonNull
  public final DnImageView ivFire;

  @NonNull
  public final LinearLayout llChoiceLabel;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llLabelAll;

  @NonNull
  public final BaseFrameLayout playFmLayout;

  @NonNull
  public final DnProgressBar progressBar;

  @NonNull
  public final PlayerStatusButton psBtn;

  @NonNull
  public final DnTextView tvLabel;

  /**
   * Only stores references and performs no checks. Parameter order must match the argument list in
   * bind: several parameters share a type, such as DnTextView or LinearLayout, so swapping two
   * would still compile but point fields at the wrong views.
   */
  private ItemSmallImageArticleBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnLinearLayout contentLayout, @NonNull FrameLayout flPublishTimeAll,
      @NonNull SignalAnimationViewV2 fmLoadingView, @NonNull DnTextView homeAuthorName,
      @NonNull FrameLayout homeImageAll, @NonNull DnTextView homeItemCollection,
      @NonNull ImageView homeItemImg, @NonNull DnTextView homeItemTime,
      @NonNull DnTextView homeItemTitle, @NonNull RelativeLayout homeItemVideo,
      @NonNull ImageView homeVideoImg, @NonNull DnTextView itemAd, @NonNull TextView itemVideoTime,
      @NonNull DnTextView ivAdLabel, @NonNull DnImageView ivCollection,
      @NonNull DnImageView ivFire, @NonNull LinearLayout llChoiceLabel,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llLabelAll,
      @NonNull BaseFrameLayout playFmLayout, @NonNull DnProgressBar progressBar,
      @NonNull PlayerStatusButton psBtn, @NonNull DnTextView tvLabel) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flPublishTimeAll = flPublishTimeAll;
    this.fmLoadingView = fmLoadingView;
    this.homeAuthorName = homeAuthorName;
    this.homeImageAll = homeImageAll;
    this.homeItemCollection = homeItemCollection;
    this.homeItemImg = homeItemImg;
    this.homeItemTime = homeItemTime;
    this.homeItemTitle = homeItemTitle;
    this.homeItemVideo = homeItemVideo;
    this.homeVideoImg = homeVideoImg;
    this.itemAd = itemAd;
    this.itemVideoTime = itemVideoTime;
    this.ivAdLabel = ivAdLabel;
    this.ivCollection = ivCollection;
    this.ivFire = ivFire;
    this.llChoiceLabel = llChoiceLabel;
    this.llCollection = llCollection;
    this.llLabelAll = llLabelAll;
    this.playFmLayout = playFmLayout;
    this.progressBar = progressBar;
    this.psBtn = psBtn;
    this.tvLabel = tvLabel;
  }

  /**
   * Returns the same instance bind received, with the return type narrowed from View to
   * DnFrameLayout.
   */
  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the layout root is inflated without layout
   * params derived from any container.
   */
  @NonNull
  public static ItemSmallImageArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater so it returns the inflated root rather than the parent.
   * The parent is still supplied so the root's layout params can be resolved against the parent's
   * type.
   */
  @NonNull
  public static ItemSmallImageArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_small_image_article, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    // The root is added before bind runs, so a missing id still leaves the view attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the descendants of
   * rootView and returns null when rootView is not a ViewGroup or no descendant has the id;
   * rootView itself is never matched.
   */
  @NonNull
  public static ItemSmallImageArticleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the error path below it. The block ends in a
    // return, so the error path runs only after a break. The checks run in the order shown, so if
    // both fl_publish_time_all and tv_label are absent, the message names fl_publish_time_all.
    missingId: {
      id = R.id.content_layout;
      // The generic result is cast to the declared type on assignment, so a view that has this id
      // but a different class throws ClassCastException instead of taking the missing-view path.
      DnLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fl_publish_time_all;
      FrameLayout flPublishTimeAll = ViewBindings.findChildViewById(rootView, id);
      if (flPublishTimeAll == null) {
        break missingId;
      }

      id = R.id.fm_loading_view;
      SignalAnimationViewV2 fmLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (fmLoadingView == null) {
        break missingId;
      }

      id = R.id.home_author_name;
      DnTextView homeAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (homeAuthorName == null) {
        break missingId;
      }

      id = R.id.home_image_all;
      FrameLayout homeImageAll = ViewBindings.findChildViewById(rootView, id);
      if (homeImageAll == null) {
        break missingId;
      }

      id = R.id.home_item_collection;
      DnTextView homeItemCollection = ViewBindings.findChildViewById(rootView, id);
      if (homeItemCollection == null) {
        break missingId;
      }

      id = R.id.home_item_img;
      ImageView homeItemImg = ViewBindings.findChildViewById(rootView, id);
      if (homeItemImg == null) {
        break missingId;
      }

      id = R.id.home_item_time;
      DnTextView homeItemTime = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTime == null) {
        break missingId;
      }

      id = R.id.home_item_title;
      DnTextView homeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTitle == null) {
        break missingId;
      }

      id = R.id.home_item_video;
      RelativeLayout homeItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVideo == null) {
        break missingId;
      }

      id = R.id.home_video_img;
      ImageView homeVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (homeVideoImg == null) {
        break missingId;
      }

      id = R.id.item_ad;
      DnTextView itemAd = ViewBindings.findChildViewById(rootView, id);
      if (itemAd == null) {
        break missingId;
      }

      id = R.id.item_video_time;
      TextView itemVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTime == null) {
        break missingId;
      }

      id = R.id.iv_ad_label;
      DnTextView ivAdLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivAdLabel == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      DnImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      DnImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.ll_choice_label;
      LinearLayout llChoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (llChoiceLabel == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_label_all;
      LinearLayout llLabelAll = ViewBindings.findChildViewById(rootView, id);
      if (llLabelAll == null) {
        break missingId;
      }

      id = R.id.play_fm_layout;
      BaseFrameLayout playFmLayout = ViewBindings.findChildViewById(rootView, id);
      if (playFmLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      DnProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ps_btn;
      PlayerStatusButton psBtn = ViewBindings.findChildViewById(rootView, id);
      if (psBtn == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all twenty-three views were found.
      id = R.id.tv_label;
      DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds; a root of any class other than
      // DnFrameLayout throws ClassCastException here.
      return new ItemSmallImageArticleBinding((DnFrameLayout) rootView, contentLayout,
          flPublishTimeAll, fmLoadingView, homeAuthorName, homeImageAll, homeItemCollection,
          homeItemImg, homeItemTime, homeItemTitle, homeItemVideo, homeVideoImg, itemAd,
          itemVideoTime, ivAdLabel, ivCollection, ivFire, llChoiceLabel, llCollection, llLabelAll,
          playFmLayout, progressBar, psBtn, tvLabel);
    }
    // Reached only through a break, so id still holds the failed lookup. getResourceName gives the
    // package:type/entry form and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined directly to that resource name, with no separator
    // added by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
