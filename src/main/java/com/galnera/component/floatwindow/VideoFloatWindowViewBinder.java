/*
 * Drives a floating mini window that plays a live room stream, sizing its card from the screen and
 * the room's canvas type and timing playback for analytics. bindData takes a LiveWindowInfo,
 * resets per-room flags, lays out the card, video and hint views, queries the room status and then
 * points the shared LivePlayer at the room's pull URL. Player callbacks and the status query show
 * or hide the hint overlay and stop timing when the broadcast ends or pauses. The first rendered
 * frame opens a play session and a timer whose ticks send interim duration events, and
 * stopAndReport sends the closing event.
 */
package com.galnera.component.floatwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import butterknife.Bind;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.controller.HaLogTimerController;
import com.galnera.component.floatwindow.base.BaseBinder;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.user.ui.OneKeyLoginOauthActivity;
import com.galnera.module.live.liveroom.LiveRoomActivity;
import com.galnera.module.live.liveroom.bean.LiveStatusWrapper;
import com.galnera.module.live.liveroom.datarepo.LiveRoomDataRepo;
import com.galnera.module.live.liveroom.miniwindow.LiveWindowInfo;
import com.galnera.module.live.liveroom.qiniu.LivePlayer;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.ui.activity.LoginActivity;
import com.galnera.utils.LogUtil;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import com.galnera.component.ActivityManager;

import com.galnera.component.rxextension.SubscriberExtension;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Registered as its own audio focus listener in requestAudioFocus; onAudioFocusChange does nothing
 * with the change.
 */
public class VideoFloatWindowViewBinder extends BaseBinder<LiveWindowInfo> implements AudioManager.OnAudioFocusChangeListener {

    private static final int LAYOUT_RES = R.layout.window_live;

    public static final String TAG = VideoFloatWindowViewBinder.class.getSimpleName();

    @Bind(R.id.iv_close)
    ImageView mCloseIv;
    @Bind(R.id.iv_voice)
    ImageView mVoiceIv;
    @Bind(R.id.cv_view)
    ViewGroup mCardView;
    @Bind(R.id.fl_voice)
    ViewGroup mVoiceAll;
    @Bind(R.id.fl_close)
    ViewGroup mCloseAll;
    @Bind(R.id.fl_root)
    ViewGroup mRootViewAll;

    @Bind(R.id.video_view)
    PLVideoTextureView mVideoView;

    @Bind(R.id.tv_hint)
    TextView mHintTv;

    @Bind(R.id.fl_hint_all)
    FrameLayout mHintAllFl;

    /**
     * Status queries started by checkLiveStatus, kept so an end status can cancel them all through
     * unsubscribeAll.
     */
    private List<Subscription> mSubscriptions;

    /**
     * Top activity captured in bindData; used to post timer reports onto the UI thread and to
     * resolve the current page name for events.
     */
    private Activity mActivity;
    private AudioManager mAudioManager;
    private AudioFocusRequest mAudioFocusRequest;

    private LiveWindowInfo mLiveWindowInfo;
    private boolean mVoiceMuted;
    /**
     * Set in bindData: true unless canvas_type is 2 and the room is not in RTC mode; picks 16:9
     * sizing and wider hint margins.
     */
    private boolean mHorizontal;
    /**
     * The first pause status of a binding shows live_just_now and later ones
     * live_hint_leave_temporarily; info code 10005 also clears it.
     */
    private boolean mFirstHint = true;
    private LivePlayer mPlayer;

    /**
     * Once the server reports status 2 this stays true until the next bindData, so checkLiveStatus
     * sends no further queries.
     */
    private boolean mLiveOver;

