package com.galnera.component.podcast

/**
 * A list row that follows the podcast player while it is on the screen: its adapter attaches it when the row
 * shows and detaches it when the row goes.
 */
interface PodcastPlayCallback {

    /**
     * Both default to doing nothing, so a row overrides only the one it needs.
     */
    fun onPlayerAttach() {}

    fun onPlayerDetach() {}
}
