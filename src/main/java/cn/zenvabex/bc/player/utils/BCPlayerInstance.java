/*
 * Process-wide static holder around one android MediaPlayer plus the player views that receive
 * lifecycle, network and volume events. Every player wrapper checks for null and catches
 * exceptions, so calls made with no player, or in a state MediaPlayer rejects, only print a stack
 * trace and return defaults. A player exists after getInstance, getNewInstance or releaseMedia,
 * and release sets it back to null. MediaPlayer's own call order still applies: setDataSource,
 * setDisplay and the listeners, then prepare or prepareAsync, then start.
 */
package cn.zenvabex.bc.player.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import cn.zenvabex.bc.manager.BCManager;
import cn.zenvabex.bc.player.widget.BCPlayerAbstractVideoView;

public class BCPlayerInstance {

    /**
     * Written only by pause, which saves the player's position here, and cleared to 0 by stop and
     * release. The methods shown never read it back.
     */
    public static int mCurrentPosition = 0;

    /**
     * The only player this class wraps. It is null until first created and null again after
     * release.
     */
    private static MediaPlayer mMediaPlayer;
    /**
     * Target of the on* forwarding methods. release stops its timer and clears it.
     */
    public static BCPlayerAbstractVideoView mPlayerView;

    /**
     * 上一个播放器视图，音量变化时同样通知
     */
    public static BCPlayerAbstractVideoView mLastPlayerView;

    /**
     * 静音前记录的音量
     */
    public static int mLastVolumn = 0;

    /**
     * 是否由用户手动触发
     */
    public static boolean mManual = false;

