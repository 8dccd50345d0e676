/*
 * Abstract base for a SurfaceView video view that drives a shared player reached through
 * BCPlayerInstance and reacts to its callbacks. Surface creation chooses between building a new
 * player (createPlayer) and reattaching the existing one (getPlayer), which points the display and
 * the player listeners back at this view. Player callbacks and delayed timeouts all feed one
 * Handler, whose message codes trigger progress updates, controller hiding, a loading toast or a
 * reload. The flags mIsPrepared, mIsReload, mIsBuffering and mIsEnterHome decide which of those
 * branches act. A Timer calls timerTaskUpdate every 500 ms, and resetVideoView sizes the surface
 * from the video's aspect ratio.
 */
package cn.zenvabex.bc.player.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.zenvabex.bc.player.utils.BCPlayerInstance;
import cn.zenvabex.bc.utils.BCConfigUtils;
import cn.zenvabex.bc.utils.Utils;
import cn.zenvabex.bc.view.BCView;
import cn.zenvabex.bc.widget.CustomerPlayerStateView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Subclasses supply the layout, player creation, error handling, progress and controller
 * behaviour; implementing the MediaPlayer and SurfaceHolder callbacks here lets the view register
 * itself directly on the player and on its surface.
 */
public abstract class BCPlayerAbstractVideoView extends BCView
        implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnErrorListener,
        SurfaceHolder.Callback,
        MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {
    protected BCPlayerAbstractVideoListener mListener;
    protected CustomerPlayerStateView mPlayerStateView;
    /**
     * Orientation passed to resetVideoView: 1 takes the landscape branch, and any other value
     * takes the portrait branch.
     */
    protected int mCurrentMode = 0;
    /**
     * Portrait height in dp, converted with dip2px in resetVideoView; while it is zero,
     * resetVideoView returns without touching the layout.
     */
    protected int mHeight;
    protected SurfaceView mSurfaceView;
    protected SurfaceHolder mSurfaceHolder;
    /**
     * stopTimer cancels this timer and sets it to null, and onPrepared checks for null before it
     * schedules anything.
     */
    protected Timer mTimer = new Timer();
    /**
     * When true, surfaceCreated reattaches the existing player even on the first surface.
     */
    protected boolean mIsContinue = false;
    /**
     * Set by onEnterHome; it stops the three-second loading toast from showing while the view is
     * in the background.
     */
    protected boolean mIsEnterHome = false;
    /**
     * Set once onPrepared runs; the three- and eight-second checks only act while it is still
     * false.
     */
    protected boolean mIsPrepared = false;
    /**
     * Set just before the error and eight-second reloads; it also suppresses the loading toast.
     */
    protected boolean mIsReload = false;
    /**
     * Guards against scheduling mTimerTask a second time, since java.util.Timer rejects a task
     * that was already scheduled.
     */
    protected boolean mIsTimerScheduled = false;
    /**
     * Read by the timer task on every tick, so startTimer can resume updates without scheduling
     * again.
     */
    protected boolean mIsTimerStop = false;
    protected boolean mIsErrorRetry = false;

    public BCPlayerAbstractVideoView(Context context) {
        super(context);
        // Registers this view as the shared player view; each new instance replaces the previous
        // reference.
        BCPlayerInstance.mPlayerView = this;
    }

    public BCPlayerAbstractVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BCPlayerInstance.mPlayerView = this;
    }

    @Override
    public void create() {
        super.create();
        initViews();
    }

    /**
     * 初始化
     */
    protected abstract void initViews();

    /**
     * 隐藏控制栏
     */
    protected abstract void hiddenController();

    /**
     * 处理播放器错误
     *
     * @param mp
     * @param what
     * @param extra
     */
    protected abstract void handlerError(MediaPlayer mp, int what, int extra);

    /**
     * 更新播放进度
     */
    protected abstract void updateProgress();

    /**
     * 初始化播放器
     */
    protected abstract void createPlayer(SurfaceHolder holder);

    /**
     * The content layout comes from the subclass through getLayoutId.
     */
    @Override
    protected int getContentLayout() {
        return getLayoutId();
    }

    protected abstract int getLayoutId();

    public abstract void reload();

    /**
     * 销毁
     */
    public void destroy() {
        // Releases the shared player and drops pending progress updates; other queued codes stay
        // until removeAllMessages runs.
        try {
            BCPlayerInstance.release();
            mVideoHandler.removeMessages(MEDIA_PLAYER_PROGRESS_UPDATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入后台
     */
    public void onEnterHome() {
        // The flag is set before the listener runs, so a toast check that fires afterwards already
        // sees the view as backgrounded.
        mIsEnterHome = true;
        if (mListener != null) {
            mListener.onEnterHome();
        }
    }

    /**
     * 从父视图中移除
     */
    public void removeFromSuperView() {
        if (mListener != null) {
            mListener.onRemoveFromSuperView();
        }
    }

    /**
     * Called from onInfo when buffering starts: the state view is shown first and then its
     * animation is started.
     */
    public void bufferStart() {
        if (mPlayerStateView != null) {
            mPlayerStateView.setVisibility(View.VISIBLE);
            mPlayerStateView.start();
        }
    }

    /**
     * Reverses bufferStart in the opposite order, stopping the animation before the view is
     * hidden.
     */
    public void bufferEnd() {
        if (mPlayerStateView != null) {
            mPlayerStateView.stop();
            mPlayerStateView.setVisibility(View.GONE);
        }
    }

    public void subscribeShotSocket(int videoId) {
        //订阅用户短链接socket
    }

    public void setBarrageHost(String barrage) {
    }

    public abstract void onViewDestroy();

    public abstract void onViewPause();

    public abstract void onViewResume();

    public abstract void onVolumnChanged();

    public abstract void onNetChanged();

    public abstract void setControlViewVisibility(int visibility);

    /**
     * Callbacks to the host; of these, this class itself calls only onRemoveFromSuperView,
     * onEnterHome, onComplete and onPrepared.
     */
    public interface BCPlayerAbstractVideoListener {
        void onRemoveFromSuperView();

        void onEnterHome();

        void onReload();

        void onNetChanged(String network);

        void onDestroy();

        void onComplete();

        void onPrepared();

        void onZoomOut();

        void onZoomIn();
    }

    /**
     * 播放器状态
     */
    // 更新播放器的状态
    protected static final int MEDIA_PLAYER_PROGRESS_UPDATE = 1;
    protected static final int MEDIA_PLAYER_HIDDEN_CONTROL = 2;
    protected static final int MEDIA_PLAYER_ERROR = 3;
    protected static final int MEDIA_PLAYER_PREPARED = 4;
    /**
     * Posted by onInfo when buffering starts, with a delay of MEDIA_PLAYER_RELOAD_DELAY_TIME, and
     * removed when buffering ends, so it reloads only when a stall lasts that long.
     */
    protected static final int MEDIA_PLAYER_BUFFERING_EIGHT_SECOND = 5;
    /**
     * Handled as a one-shot toast, shown only if the player is not prepared, not backgrounded, not
     * reloading and not released.
     */
    protected static final int MEDIA_PLAYER_PREPARED_IN_THREE_SECOND = 6;
    protected static final int MEDIA_PLAYER_PREPARED_IN_EIGHT_SECOND = 7;
    /**
     * A delay in milliseconds (20 s), used as the buffering watchdog timeout.
     */
    protected static final int MEDIA_PLAYER_RELOAD_DELAY_TIME = 20000;


    /**
     * Runs on the Timer's background thread, not on the UI thread, so timerTaskUpdate is called
     * off the main thread.
     */
    protected TimerTask mTimerTask = new TimerTask() {

        @Override
        public void run() {
            if (!mIsTimerStop) {
                timerTaskUpdate();
            }
        }
    };

    protected abstract void timerTaskUpdate();

    /**
     * Clearing the stop flag lets an already scheduled task resume calling timerTaskUpdate; the
     * task itself is scheduled at most once, with no initial delay and a 500 ms period, and any
     * exception is only printed.
     */
    public void startTimer() {
        mIsTimerStop = false;
        try {
            if (!mIsTimerScheduled) {
                mIsTimerScheduled = true;
                mTimer.schedule(mTimerTask, 0, 500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the stop flag first, so a tick already in flight skips its update; after this call the
     * null checks in onPrepared skip scheduling.
     */
    public void stopTimer() {
        try {
            mIsTimerStop = true;
            if (null != mTimer) {
                mTimer.cancel();
                mTimer = null;
            }
            if (mTimerTask != null) {
                mTimerTask.cancel();
                mTimerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both height setters write the same field, the dp height used by resetVideoView's portrait
     * branch.
     */
    public void setHeight(int height) {
        mHeight = height;
    }

    public void setVideoHeight(int videoHeight) {
        mHeight = videoHeight;
    }

    /**
     * Becomes true after the first surfaceDestroyed, so every later surfaceCreated reattaches the
     * player instead of creating one.
     */
    private boolean mHasCreated = false;
    /**
     * True between the buffering start and end events; the watchdog message reloads only while it
     * is still set.
     */
    private boolean mIsBuffering = false;
    /**
     * Created without a Looper argument, so it binds to the looper of the constructing thread, and
     * every case below runs there.
     */
    Handler mVideoHandler = new Handler() {

        public void handleMessage(Message msg) {
            // 更新视频进度
            switch (msg.what) {
                case MEDIA_PLAYER_PROGRESS_UPDATE:
                    // Progress is refreshed only while the player is playing; this case does not
                    // post itself again.
                    if (BCPlayerInstance.isPlaying()) {
                        updateProgress();
                    }
                    break;
                case MEDIA_PLAYER_HIDDEN_CONTROL:
                    hiddenController();
                    break;
                case MEDIA_PLAYER_ERROR:
                    // The pending three- and eight-second checks are cleared so that neither one
                    // toasts or reloads again after this reload.
                    mVideoHandler.removeMessages(MEDIA_PLAYER_PREPARED_IN_THREE_SECOND);
                    mVideoHandler.removeMessages(MEDIA_PLAYER_PREPARED_IN_EIGHT_SECOND);
                    mIsReload = true;
                    reload();
                    break;
                case MEDIA_PLAYER_PREPARED:
                    prepared();
                    break;
                case MEDIA_PLAYER_BUFFERING_EIGHT_SECOND:
                    if (mIsBuffering) {
                        mVideoHandler.removeMessages(MEDIA_PLAYER_PREPARED_IN_THREE_SECOND);
                        mVideoHandler.removeMessages(MEDIA_PLAYER_PREPARED_IN_EIGHT_SECOND);
                        reload();
                    }
                    break;
                case MEDIA_PLAYER_PREPARED_IN_THREE_SECOND:
                    mVideoHandler.removeMessages(MEDIA_PLAYER_PREPARED_IN_THREE_SECOND);
                    if (!mIsPrepared && !mIsEnterHome && !mIsReload && !BCPlayerInstance.isRelease()) {
                        Toast.makeText(mContext, "视频加载中，请稍候", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case MEDIA_PLAYER_PREPARED_IN_EIGHT_SECOND:
                    // If the player is still unprepared after eight seconds, the pending checks
                    // are cleared and the view reloads; mIsReload keeps the toast from appearing.
                    if (!mIsPrepared) {
                        mVideoHandler.removeMessages(MEDIA_PLAYER_PREPARED_IN_THREE_SECOND);
                        mVideoHandler.removeMessages(MEDIA_PLAYER_PREPARED_IN_EIGHT_SECOND);
                        mIsReload = true;
                        reload();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The first surface leads to createPlayer; after a surfaceDestroyed or with mIsContinue
        // set, the existing player is reattached through getPlayer.
        if (mHasCreated || mIsContinue) {
            getPlayer(holder);
        } else {
            createPlayer(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The player is paused rather than released, so it survives losing the surface and
        // getPlayer can reuse it.
        mHasCreated = true;
        BCPlayerInstance.pause();
    }

    /**
     * Starts the timer, points the shared player's display at this holder, sets music audio and
     * registers this view for the buffering, prepared, completion, error, info and size events; if
     * any step throws, it falls back to createPlayer.
     */
    public void getPlayer(SurfaceHolder holder) {
        if (null == holder) {
            return;
        }
        try { // 播放时间处理
            startTimer();
            // 产生了播放器
            BCPlayerInstance.getInstance();
            BCPlayerInstance.setDisplay(holder);
            BCPlayerInstance.setAudioStreamType(AudioManager.STREAM_MUSIC);
            BCPlayerInstance.setOnBufferingUpdateListener(this);
            BCPlayerInstance.setOnPreparedListener(this);
            BCPlayerInstance.setOnCompletionListener(this);
            BCPlayerInstance.setOnErrorListener(this);
            BCPlayerInstance.setOnInfoListener(this);
            BCPlayerInstance.setOnVideoSizeChangedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
            createPlayer(holder);
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // On completion, pending progress updates are dropped and the host is notified before the
        // timer is torn down.
        mVideoHandler.removeMessages(MEDIA_PLAYER_PROGRESS_UPDATE);
        if (mListener != null) {
            mListener.onComplete();
        }
        stopTimer();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        handlerError(mp, what, extra);
        // Returning false marks the error as unhandled, which per the MediaPlayer contract also
        // leads to onCompletion being called.
        return false;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                bufferStart();
                mIsBuffering = true;
                // Arms the buffering watchdog (20 s); a BUFFERING_END event before then removes
                // it.
                mVideoHandler.sendEmptyMessageDelayed(MEDIA_PLAYER_BUFFERING_EIGHT_SECOND, MEDIA_PLAYER_RELOAD_DELAY_TIME);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                bufferEnd();
                mIsBuffering = false;
                mVideoHandler.removeMessages(MEDIA_PLAYER_BUFFERING_EIGHT_SECOND);
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Schedules the timer on the first prepare if startTimer has not already done so; after
        // stopTimer the null checks skip this.
        if (!mIsTimerScheduled && null != mTimer && null != mTimerTask) {
            // 产生了视频的第一次播放
            mIsTimerScheduled = true;
            mTimer.schedule(mTimerTask, 0, 500);
        }
        mIsPrepared = true;
        mVideoHandler.removeMessages(MEDIA_PLAYER_PREPARED_IN_THREE_SECOND);
        mVideoHandler.removeMessages(MEDIA_PLAYER_PREPARED_IN_EIGHT_SECOND);
        setControlViewVisibility(View.VISIBLE);
        // The queued PREPARED message makes prepared() run after this method returns, and the
        // controller is hidden after 2000 ms.
        mVideoHandler.sendEmptyMessage(MEDIA_PLAYER_PREPARED);
        mVideoHandler.sendEmptyMessageDelayed(MEDIA_PLAYER_HIDDEN_CONTROL, 2000);
        if (mListener != null) {
            mListener.onPrepared();
        }
        // Playback starts before resetVideoView sizes the surface for the current mode.
        BCPlayerInstance.start(); //启动视频播放
        //播放器的大小和虚拟按键处理
        resetVideoView(mCurrentMode);
    }

    /**
     * Clears every message code this class uses; Runnables posted with postDelayed, such as the
     * resume seek in prepared, are not removed by it.
     */
    public void removeAllMessages() {
        if (mVideoHandler != null) {
            try {
                mVideoHandler.removeMessages(MEDIA_PLAYER_BUFFERING_EIGHT_SECOND);
                mVideoHandler.removeMessages(MEDIA_PLAYER_ERROR);
                mVideoHandler.removeMessages(MEDIA_PLAYER_HIDDEN_CONTROL);
                mVideoHandler.removeMessages(MEDIA_PLAYER_PREPARED);
                mVideoHandler.removeMessages(MEDIA_PLAYER_PROGRESS_UPDATE);
                mVideoHandler.removeMessages(MEDIA_PLAYER_PREPARED_IN_THREE_SECOND);
                mVideoHandler.removeMessages(MEDIA_PLAYER_PREPARED_IN_EIGHT_SECOND);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setIsContinue(boolean mIsContinue) {
        this.mIsContinue = mIsContinue;
    }

    public void setListener(BCPlayerAbstractVideoListener listener) {
        mListener = listener;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // A new video size changes the aspect ratio, so the surface layout is recomputed.
        resetVideoView(mCurrentMode);
    }

    protected void prepared() {
        // 初始化宽度，高度
        int mVideoWidth = BCPlayerInstance.getVideoWidth();
        int mVideoHeight = BCPlayerInstance.getVideoHeight();
        // With a zero dimension, prepared() returns before it installs the seek listener or
        // resumes anything.
        if (mVideoHeight == 0 || mVideoWidth == 0) {
            return;
        }
        BCPlayerInstance.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                // After each seek, playback restarts and the two-second hide timer is started
                // again.
                BCPlayerInstance.start(); // 启动播放
                mVideoHandler.removeMessages(MEDIA_PLAYER_HIDDEN_CONTROL);
                mVideoHandler.sendEmptyMessageDelayed(MEDIA_PLAYER_HIDDEN_CONTROL, 2000);
            }
        });
        BCPlayerInstance.start(); // 启动视频播放
        // 设置播放位置
        if (BCPlayerInstance.mCurrentPosition > 0) {
            mVideoHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BCPlayerInstance.seekTo(BCPlayerInstance.mCurrentPosition);
                    BCPlayerInstance.mCurrentPosition = 0;
                }
            }, 10);
        }

    }

    /**
     * @param mode 0:竖屏，1:横屏
     */
    public void resetVideoView(int mode) {
        // With no height set, the layout stays unchanged.
        if (mHeight == 0) {
            return;
        }
        int mVideoHeight = BCPlayerInstance.getVideoHeight();
        int mVideoWidth = BCPlayerInstance.getVideoWidth();
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int screenHeight = 0;// 屏幕的高度
        int screenWidth = 0;// 屏幕的宽度
        screenHeight = BCConfigUtils.getScreenHeight();
        screenWidth = BCConfigUtils.getScreenWidth();
        int surfaceWidth = 0;// surfaceView 的宽度
        int surfaceHeight = 0; // surfaceView 的宽度
        float videoRatio;// 视频比率
        int marginLeft = 0; // 左边距
        // The ratio is width over height, for example 640/480 ≈ 1.333.
        videoRatio = (float) mVideoWidth / mVideoHeight;
        // Landscape example: with screenWidth 1080 and screenHeight 1920, surfaceHeight = 1080 ×
        // 1.333 = 1440 and marginLeft = (1920 − 1440) / 2 = 240 on both sides of the MATCH_PARENT
        // params.
        if (mode == 1) {
            surfaceWidth = screenWidth;
            surfaceHeight = (int) (surfaceWidth * videoRatio);
            marginLeft = (screenHeight - surfaceHeight) / 2;
            layoutParams.setMargins(marginLeft, 0,
                    marginLeft, 0);
            mSurfaceView.setLayoutParams(layoutParams);
        } else {
            if (mHeight == 0) {
                return;
            }
            // Portrait example: if dip2px turns 200 dp into 600 px and the ratio is 1.778, the
            // scaled width is 1066, so marginLeft = (1080 − 1066) / 2 = 7; a ratio of 2.0 gives
            // 1200 and a margin of −60.
            surfaceWidth = screenWidth;
            surfaceHeight = Utils.dip2px(mContext, mHeight);
            int reverseVideoRatio = (int) (surfaceHeight * videoRatio);
            marginLeft = (surfaceWidth - reverseVideoRatio) / 2;
            layoutParams.setMargins(marginLeft, 0, marginLeft, 0);
            mSurfaceView.setLayoutParams(layoutParams);
        }
    }

}
