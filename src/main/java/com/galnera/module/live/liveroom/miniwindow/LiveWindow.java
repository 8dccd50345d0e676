/*
 * Manages a single floating mini window that plays live video over the app, using the FloatWindow
 * library keyed by the binder's tag. initFloatWindow builds the window once and captures its
 * builder. showWindow checks the setting, overlay permission and top activity, recomputes the
 * window's bounds, installs the click listener and lifecycle callbacks, then shows it, fades it in
 * and resumes playback. The lifecycle callbacks close the window when a listed activity appears,
 * and the app-state listener hides it in the background and shows it again on return unless it was
 * closed. closeMiniWindow hides the window, releases the player and drops the callbacks and
 * permission receiver.
 */
package com.galnera.module.live.liveroom.miniwindow;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;

import androidx.activity.ComponentActivity;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.common.manager.PermissionManager;
import com.galnera.component.audio.ui.HXAudioPlayActivity;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.floatwindow.VideoFloatWindowViewBinder;
import com.galnera.component.user.ui.OneKeyLoginOauthActivity;
import com.galnera.component.video.player.VideoPlayer24FullActivity;
import com.galnera.component.video.player.VideoPlayerAdActivity;
import com.galnera.component.video.player.VideoPlayerFullActivity;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.ad.AdOverlayActivity;
import com.galnera.module.audiovisual.VisualVideoFeedActivity;
import com.galnera.module.club.shorts.pages.ClubShortsDetailActivity;
import com.galnera.module.live.liveroom.LiveRoomActivity;
import com.galnera.module.live.record.LiveRecordActivity;
import com.galnera.module.live.rtc.DroidRtcActivity;
import com.galnera.module.news.ad.AdVideoDetailActivity;
import com.galnera.ui.activity.LoginActivity;
import com.galnera.ui.activity.MainActivity;
import com.galnera.ui.activity.MomentDetailActivity;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.yhao.floatwindow.FloatWindow;
import com.yhao.floatwindow.IFloatWindow;
import com.yhao.floatwindow.IFloatWindowImpl;
import com.yhao.floatwindow.ViewStateListener;

import com.galnera.component.event.Event;
import com.galnera.component.lifecycle.AbstractActivityLifecycleCallbacks;
import com.galnera.component.lifecycle.LifecycleCore;
import com.galnera.component.lifecycle.LifecycleCustomCallbacks;
import com.galnera.component.ActivityManager;

import org.greenrobot.eventbus.EventBus;

public class LiveWindow {
    @SuppressLint("StaticFieldLeak")
    private static LiveWindow instance;
    /**
     * Created on first use by initBinder; its tag names the window in FloatWindow's registry for
     * every lookup here.
     */
    private VideoFloatWindowViewBinder floatBinder;
    /**
     * Builder captured from the built window in showFloatWindow; while it is null,
     * layoutFloatWindow applies no bounds.
     */
    private FloatWindow.B floatParams;
    /**
     * Created once and reused; registered by resumeFloatWindow and unregistered by closeMiniWindow
     * or when MainActivity is destroyed.
     */
    private PermissionRequestResultReceiver permissionReceiver;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;
    private LifecycleCustomCallbacks appStateListener;
    /**
     * When an activity of any of these types is created or resumed, the window is closed, not just
     * hidden.
     */
    private final Class<?>[] hiddenActivityTypes = new Class<?>[]{
            VideoPlayerFullActivity.class,
            VideoPlayer24FullActivity.class,
            VideoPlayerAdActivity.class,
            AdVideoDetailActivity.class,
            LiveRecordActivity.class,
            LiveRoomActivity.class,
            DroidRtcActivity.class,
            AdOverlayActivity.class,
            HXAudioPlayActivity.class,
            VisualVideoFeedActivity.class,
            ClubShortsDetailActivity.class,
    };

    /**
     * STATE_CLOSED stops the app-state listener from hiding or showing the window; a failed
     * permission check resets it to STATE_NONE.
     */
    @WindowState
    private int windowState = WindowState.STATE_NONE;

    private LiveWindow() {
    }

    private void unregisterPermissionReceiver() {
        if (permissionReceiver != null) {
            App.getInstance().unregisterReceiver(permissionReceiver);
        }
    }

