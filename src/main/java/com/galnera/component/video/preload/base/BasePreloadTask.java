/*
 * Base for preload runnables: stores the proxy server and Preload given at construction, plus an
 * optional listener the manager attaches before executing and clears once the task has advanced
 * the chain. Subclasses supply run and start.
 */
package com.galnera.component.video.preload.base;

import com.danikula.videocache.HttpProxyCacheServer;
import com.galnera.component.video.preload.Preload;
import com.galnera.component.video.preload.PreloadListener;

public abstract class BasePreloadTask implements Runnable {
    public BasePreloadTask(HttpProxyCacheServer cacheServer, Preload preload) {
        this.cacheServer = cacheServer;
        this.preload = preload;
    }

    protected HttpProxyCacheServer cacheServer;
    protected Preload preload;
    protected PreloadListener preloadListener;

    protected abstract void start();

    public void setPreloadListener(PreloadListener preloadListener) {
        this.preloadListener = preloadListener;
    }

    /**
     * Clearing it stops the task's later progress reports from reaching the manager.
     */
    public void removePreloadListener() {
        this.preloadListener = null;
    }

    public Preload getPreload() {
        return preload;
    }
}
