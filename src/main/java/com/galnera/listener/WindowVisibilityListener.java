package com.galnera.listener;

/**
 * Told when the window holding a view (BaseFrameLayout) becomes visible or hidden, e.g. when the
 * screen goes to the background. Holders that have nothing to do keep the empty default.
 */
public interface WindowVisibilityListener {

    /**
     * @param visibility View.VISIBLE, View.INVISIBLE or View.GONE
     */
    default void onWindowVisibilityChanged(int visibility) {
    }
}
