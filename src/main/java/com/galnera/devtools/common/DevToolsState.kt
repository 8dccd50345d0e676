package com.galnera.devtools.common

/**
 * What the developer tools show at the moment: whether the track log floats over the app.
 */
object DevToolsState {

    /**
     * Volatile, so a write on one thread is seen by the others.
     */
    @Volatile
    private var trackLogShowing = false

    @JvmStatic
    fun setTrackLogShowing(showing: Boolean) {
        trackLogShowing = showing
    }
}
