package com.galnera.component.ha.extension;

/**
 * A page (a fragment in a tab or a channel screen) that its host tells when it is shown and hidden
 * and when its data is loaded, so it can start and end its page tracking; each step is optional.
 */
public interface HaPageTracker {

    /**
     * Each step has an empty default, so a page overrides only what it tracks.
     */
    default void onPageResume() {
    }

    default void onPageStop() {
    }

    /**
     * Called before the page's data loads; onAfterLoad is called once loading ends.
     */
    default void onPrepareLoad() {
    }

    default void onAfterLoad() {
    }
}
