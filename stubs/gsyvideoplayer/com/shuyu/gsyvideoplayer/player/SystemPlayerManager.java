// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served: the player manager on the
// platform MediaPlayer. Calls that need a prepared player do nothing (or answer 0/false) before it is
// prepared; the speed is applied once prepared (API 23 and later).
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.model.GSYModel;

import java.io.IOException;
import java.util.Map;

public class SystemPlayerManager implements IPlayerManager {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private float speed = 1f;
    private boolean needMute;
    private Surface surface;

    @Override
    public void initVideoPlayer(Context context, GSYModel model, ICacheManager cacheManager, final Listener listener) {
        release();
        String url = model.getUrl();
        if (model.isCache() && cacheManager != null) {
            url = cacheManager.doCacheLogic(context, url, model.getMapHeadData(), model.getCachePath());
        }
        final MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        prepared = false;
        speed = model.getSpeed() > 0 ? model.getSpeed() : 1f;
        mp.setOnPreparedListener(player -> {
            if (player != mediaPlayer) {
                return;
            }
            prepared = true;
            applySpeed();
            listener.onPrepared();
        });
        mp.setOnCompletionListener(player -> {
            if (player == mediaPlayer) {
                listener.onCompletion();
            }
        });
        mp.setOnBufferingUpdateListener((player, percent) -> {
            if (player == mediaPlayer) {
                listener.onBufferingUpdate(percent);
            }
        });
        mp.setOnSeekCompleteListener(player -> {
            if (player == mediaPlayer) {
                listener.onSeekComplete();
            }
        });
        mp.setOnErrorListener((player, what, extra) -> {
            if (player == mediaPlayer) {
                listener.onError(what, extra);
            }
            return true;
        });
        mp.setOnInfoListener((player, what, extra) -> {
            if (player == mediaPlayer) {
                listener.onInfo(what, extra);
            }
            return true;
        });
        mp.setOnVideoSizeChangedListener((player, width, height) -> {
            if (player == mediaPlayer) {
                listener.onVideoSizeChanged(width, height);
            }
        });
        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            Map<String, String> headers = model.getMapHeadData();
            if (scheme != null && (scheme.startsWith("http") || scheme.equals("content") || scheme.equals("android.resource"))) {
                mp.setDataSource(context, uri, headers);
            } else {
                mp.setDataSource(url);
            }
            mp.setLooping(model.isLooping());
            if (needMute) {
                mp.setVolume(0f, 0f);
            }
            if (surface != null) {
                mp.setSurface(surface);
            }
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            final int extra = e instanceof IOException ? MediaPlayer.MEDIA_ERROR_IO : MediaPlayer.MEDIA_ERROR_UNSUPPORTED;
            mainHandler.post(() -> {
                if (mediaPlayer == mp) {
                    listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, extra);
                }
            });
        }
    }

    @Override
    public void showDisplay(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(surface);
            } catch (IllegalStateException e) {
                // released meanwhile
            }
        }
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        if (speed > 0) {
            this.speed = speed;
            applySpeed();
        }
    }

    @Override
    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (mediaPlayer != null) {
            float volume = needMute ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public void release() {
        MediaPlayer mp = mediaPlayer;
        mediaPlayer = null;
        prepared = false;
        if (mp != null) {
            mp.release();
        }
    }

    @Override
    public void start() {
        if (prepared) {
            mediaPlayer.start();
        }
    }

    @Override
    public void stop() {
        if (prepared) {
            mediaPlayer.stop();
            prepared = false;
        }
    }

    @Override
    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (prepared) {
            mediaPlayer.seekTo((int) time);
        }
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    private void applySpeed() {
        if (!prepared || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        try {
            boolean playing = mediaPlayer.isPlaying();
            PlaybackParams params = mediaPlayer.getPlaybackParams().setSpeed(speed);
            mediaPlayer.setPlaybackParams(params);
            if (!playing && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } catch (RuntimeException e) {
            // the player does not take this speed
        }
    }
}
