package com.galnera.widget.ultrarefreshlayout;

/**
 * A page inside a refreshable container; the container asks it whether a pull may refresh now.
 */
public interface RefreshListener {

    /**
     * By default a page can always be refreshed.
     */
    default boolean canRefresh() {
        // A page that must not refresh right now overrides this to return false.
        return true;
    }
}
