/*
 * Contract for screens that can scroll to the top and refresh, and report whether they are at the
 * top.
 */
package com.galnera.module.news;

public interface ScrollTop {

    void scrollToTopAndRefresh();

    boolean isScrollTop();
}
