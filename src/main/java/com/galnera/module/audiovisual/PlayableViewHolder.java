package com.galnera.module.audiovisual;

/**
 * A row of the video feed that plays something (a video, a live stream) or reacts to being shown: the feed tells
 * it when it is shown or hidden, when its view is attached, exposed or detached, and when to let its player go.
 * Each row overrides only what it needs.
 */
public interface PlayableViewHolder {

    /**
     * The row became the feed's current page.
     */
    default void onVisible() {
    }

    /**
     * The row stopped being the current page, or the feed was hidden.
     */
    default void onHidden() {
    }

    /**
     * Attach and detach follow the view's place in the list; a row can be attached without being
     * the current page.
     */
    default void onViewAttached() {
    }

    default void onViewDetached() {
    }

    default void onExposure() {
    }

    /**
     * Like every method here, this does nothing unless the row overrides it.
     */
    default void onPlayerReady() {
    }

    default void onLiveResumed() {
    }

    /**
     * Lets the row's player go.
     */
    default void release() {
    }
}
