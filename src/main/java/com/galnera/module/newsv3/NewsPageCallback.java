package com.galnera.module.newsv3;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * A page hosted by a tab container: the container tells it when it is shown or hidden, when the
 * pull-down refresh runs and when it should refresh its current list, and reads back its paging
 * and statistics state. Every member has a neutral default, so a page implements only what it uses.
 */
public interface NewsPageCallback {

    /** The container shows ({@link FragmentVisibility#DISPLAY}) or hides the page. */
    default void setExposureState(@NonNull FragmentVisibility visibility) {
    }

    /** The container's pull-down refresh has started. */
    default void onPullRefresh() {
    }

    /** The container's pull-down refresh layout refreshes. */
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    /** Reload the list shown now. */
    default void onRefreshCurrent() {
    }

    /** The time of the page's newest data, or -1. */
    default long getTimestamp() {
        return -1;
    }

    default boolean isRefreshable() {
        // A page is not refreshable unless it overrides this.
        return false;
    }

    /** The index of the child page shown now. */
    default int getCurrentTabPosition() {
        // 0, the first child page, also for pages without child pages.
        return 0;
    }

    /** The time the page's statistics count from. */
    default long getStatTime() {
        return 0;
    }

    default boolean isExposureSupported() {
        // Pages that do not override this count as not supporting exposure.
        return false;
    }

    /** The sort the page lists by when none is chosen. */
    default String getDefaultSort() {
        return "";
    }
}
