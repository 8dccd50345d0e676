// Stands in for SmartRefreshLayout 1.1.x RefreshState: the states a refresh layout moves through
// while its header is pulled and refreshes, or its footer is pulled and loads more.
package com.scwang.smartrefresh.layout.constant;

/**
 * Unlike the library's enum, this one lacks the canceled and two-level states.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    RefreshReleased,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    LoadReleased,
    Loading,
    LoadFinish
}
