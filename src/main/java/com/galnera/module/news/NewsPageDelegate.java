package com.galnera.module.news;

/**
 * A list page of the news pager that refreshes and pages through its list and plays its videos.
 */
public interface NewsPageDelegate {

    void onRefreshFinished();

    void onSomethingChanged(boolean visible);

    boolean canRefresh();

    boolean canLoadMore();

    boolean hasMore();

    void loadMore();

    void resetLoadState();

    void setFlag(boolean flag);

    boolean isEnabledFlag();

    void updatePlayState();
}
