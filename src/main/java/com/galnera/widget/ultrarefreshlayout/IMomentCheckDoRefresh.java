/*
 * Single query telling callers whether the UI is currently refreshing.
 */
package com.galnera.widget.ultrarefreshlayout;

public interface IMomentCheckDoRefresh {
    boolean isUIRefreshing();
}
