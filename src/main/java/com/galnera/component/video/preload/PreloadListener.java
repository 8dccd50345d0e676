/*
 * Lets a running task report its byte count, or -1 on failure, to its manager.
 */
package com.galnera.component.video.preload;

import com.galnera.component.video.preload.base.BasePreloadTask;

public interface PreloadListener {
    void expectedCache(BasePreloadTask basePreloadTask, int fileLength);
}
