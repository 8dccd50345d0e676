/*
 * Background MediaBrowserService that owns one MediaPlayer and drives it from start commands. For
 * each non-null start Intent it goes foreground on API 26+ and requests audio focus. handleIntent
 * then reads an action code plus url, speed and start offset, and calls play, pause, switchTrack,
 * restart or stopPlayback. play only starts asynchronous preparation; onPrepared seeks, starts
 * playback and launches a 500 ms progress loop. Status codes and positions leave the service only
 * as app-wide broadcasts. Focus changes pause, duck or resume playback, a lazily built
 * MediaSessionHelper around the same player answers media-browser clients, and onDestroy abandons
 * focus and releases the player.
 */
package com.galnera.component.audioplayer;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.media.browse.MediaBrowser;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.service.media.MediaBrowserService;
import android.text.TextUtils;

import com.galnera.component.ActivityManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.component.video.player.VideoPlayerFullActivity;
import com.galnera.utils.LogUtil;
import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;

/**
 * 音频后台
 * 在{@link #onDestroy()} 回收{@link #player}和{@link #handler}
 */
public class AudioPlayerService extends MediaBrowserService implements MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, AudioManager.OnAudioFocusChangeListener {
    private static final String TAG = "AudioPlayerService";

    /**
     * Created in onCreate and released in releaseResources; the playback methods call it without a
     * null check, except play and broadcastProgress.
     */
    private MediaPlayer player;
    private AudioManager mAudioManager;
    private Handler handler;
    private MediaSessionHelper mMediaSessionHelper;

    private static final long PROGRESS_INTERVAL_MS = 500L;

    /**
     * Offset in ms to seek to once preparation finishes; play sets it and onPrepared reads it.
     */
    private int startPosition;
    /**
     * Set by requestAudioFocus, and play does nothing while it is false. A delayed grant leaves
     * the previous value in place.
     */
    private boolean focusGranted;
    /**
     * Kept so the same request object can be passed to abandonAudioFocusRequest on API 26+.
     */
    private AudioFocusRequest mFocusRequest;
    /**
     * 暂停标记 以便音频获得焦点时从新来播放
     */
    private volatile boolean pausedByFocus;

    /**
     * 当前的焦点状态
     */
    private int focusState;