    /**
     * Returns false when the float-video setting is off. The permission request event is posted
     * only when the flag is true and the overlay permission is missing, and the only caller here
     * passes true.
     */
    private boolean checkPermission(boolean showNoPermissionDialog) {
        if (!PersistenceUtils.getSettingFloatVideoStatus()) {
            return false;
        }

        if (!PermissionManager.hasOverlayPermission(App.getInstance()) && showNoPermissionDialog) {
            // 请求浮窗权限
            Event event = new Event("com.galnera.action.actions_show_req_permission_dialog");
            Bundle bundle = new Bundle();
            bundle.putInt("com.galnera.arg_origin", 8025);
            event.setBundle(bundle);
            EventBus.getDefault().post(event);
            return false;
        }
        return true;
    }

    /**
     * Reacts to the permission broadcasts registered in registerPermissionReceiver, showing the
     * window only if the broadcast's tag matches the binder's tag.
     */
    public static class PermissionRequestResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if ("req_permission_success".equals(intent.getAction())) {
                String tag = intent.getStringExtra("float_video_tag");
                if (LiveWindow.getInstance().getBinder().getTag().equals(tag)) {
                    LiveWindow.getInstance().showMiniWindow();
                }
            }

            if ("req_permission_fail".equals(intent.getAction())) {
                // On failure, the overlay permission is checked again after 500 ms; if it has been
                // granted by then, the window is shown anyway.
                App.getHandler().postDelayed(() -> handleFloatPermissionResult(intent), 500);
            }
        }

        private static void handleFloatPermissionResult(Intent intent) {
            if (PermissionManager.hasOverlayPermission(App.getInstance())) {
                String tag = intent.getStringExtra("float_video_tag");
                if (LiveWindow.getInstance().getBinder().getTag().equals(tag)) {
                    LiveWindow.getInstance().showMiniWindow();
                }
            } else {
                Toasts.showShort(R.string.u_no_open_permission_float_window_not_show);
            }
        }
    }

    /**
     * Fades the binder's view from transparent to opaque over 500 ms at a linear rate.
     */
    private void fadeInBinder(VideoFloatWindowViewBinder binder) {
        if (binder != null) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(ObjectAnimator.ofFloat(binder.getView(), "alpha", 0f, 1f));
            animatorSet.setDuration(500);
            animatorSet.setInterpolator(new LinearInterpolator());
            animatorSet.start();
        }
    }

    public static LiveWindow getInstance() {
        if (instance == null) {
            synchronized (LiveWindow.class) {
                if (instance == null) {
                    instance = new LiveWindow();
                }
            }
        }
        return instance;
    }

    /**
     * Goes through initBinder so the binder exists and has its close listener before each use.
     */
    private VideoFloatWindowViewBinder getBinder() {
        initBinder();
        return floatBinder;
    }

    private void showFloatWindow() {
        VideoFloatWindowViewBinder binder = getBinder();
        // A window is built only if none exists for this tag, so repeated calls reuse it.
        if (FloatWindow.get(binder.getTag()) == null) {
            FloatWindow.with(App.getInstance()).setView(binder.getView()).setTag(binder.getTag())
                    .setMoveType(3).setDesktopShow(false)
                    .build();
        }
        IFloatWindowImpl x = (IFloatWindowImpl) FloatWindow.get(binder.getTag());
        if (x != null) {
            floatParams = x.getBuilder();
        }
    }

    private void initBinder() {
        if (floatBinder == null) {
            floatBinder = VideoFloatWindowViewBinder.create();
        }
        // Reassigned on every call, always pointing to onCloseRequested.
        floatBinder.setOnCloseListener(this::onCloseRequested);
    }

    private void onCloseRequested() {
        ComponentActivity topActivity = ActivityManager.getInstance().getStackTopActivity();
        // On the login screens the close action acts as a back press rather than closing the
        // window.
        if (topActivity instanceof LoginActivity || topActivity instanceof OneKeyLoginOauthActivity) {
            topActivity.onBackPressed();
        } else {
            closeMiniWindow();
        }
    }

    public @interface WindowState {
        int STATE_NONE = 0;
        int STATE_SHOWN = 1;
        int STATE_HIDDEN = 2;
        int STATE_CLOSED = 3;
    }

    private void onActivityChanged(Activity activity, Bundle savedInstanceState) {
        // Stops at the first matching type, so closeMiniWindow runs once per activity event.
        for (Class<?> activityClass : hiddenActivityTypes) {
            if (activityClass.isInstance(activity)) {
                closeMiniWindow();
                break;
            }
        }
    }

    /**
     * Adds the app-state listener only once and keeps one activity callbacks object registered,
     * while showMiniWindow calls this each time the window is shown.
     */
    private void registerActivityCallbacks() {
        if (appStateListener == null) {
            appStateListener = new LifecycleCustomCallbacks() {
                @Override
                public void onBackground() {
                    // The window is hidden with isClose false, so the player is released unless
                    // background playback is enabled.
                    if (windowState != WindowState.STATE_CLOSED) {
                        hideMiniWindow(false);
                    }
                }

                @Override
                public void onDesk() {
                    if (windowState != WindowState.STATE_CLOSED) {
                        showMiniWindow();
                    }
                }
            };
            App.getInstance().appStateMonitor.addListener(appStateListener);
        }

        // The callbacks of an earlier show are dropped before new ones are registered.
        LifecycleCore.get().unregister(lifecycleCallbacks);
        lifecycleCallbacks = new AbstractActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                onActivityChanged(activity, savedInstanceState);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Besides the listed types, the window also closes when a SubmitCommentActivity
                // sits directly above a LiveRoomActivity.
                onActivityChanged(activity, null);

                BaseActivity currentActivity = ActivityManager.getInstance().getStackTopActivity();
                BaseActivity secondActivity = ActivityManager.getInstance().getStackSecondActivity();
                if (currentActivity instanceof SubmitCommentActivity && secondActivity instanceof LiveRoomActivity) {
                    closeMiniWindow();
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                super.onActivityDestroyed(activity);
                try {
                    // Destroying MainActivity only unregisters the permission receiver and skips
                    // the stack check below.
                    if (activity instanceof MainActivity) {
                        unregisterPermissionReceiver();
                        return;
                    }
                    BaseActivity currentActivity = ActivityManager.getInstance().getStackTopActivity();
                    BaseActivity secondActivity = ActivityManager.getInstance().getStackSecondActivity();
                    if (currentActivity instanceof SubmitCommentActivity && secondActivity instanceof LiveRoomActivity) {
                        closeMiniWindow();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        LifecycleCore.get().register(lifecycleCallbacks);
    }

    private void registerPermissionReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("req_permission_success");
        filter.addAction("req_permission_fail");
        if (permissionReceiver == null) {
            permissionReceiver = new PermissionRequestResultReceiver();
        }
        App.getInstance().registerReceiver(permissionReceiver, filter);
    }

    /**
     * Removes the current window from the registry and, if a builder was captured, rebuilds it
     * with movement bounds. Example at density 3 with a 300×200 px binder on a 1080×2340 screen:
     * left = 300+60 = 360, so minX = 378 and maxX = 1080−360−18 = 702. top = 200+92 = 292, so maxY
     * = 2340−150−292−90 = 1808.
     */
    private void layoutFloatWindow() {
        VideoFloatWindowViewBinder binder = getBinder();
        IFloatWindowImpl floatWindow = (IFloatWindowImpl) FloatWindow.get(binder.getTag());
        FloatWindow.destroy(binder.getTag());
        int left = binder.getWidth() + ConvertUtils.dp2px(20.0F);
        int top = binder.getHeight() + ConvertUtils.dp2px(30.6F);
        float bottomMargin = ConvertUtils.dp2px(50);

        if (floatParams != null) {
            floatParams.setTag(binder.getTag()).setMinX(left + ConvertUtils.dp2px(6))
                    .setMinY(top).setMaxX(ScreenUtils.getScreenWidth() - left - ConvertUtils.dp2px(6))
                    .setMaxY((int) (ScreenUtils.getScreenHeight() - bottomMargin - top - ConvertUtils.dp2px(30)))
                    .setMoveType(3).setDesktopShow(false);
            // 更新浮窗位置类参数
            if (floatWindow != null) {
                // New bounds are applied only when both a captured builder and a previous window
                // exist.
                floatWindow.reset();
                floatParams.rebuild(floatWindow);
            }
        }
    }

    /**
     * 显示迷你窗口
     */
    private void showMiniWindow() {
        // Guards run in order: permission, a moment detail page with video (skip without changing
        // state), and the comment-over-live-room stack (close). Only then is the window laid out
        // and shown.
        try {
            // 检查权限
            if (!checkPermission(true)) {
                windowState = WindowState.STATE_NONE;
                return;
            }

            BaseActivity currentActivity = ActivityManager.getInstance().getStackTopActivity();
            BaseActivity secondActivity = ActivityManager.getInstance().getStackSecondActivity();

            // 动态详情含视频时不显示迷你窗口
            if (currentActivity instanceof MomentDetailActivity) {
                MomentDetailActivity d = (MomentDetailActivity) currentActivity;
                if (d.momentDetail != null && d.momentDetail.video_info != null) {
                    return;
                }
            }

            if (currentActivity instanceof SubmitCommentActivity && secondActivity instanceof LiveRoomActivity) {
                closeMiniWindow();
                return;
            }

            layoutFloatWindow();

            VideoFloatWindowViewBinder binder = getBinder();
            // STATE_SHOWN is set only if a window is found under the binder's tag after layout.
            IFloatWindowImpl floatWindow = (IFloatWindowImpl) FloatWindow.get(binder != null ? binder.getTag() : "");
            if (floatWindow != null) {
                floatWindow.setViewStateListener(new ViewStateListener() {
                    @Override
                    public void onMoving(boolean isMoving) {
                    }

                    @Override
                    public void onClick() {
                        if (binder != null) {
                            binder.onClickOpen();
                        }
                    }
                });
                // Registered on each show; the earlier activity callbacks are dropped inside
                // registerActivityCallbacks.
                registerActivityCallbacks();

                floatWindow.show();
                fadeInBinder(binder);
                floatWindow.setEnable(true);
                getBinder().resumePlayer();
                windowState = WindowState.STATE_SHOWN;
            }
            // 停止音频
            AudioPlayerManager.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns at once unless isWindowShowing reports a visible window.
     */
    public void closeMiniWindow() {
        try {
            if (!isWindowShowing()) {
                return;
            }
            // 隐藏迷你窗口
            hideMiniWindow(true);

            // 关闭迷你窗口
            if (floatBinder != null) {
                // The hide above used isClose true so that the player is not released there; it is
                // stopped and released here instead.
                floatBinder.stopAndRelease();
                windowState = WindowState.STATE_CLOSED;
            }

            // 注销Activity生命周期监听
            LifecycleCore.get().unregister(lifecycleCallbacks);
            // 注销权限广播
            unregisterPermissionReceiver();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hides and disables the window and marks it hidden. When background playback is off, the
     * player is released only for a plain hide; closeMiniWindow does its own release.
     */
    public void hideMiniWindow(boolean isClose) {
        VideoFloatWindowViewBinder binder = getBinder();
        if (binder == null) {
            return;
        }
        IFloatWindowImpl floatWindow = (IFloatWindowImpl) FloatWindow.get(binder.getTag());
        if (floatWindow != null) {
            floatWindow.hide();
            floatWindow.setEnable(false);
            windowState = WindowState.STATE_HIDDEN;
        }

        if (!PersistenceUtils.getSettingVideoBackPlayStatus()) {
            if (!isClose) {
                binder.releasePlayer();
            }
        }
    }

    /**
     * Builds the window and captures its builder, which layoutFloatWindow needs before
     * showMiniWindow can apply bounds.
     */
    public void initFloatWindow() {
        try {
            initBinder();
            showFloatWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Visible means a window exists under the binder's tag and reports itself shown.
     */
    public boolean isWindowShowing() {
        VideoFloatWindowViewBinder binder = getBinder();
        if (binder == null) {
            return false;
        }
        IFloatWindowImpl floatWindow = (IFloatWindowImpl) FloatWindow.get(binder.getTag());
        return (floatWindow != null && floatWindow.isShow());
    }

    public void onWindowStateChanged(int state){
    }

    /**
     * Releases the player without hiding the window or changing windowState.
     */
    public void pauseFloatWindow() {
        getBinder().releasePlayer();
    }


    /**
     * Registers the receiver before requesting permission so the result broadcast is caught, then
     * hides the window until that result arrives.
     */
    public void resumeFloatWindow() {
        VideoFloatWindowViewBinder binder = getBinder();
        IFloatWindow floatWindow = FloatWindow.get(binder.getTag());
        if (floatWindow != null) {
            registerPermissionReceiver();
            floatWindow.requestPermission();
            floatWindow.hide();
        }
    }

    /**
     * Passes the live info to the binder; a binder is created first if none exists.
     */
    public void setWindowInfo(LiveWindowInfo liveWindowInfo) {
        VideoFloatWindowViewBinder binder = getBinder();
        binder.setData(liveWindowInfo);
    }

    /**
     * Public entry point to showMiniWindow, including its permission and top-activity checks.
     */
    public void showWindow() {
        showMiniWindow();
    }
}
