// Stand-in for OkGo 3.x's Progress (com.lzy.okgo.model.Progress): state of a file being downloaded,
// as FileCallback and OkServer's DownloadTask report it.
package com.lzy.okgo.model;

public class Progress {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    /** Listeners hear of new bytes at most this often. */
    private static final long REFRESH_MILLISECONDS = 300;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /** Share done, 0 to 1; 0 while the total size is unknown. */
    public float fraction;
    /** Bytes in all, -1 while unknown. */
    public long totalSize = -1;
    public long currentSize;
    /** Bytes per second over the last refresh. */
    public long speed;
    public int status = NONE;
    public int priority;
    public Throwable exception;

    private long lastRefreshTime;
    private long lastRefreshSize;

    /** Counts bytes just saved; true when listeners should hear of the new state. */
    public boolean add(long bytes) {
        currentSize += bytes;
        if (totalSize > 0) {
            fraction = Math.min(1f, (float) currentSize / totalSize);
        }
        long now = System.currentTimeMillis();
        if (lastRefreshTime == 0) {
            lastRefreshTime = now;
            lastRefreshSize = currentSize - bytes;
        }
        if (now - lastRefreshTime < REFRESH_MILLISECONDS) {
            return false;
        }
        speed = (currentSize - lastRefreshSize) * 1000 / (now - lastRefreshTime);
        lastRefreshTime = now;
        lastRefreshSize = currentSize;
        return true;
    }

    /** Marks all bytes saved. */
    public void finish() {
        if (totalSize < 0) {
            totalSize = currentSize;
        }
        fraction = 1f;
        speed = 0;
        status = FINISH;
    }

    /** Starts the speed count afresh, e.g. when a paused download goes on. */
    public void restartSpeed() {
        lastRefreshTime = 0;
        speed = 0;
    }
}
