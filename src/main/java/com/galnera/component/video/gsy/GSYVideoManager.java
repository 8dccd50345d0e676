package com.galnera.component.video.gsy;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

/**
 * The process-wide video manager the app's player views share, so one video plays at a time. A
 * temporary manager (tmpInstance) can prepare another stream beside it and take its place with
 * changeManager, e.g. when the quality is switched.
 */
public class GSYVideoManager extends GSYVideoBaseManager {

    private static GSYVideoManager videoManager;

    /**
     * Private, so the shared manager comes only from instance() and separate ones only from
     * tmpInstance().
     */
    private GSYVideoManager() {
        init();
    }

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /**
     * A new manager, not the shared one, whose player events go to the given listener.
     */
    public static synchronized GSYVideoManager tmpInstance(GSYMediaPlayerListener listener) {
        GSYVideoManager manager = new GSYVideoManager();
        manager.setListener(listener);
        return manager;
    }

    /**
     * Makes the given manager the shared one. The old one is left as it is; the caller releases it.
     */
    public static synchronized void changeManager(GSYVideoManager manager) {
        // The old manager is not stopped here, so its player keeps playing until the caller
        // releases it.
        videoManager = manager;
    }

    /**
     * Tells the view that holds the player that playback stopped, then releases the player.
     */
    public static void releaseAllVideos() {
        // instance() creates the shared manager if there is none yet, so this call never finds it
        // missing.
        GSYVideoManager manager = instance();
        if (manager.listener() != null) {
            manager.listener().onCompletion();
        }
        manager.releaseMediaPlayer();
    }
}
