// Stands in for SmartRefreshLayout 1.1.x RefreshLayout: the refresh layout as its listeners,
// headers and footers see it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    boolean isRefreshing();

    RefreshState getState();
}
