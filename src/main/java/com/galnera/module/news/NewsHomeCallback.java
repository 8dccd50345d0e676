package com.galnera.module.news;

/**
 * A channel feed page of the news home: its item count, banner and exposure switches, manual page
 * views, lazy loading and video playback, as the news container drives them.
 */
public interface NewsHomeCallback {

    int getCount();

    void setBannerFlag(boolean flag);

    void setBannerExposure(boolean flag);

    boolean isBannerEnabled();

    boolean isBannerShown();

    void setExposureFlag(boolean flag);

    void exposeTopItems();

    void exposeVisibleItems();

    void onEmptyStateChanged(boolean empty);

    void resumePageView();

    void startManualPageView();

    void endManualPageView();

    boolean isLazyLoadable();

    boolean isPageLoadable();

    void updateVideoPlayback();

    void resetDataLoaded();
}
