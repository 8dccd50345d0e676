package com.galnera.module.news;

/**
 * A page inside a home tab container. The container asks it whether its list is at the top, tells
 * it to scroll there or to reload, and lets it take the back key first. A page answers only what
 * it supports; the rest keep the defaults.
 */
public interface NewsPageSwitchListener {

    /**
     * True when the page handled the back key itself.
     */
    default boolean interceptBackPress() {
        // False by default: the back key goes on to the container.
        return false;
    }

    default void onDataRefresh() {
    }

    default boolean isAtTop() {
        // False by default, so a page without this check is never taken to be at its top.
        return false;
    }

    default void scrollToTop() {
    }
}
