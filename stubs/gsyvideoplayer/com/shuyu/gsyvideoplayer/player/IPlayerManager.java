// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served: a media player behind the
// video manager.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.model.GSYModel;

public interface IPlayerManager {

    /** Events of the player, on the main thread. */
    interface Listener {
        void onPrepared();

        void onCompletion();

        void onBufferingUpdate(int percent);

        void onSeekComplete();

        void onError(int what, int extra);

        void onInfo(int what, int extra);

        void onVideoSizeChanged(int width, int height);
    }

    /** Opens the model's URL (through the cache manager when the model asks for caching) and starts preparing it. */
    void initVideoPlayer(Context context, GSYModel model, ICacheManager cacheManager, Listener listener);

    /** Where the video is drawn; null for nowhere. */
    void showDisplay(Surface surface);

    void setSpeed(float speed, boolean soundTouch);

    void setNeedMute(boolean needMute);

    void release();

    void start();

    void stop();

    void pause();

    boolean isPlaying();

    void seekTo(long time);

    long getCurrentPosition();

    long getDuration();
}
