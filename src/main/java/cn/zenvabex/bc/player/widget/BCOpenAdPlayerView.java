/*
 * Plays an ad video through the same shared BCPlayerInstance, with a volume toggle and click
 * handling as its only controls. The caller must pass the URL with setVideoSource before
 * createPlayer runs, which does nothing if it is null or empty. Playback starts as soon as the
 * player is prepared, player errors and network changes are ignored, and the surface is resized to
 * the screen width at the video's aspect ratio whenever the video size is known. Taps on the video
 * call handlerClick, while taps elsewhere on the root view go to the optional
 * OnSurfaceClickListener.
 */
package cn.zenvabex.bc.player.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.zenvabex.bc.manager.BCManager;
import cn.zenvabex.bc.model.BCData;
import cn.zenvabex.bc.player.utils.BCPlayerInstance;
import cn.zenvabex.bc.utils.BCConfigUtils;
import cn.zenvabex.bc.utils.StringUtils;
import cn.zenvabex.bc.utils.Utils;

/**
 * 开屏广告
 * 
 */
public class BCOpenAdPlayerView extends BCPlayerAbstractVideoView {
    /**
     * Set only through setVideoSource; createPlayer skips playback while it is null or empty.
     */
    private String mVideoSource;
    private RelativeLayout mVolumeLayout;
    private ImageView mVolumeIv;
    /**
     * Optional; root-view clicks are dropped while it is null.
     */
    private OnSurfaceClickListener mOnSurfaceClickListener;

    public BCOpenAdPlayerView(Context context) {
        super(context);
    }

    public BCOpenAdPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNetChanged() {
        // Do nothing
    }

    @Override
    public void onViewDestroy() {
        BCPlayerInstance.release();
        removeFromSuperView();
    }

    @Override
    public void onViewPause() {
        BCPlayerInstance.pause();
    }

    @Override
    public void onViewResume() {
        // Playback resumes and the volume icon is resynced, since the volume may have changed
        // while paused.
        mIsEnterHome = false;
        BCPlayerInstance.resume();
        // 设置声音按钮
        int volumn = BCManager.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        setVolumeIv(volumn);
    }

    @Override
    public void onVolumnChanged() {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        int currentVolumn = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        setVolumeIv(currentVolumn);

        // Only volume changes not made by this view's toggle are stored in mLastVolumn; the flag
        // is then cleared, so it covers just one change.
        if (!BCPlayerInstance.mManual) {
            BCPlayerInstance.mLastVolumn = currentVolumn;
        }
        BCPlayerInstance.mManual = false;
    }

    @Override
    public void setVideoHeight(int height) {
        // The height argument is ignored and mHeight is always reset to 0.
        mHeight = 0;
    }

    private void setVolumeIv(int volumn) {
        if (volumn == 0) {
            mVolumeIv.setBackgroundResource(Utils.getDrawableId(mContext, "ad_open_volumn_off"));
        } else {
            mVolumeIv.setBackgroundResource(Utils.getDrawableId(mContext, "ad_open_volumn_on"));
        }
    }

    @Override
    protected int getLayoutId() {
        return Utils.getLayoutId(mContext, "bc_open_player_view");
    }

    @Override
    public void setControlViewVisibility(int visibility) {
    }

    /**
     * 播放视频
     * 
     * @param holder
     *            surfaceHolder
     */
    @Override
    protected void createPlayer(SurfaceHolder holder) {
        if (holder == null) {
            return;
        }
        try {
            // Returning here also skips the volume setup after the try blocks.
            if (StringUtils.getInstance().isNullOrEmpty(mVideoSource)) {
                return;
            }

            try {
                BCPlayerInstance.getNewInstance();
                BCPlayerInstance.reset();
                BCPlayerInstance.setDisplay(holder);
                BCPlayerInstance.setAudioStreamType(AudioManager.STREAM_MUSIC);
                BCPlayerInstance.setOnBufferingUpdateListener(this);
                BCPlayerInstance.setOnPreparedListener(this);
                BCPlayerInstance.setOnCompletionListener(this);
                BCPlayerInstance.setOnErrorListener(this);
                BCPlayerInstance.setOnInfoListener(this);

                BCPlayerInstance.setDataSource(mVideoSource);
                BCPlayerInstance.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
                // A failed player setup asks the listener to reload.
                if (mListener != null) {
                    mListener.onReload();
                }
            }
        } catch (Exception e) {
            // The outer catch also takes exceptions thrown by onReload above, so the volume setup
            // below still runs.
            e.printStackTrace();
        }

        // setCurrentVolumn is called with true after each setup attempt that passed the checks,
        // then the icon follows the stream volume it leaves.
        BCPlayerInstance.setCurrentVolumn(mContext, true);
        int volumn = BCManager.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        setVolumeIv(volumn);
    }

