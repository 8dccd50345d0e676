package com.galnera.module.news;

/**
 * A list page of the news pager that loads its next page when the end of its list is reached.
 */
public interface LoadMoreListener {
    void onLoadMore();
}
