package com.galnera.widget.ultrarefreshlayout;

/**
 * The container that runs the pull-to-refresh for its child pages.
 */
public interface RefreshHandler {

    /**
     * Ends a running refresh at once and puts the header back.
     */
    void resetRefreshState();

    /**
     * Check this before starting another refresh; resetRefreshState ends a running one at once.
     */
    boolean isRefreshing();

    /**
     * Whether the header is held open in the hole (the deep pull of the news page).
     */
    boolean isInHole();
}