    /**
     * Time of the last accepted tap in onClickOpen, compared against CLICK_INTERVAL to drop taps
     * 500 ms or less apart.
     */
    private long mLastClickTime;
    private final long CLICK_INTERVAL = 500L;
    private HaLogTimerController mLogTimer;
    /**
     * Start of the current reporting interval; moved to now after each interim report and reset to
     * 0 by the closing one.
     */
    private long mDurationStart = 0;
    /**
     * Set on a session's first rendered frame and cleared by the closing report; timer ticks
     * report only while it is true.
     */
    private boolean mRendering;
    /**
     * Wall-clock time of the session's first frame, or -1 when no session is open;
     * reportPlayDuration sends nothing while it is negative.
     */
    private long mPlayStartTime = -1;
    /**
     * True until a session's start is marked; the closing report sets it back so the next rendered
     * frame opens a new session.
     */
    private boolean mFirstPlay = true;
    /**
     * Card size in pixels from computeSize; 0 until the first bindData.
     */
    public int mWidth;
    public int mHeight;

    /**
     * The layout is inflated with the application context and no parent, then passed to attachView
     * before the binder is returned.
     */
    public static VideoFloatWindowViewBinder create() {
        VideoFloatWindowViewBinder viewBinder = new VideoFloatWindowViewBinder();
        View inflate = View.inflate(App.getContext(), LAYOUT_RES, null);
        viewBinder.attachView(inflate);
        return viewBinder;
    }

    @SuppressLint("WrongConstant")
    private Drawable createCornerDrawable(float[] cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setCornerRadii(cornerRadius);
        gradientDrawable.setColor(ContextCompat.getColor(App.getContext(), R.color.black_50));
        return gradientDrawable;
    }

