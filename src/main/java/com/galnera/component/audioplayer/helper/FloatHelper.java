/*
 * Runs a floating audio-player bubble (HXFloatView) drawn over the app's activities with the
 * FloatWindow library, always found through one fixed tag. initialize stores the application
 * context, creates the view and builds the window once. show skips certain activity types on top
 * of the stack, then either shows the window and logs exposure, or posts an event asking for the
 * overlay permission. In both cases it then refreshes the view and registers this object with
 * AudioPlayerManager so onProgress and onStatus keep the bubble in sync. destroy hides the window,
 * moves it back to a start position after 100 ms and drops the listener. While the bubble is
 * shown, a lifecycle callback releases the player when a listed activity is created. The singleton
 * keeps the view across calls, so initialize must run before anything touches view.
 */
package com.galnera.component.audioplayer.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.component.ActivityManager;
import com.galnera.component.audio.ui.HXAudioPlayActivity;
import com.galnera.component.audio.ui.HXFloatView;
import com.galnera.component.audioplayer.AudioPlayerListener;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.event.Event;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.logic.v2.HXLog;
import com.galnera.component.ha.logic.v2.HXLogBuilder;
import com.galnera.component.lifecycle.AbstractActivityLifecycleCallbacks;
import com.galnera.component.lifecycle.LifecycleCore;
import com.galnera.component.video.player.VideoPlayer24FullActivity;
import com.galnera.component.video.player.VideoPlayerAdActivity;
import com.galnera.component.video.player.VideoPlayerFullActivity;
import com.galnera.module.ad.AdOverlayActivity;
import com.galnera.module.audiovisual.VisualVideoFeedActivity;
import com.galnera.module.live.liveroom.miniwindow.LiveWindow;
import com.galnera.module.live.record.LiveRecordActivity;
import com.galnera.module.live.rtc.DroidRtcActivity;
import com.galnera.module.news.ad.AdVideoDetailActivity;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.LogUtil;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;
import com.yhao.floatwindow.IFloatWindowImpl;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.floatwindow.FloatWindowPermission;

public class FloatHelper implements AudioPlayerListener {
    private static class SingletonHolder {
        private static final FloatHelper INSTANCE = new FloatHelper();
    }

    /**
     * Every method finds the window by this tag; FloatWindow.get returns null until init has built
     * it.
     */
    public static final String M_FLOAT_VIEW_TAG = "audio_float_window";

    public static FloatHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Holds the application context, not an activity, because initialize converts whatever it
     * receives.
     */
    private Context context;
    private HXFloatView view;
    /**
     * Snapshot of the current audio, refreshed in show and showInternal and read by both exposure
     * logs.
     */
    private HXAudioInfo mCurrentAudio;

    /**
     * When the lifecycle callback sees one of these classes being created, it releases the audio
     * player.
     */
    private final Class<?>[] mDestroyActivities = new Class[]{
            LiveRecordActivity.class,
            DroidRtcActivity.class,
            LiveRecordActivity.class,
            VisualVideoFeedActivity.class,
    };

    private FloatHelper() {

    }


    public void setMarkType(int markType) {

    }

    /**
     * Percentage comes from the current audio, not from arguments: playProgress 30 with duration
     * 120 gives 0.25, so the bar gets 25.
     */
    public void setProgress() {
        HXAudioInfo audioInfo = AudioPlayerManager.getInstance().getCurrentAudio();
        if (ObjectUtils.isNotEmpty(audioInfo)) {
            float progress = (float) audioInfo.playProgress / audioInfo.duration;
            view.setProgress(progress * 100);
        }
    }