    @Override
    protected void handlerError(MediaPlayer mp, int what, int extra) {
    }

    @Override
    public void reload() {
        if (mListener != null) {
            mListener.onReload();
        }
    }

    @Override
    protected void updateProgress() {
    }

    @Override
    protected void initViews() {
        // Root-view clicks go to mOnSurfaceClickListener; the surface below has its own listener
        // calling handlerClick, so taps on the video do not reach this one.
        mRootView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (mOnSurfaceClickListener != null) {
                    mOnSurfaceClickListener.onClick();
                }
            }
        });
        
        mSurfaceView = (SurfaceView) mRootView.findViewById(Utils.getId(mContext, "surfaceView"));
        mSurfaceView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                handlerClick(true);
            }
        });
        // 绑定SurfaceHolder
        mSurfaceHolder = mSurfaceView.getHolder();
        mSurfaceHolder.addCallback(this);

        mVolumeIv = (ImageView) mRootView.findViewById(Utils.getId(mContext, "iv_volume"));
        mVolumeLayout = (RelativeLayout) mRootView.findViewById(Utils.getId(mContext, "layout_volume"));
        mVolumeLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // mManual marks the coming volume change as made by this button, so
                // onVolumnChanged does not store it in mLastVolumn.
                BCPlayerInstance.mManual = true;
                int currentVolumn = BCManager.mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                BCPlayerInstance.setCurrentVolumn(mContext, currentVolumn != 0);
                if (currentVolumn != 0) {
                    mVolumeIv.setBackgroundResource(Utils.getDrawableId(mContext, "bc_open_volumn_off"));
                } else {
                    mVolumeIv.setBackgroundResource(Utils.getDrawableId(mContext, "bc_open_volumn_on"));
                }
            }
        });
    }

    @Override
    protected void hiddenController() {
    }

    @Override
    public void setData(BCData mData) {
        this.mData = mData;
    }

    /**
     * Must be called before createPlayer runs; an empty value makes createPlayer skip playback.
     */
    public void setVideoSource(String mVideoSource) {
        this.mVideoSource = mVideoSource;
    }

    @Override
    protected void timerTaskUpdate() {
        try {
            // Message 1 is posted only while the player reports it is playing.
            if (BCPlayerInstance.isPlaying()) {
                mVideoHandler.sendEmptyMessage(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void prepared() {
        // After the base handling, the volume button is shown, playback starts right away, and the
        // surface is sized now that the video dimensions are available.
        super.prepared();
        mVolumeIv.setVisibility(View.VISIBLE);
        BCPlayerInstance.start();
        videoSizeChanged();
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Recomputes the surface size each time the player reports new video dimensions.
        videoSizeChanged();
    }

    private void videoSizeChanged() {
        int vHeight = BCPlayerInstance.getVideoHeight();
        int vWidth = BCPlayerInstance.getVideoWidth();
        // 视频尺寸未知时不调整
        if (vWidth == 0) {
            return;
        }
        // The surface fills the screen width and keeps the video's aspect ratio, e.g. a 1280×720
        // video on a 1080 px wide screen gives 1080 * 720 / 1280 = 607 px high after integer
        // truncation, centered in the parent.
        int sWidth = BCConfigUtils.getScreenWidth();
        int sHeight = sWidth * vHeight / vWidth;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(sWidth, sHeight);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mSurfaceView.setLayoutParams(layoutParams);
    }

    /**
     * Callback for clicks on the root view outside the video surface.
     */
    public interface OnSurfaceClickListener {
        public void onClick();
    }
    
    public void setOnSurfaceClickListener(OnSurfaceClickListener onSurfaceClickListener) {
        this.mOnSurfaceClickListener = onSurfaceClickListener;
    }
}
