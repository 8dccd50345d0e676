/*
 * Connects a VideoPlayerNormal instance to the views in its layout, and later drops those
 * references. bind looks up each view by resource id inside source through the ButterKnife Finder,
 * checks its type with castView and stores it in the matching field of target. On 34 of the views,
 * bind also installs a debouncing click listener that sends the clicked view to
 * target.onClickView. unbind sets the 76 fields that bind filled back to null, in the same order,
 * and leaves the click listeners on the views. Lookups run strictly top to bottom, so the first
 * missing or mistyped view stops the whole bind.
 */
package com.galnera.widget.player;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * The bound T extends VideoPlayerNormal, so this binder also serves subclasses, and target's
 * fields are written directly. Those fields therefore must not be private; package access is
 * enough, since both classes share a package. Adding a field here without a matching declaration
 * on VideoPlayerNormal fails to compile.
 */
public class VideoPlayerNormal$$ViewBinder<T extends com.galnera.widget.player.VideoPlayerNormal> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs lookups, casts and listener setup in one pass over source. If an id is absent, nothing is
   * rolled back. For example, if tv_speed is missing, mVideoMaskView through mBottomSpace5 are
   * already set, mSpeedTv and every later field keep their previous values, and no listener below
   * is installed.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and overwritten by each findRequiredView call. Any
    // listener must therefore not read this variable, and it cannot, because the variable is not
    // effectively final.
    View view;
    // findRequiredView fails with an IllegalStateException when the id is not present under
    // source. The quoted text, here "field 'mVideoMaskView'", is put into that message so the
    // failing member can be identified.
    view = finder.findRequiredView(source, R.id.video_mask_view, "field 'mVideoMaskView'");
    // castView checks the found view against the declared type of mVideoMaskView and fails with
    // the same quoted text if the layout supplies a different widget class. Changing the widget in
    // XML therefore also needs a change to the field type.
    target.mVideoMaskView = finder.castView(view, R.id.video_mask_view, "field 'mVideoMaskView'");
    view = finder.findRequiredView(source, R.id.ic_video_play_small, "field 'mPlayPauseSmallTv'");
    target.mPlayPauseSmallTv = finder.castView(view, R.id.ic_video_play_small, "field 'mPlayPauseSmallTv'");
    // The five mBottomSpace fields map to tv_space_1 through tv_space_5 one to one, in ascending
    // order. All five ids must exist; none is optional.
    view = finder.findRequiredView(source, R.id.tv_space_1, "field 'mBottomSpace1'");
    target.mBottomSpace1 = finder.castView(view, R.id.tv_space_1, "field 'mBottomSpace1'");
    view = finder.findRequiredView(source, R.id.tv_space_2, "field 'mBottomSpace2'");
    target.mBottomSpace2 = finder.castView(view, R.id.tv_space_2, "field 'mBottomSpace2'");
    view = finder.findRequiredView(source, R.id.tv_space_3, "field 'mBottomSpace3'");
    target.mBottomSpace3 = finder.castView(view, R.id.tv_space_3, "field 'mBottomSpace3'");
    view = finder.findRequiredView(source, R.id.tv_space_4, "field 'mBottomSpace4'");
    target.mBottomSpace4 = finder.castView(view, R.id.tv_space_4, "field 'mBottomSpace4'");
    view = finder.findRequiredView(source, R.id.tv_space_5, "field 'mBottomSpace5'");
    target.mBottomSpace5 = finder.castView(view, R.id.tv_space_5, "field 'mBottomSpace5'");
    // mSpeedTv and mSpeedToastTv are independent lookups on separate ids. A layout that merges
    // them into one view breaks the second lookup.
    view = finder.findRequiredView(source, R.id.tv_speed, "field 'mSpeedTv'");
    target.mSpeedTv = finder.castView(view, R.id.tv_speed, "field 'mSpeedTv'");
    view = finder.findRequiredView(source, R.id.tv_speed_toast, "field 'mSpeedToastTv'");
    target.mSpeedToastTv = finder.castView(view, R.id.tv_speed_toast, "field 'mSpeedToastTv'");
    // The container mSpeedHorizontalLayout is bound before its six children, but lookups are by id
    // from source, not from the container. Moving a child out of this container in the layout does
    // not affect binding.
    view = finder.findRequiredView(source, R.id.video_speed_horizontal_layout, "field 'mSpeedHorizontalLayout'");
    target.mSpeedHorizontalLayout = finder.castView(view, R.id.video_speed_horizontal_layout, "field 'mSpeedHorizontalLayout'");
    // The suffixes 1 to 6 of mSpeedHorizontalSet follow iv_speed_h_1 to iv_speed_h_6 exactly.
    // Reordering ids in XML without renaming them keeps this pairing by id, not by position on
    // screen.
    view = finder.findRequiredView(source, R.id.iv_speed_h_1, "field 'mSpeedHorizontalSet1'");
    target.mSpeedHorizontalSet1 = finder.castView(view, R.id.iv_speed_h_1, "field 'mSpeedHorizontalSet1'");
    view = finder.findRequiredView(source, R.id.iv_speed_h_2, "field 'mSpeedHorizontalSet2'");
    target.mSpeedHorizontalSet2 = finder.castView(view, R.id.iv_speed_h_2, "field 'mSpeedHorizontalSet2'");
    view = finder.findRequiredView(source, R.id.iv_speed_h_3, "field 'mSpeedHorizontalSet3'");
    target.mSpeedHorizontalSet3 = finder.castView(view, R.id.iv_speed_h_3, "field 'mSpeedHorizontalSet3'");
    view = finder.findRequiredView(source, R.id.iv_speed_h_4, "field 'mSpeedHorizontalSet4'");
    target.mSpeedHorizontalSet4 = finder.castView(view, R.id.iv_speed_h_4, "field 'mSpeedHorizontalSet4'");
    view = finder.findRequiredView(source, R.id.iv_speed_h_5, "field 'mSpeedHorizontalSet5'");
    target.mSpeedHorizontalSet5 = finder.castView(view, R.id.iv_speed_h_5, "field 'mSpeedHorizontalSet5'");
    view = finder.findRequiredView(source, R.id.iv_speed_h_6, "field 'mSpeedHorizontalSet6'");
    target.mSpeedHorizontalSet6 = finder.castView(view, R.id.iv_speed_h_6, "field 'mSpeedHorizontalSet6'");
    // The vertical group repeats the horizontal pattern: one container and six children,
    // iv_speed_v_1 through iv_speed_v_6. Both groups are always bound together, so both must exist
    // in every layout that is bound.
    view = finder.findRequiredView(source, R.id.video_speed_vertical_layout, "field 'mSpeedVerticalLayout'");
    target.mSpeedVerticalLayout = finder.castView(view, R.id.video_speed_vertical_layout, "field 'mSpeedVerticalLayout'");
    view = finder.findRequiredView(source, R.id.iv_speed_v_1, "field 'mSpeedVerticalSet1'");
    target.mSpeedVerticalSet1 = finder.castView(view, R.id.iv_speed_v_1, "field 'mSpeedVerticalSet1'");
    view = finder.findRequiredView(source, R.id.iv_speed_v_2, "field 'mSpeedVerticalSet2'");
    target.mSpeedVerticalSet2 = finder.castView(view, R.id.iv_speed_v_2, "field 'mSpeedVerticalSet2'");
    view = finder.findRequiredView(source, R.id.iv_speed_v_3, "field 'mSpeedVerticalSet3'");
    target.mSpeedVerticalSet3 = finder.castView(view, R.id.iv_speed_v_3, "field 'mSpeedVerticalSet3'");
    view = finder.findRequiredView(source, R.id.iv_speed_v_4, "field 'mSpeedVerticalSet4'");
    target.mSpeedVerticalSet4 = finder.castView(view, R.id.iv_speed_v_4, "field 'mSpeedVerticalSet4'");
    view = finder.findRequiredView(source, R.id.iv_speed_v_5, "field 'mSpeedVerticalSet5'");
    target.mSpeedVerticalSet5 = finder.castView(view, R.id.iv_speed_v_5, "field 'mSpeedVerticalSet5'");
    view = finder.findRequiredView(source, R.id.iv_speed_v_6, "field 'mSpeedVerticalSet6'");
    target.mSpeedVerticalSet6 = finder.castView(view, R.id.iv_speed_v_6, "field 'mSpeedVerticalSet6'");
    // video_progress_layout is looked up like the others, but its field receives the raw View.
    view = finder.findRequiredView(source, R.id.video_progress_layout, "field 'mVideoProgressTips'");
    // No castView call appears here. mVideoProgressTips is assigned the plain View, so any view
    // class in the layout is accepted for this id.
    target.mVideoProgressTips = view;
    // mDialogSeekTime and mDialogTotalTime come from tv_current and tv_duration. The field names
    // differ from the ids, so a search by id will not find these fields.
    view = finder.findRequiredView(source, R.id.tv_current, "field 'mDialogSeekTime'");
    target.mDialogSeekTime = finder.castView(view, R.id.tv_current, "field 'mDialogSeekTime'");
    view = finder.findRequiredView(source, R.id.tv_duration, "field 'mDialogTotalTime'");
    target.mDialogTotalTime = finder.castView(view, R.id.tv_duration, "field 'mDialogTotalTime'");
    view = finder.findRequiredView(source, R.id.video_tips_view, "field 'mVideoTipsView'");
    target.mVideoTipsView = finder.castView(view, R.id.video_tips_view, "field 'mVideoTipsView'");
    // The mQualitySet fields 1 to 3 follow their container mQualityLayout, matching tv_quality_1
    // to tv_quality_3. As with the speed groups, each child is found from source directly.
    view = finder.findRequiredView(source, R.id.tv_quality, "field 'mQualityTv'");
    target.mQualityTv = finder.castView(view, R.id.tv_quality, "field 'mQualityTv'");
    view = finder.findRequiredView(source, R.id.video_quality_layout, "field 'mQualityLayout'");
    target.mQualityLayout = finder.castView(view, R.id.video_quality_layout, "field 'mQualityLayout'");
    view = finder.findRequiredView(source, R.id.tv_quality_1, "field 'mQualitySet1'");
    target.mQualitySet1 = finder.castView(view, R.id.tv_quality_1, "field 'mQualitySet1'");
    view = finder.findRequiredView(source, R.id.tv_quality_2, "field 'mQualitySet2'");
    target.mQualitySet2 = finder.castView(view, R.id.tv_quality_2, "field 'mQualitySet2'");
    view = finder.findRequiredView(source, R.id.tv_quality_3, "field 'mQualitySet3'");
    target.mQualitySet3 = finder.castView(view, R.id.tv_quality_3, "field 'mQualitySet3'");
    view = finder.findRequiredView(source, R.id.video_share_dialog_layout, "field 'mVideoShareDialogLayout'");
    target.mVideoShareDialogLayout = finder.castView(view, R.id.video_share_dialog_layout, "field 'mVideoShareDialogLayout'");
    view = finder.findRequiredView(source, R.id.video_end_small, "field 'mVideoEndLayoutSmall'");
    target.mVideoEndLayoutSmall = finder.castView(view, R.id.video_end_small, "field 'mVideoEndLayoutSmall'");
    view = finder.findRequiredView(source, R.id.iv_recommend, "field 'mRecommendIv'");
    target.mRecommendIv = finder.castView(view, R.id.iv_recommend, "field 'mRecommendIv'");
    view = finder.findRequiredView(source, R.id.tv_video_recommend, "field 'mRecommendTv'");
    target.mRecommendTv = finder.castView(view, R.id.tv_video_recommend, "field 'mRecommendTv'");
    // The quoted text names both the field and onClickView, because this one view serves two
    // bindings. A failed lookup reports both, and removing the id breaks the field and the click
    // handler together.
    view = finder.findRequiredView(source, R.id.recommend_image_layout, "field 'mRecommendImageLayout' and method 'onClickView'");
    // The type check is done after the lookup and before the listener is attached. A wrong widget
    // class therefore fails before any click wiring for this view happens.
    target.mRecommendImageLayout = finder.castView(view, R.id.recommend_image_layout, "field 'mRecommendImageLayout'");
    // DebouncingOnClickListener forwards a click through doClick and ignores further clicks that
    // arrive before it re-enables itself on the main thread. Rapid double taps reach onClickView
    // once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Here view is the doClick parameter, the clicked view, not the outer local of the same
        // name. Each click passes its own view even though the outer variable has been overwritten
        // many times by then.
        target.onClickView(view);
      }
    });
    // mRecommendTimeTv gets no listener, while its neighbours mRecommendImageLayout and
    // mRecommendTitleTv both get one. Taps on this view go nowhere unless the view passes them on.
    view = finder.findRequiredView(source, R.id.tv_video_recommend_time, "field 'mRecommendTimeTv'");
    target.mRecommendTimeTv = finder.castView(view, R.id.tv_video_recommend_time, "field 'mRecommendTimeTv'");
    // Like the image above, the title view both fills a field and forwards clicks. Both listeners
    // call the same onClickView, and only the View argument tells them apart.
    view = finder.findRequiredView(source, R.id.tv_video_recommend_title, "field 'mRecommendTitleTv' and method 'onClickView'");
    target.mRecommendTitleTv = finder.castView(view, R.id.tv_video_recommend_title, "field 'mRecommendTitleTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // The four mShare…Detail views repeat the pattern: field, cast, then a listener to
    // onClickView. onClickView receives one of the four views and must branch on it.
    view = finder.findRequiredView(source, R.id.share_weixin_detail, "field 'mShareWeiXinDetail' and method 'onClickView'");
    target.mShareWeiXinDetail = finder.castView(view, R.id.share_weixin_detail, "field 'mShareWeiXinDetail'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.share_circle_detail, "field 'mShareCircleDetail' and method 'onClickView'");
    target.mShareCircleDetail = finder.castView(view, R.id.share_circle_detail, "field 'mShareCircleDetail'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.share_qq_detail, "field 'mShareQqDetail' and method 'onClickView'");
    target.mShareQqDetail = finder.castView(view, R.id.share_qq_detail, "field 'mShareQqDetail'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.share_weibo_detail, "field 'mShareWeiBoDetail' and method 'onClickView'");
    target.mShareWeiBoDetail = finder.castView(view, R.id.share_weibo_detail, "field 'mShareWeiBoDetail'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // mUserInfoLayout is bound without a listener, while the three views after it, mUserImageIv,
    // mUserNameTv and mUserSubscribeTv, each forward clicks.
    view = finder.findRequiredView(source, R.id.user_info_layout, "field 'mUserInfoLayout'");
    target.mUserInfoLayout = finder.castView(view, R.id.user_info_layout, "field 'mUserInfoLayout'");
    view = finder.findRequiredView(source, R.id.iv_user_image, "field 'mUserImageIv' and method 'onClickView'");
    target.mUserImageIv = finder.castView(view, R.id.iv_user_image, "field 'mUserImageIv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'mUserNameTv' and method 'onClickView'");
    target.mUserNameTv = finder.castView(view, R.id.tv_user_name, "field 'mUserNameTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_subscribe, "field 'mUserSubscribeTv' and method 'onClickView'");
    target.mUserSubscribeTv = finder.castView(view, R.id.tv_subscribe, "field 'mUserSubscribeTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // From mTitleRight to mCollectionNumTv the views are bound as fields only. Clicks for the
    // praise and collection parts arrive through agree_layout and collection_layout further down,
    // which are bound as listeners without fields.
    view = finder.findRequiredView(source, R.id.ll_title_right, "field 'mTitleRight'");
    target.mTitleRight = finder.castView(view, R.id.ll_title_right, "field 'mTitleRight'");
    view = finder.findRequiredView(source, R.id.image_dianzan, "field 'mPraiseIv'");
    target.mPraiseIv = finder.castView(view, R.id.image_dianzan, "field 'mPraiseIv'");
    view = finder.findRequiredView(source, R.id.tv_agree_num, "field 'mAgreeNumTv'");
    target.mAgreeNumTv = finder.castView(view, R.id.tv_agree_num, "field 'mAgreeNumTv'");
    view = finder.findRequiredView(source, R.id.image_shoucang, "field 'mCollectionIv'");
    target.mCollectionIv = finder.castView(view, R.id.image_shoucang, "field 'mCollectionIv'");
    view = finder.findRequiredView(source, R.id.tv_collection_num, "field 'mCollectionNumTv'");
    target.mCollectionNumTv = finder.castView(view, R.id.tv_collection_num, "field 'mCollectionNumTv'");
    // mShareIv is the only view in this run that is both a field and a click source.
    view = finder.findRequiredView(source, R.id.image_share, "field 'mShareIv' and method 'onClickView'");
    target.mShareIv = finder.castView(view, R.id.image_share, "field 'mShareIv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // The portrait group has the same shape: two icons with two counts, bound as fields only.
    // Their clicks come from agree_layout_portrait and collection_layout_portrait, registered near
    // the end.
    view = finder.findRequiredView(source, R.id.video_opera_portrait_layout, "field 'mOperaPortraitLayout'");
    target.mOperaPortraitLayout = finder.castView(view, R.id.video_opera_portrait_layout, "field 'mOperaPortraitLayout'");
    view = finder.findRequiredView(source, R.id.iv_agree_portrait, "field 'mPraisePortraitIv'");
    target.mPraisePortraitIv = finder.castView(view, R.id.iv_agree_portrait, "field 'mPraisePortraitIv'");
    view = finder.findRequiredView(source, R.id.tv_agree_portrait_num, "field 'mAgreePortraitNumTv'");
    target.mAgreePortraitNumTv = finder.castView(view, R.id.tv_agree_portrait_num, "field 'mAgreePortraitNumTv'");
    view = finder.findRequiredView(source, R.id.iv_collection_portrait, "field 'mCollectionPortraitIv'");
    target.mCollectionPortraitIv = finder.castView(view, R.id.iv_collection_portrait, "field 'mCollectionPortraitIv'");
    view = finder.findRequiredView(source, R.id.tv_collection_portrait_num, "field 'mCollectionPortraitNumTv'");
    target.mCollectionPortraitNumTv = finder.castView(view, R.id.tv_collection_portrait_num, "field 'mCollectionPortraitNumTv'");
    // Fields from mVideoEndLandLayout to mResumeLandIv form a run bound in this order. Views with
    // listeners in this run are mEndLandBackIv, the four user views and mResumeLandIv.
    view = finder.findRequiredView(source, R.id.video_end_land_layout, "field 'mVideoEndLandLayout'");
    target.mVideoEndLandLayout = finder.castView(view, R.id.video_end_land_layout, "field 'mVideoEndLandLayout'");
    view = finder.findRequiredView(source, R.id.video_end_land_top_layout, "field 'mEndLandTopLayout'");
    target.mEndLandTopLayout = finder.castView(view, R.id.video_end_land_top_layout, "field 'mEndLandTopLayout'");
    view = finder.findRequiredView(source, R.id.user_info_land_layout, "field 'mUserInfoLandLayout'");
    target.mUserInfoLandLayout = finder.castView(view, R.id.user_info_land_layout, "field 'mUserInfoLandLayout'");
    view = finder.findRequiredView(source, R.id.tv_end_land_title, "field 'mEndLandTitleTv'");
    target.mEndLandTitleTv = finder.castView(view, R.id.tv_end_land_title, "field 'mEndLandTitleTv'");
    // iv_back_land has a listener like any other view, so a back action here is handled in
    // onClickView and not by a separate callback.
    view = finder.findRequiredView(source, R.id.iv_back_land, "field 'mEndLandBackIv' and method 'onClickView'");
    target.mEndLandBackIv = finder.castView(view, R.id.iv_back_land, "field 'mEndLandBackIv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_user_image_land, "field 'mUserImageLandIv' and method 'onClickView'");
    target.mUserImageLandIv = finder.castView(view, R.id.iv_user_image_land, "field 'mUserImageLandIv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_name_land, "field 'mUserNameLandTv' and method 'onClickView'");
    target.mUserNameLandTv = finder.castView(view, R.id.tv_user_name_land, "field 'mUserNameLandTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_subscribe_land, "field 'mUserSubscribeLandTv' and method 'onClickView'");
    target.mUserSubscribeLandTv = finder.castView(view, R.id.tv_subscribe_land, "field 'mUserSubscribeLandTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // mUserDescLandTv forwards clicks like the other land user views. Tapping the description,
    // image, name or subscribe view all calls onClickView with a different View.
    view = finder.findRequiredView(source, R.id.tv_user_desc_land, "field 'mUserDescLandTv' and method 'onClickView'");
    target.mUserDescLandTv = finder.castView(view, R.id.tv_user_desc_land, "field 'mUserDescLandTv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // The land agree and collection icons and counts are fields only. Their clicks come from
    // agree_layout_land and collection_layout_land below.
    view = finder.findRequiredView(source, R.id.video_share_land_layout, "field 'mVideoShareLandLayout'");
    target.mVideoShareLandLayout = finder.castView(view, R.id.video_share_land_layout, "field 'mVideoShareLandLayout'");
    view = finder.findRequiredView(source, R.id.iv_agree_land, "field 'mAgreeLandIv'");
    target.mAgreeLandIv = finder.castView(view, R.id.iv_agree_land, "field 'mAgreeLandIv'");
    view = finder.findRequiredView(source, R.id.tv_agree_land_num, "field 'mAgreeNumLandTv'");
    target.mAgreeNumLandTv = finder.castView(view, R.id.tv_agree_land_num, "field 'mAgreeNumLandTv'");
    view = finder.findRequiredView(source, R.id.iv_collection_land, "field 'mCollectionLandIv'");
    target.mCollectionLandIv = finder.castView(view, R.id.iv_collection_land, "field 'mCollectionLandIv'");
    view = finder.findRequiredView(source, R.id.tv_collection_land_num, "field 'mCollectionNumLandTv'");
    target.mCollectionNumLandTv = finder.castView(view, R.id.tv_collection_land_num, "field 'mCollectionNumLandTv'");
    // mResumeLandIv is both a field and a click source. resume_button_small, further down,
    // forwards clicks but keeps no field.
    view = finder.findRequiredView(source, R.id.resume_button_land, "field 'mResumeLandIv' and method 'onClickView'");
    target.mResumeLandIv = finder.castView(view, R.id.resume_button_land, "field 'mResumeLandIv'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // The last three fields need no listener. mRecommendLandRv and mVideoRemindView are still
    // required lookups, so their ids must be present.
    view = finder.findRequiredView(source, R.id.recommend_list_layout, "field 'mRecommendListLayout'");
    target.mRecommendListLayout = finder.castView(view, R.id.recommend_list_layout, "field 'mRecommendListLayout'");
    view = finder.findRequiredView(source, R.id.rv_recommend_land, "field 'mRecommendLandRv'");
    target.mRecommendLandRv = finder.castView(view, R.id.rv_recommend_land, "field 'mRecommendLandRv'");
    view = finder.findRequiredView(source, R.id.video_remind_view, "field 'mVideoRemindView'");
    target.mVideoRemindView = finder.castView(view, R.id.video_remind_view, "field 'mVideoRemindView'");
    // From here on, views are looked up only to attach a listener. No field stores them, so unbind
    // has nothing to clear for these 18 ids. The quoted text mentions only the method, so a
    // missing id is reported as a missing onClickView binding.
    view = finder.findRequiredView(source, R.id.image_layout, "method 'onClickView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // resume_button_small is required even though no field holds it, because findRequiredView
    // throws if it is absent, just as for field bindings.
    view = finder.findRequiredView(source, R.id.resume_button_small, "method 'onClickView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // The five video_share_land_* ids forward clicks and keep no field. onClickView sees these
    // views only through the doClick argument.
    view = finder.findRequiredView(source, R.id.video_share_land_wechat, "method 'onClickView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.video_share_land_circle, "method 'onClickView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.video_share_land_qq, "method 'onClickView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.video_share_land_sina, "method 'onClickView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.video_share_land_more, "method 'onClickView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // The four share_*_detail_land views are the listener-only counterparts of the mShare…Detail
    // fields bound earlier. The same handler receives both sets, so the View argument must tell
    // them apart.
    view = finder.findRequiredView(source, R.id.share_weixin_detail_land, "method 'onClickView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.share_circle_detail_land, "method 'onClickView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.share_qq_detail_land, "method 'onClickView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.share_weibo_detail_land, "method 'onClickView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // agree_layout and collection_layout take clicks for the fields mPraiseIv and mCollectionIv
    // bound earlier; those icon views have no listeners of their own.
    view = finder.findRequiredView(source, R.id.agree_layout, "method 'onClickView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.collection_layout, "method 'onClickView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // The land and portrait agree and collection layouts follow the same split, with containers as
    // click sources and icons and counts as fields.
    view = finder.findRequiredView(source, R.id.agree_layout_land, "method 'onClickView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.collection_layout_land, "method 'onClickView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.agree_layout_portrait, "method 'onClickView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    view = finder.findRequiredView(source, R.id.collection_layout_portrait, "method 'onClickView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
    // share_layout_portrait is the last lookup. Because lookups fail in order, a missing id here
    // is only found after all 76 fields and 33 listeners are already in place.
    view = finder.findRequiredView(source, R.id.share_layout_portrait, "method 'onClickView'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickView(view);
      }
    });
  }

  /**
   * Clears the fields bind assigned, in the same order. It does not remove click listeners or look
   * at source, and the anonymous listeners still hold target. A click after unbind still calls
   * onClickView, where the cleared fields read as null.
   */
  @Override
  public void unbind(T target) {
    // Each view field is set to null so that target stops referencing the view hierarchy.
    // Listener-only views were never stored, so none appear here.
    target.mVideoMaskView = null;
    target.mPlayPauseSmallTv = null;
    target.mBottomSpace1 = null;
    target.mBottomSpace2 = null;
    target.mBottomSpace3 = null;
    target.mBottomSpace4 = null;
    target.mBottomSpace5 = null;
    target.mSpeedTv = null;
    target.mSpeedToastTv = null;
    target.mSpeedHorizontalLayout = null;
    target.mSpeedHorizontalSet1 = null;
    target.mSpeedHorizontalSet2 = null;
    target.mSpeedHorizontalSet3 = null;
    target.mSpeedHorizontalSet4 = null;
    target.mSpeedHorizontalSet5 = null;
    target.mSpeedHorizontalSet6 = null;
    target.mSpeedVerticalLayout = null;
    target.mSpeedVerticalSet1 = null;
    target.mSpeedVerticalSet2 = null;
    target.mSpeedVerticalSet3 = null;
    target.mSpeedVerticalSet4 = null;
    target.mSpeedVerticalSet5 = null;
    target.mSpeedVerticalSet6 = null;
    // mVideoProgressTips is cleared like the rest, although bind stored it as a plain View without
    // a cast.
    target.mVideoProgressTips = null;
    target.mDialogSeekTime = null;
    target.mDialogTotalTime = null;
    target.mVideoTipsView = null;
    target.mQualityTv = null;
    target.mQualityLayout = null;
    target.mQualitySet1 = null;
    target.mQualitySet2 = null;
    target.mQualitySet3 = null;
    target.mVideoShareDialogLayout = null;
    target.mVideoEndLayoutSmall = null;
    target.mRecommendIv = null;
    target.mRecommendTv = null;
    target.mRecommendImageLayout = null;
    target.mRecommendTimeTv = null;
    target.mRecommendTitleTv = null;
    target.mShareWeiXinDetail = null;
    target.mShareCircleDetail = null;
    target.mShareQqDetail = null;
    target.mShareWeiBoDetail = null;
    target.mUserInfoLayout = null;
    target.mUserImageIv = null;
    target.mUserNameTv = null;
    target.mUserSubscribeTv = null;
    target.mTitleRight = null;
    target.mPraiseIv = null;
    target.mAgreeNumTv = null;
    target.mCollectionIv = null;
    target.mCollectionNumTv = null;
    target.mShareIv = null;
    target.mOperaPortraitLayout = null;
    target.mPraisePortraitIv = null;
    target.mAgreePortraitNumTv = null;
    target.mCollectionPortraitIv = null;
    target.mCollectionPortraitNumTv = null;
    target.mVideoEndLandLayout = null;
    target.mEndLandTopLayout = null;
    target.mUserInfoLandLayout = null;
    target.mEndLandTitleTv = null;
    target.mEndLandBackIv = null;
    target.mUserImageLandIv = null;
    target.mUserNameLandTv = null;
    target.mUserSubscribeLandTv = null;
    target.mUserDescLandTv = null;
    target.mVideoShareLandLayout = null;
    target.mAgreeLandIv = null;
    target.mAgreeNumLandTv = null;
    target.mCollectionLandIv = null;
    target.mCollectionNumLandTv = null;
    target.mResumeLandIv = null;
    target.mRecommendListLayout = null;
    target.mRecommendLandRv = null;
    // mVideoRemindView is the last field assigned in bind, so this list and bind's field
    // assignments line up one to one. A field added to bind needs a matching line here.
    target.mVideoRemindView = null;
  }
}
