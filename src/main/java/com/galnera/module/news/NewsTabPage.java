package com.galnera.module.news;

/**
 * A channel page shown as a tab of the news container: its tab state, load state, exposure checks
 * and manual page-view records.
 */
public interface NewsTabPage {

    boolean needsStatusBarPadding();

    void onSecondaryVisible(boolean visible);

    boolean isTabSwitchable();

    void onTabToggled(boolean isSelectedAndResumed);

    void onTabSelected(boolean firstLaunch);

    void setReady(boolean ready);

    boolean isReady();

    boolean hasPageViewRecord();

    void loadMore();

    void resetLoadState();

    void checkTopExposure();

    void checkBottomExposure();

    void resumePageView();

    void manualPageViewRecordStart();

    void manualPageViewRecordEnd();
}
