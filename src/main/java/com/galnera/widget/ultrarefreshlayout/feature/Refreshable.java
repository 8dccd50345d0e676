/*
 * Base contract with one no-argument refresh callback, extended by both news refreshables.
 */
package com.galnera.widget.ultrarefreshlayout.feature;

public interface Refreshable {

    void onRefresh();
}