    /**
     * The view is built with the context passed in, while only its application context is kept. A
     * null context throws NullPointerException, which is printed and leaves the fields unset.
     * Returns this so calls can be chained.
     */
    public FloatHelper initialize(Context context) {
        try {
            this.context = context.getApplicationContext();
            view = new HXFloatView(context);
            init();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return this;
    }

    public void setShowBottomFloatBar(boolean isShow) {

    }

    /**
     * 隐藏播放浮标
     */
    public void hide() {
        // Hides and disables the window but keeps it registered under the tag, so a later show
        // reuses it.
        IFloatWindow iFloatWindow = FloatWindow.get(M_FLOAT_VIEW_TAG);
        if (iFloatWindow != null) {
            iFloatWindow.hide();
            iFloatWindow.setEnable(false);
        }
    }

    /**
     * 销毁播放浮标
     */
    public void destroy() {
        IFloatWindow iFloatWindow = FloatWindow.get(M_FLOAT_VIEW_TAG);
        // Only the concrete implementation exposes the animator and position setters used below,
        // so other window types are not repositioned.
        if (iFloatWindow instanceof IFloatWindowImpl) {
            final IFloatWindowImpl floatWindowImpl = (IFloatWindowImpl) iFloatWindow;
            floatWindowImpl.hide();
            floatWindowImpl.setEnable(false);
            // The move runs 100 ms later on the main thread with animation off, so the hidden
            // window jumps straight to its start spot.
            App.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        floatWindowImpl.setAnimatorEnabled(false);
                        floatWindowImpl.updateX(0);
                        int mScreenHeight = ScreenUtils.getScreenHeight();
                        int navigationBarHeight = AppUtils.getNavigationBarHeight((Activity) context);
                        int statusBarHeight = AppUtils.getStatusBarHeight((Activity) context);
                        // The Y target is 80% of the screen height left after removing the
                        // navigation and status bars: for example 2000 - 100 - 60 = 1840, and 1840
                        // * 0.8 = 1472.
                        mScreenHeight = mScreenHeight - navigationBarHeight - statusBarHeight;
                        floatWindowImpl.updateY((int) (mScreenHeight * 0.8));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, 100);

        }

        // The listener is removed even when no window existed, so progress and status callbacks
        // stop updating the view.
        AudioPlayerManager.getInstance().removeListener(this);
    }

    public void reset() {
        IFloatWindow iFloatWindow = FloatWindow.get(M_FLOAT_VIEW_TAG);
        if (iFloatWindow != null) {
            iFloatWindow.reset();
        }
    }

    public void darkModeChange() {
        view.darkModeChange(Global.DAY_MODE);
    }

