/*
 * Connects every view field of DroidRtcFragment to its view in the layout, wires the close
 * button's click to the fragment, and later clears those fields. bind looks up each id through the
 * finder, checks its type, and assigns it to the target. unbind sets the same fields back to null.
 * bind must run after the target's view hierarchy exists. unbind follows when those views go away,
 * so the fragment stops holding them.
 */
package com.galnera.module.live.rtc;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.CountDownView;
import com.galnera.widget.LiveInteractiveView;
import com.galnera.widget.SignalAnimationView;

/**
 * Generic over T, so any subclass of DroidRtcFragment gets the same assignments. The binder keeps
 * no state of its own; the constructor does nothing.
 */
public class DroidRtcFragment$$ViewBinder<T extends DroidRtcFragment> implements ButterKnife.ViewBinder<T> {
    public DroidRtcFragment$$ViewBinder() {
    }

    /**
     * target is final because the anonymous click listener below captures it and calls
     * target.onClick long after bind returns.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent instead of returning null, and castView
        // then checks the view against the field's type. The quoted text names the field in either
        // error, so a layout that loses or retypes an id fails here at bind time.
        target.mDroidRtcRootLayout = (FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.droid_rtc_root_layout, "field 'mDroidRtcRootLayout'"), R.id.droid_rtc_root_layout, "field 'mDroidRtcRootLayout'");
        target.mTrackWindowFullScreen = (UserTrackViewFullScreen)finder.castView((View)finder.findRequiredView(source, R.id.track_window_full_screen, "field 'mTrackWindowFullScreen'"), R.id.track_window_full_screen, "field 'mTrackWindowFullScreen'");
        target.mTrackWindowA = (UserTrackView)finder.castView((View)finder.findRequiredView(source, R.id.track_window_a, "field 'mTrackWindowA'"), R.id.track_window_a, "field 'mTrackWindowA'");
        target.mTrackWindowB = (UserTrackView)finder.castView((View)finder.findRequiredView(source, R.id.track_window_b, "field 'mTrackWindowB'"), R.id.track_window_b, "field 'mTrackWindowB'");
        target.mTrackWindowC = (UserTrackView)finder.castView((View)finder.findRequiredView(source, R.id.track_window_c, "field 'mTrackWindowC'"), R.id.track_window_c, "field 'mTrackWindowC'");
        target.mCountDownView = (CountDownView)finder.castView((View)finder.findRequiredView(source, R.id.rtc_count_down, "field 'mCountDownView'"), R.id.rtc_count_down, "field 'mCountDownView'");
        // mStatusBarView, mInteractiveZoneLayout and mLiveStatusLayout are plain View fields, so
        // these three skip castView and need only the required lookup.
        target.mStatusBarView = (View)finder.findRequiredView(source, R.id.status_bar_view, "field 'mStatusBarView'");
        target.mRtcTitleTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_title, "field 'mRtcTitleTv'"), R.id.tv_title, "field 'mRtcTitleTv'");
        target.mRtcStatusTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_rtc_status, "field 'mRtcStatusTv'"), R.id.tv_rtc_status, "field 'mRtcStatusTv'");
        // The close view is needed twice, for the field and for the listener, so it is looked up
        // once into a local. The description names both uses, so a missing id reports both.
        View view = (View)finder.findRequiredView(source, R.id.iv_close, "field 'mCloseIv' and method 'onClick'");
        target.mCloseIv = (ImageView)finder.castView(view, R.id.iv_close, "field 'mCloseIv'");
        // DebouncingOnClickListener ignores clicks that follow an accepted one too quickly, so a
        // fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mVoiceIv = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_voice, "field 'mVoiceIv'"), R.id.iv_voice, "field 'mVoiceIv'");
        target.mCommentIv = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_comment, "field 'mCommentIv'"), R.id.iv_comment, "field 'mCommentIv'");
        target.mBeautyIv = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_beauty, "field 'mBeautyIv'"), R.id.iv_beauty, "field 'mBeautyIv'");
        target.mFlashIv = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_flash, "field 'mFlashIv'"), R.id.iv_flash, "field 'mFlashIv'");
        target.mCameraIv = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_camera, "field 'mCameraIv'"), R.id.iv_camera, "field 'mCameraIv'");
        target.mInteractiveZoneLayout = (View)finder.findRequiredView(source, R.id.interactive_zone_layout, "field 'mInteractiveZoneLayout'");
        target.mLiveStatusLayout = (View)finder.findRequiredView(source, R.id.live_status_layout, "field 'mLiveStatusLayout'");
        target.mLiveStatusTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_live_status, "field 'mLiveStatusTv'"), R.id.tv_live_status, "field 'mLiveStatusTv'");
        target.mLiveInteractiveView = (LiveInteractiveView)finder.castView((View)finder.findRequiredView(source, R.id.live_interactive_view, "field 'mLiveInteractiveView'"), R.id.live_interactive_view, "field 'mLiveInteractiveView'");
        target.mInteractiveHolderTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_interactive_holder, "field 'mInteractiveHolderTv'"), R.id.tv_interactive_holder, "field 'mInteractiveHolderTv'");
        target.mNotifyTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_notify, "field 'mNotifyTv'"), R.id.tv_notify, "field 'mNotifyTv'");
        target.mPeopleNumTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_people_num, "field 'mPeopleNumTv'"), R.id.tv_people_num, "field 'mPeopleNumTv'");
        target.mDurationTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_duration, "field 'mDurationTv'"), R.id.tv_duration, "field 'mDurationTv'");
        target.mLiveLoadingView = (SignalAnimationView)finder.castView((View)finder.findRequiredView(source, R.id.live_loading_view, "field 'mLiveLoadingView'"), R.id.live_loading_view, "field 'mLiveLoadingView'");
    }

    /**
     * Nulls each field assigned in bind, in the same order, so the fragment keeps no reference to
     * the old views. It does not touch the close view's listener.
     */
    @Override
    public void unbind(T target) {
        target.mDroidRtcRootLayout = null;
        target.mTrackWindowFullScreen = null;
        target.mTrackWindowA = null;
        target.mTrackWindowB = null;
        target.mTrackWindowC = null;
        target.mCountDownView = null;
        target.mStatusBarView = null;
        target.mRtcTitleTv = null;
        target.mRtcStatusTv = null;
        target.mCloseIv = null;
        target.mVoiceIv = null;
        target.mCommentIv = null;
        target.mBeautyIv = null;
        target.mFlashIv = null;
        target.mCameraIv = null;
        target.mInteractiveZoneLayout = null;
        target.mLiveStatusLayout = null;
        target.mLiveStatusTv = null;
        target.mLiveInteractiveView = null;
        target.mInteractiveHolderTv = null;
        target.mNotifyTv = null;
        target.mPeopleNumTv = null;
        target.mDurationTv = null;
        target.mLiveLoadingView = null;
    }
}
