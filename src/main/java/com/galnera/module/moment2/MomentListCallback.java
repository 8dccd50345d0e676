package com.galnera.module.moment2;

/**
 * A moment list page of the moments tab.
 */
public interface MomentListCallback {

    void scrollToTop();

    /**
     * Loads the list again from its first page.
     */
    void refresh();
}
