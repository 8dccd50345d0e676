/*
 * Exposes one query reporting whether the refresh UI is currently active.
 */
package com.galnera.widget.ultrarefreshlayout;

public interface IUIRefreshing {

    boolean isUIRefreshing();
}
