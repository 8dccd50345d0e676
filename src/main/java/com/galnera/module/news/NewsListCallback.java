package com.galnera.module.news;

import androidx.annotation.NonNull;

import com.galnera.module.newsv3.FragmentVisibility;

/**
 * A list page of a tab container: its container drives refresh, double taps on the tab, video
 * playback and exposure reporting through it.
 */
public interface NewsListCallback {

    /** Start loading the list from its first page. */
    void startRefresh();

    boolean isLoading();

    boolean hasData();

    /** The list is scrolled to its top. */
    boolean isAtTop();

    /** The tab of the page was tapped again: back to the top. */
    void onTabDoubleClick();

    /** The key the page is tracked by. */
    String getPageTag();

    /**
     * DISPLAY when the page comes on screen, HIDDEN when it leaves it.
     */
    void onVisibilityChanged(@NonNull FragmentVisibility state);

    void pauseVideos();

    /** A player elsewhere changed state (1: another player started). */
    void onPlayStateChanged(int playStatus);

    boolean hasPlayingVideo();

    void setExposureEnabled(boolean enabled);

    boolean isExposureEnabled();

    /** Report the items on screen now. */
    void checkItemExposure();
}
