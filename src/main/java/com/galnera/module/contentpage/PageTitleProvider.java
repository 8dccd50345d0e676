package com.galnera.module.contentpage;

/**
 * A content page fragment that names itself, so its host activity can report the title.
 */
public interface PageTitleProvider {

    /**
     * The host activity calls this to report the page's title.
     */
    String getPageTitle();
}
