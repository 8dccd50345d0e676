// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served: the video manager. It holds
// one player (made by PlayerFactory, cached through CacheFactory's manager) and passes its events on the main
// thread to the view that holds it (listener()). The buffered percent is the player's, or the cache's while
// the cache is ahead, and 100 for a stored file.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class GSYVideoBaseManager implements GSYVideoViewBridge {

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected Context context;
    protected WeakReference<GSYMediaPlayerListener> listener;
    protected WeakReference<GSYMediaPlayerListener> lastListener;
    protected String playTag = "";
    protected int playPosition = -22;
    protected int currentVideoWidth;
    protected int currentVideoHeight;
    protected int bufferPoint;
    protected boolean needMute;
    protected IPlayerManager playerManager;
    protected ICacheManager cacheManager;

    /** Events of the current player; events of a player released meanwhile are dropped. */
    private final class PlayerEvents implements IPlayerManager.Listener {
        private final IPlayerManager owner;

        PlayerEvents(IPlayerManager owner) {
            this.owner = owner;
        }

        private GSYMediaPlayerListener target() {
            return owner == playerManager ? listener() : null;
        }

        @Override
        public void onPrepared() {
            GSYMediaPlayerListener l = target();
            if (l != null) {
                l.onPrepared();
            }
        }

        @Override
        public void onCompletion() {
            GSYMediaPlayerListener l = target();
            if (l != null) {
                l.onAutoCompletion();
            }
        }

        @Override
        public void onBufferingUpdate(int percent) {
            if (owner != playerManager) {
                return;
            }
            bufferPoint = isCacheFile() ? 100 : Math.max(percent, bufferPoint);
            GSYMediaPlayerListener l = listener();
            if (l != null) {
                l.onBufferingUpdate(bufferPoint);
            }
        }

        @Override
        public void onSeekComplete() {
            GSYMediaPlayerListener l = target();
            if (l != null) {
                l.onSeekComplete();
            }
        }

        @Override
        public void onError(int what, int extra) {
            GSYMediaPlayerListener l = target();
            if (l != null) {
                l.onError(what, extra);
            }
        }

        @Override
        public void onInfo(int what, int extra) {
            GSYMediaPlayerListener l = target();
            if (l != null) {
                l.onInfo(what, extra);
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (owner != playerManager) {
                return;
            }
            currentVideoWidth = width;
            currentVideoHeight = height;
            GSYMediaPlayerListener l = listener();
            if (l != null) {
                l.onVideoSizeChanged();
            }
        }
    }

    /** Back to no player and no views. */
    protected void init() {
        releaseMediaPlayer();
        listener = null;
        lastListener = null;
        playTag = "";
        playPosition = -22;
    }

    public void initContext(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** A new player for the next prepare. */
    protected IPlayerManager getPlayManager() {
        return PlayerFactory.getPlayManager();
    }

    /** A new cache manager for the next prepare. */
    protected ICacheManager getCacheManager() {
        return CacheFactory.getCacheManager();
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (playerManager != null) {
            playerManager.setNeedMute(needMute);
        }
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    @Override
    public String getPlayTag() {
        return playTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /**
     * This stub builds and prepares the new player right away on the calling thread, while
     * GSYVideoPlayer hands prepare and release to the manager's own media handler thread and sends
     * the player's events back on the main thread.
     */
    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (context == null) {
            throw new IllegalStateException("initContext must be called before prepare");
        }
        releaseMediaPlayer();
        final IPlayerManager player = getPlayManager();
        final ICacheManager cacheMgr = getCacheManager();
        playerManager = player;
        cacheManager = cacheMgr;
        if (cacheMgr != null) {
            cacheMgr.setCacheAvailableListener((cacheFile, cacheUrl, percents) -> mainHandler.post(() -> {
                if (player == playerManager && percents > bufferPoint) {
                    bufferPoint = percents;
                    GSYMediaPlayerListener l = listener();
                    if (l != null) {
                        l.onBufferingUpdate(bufferPoint);
                    }
                }
            }));
        }
        player.setNeedMute(needMute);
        player.initVideoPlayer(context, new GSYModel(url, mapHeadData, loop, speed, cache, cachePath), cacheMgr,
                new PlayerEvents(player));
        if (isCacheFile()) {
            bufferPoint = 100;
        }
    }

    @Override
    public void releaseMediaPlayer() {
        IPlayerManager player = playerManager;
        ICacheManager cacheMgr = cacheManager;
        playerManager = null;
        cacheManager = null;
        if (player != null) {
            player.release();
        }
        if (cacheMgr != null) {
            cacheMgr.release();
        }
        bufferPoint = 0;
        currentVideoWidth = 0;
        currentVideoHeight = 0;
    }

    @Override
    public void setDisplay(Surface surface) {
        if (playerManager != null) {
            playerManager.showDisplay(surface);
        }
    }

    @Override
    public void releaseSurface(Surface surface) {
        if (surface != null) {
            surface.release();
        }
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        if (playerManager != null) {
            playerManager.setSpeed(speed, soundTouch);
        }
    }

    @Override
    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    @Override
    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    @Override
    public int getBufferedPercentage() {
        return bufferPoint;
    }

    @Override
    public boolean isCacheFile() {
        return cacheManager != null && cacheManager.hadCached();
    }

    @Override
    public void start() {
        if (playerManager != null) {
            playerManager.start();
        }
    }

    @Override
    public void stop() {
        if (playerManager != null) {
            playerManager.stop();
        }
    }

    @Override
    public void pause() {
        if (playerManager != null) {
            playerManager.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (playerManager != null) {
            playerManager.seekTo(time);
        }
    }

    @Override
    public long getCurrentPosition() {
        return playerManager == null ? 0 : playerManager.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return playerManager == null ? 0 : playerManager.getDuration();
    }
}