    public void show() {
        try {
            // These activities never get the bubble; returning here also skips the view refresh
            // and listener registration below.
            BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();
            if (activity instanceof VideoPlayerAdActivity
                    || activity instanceof VideoPlayerFullActivity
                    || activity instanceof VideoPlayer24FullActivity
                    || activity instanceof HXAudioPlayActivity)
                return;

            mCurrentAudio = AudioPlayerManager.getInstance().getCurrentAudio();
            // Without the overlay permission, the window stays hidden, but the view is still
            // updated and the listener still added below.
            if (FloatWindowPermission.hasPermission(context)) {
                showInternal();
                exposureFloat();
            } else {
                // Posts a named EventBus action so that the permission dialog can be requested.
                EventBus.getDefault().post(new Event("com.galnera.action.actions_show_req_permission_dialog"));
            }

            if (view != null && mCurrentAudio != null) {
                // A playing track gets the animated image; a paused one gets a static image plus
                // an info refresh.
                if (mCurrentAudio.isPlaying()) {
                    view.playWithImage(mCurrentAudio.getPicPath());
                } else {
                    view.setImage(mCurrentAudio.getPicPath());
                    view.refreshInfo();
                }
            }
            AudioPlayerManager.getInstance().addListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showInternal() {
        try {
            mCurrentAudio = AudioPlayerManager.getInstance().getCurrentAudio();
            // When no window exists yet, init() builds one, but this local stays null, so the
            // window is first shown on a later call.
            IFloatWindowImpl floatWindow = (IFloatWindowImpl) FloatWindow.get(M_FLOAT_VIEW_TAG);
            if (floatWindow == null) init();
            // All of these steps run only on the move from hidden to shown: the live-room mini
            // window is closed and the lifecycle callback is registered each time.
            if (floatWindow != null && !floatWindow.isShow()) {
                floatWindow.setAnimatorEnabled(true);
                floatWindow.show();
                floatWindowExposure();
                LiveWindow.getInstance().closeMiniWindow();
                floatWindow.setEnable(true);
                LifecycleCore.get().register(mAbstractActivityLifecycleCallbacks);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * On each activity creation, checks the class against mDestroyActivities. At the first match
     * it releases the player and unregisters itself, so it fires at most once per registration.
     */
    private AbstractActivityLifecycleCallbacks mAbstractActivityLifecycleCallbacks = new AbstractActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // 录制和直播销毁
            for (Class<?> destroyActivity : mDestroyActivities) {
                if (destroyActivity.isInstance(activity)) {
                    AudioPlayerManager.getInstance().release();
                    LifecycleCore.get().unregister(mAbstractActivityLifecycleCallbacks);
                    return;
                }
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public void requestPermission() {
        IFloatWindow iFloatWindow = FloatWindow.get(M_FLOAT_VIEW_TAG);
        if (iFloatWindow != null) {
            iFloatWindow.requestPermission();
        }
    }

    @Deprecated
    private void floatWindowExposure() {
        try {
            if (null == this.mCurrentAudio) return;
            final HXLogBuilder hxLogBuilder = HXLog.builder()
                    .detachPage()
                    .setCurrentPage("audio_remind_tier")
                    .setActionType(8)
                    .setEventName("audio_notice_banner_imp")
                    .addCustomParam("content_id", String.valueOf(mCurrentAudio.audio_id))
                    .addCustomParam("column_id", String.valueOf(mCurrentAudio.audioColumnId));
            if (ObjectUtils.isNotEmpty(mCurrentAudio.aid)) {
                hxLogBuilder.addCustomParam("aid", mCurrentAudio.aid);
            }
            HaAgent.onEvent(hxLogBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs a module exposure event tagged with the top activity's page name, or an empty page name
     * when the top activity is not a BaseActivity. It is skipped when there is no current audio.
     */
    private void exposureFloat() {
        try {
            if (null == this.mCurrentAudio)
                return;
            final Activity currentActivity = ActivityManager.getInstance().getStackTopActivity();
            String galneraPostPage = "";
            if (currentActivity instanceof BaseActivity) {
                galneraPostPage = ((BaseActivity) currentActivity).getCurrentPageName();
            }
            final String audioId = String.valueOf(mCurrentAudio.audio_id);
            final String column_id = String.valueOf(mCurrentAudio.audioColumnId);
            final HXLogBuilder hxLogBuilder = HXLog.builder()
                    .detachPage()
                    .setCurrentPage(galneraPostPage)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .addCustomParam("page_position", "音频播放浮窗")
                    .addCustomParam("audio_id", audioId)
                    .addCustomParam("audio_column_id", column_id);
            HaAgent.onEvent(hxLogBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Returns false when the window has not been built yet.
     */
    public boolean isShow() {
        IFloatWindowImpl floatWindow = (IFloatWindowImpl) FloatWindow.get(M_FLOAT_VIEW_TAG);
        return floatWindow != null && floatWindow.isShow();
    }

    /**
     * Builds the window only if none exists under the tag. It uses the shared view, disables
     * showing outside the app, and has FloatWindow hide the window by itself on the listed
     * activity classes. Any build failure is turned into the float-permission-failure event.
     */
    private void init() {
        try {
            if (FloatWindow.get(M_FLOAT_VIEW_TAG) == null) {
                FloatWindow.with(App.getInstance())
                        .setView(view)
                        .setTag(M_FLOAT_VIEW_TAG)
                        .setX(0, 0.0f)
                        .setY(1, 0.8f)
                        .setMoveType(3)
                        .setDesktopShow(false)
                        .setNotDisplayActivities(
                                VideoPlayerFullActivity.class,
                                VideoPlayer24FullActivity.class,
                                VideoPlayerAdActivity.class,
                                HXAudioPlayActivity.class,
                                AdOverlayActivity.class,
                                AdVideoDetailActivity.class
                        )
                        .build();
            }
        } catch (Exception e) {
            EventBus.getDefault().post(new Event("com.galnera.action.actions_req_float_permission_fail"));
        }
    }


    @Override
    public void onProgress(int playProgress, int duration) {
        HXAudioInfo audioInfo = AudioPlayerManager.getInstance().getCurrentAudio();
        if (ObjectUtils.isNotEmpty(audioInfo)) {
            float progress = (float) audioInfo.playProgress / audioInfo.duration;
            view.setProgress(progress * 100);
        }
    }

    @Override
    public void onStatus(int status) {
        AudioPlayerManager instance = AudioPlayerManager.getInstance();
        HXAudioInfo info = instance.getCurrentAudio();
        if (instance.isPlaying()) {
            view.playWithImage(info.getPicPath());
        } else {
            view.refreshInfo();
        }
    }

    @Override
    public void onCacheProgress(File cacheFile, String url, int percent) {

    }

    @Override
    public void onError(String error) {
        LogUtil.i("FloatHelper", error);
    }
}
