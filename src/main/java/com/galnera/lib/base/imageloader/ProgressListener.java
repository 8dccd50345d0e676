package com.galnera.lib.base.imageloader;

/**
 * Download progress of one image url, registered with {@link ImageLoader#addProgressListener}.
 * Calls arrive on the network thread.
 */
public interface ProgressListener {

    /**
     * Called once when the response arrives, before any onProgress.
     */
    void onLoadStart();

    /**
     * @param progress percent of the body read, 0 to 100
     */
    void onProgress(int progress);

    void onLoadEnd();
}
