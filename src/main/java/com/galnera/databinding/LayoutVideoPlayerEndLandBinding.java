/*
 * Binds the layout_video_player_end_land resource to 24 typed public view references held in an
 * immutable object. inflate builds the tree from the resource, optionally attaches it to a parent,
 * and passes the root to bind. bind looks up 23 required descendants by id in a fixed order, casts
 * each to its declared widget type, and takes videoEndLandLayout from the root itself. The first
 * id that resolves to nothing stops the walk and raises a NullPointerException naming that id, so
 * every returned object has all of its fields filled.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.BaseTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutVideoPlayerEndLandBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot(). It holds the same object as videoEndLandLayout.
   */
  @NonNull
  private final BaseFrameLayout rootView;

  @NonNull
  public final BaseLinearLayout agreeLayoutLand;

  @NonNull
  public final BaseLinearLayout collectionLayoutLand;

  @NonNull
  public final BaseImageView ivAgreeLand;

  @NonNull
  public final BaseImageView ivBackLand;

  @NonNull
  public final BaseImageView ivCollectionLand;

  /**
   * This is the one field typed CircleImageView rather than a Base widget. bind casts to that
   * type, so the resource must declare this view with it.
   */
  @NonNull
  public final CircleImageView ivUserImageLand;

  @NonNull
  public final BaseLinearLayout recommendListLayout;

  @NonNull
  public final BaseImageView resumeButtonLand;

  /**
   * Nothing here sets an adapter or layout manager on this list. The holder only hands the view
   * out.
   */
  @NonNull
  public final BaseRecyclerView rvRecommendLand;

  @NonNull
  public final BaseLinearLayout shareCircleDetailLand;

  @NonNull
  public final BaseLinearLayout shareQqDetailLand;

  @NonNull
  public final BaseLinearLayout shareWeiboDetailLand;

  @NonNull
  public final BaseLinearLayout shareWeixinDetailLand;

  @NonNull
  public final BaseTextView tvAgreeLandNum;

  @NonNull
  public final BaseTextView tvCollectionLandNum;

  @NonNull
  public final BaseTextView tvEndLandTitle;

  @NonNull
  public final BaseTextView tvSubscribeLand;

  @NonNull
  public final BaseTextView tvUserDescLand;

  @NonNull
  public final BaseTextView tvUserNameLand;

  @NonNull
  public final BaseTextView tvVideoRecommend;

  @NonNull
  public final BaseLinearLayout userInfoLandLayout;

  /**
   * This field is not looked up by id. bind assigns the root view to it, so it is always the same
   * object as getRoot().
   */
  @NonNull
  public final BaseFrameLayout videoEndLandLayout;

  @NonNull
  public final BaseLinearLayout videoEndLandTopLayout;

  @NonNull
  public final BaseLinearLayout videoShareLandLayout;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. That is why no
   * field of a constructed holder is ever null.
   */
  private LayoutVideoPlayerEndLandBinding(@NonNull BaseFrameLayout rootView,
      @NonNull BaseLinearLayout agreeLayoutLand, @NonNull BaseLinearLayout collectionLayoutLand,
      @NonNull BaseImageView ivAgreeLand, @NonNull BaseImageView ivBackLand,
      @NonNull BaseImageView ivCollectionLand, @NonNull CircleImageView ivUserImageLand,
      @NonNull BaseLinearLayout recommendListLayout, @NonNull BaseImageView resumeButtonLand,
      @NonNull BaseRecyclerView rvRecommendLand,
      @NonNull BaseLinearLayout shareCircleDetailLand,
      @NonNull BaseLinearLayout shareQqDetailLand,
      @NonNull BaseLinearLayout shareWeiboDetailLand,
      @NonNull BaseLinearLayout shareWeixinDetailLand, @NonNull BaseTextView tvAgreeLandNum,
      @NonNull BaseTextView tvCollectionLandNum, @NonNull BaseTextView tvEndLandTitle,
      @NonNull BaseTextView tvSubscribeLand, @NonNull BaseTextView tvUserDescLand,
      @NonNull BaseTextView tvUserNameLand, @NonNull BaseTextView tvVideoRecommend,
      @NonNull BaseLinearLayout userInfoLandLayout, @NonNull BaseFrameLayout videoEndLandLayout,
      @NonNull BaseLinearLayout videoEndLandTopLayout,
      @NonNull BaseLinearLayout videoShareLandLayout) {
    this.rootView = rootView;
    this.agreeLayoutLand = agreeLayoutLand;
    this.collectionLayoutLand = collectionLayoutLand;
    this.ivAgreeLand = ivAgreeLand;
    this.ivBackLand = ivBackLand;
    this.ivCollectionLand = ivCollectionLand;
    this.ivUserImageLand = ivUserImageLand;
    this.recommendListLayout = recommendListLayout;
    this.resumeButtonLand = resumeButtonLand;
    this.rvRecommendLand = rvRecommendLand;
    this.shareCircleDetailLand = shareCircleDetailLand;
    this.shareQqDetailLand = shareQqDetailLand;
    this.shareWeiboDetailLand = shareWeiboDetailLand;
    this.shareWeixinDetailLand = shareWeixinDetailLand;
    this.tvAgreeLandNum = tvAgreeLandNum;
    this.tvCollectionLandNum = tvCollectionLandNum;
    this.tvEndLandTitle = tvEndLandTitle;
    this.tvSubscribeLand = tvSubscribeLand;
    this.tvUserDescLand = tvUserDescLand;
    this.tvUserNameLand = tvUserNameLand;
    this.tvVideoRecommend = tvVideoRecommend;
    this.userInfoLandLayout = userInfoLandLayout;
    this.videoEndLandLayout = videoEndLandLayout;
    this.videoEndLandTopLayout = videoEndLandTopLayout;
    this.videoShareLandLayout = videoShareLandLayout;
  }

  @Override
  @NonNull
  public BaseFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPlayerEndLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes from the resource
    // are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPlayerEndLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params at this point. If attachToParent is true it must
    // be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_video_player_end_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPlayerEndLandBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception naming its id.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and the first null ends the walk. For
      // example, if both agree_layout_land and rv_recommend_land are absent, the message names
      // only agree_layout_land.
      id = R.id.agree_layout_land;
      // The cast throws ClassCastException if the view found under this id has another type. A
      // type mismatch in the resource fails here rather than later at use.
      BaseLinearLayout agreeLayoutLand = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (agreeLayoutLand == null) {
        break missingId;
      }

      id = R.id.collection_layout_land;
      BaseLinearLayout collectionLayoutLand = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (collectionLayoutLand == null) {
        break missingId;
      }

      id = R.id.iv_agree_land;
      BaseImageView ivAgreeLand = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeLand == null) {
        break missingId;
      }

      id = R.id.iv_back_land;
      BaseImageView ivBackLand = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackLand == null) {
        break missingId;
      }

      id = R.id.iv_collection_land;
      BaseImageView ivCollectionLand = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionLand == null) {
        break missingId;
      }

      id = R.id.iv_user_image_land;
      // This cast expects the custom CircleImageView class. A plain image view under this id would
      // fail the cast even though the lookup succeeded.
      CircleImageView ivUserImageLand = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserImageLand == null) {
        break missingId;
      }

      id = R.id.recommend_list_layout;
      BaseLinearLayout recommendListLayout = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recommendListLayout == null) {
        break missingId;
      }

      id = R.id.resume_button_land;
      BaseImageView resumeButtonLand = (BaseImageView) ViewBindings.findChildViewById(rootView, id);
      if (resumeButtonLand == null) {
        break missingId;
      }

      id = R.id.rv_recommend_land;
      BaseRecyclerView rvRecommendLand = (BaseRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendLand == null) {
        break missingId;
      }

      // Each of the four share layouts is checked separately. Every one is required, so a resource
      // without any of them makes bind throw.
      id = R.id.share_circle_detail_land;
      BaseLinearLayout shareCircleDetailLand = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareCircleDetailLand == null) {
        break missingId;
      }

      id = R.id.share_qq_detail_land;
      BaseLinearLayout shareQqDetailLand = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareQqDetailLand == null) {
        break missingId;
      }

      id = R.id.share_weibo_detail_land;
      BaseLinearLayout shareWeiboDetailLand = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareWeiboDetailLand == null) {
        break missingId;
      }

      id = R.id.share_weixin_detail_land;
      BaseLinearLayout shareWeixinDetailLand = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareWeixinDetailLand == null) {
        break missingId;
      }

      id = R.id.tv_agree_land_num;
      BaseTextView tvAgreeLandNum = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeLandNum == null) {
        break missingId;
      }

      id = R.id.tv_collection_land_num;
      BaseTextView tvCollectionLandNum = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionLandNum == null) {
        break missingId;
      }

      id = R.id.tv_end_land_title;
      BaseTextView tvEndLandTitle = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndLandTitle == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_land;
      BaseTextView tvSubscribeLand = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeLand == null) {
        break missingId;
      }

      id = R.id.tv_user_desc_land;
      BaseTextView tvUserDescLand = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserDescLand == null) {
        break missingId;
      }

      id = R.id.tv_user_name_land;
      BaseTextView tvUserNameLand = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameLand == null) {
        break missingId;
      }

      id = R.id.tv_video_recommend;
      BaseTextView tvVideoRecommend = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRecommend == null) {
        break missingId;
      }

      id = R.id.user_info_land_layout;
      BaseLinearLayout userInfoLandLayout = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userInfoLandLayout == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the value from the previous step. That does no harm
      // because no null check follows this assignment.
      BaseFrameLayout videoEndLandLayout = (BaseFrameLayout) rootView;

      id = R.id.video_end_land_top_layout;
      BaseLinearLayout videoEndLandTopLayout = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoEndLandTopLayout == null) {
        break missingId;
      }

      id = R.id.video_share_land_layout;
      BaseLinearLayout videoShareLandLayout = (BaseLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoShareLandLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share the
      // BaseLinearLayout or BaseTextView type, so swapping two of them compiles and silently binds
      // the wrong views.
      return new LayoutVideoPlayerEndLandBinding((BaseFrameLayout) rootView, agreeLayoutLand,
          collectionLayoutLand, ivAgreeLand, ivBackLand, ivCollectionLand, ivUserImageLand,
          recommendListLayout, resumeButtonLand, rvRecommendLand, shareCircleDetailLand,
          shareQqDetailLand, shareWeiboDetailLand, shareWeixinDetailLand, tvAgreeLandNum,
          tvCollectionLandNum, tvEndLandTitle, tvSubscribeLand, tvUserDescLand, tvUserNameLand,
          tvVideoRecommend, userInfoLandLayout, videoEndLandLayout, videoEndLandTopLayout,
          videoShareLandLayout);
    }
    // getResourceName gives the package:type/entry form of whichever id was set last, such as a
    // name ending in id/video_share_land_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
