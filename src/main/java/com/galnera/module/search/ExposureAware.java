package com.galnera.module.search;

/**
 * A section of the search results that offers "more": the section's own title row and the pinned
 * title row over the list both call onMoreClick.
 */
public interface ExposureAware {

    /**
     * Both the section's title row and the pinned one call this.
     */
    void onMoreClick();
}