    /**
     * Returns 0 unless the player is actually playing, so a paused player reports 0 here. Its
     * paused position is kept in mCurrentPosition instead.
     */
    public static int getCurrentPosition() {
        int current = 0;
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            try {
                current = mMediaPlayer.getCurrentPosition();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return current;

    }

    /**
     * Also returns 0 when the player is prepared but not playing, so this cannot tell a paused
     * video's length from an unknown one.
     */
    public static int getDuration() {
        int duration = 0;
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            try {
                duration = mMediaPlayer.getDuration();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

    /**
     * Lazily creates the player on first use and otherwise returns the same instance, keeping any
     * data source and listeners already set on it.
     */
    public static MediaPlayer getInstance() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            // Keeps the screen on during playback. This takes effect once a display surface is
            // set.
            mMediaPlayer.setScreenOnWhilePlaying(true);
        }
        return mMediaPlayer;
    }

    /**
     * Always returns a brand-new player that has no data source or listeners, so those must be set
     * again. The old player is stopped only if it is playing, then released.
     */
    public static MediaPlayer getNewInstance() {
        if(mMediaPlayer != null) {
            try {
                if(mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                // Release frees the native resources. If it throws, the reference is still
                // replaced by the new player below.
                mMediaPlayer.release();
                mMediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setScreenOnWhilePlaying(true);
        return mMediaPlayer;
    }

    /**
     * Returns 0 with no player, and also when MediaPlayer has not yet determined a size.
     */
    public static int getVideoHeight() {
        int height = 0;
        if (mMediaPlayer != null) {
            try {
                height = mMediaPlayer.getVideoHeight();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return height;
    }

    public static int getVideoWidth() {
        int width = 0;
        if (mMediaPlayer != null) {
            try {
                width = mMediaPlayer.getVideoWidth();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return width;
    }

    /**
     * Returns false with no player, or if MediaPlayer throws in its current state.
     */
    public static boolean isPlaying() {
        boolean result = false;
        if (mMediaPlayer != null) {
            try {
                result = mMediaPlayer.isPlaying();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Does exactly the same thing as onEnterHome, forwarding the view's onEnterHome.
     */
    public static void onBackInit() {
        if (mPlayerView != null) {
            try {
                mPlayerView.onEnterHome();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void onEnterHome() {
        if (mPlayerView != null) {
            try {
                mPlayerView.onEnterHome();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static long mLastNetChangedTime = 0;

    /**
     * Forwards only the first of a burst of network-change callbacks.
     */
    public static void onNetChanged() {
        // 1 秒内的重复网络变化忽略
        if(System.currentTimeMillis() - mLastNetChangedTime < 1000){
            return;
        }
        mLastNetChangedTime = System.currentTimeMillis();
        if (mPlayerView != null) {
            try {
                mPlayerView.onNetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * -----------------
     * on 事件管理
     * -----------------
     */

    public static void onViewDestroy() {
        // The three view lifecycle forwarders have no try/catch, so an exception from the view
        // reaches the caller.
        if (mPlayerView != null) {
            mPlayerView.onViewDestroy();
        }
    }

    public static void onViewPause() {
        if (mPlayerView != null) {
            mPlayerView.onViewPause();
        }
    }

    public static void onViewResume() {
        if (mPlayerView != null) {
            mPlayerView.onViewResume();
        }
    }

    /**
     * 当音量调整时触发，通知播放器视图
     */
    public static void onVolumnChanged() {
        // Both views share one try block. If the current view throws, mLastPlayerView is not
        // notified.
        try {
            if (mPlayerView != null) {
                mPlayerView.onVolumnChanged();
            }
            if (mLastPlayerView != null) {
                mLastPlayerView.onVolumnChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void pause() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.pause();
                // Saves the position only after pause succeeds. If pause throws, mCurrentPosition
                // keeps its old value.
                mCurrentPosition = mMediaPlayer.getCurrentPosition();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * prepare blocks until the source is ready. prepareAsync returns at once and reports readiness
     * through the OnPreparedListener.
     */
    public static void prepare() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void prepareAsync() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Full teardown: stops the view's timer and drops the view, clears the saved position, then
     * stops and frees the player. Afterwards every player wrapper is a no-op until a player is
     * created again.
     */
    public static void release() {
        if (mPlayerView != null) {
            mPlayerView.stopTimer();
            mPlayerView = null;
        }
        mCurrentPosition = 0;
        if (mMediaPlayer != null) {
            try {
                // Unlike releaseMedia and getNewInstance, this calls stop whether or not the
                // player is playing.
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as getNewInstance without returning the player. The view and mCurrentPosition are left
     * untouched.
     */
    public static void releaseMedia() {
        if (mMediaPlayer != null) {
            try {
                if(mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.release();
                mMediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setScreenOnWhilePlaying(true);
    }

    /**
     * Keeps the same instance but returns it to the idle state, so setDataSource must be called
     * again before prepare.
     */
    public static void reset() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same call as start. Playback continues from wherever the player is paused.
     */
    public static void resume() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Seeks to msec milliseconds. The view is then told the same position even when there is no
     * player.
     */
    public static void seekTo(int msec) {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.seekTo(msec);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mPlayerView != null) {
            mPlayerView.subscribeShotSocket(msec);
        }
    }

    public static void setAudioStreamType(int streamType) {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setAudioStreamType(streamType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setBarrageHost(String host) {
        if (mPlayerView != null) {
            mPlayerView.setBarrageHost(host);
        }
    }

    /**
     * pause true mutes the music stream and saves its volume. pause false restores the saved
     * volume.
     */
    public static void setCurrentVolumn(Context context, boolean pause) {
        if (pause) {
            // The volume is read before muting so mLastVolumn is not 0. Muting goes through
            // BCManager's mAudioManager.
            mLastVolumn = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
            BCManager.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        } else {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Restores through two fallbacks. If nothing was saved, use the current volume. If
            // that is also 0, use a quarter of the maximum: a max of 15 gives 15/4 = 3 by integer
            // division.
            if (mLastVolumn == 0) {
                mLastVolumn = am.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
            if (mLastVolumn == 0) {
                mLastVolumn = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 4;
            }
            ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
                    .setStreamVolume(AudioManager.STREAM_MUSIC, mLastVolumn, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            // The same volume is set through both the context's AudioManager and BCManager's
            // mAudioManager.
            BCManager.mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mLastVolumn, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }
    }

    /**
     * The path is passed straight to MediaPlayer. A failure here is only printed, and the player
     * stays without a source.
     */
    public static void setDataSource(String path) {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setDataSource(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Attaches the surface that shows video frames. Without it, audio can play with no picture.
     */
    public static void setDisplay(SurfaceHolder sh) {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setDisplay(sh);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every listener setter applies only to the current player. A player replaced by
     * getNewInstance or releaseMedia has none, so listeners must be set again.
     */
    public static void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setOnBufferingUpdateListener(listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The try block wraps the null check as well, which gives the same effect as the other
     * setters.
     */
    public static void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        try {
            if (mMediaPlayer != null) {
                mMediaPlayer.setOnCompletionListener(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setOnErrorListener(listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setOnInfoListener(listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setOnPreparedListener(listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener listener) {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setOnSeekCompleteListener(listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void setOnVideoSizeChangedListener(MediaPlayer.OnVideoSizeChangedListener listener) {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setOnVideoSizeChangedListener(listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void start() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the saved position before stopping, so a position saved by pause is lost. A stopped
     * MediaPlayer needs prepare before it can start again.
     */
    public static void stop() {
        mCurrentPosition = 0;
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * --------------------------
     * 业务媒体播放状态
     * --------------------------
     */
    private static boolean mIsBizMediaPlay = false;
    /**
     * Flag for business media playback, set only through setBizMediaPlaying. It is independent of
     * the MediaPlayer's real state.
     */
    public static boolean isBizMediaPlaying() {
        return mIsBizMediaPlay;
    }

    /**
     * Also true before the first player is created, not only after release.
     */
    public static boolean isRelease() {
        return mMediaPlayer == null;
    }

    public static void setBizMediaPlaying(boolean isPlay) {
        mIsBizMediaPlay = isPlay;
    }
}