    /**
     * Reschedules itself on the handler, aligned to the next multiple of PROGRESS_INTERVAL_MS on
     * the uptime clock. For example, at uptime 1234 ms the next run is 1234 + (500 - 234) = 1500.
     * It keeps running until onPrepared re-posts it or onDestroy removes it, and broadcastProgress
     * sends nothing while the player is not playing.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            broadcastProgress();

            long now = SystemClock.uptimeMillis();
            // 到下次 PROGRESS_INTERVAL_MS 的延迟时间
            long next = now + (PROGRESS_INTERVAL_MS - now % PROGRESS_INTERVAL_MS);
            handler.postAtTime(this, next);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        // The player must exist before getMediaSessionHelper runs below, because the helper is
        // built around this reference.
        player = new MediaPlayer();
        player.setOnErrorListener(this);
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        handler = new Handler();

        // The session token reaches the service through this callback, and setSessionToken lets
        // media-browser clients connect to the session.
        getMediaSessionHelper().setSessionTokenCallback(new Function1<MediaSession.Token, Unit>() {
            @Override
            public Unit invoke(MediaSession.Token token) {
                AudioPlayerService.this.setSessionToken(token);
                return null;
            }
        });
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips foreground, focus and action handling entirely.
        if (intent != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26+, every command promotes the service to foreground with notification
                // id 100, so repeated calls replace the same notification.
                startForeground(100, AudioPlayerManager.getInstance().getNotification());
            }
            // Focus is requested before the action runs, so play sees the fresh focusGranted
            // value.
            requestAudioFocus();
            handleIntent(intent);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void handleIntent(Intent intent) {
        // A missing status extra defaults to 1, so an intent carrying only a url starts playback.
        int value = intent.getIntExtra("com.galnera.musicplayer.action_audio_play_status", 1);
        String url = intent.getStringExtra("com.galnera.musicplayer.audio_url");
        float speed = intent.getFloatExtra("com.galnera.musicplayer.audio_speed", 1.0f);
        // This local shadows the startPosition field; play copies it into the field.
        int startPosition = intent.getIntExtra("com.galnera.musicplayer.audio_mesc", 0);
        switch (value) {
            case 1: {
                play(url, startPosition, speed);
                break;
            }
            case 2: {
                pause();
                break;
            }
            // Codes 7 and 9 announce their own status and then play normally; status 1 follows
            // later from onPrepared.
            case 7: {
                broadcastStatus(7);
                play(url, startPosition, speed);
                break;
            }
            case 9: {
                broadcastStatus(9);
                play(url, startPosition, speed);
                break;
            }
            case 6: {
                switchTrack(url, startPosition, speed);
                break;
            }
            case 5: {
                restart(url, startPosition, speed);
                break;
            }
            // stopPlayback acts only while playing, so a stop sent during preparation broadcasts
            // no status 4.
            case 4: {
                stopPlayback();
                break;
            }
            default:
                break;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtil.d(TAG, "播放出错");
        // Status 3 reports the error. reset returns the player to idle so a later play can set a
        // new data source, and returning true marks the error as handled, so onCompletion is not
        // also called.
        broadcastStatus(3);
        player.reset();
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        broadcastStatus(0);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        LogUtil.d("onPrepared", "mCurrentPosition " + startPosition + " Duration " + mp.getDuration());
        // A zero offset skips the seek and plays from the start.
        if (startPosition != 0) {
            player.seekTo(startPosition);
        }
        player.start();
        if (handler != null) {
            // Removing before posting keeps a single progress loop when one was already scheduled
            // for an earlier track.
            handler.removeCallbacks(progressRunnable);
            handler.post(progressRunnable);
        }
        // Status 1 goes out only now, after the player has actually started.
        broadcastStatus(1);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        focusState = focusChange;

        // The helper is told of every change, even when the player is null.
        getMediaSessionHelper().onAudioFocusChange(focusChange);

        LogUtil.i(TAG, "focusChange " + focusChange);
        if (player == null) {
            return;
        }

        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // While the full-screen video activity is on top, regaining focus neither restores the
            // volume nor resumes audio.
            BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();
            if (activity != null && VideoPlayerFullActivity.class.isAssignableFrom(activity.getClass())) {
                return;
            }

            player.setVolume(1.0f, 1.0f);
            // Only playback that was running when focus was lost resumes, and it does so through a
            // com.galnera.musicplayer.play broadcast rather than a direct call to play.
            if (!pausedByFocus) {
                return;
            }
            pausedByFocus = false;
            Intent intent = new Intent();
            intent.setAction("com.galnera.musicplayer.play");
            App.getInstance().sendBroadcast(intent);
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            // The playing state must be captured before pause, because pausing makes isPlaying
            // false.
            rememberPlayingState();
            pause();
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
            // 小于8的没有音画暂停，保留原来的
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && player.isPlaying()) {
                // Below API 26 the service ducks here by dropping to 10% volume; on newer versions
                // nothing is lowered here, and the GAIN branch sets the volume back to 1.0.
                player.setVolume(0.1f, 0.1f);
            }

            // Status 1 is broadcast whether or not the volume was lowered.
            broadcastStatus(1);
        }
    }

    @Override
    public void onDestroy() {
        // The loop is removed before releasing, so it does not run against a released player.
        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
        }
        releaseResources();
        super.onDestroy();
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        return getMediaSessionHelper().onGetRoot(clientPackageName, clientUid, rootHints);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowser.MediaItem>> result) {
        getMediaSessionHelper().onLoadChildren(parentId, result);
    }

    private MediaSessionHelper getMediaSessionHelper() {
        if (mMediaSessionHelper == null) {
            // Lazy creation captures whatever player holds at the first call; onCreate triggers
            // that call after the player exists.
            mMediaSessionHelper = new MediaSessionHelper(this.getApplicationContext(), player);
        }
        return mMediaSessionHelper;
    }

    private void restart(String url, int startPosition, float speed) {
        // Stopping ends the current track, and play then resets and prepares the new one. Status 5
        // goes out right after preparation starts, before onPrepared sends 1, and it is sent even
        // when play returned early.
        player.stop();
        play(url, startPosition, speed);
        broadcastStatus(5);
    }

    private void switchTrack(String url, int startPosition, float speed) {
        // Same sequence as restart, but it broadcasts status 6.
        player.stop();
        play(url, startPosition, speed);
        broadcastStatus(6);
    }

    private void pause() {
        if (player.isPlaying()) {
            // Progress is sent before pausing because broadcastProgress reports only while the
            // player is playing, so the last position would otherwise not be sent.
            broadcastProgress();
            player.pause();
            broadcastStatus(2);
        }
    }

    private void broadcastProgress() {
        // Sends nothing unless the player is playing, so paused or preparing states produce no
        // position broadcast.
        if (player != null && player.isPlaying()) {
            int mCurrentPosition = player.getCurrentPosition();
            int duration = player.getDuration();
            Intent intent = new Intent();
            intent.putExtra("com.galnera.musicplayer.action_audio_play_current_position", mCurrentPosition);
            intent.putExtra("com.galnera.musicplayer.action_audio_play_duration", duration);
            intent.setAction("com.galnera.musicplayer.action_audio_play_position");
            App.getInstance().sendBroadcast(intent);
        }
    }

    private void broadcastStatus(@AudioPlayerManager.PlayStatus int status) {
        Intent mIntent = new Intent();
        mIntent.setAction("com.galnera.musicplayer.action_audio_play_refresh_status");
        mIntent.putExtra("com.galnera.musicplayer.action_audio_play_status", status);
        App.getInstance().sendBroadcast(mIntent);
    }

    private void play(String url, int startPosition, float speed) {
        // Returns without touching the player when focus was not granted, the player is null, or
        // the url is null or empty; no status is broadcast in that case.
        if (!focusGranted || player == null || TextUtils.isEmpty(url)) {
            return;
        }

        // A non-empty cached path from the app's proxy replaces the url as the data source.
        String pathFromCache = App.getProxy(App.getInstance()).getCachedPath(url);
        // reset returns the player to idle, which setDataSource requires whatever state the
        // previous track left it in.
        player.reset();
        try {
            if (ObjectUtils.isEmpty(pathFromCache)) {
                player.setDataSource(url);
            } else {
                player.setDataSource(pathFromCache);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 设置播放速度
        try {
            // The helper receives the requested speed even when the player itself cannot apply it.
            getMediaSessionHelper().setSpeed(speed);
            // Playback params need API 23+ and a positive speed; any exception is printed, and
            // preparation still goes ahead.
            if (speed > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PlaybackParams playbackParams = new PlaybackParams();
                playbackParams.setSpeed(speed);
                player.setPlaybackParams(playbackParams);
                getMediaSessionHelper().setSpeed(speed);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Preparation is asynchronous, and onPrepared or onError reports the outcome later.
            player.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        this.startPosition = startPosition;
    }

    private void stopPlayback() {
        if (player.isPlaying()) {
            player.stop();
            broadcastStatus(4);
        }
    }

    private void releaseResources() {
        // Focus is given up first, then the player is stopped if needed and released, and the
        // service leaves foreground and stops itself.
        abandonAudioFocus();
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
        }
        stopForeground(true);
        this.stopSelf();
    }


    private void abandonAudioFocus() {
        // mAudioManager is set only once requestAudioFocus has run, so a service that never
        // handled a command has no focus to abandon.
        if (mAudioManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (mFocusRequest != null) {
                    mAudioManager.abandonAudioFocusRequest(mFocusRequest);
                }
            } else {
                mAudioManager.abandonAudioFocus(this);
            }
        }
    }

    private void requestAudioFocus() {
        int result;
        mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (mAudioManager != null) {
            // API 26+ builds an AudioFocusRequest for media music that accepts a delayed gain;
            // older versions use the stream-based request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioAttributes mPlaybackAttributes = new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();
                mFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(mPlaybackAttributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(this)
                        .build();

                result = mAudioManager.requestAudioFocus(mFocusRequest);
            } else {
                result = mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }

            // A delayed result leaves focusGranted as it was, and onAudioFocusChange does not set
            // it when the grant arrives later.
            switch (result) {
                case AudioManager.AUDIOFOCUS_REQUEST_FAILED:
                    focusGranted = false;
                    LogUtil.d(TAG, "获取音频焦点失败");
                    break;
                case AudioManager.AUDIOFOCUS_REQUEST_GRANTED:
                    focusGranted = true;
                    LogUtil.d(TAG, "获取音频焦点成功");
                    break;
                case AudioManager.AUDIOFOCUS_REQUEST_DELAYED:
                    break;
            }
        }
    }

    private void rememberPlayingState() {
        // Recorded so that a later AUDIOFOCUS_GAIN resumes only playback that the focus loss
        // interrupted.
        pausedByFocus = player.isPlaying();
    }
}
