/*
 * Binds the item_small_image_article_column_article_list layout to typed, final view fields. The
 * inflate overloads inflate that layout and pass its root to bind. bind resolves twenty-four
 * required child ids one by one in a fixed order and builds the binding through the private
 * constructor only when all are present. Otherwise it stops at the first absent id and throws a
 * NullPointerException that names it, so callers never get a partly filled binding. Apart from the
 * root returned by getRoot, the instance holds only the looked-up view references.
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
 * Created only by bind; the private constructor and final fields mean the set of views never
 * changes after creation.
 */
public final class ItemSmallImageArticleColumnArticleListBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot as a DnFrameLayout, matching the cast bind
   * applies.
   */
  @NonNull
  private final DnFrameLayout rootView;

  /**
   * Each public field is filled once in the constructor from a lookup already checked against
   * null, so a constructed binding has no null view fields.
   */
  @NonNull
  public final DnLinearLayout contentLayout;

  @NonNull
  public final FrameLayout flDislike;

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

  /**
   * Declared as a plain ImageView here, so any ImageView subclass carrying the iv_collection id
   * satisfies the lookup.
   */
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final DnImageView ivDislike;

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
   * Assigns references only. Arguments are positional and many share a type, such as DnTextView,
   * FrameLayout or LinearLayout, so the call in bind must list them in exactly this order or
   * fields silently point at the wrong views.
   */
  private ItemSmallImageArticleColumnArticleListBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnLinearLayout contentLayout, @NonNull FrameLayout flDislike,
      @NonNull FrameLayout flPublishTimeAll, @NonNull SignalAnimationViewV2 fmLoadingView,
      @NonNull DnTextView homeAuthorName, @NonNull FrameLayout homeImageAll,
      @NonNull DnTextView homeItemCollection, @NonNull ImageView homeItemImg,
      @NonNull DnTextView homeItemTime, @NonNull DnTextView homeItemTitle,
      @NonNull RelativeLayout homeItemVideo, @NonNull ImageView homeVideoImg,
      @NonNull DnTextView itemAd, @NonNull TextView itemVideoTime, @NonNull DnTextView ivAdLabel,
      @NonNull ImageView ivCollection, @NonNull DnImageView ivDislike,
      @NonNull LinearLayout llChoiceLabel, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llLabelAll, @NonNull BaseFrameLayout playFmLayout,
      @NonNull DnProgressBar progressBar, @NonNull PlayerStatusButton psBtn,
      @NonNull DnTextView tvLabel) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.flDislike = flDislike;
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
    this.ivDislike = ivDislike;
    this.llChoiceLabel = llChoiceLabel;
    this.llCollection = llCollection;
    this.llLabelAll = llLabelAll;
    this.playFmLayout = playFmLayout;
    this.progressBar = progressBar;
    this.psBtn = psBtn;
    this.tvLabel = tvLabel;
  }

  /**
   * Returns the DnFrameLayout that bind was given, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public DnFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent without attaching, so the layout root gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemSmallImageArticleColumnArticleListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the inflated root instead of the
   * parent. Passing the parent still lets the root's layout params be built for that parent's
   * type.
   */
  @NonNull
  public static ItemSmallImageArticleColumnArticleListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_small_image_article_column_article_list, parent, false);
    // Attaching needs a non-null parent, since addView on null throws NullPointerException. The
    // view is attached before bind, so if bind then throws, the root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which only searches descendants of rootView and
   * gives null when rootView is not a ViewGroup or when no descendant carries the id.
   */
  @NonNull
  public static ItemSmallImageArticleColumnArticleListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null result breaks to the throwing code after this block; success leaves by the return
    // at its end. Because lookups follow this order, only the first absent id is reported: with
    // both fl_dislike and ps_btn missing, the error names fl_dislike.
    missingId: {
      id = R.id.content_layout;
      // The generic lookup result is cast on assignment, so a view with this id but an
      // incompatible class throws ClassCastException rather than breaking to the missing-view
      // path.
      DnLinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Checked second, right after content_layout, so its absence is reported before any later
      // id.
      id = R.id.fl_dislike;
      FrameLayout flDislike = ViewBindings.findChildViewById(rootView, id);
      if (flDislike == null) {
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
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_dislike;
      DnImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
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

      // The final lookup; passing it means all twenty-four required views exist.
      id = R.id.tv_label;
      DnTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast only once all children are found; a root that is not a DnFrameLayout
      // throws ClassCastException here.
      return new ItemSmallImageArticleColumnArticleListBinding((DnFrameLayout) rootView,
          contentLayout, flDislike, flPublishTimeAll, fmLoadingView, homeAuthorName, homeImageAll,
          homeItemCollection, homeItemImg, homeItemTime, homeItemTitle, homeItemVideo, homeVideoImg,
          itemAd, itemVideoTime, ivAdLabel, ivCollection, ivDislike, llChoiceLabel, llCollection,
          llLabelAll, playFmLayout, progressBar, psBtn, tvLabel);
    }
    // Only reachable by break, so id is the lookup that failed. getResourceName returns the
    // package:type/entry form and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the fixed prefix followed directly by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
