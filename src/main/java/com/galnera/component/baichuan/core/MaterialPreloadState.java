/*
 * Keeps one process-wide preloading flag in a lazily created single instance that any thread may
 * set and read.
 */
package com.galnera.component.baichuan.core;

/**
 * Process-wide flag telling whether an ad material preload is running.
 */
public class MaterialPreloadState {

    /**
     * Volatile, so a flag set on one thread is seen by others.
     */
    private volatile boolean isPreloading;

    private MaterialPreloadState() {
    }

    private static class SingletonHolder {
        private static final MaterialPreloadState INSTANCE = new MaterialPreloadState();
    }

    public static MaterialPreloadState getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void setPreloading(boolean preloading) {
        this.isPreloading = preloading;
    }

    public boolean isPreloading() {
        return isPreloading;
    }
}
