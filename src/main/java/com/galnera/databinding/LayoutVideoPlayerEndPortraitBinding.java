/*
 * Binds the layout_video_player_end_portrait resource to eleven typed public views plus the root,
 * kept in an immutable holder. inflate creates the tree from the resource, can attach it to a
 * parent, and always finishes in bind. bind checks ten descendants by id one after another,
 * casting each to its Base widget type, and reuses the root as videoEndSmall. The first id that
 * cannot be found aborts with a NullPointerException naming that id, so a returned holder never
 * has an empty field.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoPlayerEndPortraitBinding implements ViewBinding {
  /**
   * Reached only through getRoot(). This is the same object as videoEndSmall.
   */
  @NonNull
  private final BaseConstraintLayout rootView;

  @NonNull
  public final BaseImageView ivRecommend;

  /**
   * This is the only card-typed view in the holder. bind casts to BaseCardView, so the resource
   * must use that class under recommend_image_layout.
   */
  @NonNull
  public final BaseCardView recommendImageLayout;

  @NonNull
  public final BaseImageView resumeButtonSmall;

  @NonNull
  public final BaseLinearLayout shareCircleDetail;

  @NonNull
  public final BaseLinearLayout shareQqDetail;

  @NonNull
  public final BaseLinearLayout shareWeiboDetail;

  @NonNull
  public final BaseLinearLayout shareWeixinDetail;

  @NonNull
  public final BaseTextView tvVideoRecommend;

  @NonNull
  public final BaseTextView tvVideoRecommendTime;

  @NonNull
  public final BaseTextView tvVideoRecommendTitle;

  /**
   * Not a looked-up child. bind assigns the root to it, so it cannot cause a missing-view error.
   */
  @NonNull
  public final BaseConstraintLayout videoEndSmall;

  /**
   * Private, so bind is the only creator, and it calls this only after all ten lookups have
   * returned views.
   */
  private LayoutVideoPlayerEndPortraitBinding(@NonNull BaseConstraintLayout rootView,
      @NonNull BaseImageView ivRecommend, @NonNull BaseCardView recommendImageLayout,
      @NonNull BaseImageView resumeButtonSmall, @NonNull BaseLinearLayout shareCircleDetail,
      @NonNull BaseLinearLayout shareQqDetail, @NonNull BaseLinearLayout shareWeiboDetail,
      @NonNull BaseLinearLayout shareWeixinDetail, @NonNull BaseTextView tvVideoRecommend,
      @NonNull BaseTextView tvVideoRecommendTime, @NonNull BaseTextView tvVideoRecommendTitle,
      @NonNull BaseConstraintLayout videoEndSmall) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
    this.recommendImageLayout = recommendImageLayout;
    this.resumeButtonSmall = resumeButtonSmall;
    this.shareCircleDetail = shareCircleDetail;
    this.shareQqDetail = shareQqDetail;
    this.shareWeiboDetail = shareWeiboDetail;
    this.shareWeixinDetail = shareWeixinDetail;
    this.tvVideoRecommend = tvVideoRecommend;
    this.tvVideoRecommendTime = tvVideoRecommendTime;
    this.tvVideoRecommendTitle = tvVideoRecommendTitle;
    this.videoEndSmall = videoEndSmall;
  }

  @Override
  @NonNull
  public BaseConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPlayerEndPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the resource are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPlayerEndPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to build layout params here. With attachToParent true it must be
    // non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.layout_video_player_end_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPlayerEndPortraitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    missingId: {
      // The ten lookups follow field order. With both iv_recommend and tv_video_recommend_title
      // missing, only iv_recommend is reported, because the walk stops at the first failure.
      id = R.id.iv_recommend;
      BaseImageView ivRecommend = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.recommend_image_layout;
      // A view under this id that is not a BaseCardView throws ClassCastException here instead of
      // a missing-view error.
      BaseCardView recommendImageLayout = (BaseCardView) ViewBindings.findChildViewById(rootView, id);
      if (recommendImageLayout == null) {
        break missingId;
      }

      id = R.id.resume_button_small;
      BaseImageView resumeButtonSmall = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (resumeButtonSmall == null) {
        break missingId;
      }

      id = R.id.share_circle_detail;
      BaseLinearLayout shareCircleDetail = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareCircleDetail == null) {
        break missingId;
      }

      id = R.id.share_qq_detail;
      BaseLinearLayout shareQqDetail = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareQqDetail == null) {
        break missingId;
      }

      id = R.id.share_weibo_detail;
      BaseLinearLayout shareWeiboDetail = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareWeiboDetail == null) {
        break missingId;
      }

      id = R.id.share_weixin_detail;
      BaseLinearLayout shareWeixinDetail = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareWeixinDetail == null) {
        break missingId;
      }

      id = R.id.tv_video_recommend;
      BaseTextView tvVideoRecommend = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRecommend == null) {
        break missingId;
      }

      id = R.id.tv_video_recommend_time;
      BaseTextView tvVideoRecommendTime = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRecommendTime == null) {
        break missingId;
      }

      id = R.id.tv_video_recommend_title;
      BaseTextView tvVideoRecommendTitle = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRecommendTitle == null) {
        break missingId;
      }

      // There is no check here because the root cannot be absent. A root that is not a
      // BaseConstraintLayout would fail this cast.
      BaseConstraintLayout videoEndSmall = (BaseConstraintLayout) rootView;

      // Argument order must match the constructor's parameters. Several neighbours share
      // BaseImageView, BaseLinearLayout or BaseTextView, so a swap would compile and bind the
      // wrong views.
      return new LayoutVideoPlayerEndPortraitBinding((BaseConstraintLayout) rootView, ivRecommend,
          recommendImageLayout, resumeButtonSmall, shareCircleDetail, shareQqDetail,
          shareWeiboDetail, shareWeixinDetail, tvVideoRecommend, tvVideoRecommendTime,
          tvVideoRecommendTitle, videoEndSmall);
    }
    // Turns the last assigned id into its package:type/entry name for the message, for example a
    // name ending in id/share_qq_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
