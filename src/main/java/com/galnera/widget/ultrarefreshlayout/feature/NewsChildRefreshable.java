/*
 * Refreshable variant whose callback also says whether a user triggered it.
 */
package com.galnera.widget.ultrarefreshlayout.feature;

public interface NewsChildRefreshable extends Refreshable {

    void onRefresh(boolean userAction);
}
