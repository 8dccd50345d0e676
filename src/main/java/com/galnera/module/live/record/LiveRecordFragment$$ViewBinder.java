/*
 * Connects each annotated view field of LiveRecordFragment to the view with the matching id under
 * the given source, and later clears them all. bind looks up each id with findRequiredView. Fields
 * of a specific widget type are then narrowed through castView, while plain View fields take the
 * lookup result directly. Each of the 24 fields set in bind is reset to null in unbind, so after
 * unbind the fragment's own null checks on these views hold.
 */
package com.galnera.module.live.record;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.CountDownView;
import com.galnera.widget.LiveInteractiveView;
import com.galnera.widget.SignalAnimationView;

public class LiveRecordFragment$$ViewBinder<T extends LiveRecordFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Every view is required. ButterKnife's Finder throws when an id is missing, or when castView
     * meets a view of another type. The quoted description names the field in that error, and one
     * missing id stops the whole bind. The local view only holds a result between its lookup and
     * its cast.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each typed field follows this pair: look up surface_view, then cast it to GLSurfaceView.
        // Both calls report field 'mSurfaceView' if they fail.
        view = finder.findRequiredView(source, R.id.surface_view, "field 'mSurfaceView'");
        target.mSurfaceView = (GLSurfaceView) finder.castView(view, R.id.surface_view, "field 'mSurfaceView'");
        // Fields declared as plain View skip castView, since no narrowing is needed.
        target.mStatusBarView = finder.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBarView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
        target.mTitleTv = (TextView) finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
        view = finder.findRequiredView(source, R.id.iv_close, "field 'mCloseIv'");
        target.mCloseIv = (ImageView) finder.castView(view, R.id.iv_close, "field 'mCloseIv'");
        view = finder.findRequiredView(source, R.id.iv_voice, "field 'mVoiceIv'");
        target.mVoiceIv = (ImageView) finder.castView(view, R.id.iv_voice, "field 'mVoiceIv'");
        view = finder.findRequiredView(source, R.id.iv_comment, "field 'mCommentIv'");
        target.mCommentIv = (ImageView) finder.castView(view, R.id.iv_comment, "field 'mCommentIv'");
        view = finder.findRequiredView(source, R.id.iv_beauty, "field 'mBeautyIv'");
        target.mBeautyIv = (ImageView) finder.castView(view, R.id.iv_beauty, "field 'mBeautyIv'");
        view = finder.findRequiredView(source, R.id.iv_flash, "field 'mFlashIv'");
        target.mFlashIv = (ImageView) finder.castView(view, R.id.iv_flash, "field 'mFlashIv'");
        view = finder.findRequiredView(source, R.id.iv_camera, "field 'mCameraIv'");
        target.mCameraIv = (ImageView) finder.castView(view, R.id.iv_camera, "field 'mCameraIv'");
        view = finder.findRequiredView(source, R.id.live_count_down, "field 'mCountDownView'");
        target.mCountDownView = (CountDownView) finder.castView(view, R.id.live_count_down, "field 'mCountDownView'");
        target.mCommentAreaView = finder.findRequiredView(source, R.id.ll_comment_area, "field 'mCommentAreaView'");
        target.mInteractiveZoneLayout = finder.findRequiredView(source, R.id.interactive_zone_layout, "field 'mInteractiveZoneLayout'");
        view = finder.findRequiredView(source, R.id.live_interactive_view, "field 'mLiveInteractiveView'");
        target.mLiveInteractiveView = (LiveInteractiveView) finder.castView(view, R.id.live_interactive_view, "field 'mLiveInteractiveView'");
        view = finder.findRequiredView(source, R.id.tv_interactive_holder, "field 'mInteractiveHolderTv'");
        target.mInteractiveHolderTv = (TextView) finder.castView(view, R.id.tv_interactive_holder, "field 'mInteractiveHolderTv'");
        target.mLiveStatusLayout = finder.findRequiredView(source, R.id.live_status_layout, "field 'mLiveStatusLayout'");
        view = finder.findRequiredView(source, R.id.tv_live_status, "field 'mLiveStatusTv'");
        target.mLiveStatusTv = (TextView) finder.castView(view, R.id.tv_live_status, "field 'mLiveStatusTv'");
        view = finder.findRequiredView(source, R.id.tv_notify, "field 'mNotifyTv'");
        target.mNotifyTv = (TextView) finder.castView(view, R.id.tv_notify, "field 'mNotifyTv'");
        view = finder.findRequiredView(source, R.id.tv_notify_land, "field 'mNotifyLandTv'");
        target.mNotifyLandTv = (TextView) finder.castView(view, R.id.tv_notify_land, "field 'mNotifyLandTv'");
        view = finder.findRequiredView(source, R.id.tv_people_num, "field 'mPeopleNumTv'");
        target.mPeopleNumTv = (TextView) finder.castView(view, R.id.tv_people_num, "field 'mPeopleNumTv'");
        view = finder.findRequiredView(source, R.id.tv_duration, "field 'mDurationTv'");
        target.mDurationTv = (TextView) finder.castView(view, R.id.tv_duration, "field 'mDurationTv'");
        view = finder.findRequiredView(source, R.id.live_loading_view, "field 'mLiveLoadingView'");
        target.mLiveLoadingView = (SignalAnimationView) finder.castView(view, R.id.live_loading_view, "field 'mLiveLoadingView'");
        target.mMaskView = finder.findRequiredView(source, R.id.mask_view, "field 'mMaskView'");
        target.mTopMaskView = finder.findRequiredView(source, R.id.top_mask_view, "field 'mTopMaskView'");
        target.mBottomMaskView = finder.findRequiredView(source, R.id.bottom_mask_view, "field 'mBottomMaskView'");
    }

    /**
     * Drops every reference that bind stored, so the fragment no longer holds the old views. Any
     * code that runs afterwards sees null, which is why the fragment guards fields such as
     * mDurationTv and mLiveInteractiveView before use.
     */
    @Override
    public void unbind(T target) {
        target.mSurfaceView = null;
        target.mStatusBarView = null;
        target.mTitleTv = null;
        target.mCloseIv = null;
        target.mVoiceIv = null;
        target.mCommentIv = null;
        target.mBeautyIv = null;
        target.mFlashIv = null;
        target.mCameraIv = null;
        target.mCountDownView = null;
        target.mCommentAreaView = null;
        target.mInteractiveZoneLayout = null;
        target.mLiveInteractiveView = null;
        target.mInteractiveHolderTv = null;
        target.mLiveStatusLayout = null;
        target.mLiveStatusTv = null;
        target.mNotifyTv = null;
        target.mNotifyLandTv = null;
        target.mPeopleNumTv = null;
        target.mDurationTv = null;
        target.mLiveLoadingView = null;
        target.mMaskView = null;
        target.mTopMaskView = null;
        target.mBottomMaskView = null;
    }
}