    private void checkLiveStatus() {
        // A query is sent only while the room's status_int is 1 and no end has been seen in this
        // binding.
        if (mLiveWindowInfo != null && mLiveWindowInfo.liveInfo != null && mLiveWindowInfo.liveInfo.status_int == 1 && !mLiveOver) {
            Subscription subscribe = LiveRoomDataRepo.newInstance().getLiveStatus(String.valueOf(mLiveWindowInfo.liveInfo.live_room_id))
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<LiveStatusWrapper>>>(true) {
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            throwable.printStackTrace();
                        }

                        @Override
                        public void onNext(Response<HttpResponse<LiveStatusWrapper>> response) {
                            if (response == null || response.body() == null || response.body().data == null)
                                return;
                            LiveStatusWrapper data = response.body().data;
                            if (data.status == 2) {// 直播结束
                                mLiveOver = true;
                                mHintTv.setText(R.string.live_over);
                                mHintAllFl.setVisibility(View.VISIBLE);
                                // Cancels every tracked status query, this one included, before
                                // the closing duration report is sent.
                                unsubscribeAll();
                                stopAndReport();
                            } else if (data.status == 3) {// 主播离开/暂停
                                if (mFirstHint) {
                                    mFirstHint = false;
                                    mHintTv.setText(R.string.live_just_now);
                                } else {
                                    mHintTv.setText(R.string.live_hint_leave_temporarily);
                                }
                                mHintAllFl.setVisibility(View.VISIBLE);
                                stopAndReport();
                            }
                        }
                    });
            addSubscription(subscribe);
        }
    }

    /**
     * Landscape example: a 1080 px wide screen gives width 385.92, so mWidth 385 and mHeight
     * 385.92 / 16 * 9 = 217. Portrait on 1080 x 2000: width = 2000 * 0.19500196 ≈ 390.004, so
     * mHeight 390 and mWidth = 1080 / 2000 * 390.004 ≈ 210, matching the screen's aspect ratio.
     */
    private void computeSize(LiveWindowInfo info) {
        float screenWidth = ScreenUtils.getScreenWidth();
        float screenHeight = ScreenUtils.getScreenHeight();
        if (Float.isNaN(screenHeight)) {
            screenHeight = 0;
        }
        if (mHorizontal) {// 横屏按16:9计算
            float width = screenWidth * 0.35733333f;
            mWidth = (int) width;
            mHeight = (int) (width / 16 * 9);
            mHintTv.setMaxLines(2);
        } else {
            float width = screenHeight * 0.19500196f;
            mWidth = (int) (screenWidth / screenHeight * width);
            mHeight = (int) width;
            mHintTv.setMaxLines(4);
        }
    }

    private void setupClickListeners() {
        ViewClick.clicks(mCloseAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void o) {
                if (mFloatWindow == null) {
                    return;
                }
                mFloatWindow.close();
            }
        });

        ViewClick.clicks(mVoiceAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void o) {
                if (mPlayer == null)
                    return;
                // The volume follows the old state: while muted it sets 1 and flips to unmuted,
                // otherwise it sets 0; the icon then shows the new state.
                mPlayer.setVolume(mVoiceMuted ? 1 : 0);
                mVoiceMuted = !mVoiceMuted;
                mVoiceIv.setImageResource(mVoiceMuted ? R.drawable.ic_live_video_float_mute : R.drawable.ic_live_video_float_voice_open);
            }
        });
    }

    private void setupPlayer() {
        // mPlayer is assigned before the data check, so pause, resume and release still reach the
        // shared player when room info is incomplete.
        LivePlayer livePlayer = LivePlayer.getInstance();
        mPlayer = livePlayer;
        if (mLiveWindowInfo == null || mLiveWindowInfo.liveInfo == null || mLiveWindowInfo.liveInfo.room_info == null)
            return;
        livePlayer.setVideoView(mVideoView);
        if (mHorizontal)
            livePlayer.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_16_9);
        else
            livePlayer.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
        livePlayer.setDisplayAspectRatio(PLVideoTextureView.ASPECT_RATIO_PAVED_PARENT);
        livePlayer.setStartOnPrepared(false);
        livePlayer.prepare();
        livePlayer.setDataSource(mLiveWindowInfo.liveInfo.room_info.rtmp_pull_url);

        // On an I/O error with a network connection the server is asked whether the room ended or
        // paused; without a connection a network hint is shown. Other codes are only logged.
        livePlayer.setOnErrorListener(new PLOnErrorListener() {
            @Override
            public boolean onError(int errorCode) {
                LogUtils.d(TAG, "errorCode : " + errorCode);
                if (PLOnErrorListener.ERROR_CODE_IO_ERROR == errorCode) {
                    if (NetworkUtils.isConnected()) {
                        checkLiveStatus();
                    } else {
                        mHintTv.setText(R.string.network_unavailable_tip);
                        mHintAllFl.setVisibility(View.VISIBLE);
                    }
                }
                return false;
            }
        });

        livePlayer.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // Info code 10005 hides the hint overlay and clears mFirstHint, so a later pause
                // status shows the leave-temporarily text.
                if (10005 == what) {
                    mFirstHint = false;
                    mHintAllFl.setVisibility(View.GONE);
                }
                // After stopAndReport clears mRendering, the next rendered frame opens a new
                // session and timer.
                if (PLOnInfoListener.MEDIA_INFO_VIDEO_FRAME_RENDERING == what) {
                    // 只在首次渲染时开始计时
                    if (!isRendering()) {
                        startPlayback();
                        setRendering(true);
                    }
                }
            }
        });

        livePlayer.setOnVideoSizeChangedListener(new PLOnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {

            }
        });
    }

    @Override
    protected void bindData(@NonNull View v, LiveWindowInfo m) {
        // Incomplete data leaves the previous binding, size and player untouched.
        if (m == null || m.liveInfo == null || m.liveInfo.room_info == null)
            return;
        mActivity = ActivityManager.getInstance().getStackTopActivity();
        mLiveWindowInfo = m;
        // Reset per binding so an earlier pause or end does not carry over to this room.
        mFirstHint = true;
        mLiveOver = false;

        mHorizontal = m.liveInfo.room_info.canvas_type != 2 || m.liveInfo.isRtcMode();
        computeSize(m);

        ViewGroup.LayoutParams layoutParams = mCardView.getLayoutParams();
        layoutParams.width = mWidth;
        layoutParams.height = mHeight;
        mCardView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams videoParams = mVideoView.getLayoutParams();
        videoParams.width = mWidth;
        videoParams.height = mHeight;
        mVideoView.setLayoutParams(videoParams);

        FrameLayout.LayoutParams hintParams = (FrameLayout.LayoutParams) mHintTv.getLayoutParams();
        if (mHorizontal) {
            hintParams.leftMargin = ConvertUtils.dp2px(18);
            hintParams.rightMargin = ConvertUtils.dp2px(18);
        } else {
            hintParams.leftMargin = ConvertUtils.dp2px(14);
            hintParams.rightMargin = ConvertUtils.dp2px(14);
        }
        mHintTv.setLayoutParams(hintParams);

        // Clears hint text left from a previous room; the overlay's visibility is not changed
        // here.
        mHintTv.setText(null);

        checkLiveStatus();
        setupPlayer();
    }

    /**
     * Pauses without releasing, so resumePlayer can continue the same stream; the report timer is
     * not stopped here.
     */
    public void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
        abandonAudioFocus();
    }

    /**
     * Full teardown: pauses and releases the shared player, drops audio focus, sends the closing
     * duration report and cancels the timer.
     */
    public void stopAndRelease() {
        if (mPlayer != null) {
            mPlayer.pause();
            mPlayer.release();
        }
        abandonAudioFocus();
        stopAndReport();
    }

    @Override
    protected void initView(@NonNull View v) {
        super.initView(v);
        mCloseIv.setBackground(createCornerDrawable(new float[]{0, 0, 0, 0, 0, 0, 10, 10}));

        setupClickListeners();
    }

    public void resumePlayer() {
        if (mPlayer != null)
            mPlayer.resume();
        abandonAudioFocus();
    }

    /**
     * Taps within 500 ms of the last accepted one are dropped: after one accepted at 1000 ms, a
     * tap at 1400 ms is ignored and one at 1600 ms is taken. On a login screen the tap only
     * presses back. Any exception, such as from a null mLiveWindowInfo, is caught and printed.
     */
    public void onClickOpen() {
        try {
            long current = System.currentTimeMillis();
            if (current - mLastClickTime <= CLICK_INTERVAL)
                return;
            mLastClickTime = current;
            ComponentActivity activity = ActivityManager.getInstance().getStackTopActivity();
            if (activity instanceof LoginActivity || activity instanceof OneKeyLoginOauthActivity) {
                activity.onBackPressed();
                return;
            }
            if (activity != null)
                LiveRoomActivity.startWithBoolean(activity, mLiveWindowInfo.liveId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setRendering(boolean rendering) {
        mRendering = rendering;
    }

    private boolean isRendering() {
        return mRendering;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }

    private void reportPlaying() {
        reportPlayDuration(false);
    }

    private void startPlayback() {
        startPlayTiming(0);
        startLogTimer();
    }

    /**
     * Negative delays are ignored by markPlayStart, yet mFirstPlay is still cleared afterwards.
     */
    private void startPlayTiming(int timeDelay) {
        if (mFirstPlay) {
            markPlayStart(timeDelay);
            mFirstPlay = false;
        }
    }

    /**
     * 停止直播记录播放时长
     */
    private void stopAndReport() {
        reportPlayDuration(true);// 上报播放时长
        stopLogTimer();      // 取消记录播放时长定时器
    }

    private void startLogTimer() {
        // A running timer is kept, so repeated start calls do not stack timers.
        if (mLogTimer != null && mLogTimer.isRunning())
            return;
        String simpleName = getClass().getSimpleName();
        mLogTimer = new HaLogTimerController();
        mLogTimer.setListener(type -> reportOnTimer(simpleName, type));
        mLogTimer.restart(simpleName);
    }

    private void stopLogTimer() {
        if (mLogTimer != null) {
            mLogTimer.getContent();
            mLogTimer.cancelTimer();
            mLogTimer = null;
        }
    }

    private void reportOnTimer(String tag, String type) {
        // A tick passes only when its type is empty or equals the tag, a session is rendering and
        // an activity is known; the report is then posted to the UI thread.
        if (!TextUtils.isEmpty(type) && !type.equals(tag))
            return;
        if (!isRendering())
            return;
        if (mActivity == null)
            return;
        mActivity.runOnUiThread(() -> reportPlaying());
    }

    /**
     * Interim reports (endReport false) send an empty play_etime and restart the interval at now
     * while keeping mPlayStartTime. The closing report sends play_etime as now, then resets the
     * session so the next frame starts afresh. Example: first frame at 1000, a tick at 61000 sends
     * durations_start 1000 and durations_end 61000, and the next interval starts at 61000.
     */
    private void reportPlayDuration(boolean endReport) {
        try {
            if (mPlayStartTime < 0)
                return;
            if (mLiveWindowInfo == null) {
                return;
            }
            String live_id = String.valueOf(mLiveWindowInfo.liveId);
            String live_utime = String.valueOf(System.currentTimeMillis());
            long curTime = endReport ? System.currentTimeMillis() : -1;
            String play_stime = mPlayStartTime < 0 ? "" : String.valueOf(mPlayStartTime);
            String play_etime = curTime < 0 ? "" : String.valueOf(curTime);
            String referPageName = HaUtils.getCurrentPageByContext(mActivity);
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .setActionType(19)
                    .setModuleName("live_detail")
                    .setCurrentPage(referPageName)
                    .setEventName("broadcastPlay")
                    .addParam("broadcastPlayType", "1")
                    .addParam("live_id", live_id)
                    .addParam("page_position", "直播")
                    .addParam("durations_start", String.valueOf(mDurationStart))
                    .addParam("durations_end", live_utime)
                    .addParam("play_stime", play_stime)
                    .addParam("play_etime", play_etime)
                    .build());
            mFirstPlay = endReport;
            if (!endReport) {
                markPlayStart(0);
            }
            if (endReport) {
                mDurationStart = 0;
                mPlayStartTime = -1;
                setRendering(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses an AudioFocusRequest that accepts delayed gain on API 26 and later and the stream-based
     * call before that; the result is only logged.
     */
    private void requestAudioFocus() {
        if (mContext == null) {
            return;
        }
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager != null) {
            int audioFocusResult = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();
                mAudioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(audioAttributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(this)
                        .build();
                audioFocusResult = mAudioManager.requestAudioFocus(mAudioFocusRequest);
            } else {
                audioFocusResult = mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
            }
            switch (audioFocusResult) {
                case AudioManager.AUDIOFOCUS_REQUEST_FAILED:
                    LogUtil.i(TAG, "获取音频焦点失败");
                    break;
                case AudioManager.AUDIOFOCUS_REQUEST_GRANTED:
                    LogUtil.i(TAG, "获取音频焦点成功");
                    break;
                default:
                    break;
            }
        }
    }

    // 释放音频焦点
    private void abandonAudioFocus() {
        // Releases focus through the same API branch that requestAudioFocus uses; with no
        // AudioManager obtained yet it does nothing.
        if (mAudioManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (mAudioFocusRequest != null) {
                    mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest);
                }
            } else {
                mAudioManager.abandonAudioFocus(this);
            }
        }
    }

    /**
     * mDurationStart moves to now, while mPlayStartTime is set only while mFirstPlay is true, so
     * interim restarts keep the session's original start.
     */
    private void markPlayStart(int timeDelay) {
        if (timeDelay < 0) {
            return;
        }
        mDurationStart = System.currentTimeMillis();
        if (mFirstPlay) {//记录开播时间
            mPlayStartTime = mDurationStart;
        }
    }

    @Override
    public String getTag() {
        return VideoFloatWindowViewBinder.class.getSimpleName();
    }

    private void addSubscription(Subscription subscription) {
        if (mSubscriptions == null) {
            mSubscriptions = new ArrayList<>();
        }
        mSubscriptions.add(subscription);
    }

    private void unsubscribeAll() {
        if (ObjectUtils.isEmpty(mSubscriptions))
            return;
        for (Subscription subscription : mSubscriptions) {
            subscription.unsubscribe();
        }
        mSubscriptions.clear();
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }
}
