package com.galnera.component.video.preload;

/**
 * One video to load ahead into the cache: its URL, how many bytes to load (cacheSize), how many
 * must be there before the next preload starts (forceCacheSize, 0 for none), and a tag to tell it
 * by. A task stops reading once stop is set.
 */
public class Preload {

    private String url;
    private String tag;
    private double cacheSize;
    private double forceCacheSize;
    /**
     * Volatile because it is written on one thread and read on another, and each read sees the
     * last write without a lock.
     */
    private volatile boolean satisfyForceCacheSize;
    /**
     * Volatile for the same reason, so a running task sees stop at its next check.
     */
    private volatile boolean stop;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public double getCacheSize() {
        return cacheSize;
    }

    public void setCacheSize(double cacheSize) {
        this.cacheSize = cacheSize;
    }

    public double getForceCacheSize() {
        return forceCacheSize;
    }

    public void setForceCacheSize(double forceCacheSize) {
        this.forceCacheSize = forceCacheSize;
    }

    public boolean isSatisfyForceCacheSize() {
        return satisfyForceCacheSize;
    }

    public void setSatisfyForceCacheSize(boolean satisfyForceCacheSize) {
        this.satisfyForceCacheSize = satisfyForceCacheSize;
    }

    public boolean isStop() {
        return stop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }
}
