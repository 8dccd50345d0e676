// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which is not served: a cache between the player and
// the media URL.
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;

import java.io.File;
import java.util.Map;

public interface ICacheManager {

    /** Told how much of the URL is stored, in percent. */
    interface ICacheAvailableListener {
        void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
    }

    /**
     * Sets up caching of the URL and returns the address the player should open for it (the URL itself
     * when it is not cached).
     */
    String doCacheLogic(Context context, String url, Map<String, String> header, File cachePath);

    /** Whether the URL of the last doCacheLogic was already stored completely. */
    boolean hadCached();

    void setCacheAvailableListener(ICacheAvailableListener listener);

    /** Stops reporting the URL of the last doCacheLogic. */
    void release();
}
