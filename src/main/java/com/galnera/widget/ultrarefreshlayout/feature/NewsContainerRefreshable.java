/*
 * Refreshable container that reports its refreshing state and accepts a completion call.
 */
package com.galnera.widget.ultrarefreshlayout.feature;

public interface NewsContainerRefreshable extends Refreshable {
    boolean isRefreshing();

    void refreshComplete();
}
