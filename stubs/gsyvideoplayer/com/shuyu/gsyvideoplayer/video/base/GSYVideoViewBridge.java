// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served: the video manager as the
// player view sees it: one media player, the view that holds it, and its controls.
package com.shuyu.gsyvideoplayer.video.base;

import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.io.File;
import java.util.Map;

public interface GSYVideoViewBridge {

    /** The view that holds the player now, or null. */
    GSYMediaPlayerListener listener();

    /** The view that held it before, or null. */
    GSYMediaPlayerListener lastListener();

    void setListener(GSYMediaPlayerListener listener);

    void setLastListener(GSYMediaPlayerListener lastListener);

    String getPlayTag();

    void setPlayTag(String playTag);

    int getPlayPosition();

    void setPlayPosition(int playPosition);

    /** Releases the current player and prepares a new one for the URL. */
    void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath);

    void releaseMediaPlayer();

    void setDisplay(Surface surface);

    void releaseSurface(Surface surface);

    void setSpeed(float speed, boolean soundTouch);

    int getCurrentVideoWidth();

    int getCurrentVideoHeight();

    /** Buffered percent (100 when the file is stored completely). */
    int getBufferedPercentage();

    /** Whether the URL being played is stored completely in the cache. */
    boolean isCacheFile();

    void start();

    void stop();

    void pause();

    boolean isPlaying();

    void seekTo(long time);

    long getCurrentPosition();

    long getDuration();
}
