package com.galnera.module.home

/**
 * The festive ("fun") icon set of the main screen: while it is on, the pages over it keep light
 * status bar icons.
 */
class FunIconProvider {

    /**
     * Kept in the companion, so callers need no instance.
     */
    companion object {
        /** Whether the festive icon set is on; nothing in the app switches it on, so it is off. */
        fun isEnabled(): Boolean = false
    }
}
