package com.galnera.widget.ultrarefreshlayout;

/**
 * What a refresh container tells its pages about pulling.
 */
public interface PullListener {

    /**
     * Asked apart from isRefreshEnabled, so a pull may be allowed without a refresh.
     */
    boolean isPullEnabled();

    void scrollToTop();

    boolean isRefreshEnabled();

    /**
     * Whether the container holds back refreshes right now; pages then stop their own.
     */
    boolean isRefreshBlocking();
}
