package com.galnera.module.news;

/**
 * A page of the news pager that tells how far its list is scrolled from the top.
 */
public interface ScrollOffsetProvider {
    int getScrollOffset();
}
