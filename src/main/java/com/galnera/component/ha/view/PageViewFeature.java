/*
 * Per-page page-view state: an initialized flag, ending a view at a given time, and a reset.
 */
package com.galnera.component.ha.view;

public interface PageViewFeature {

    boolean isInitializedPageView();

    void setInitializedPageView(boolean isInitialized);

    void onPageViewEnd(long nowTime);

    void resetPageView();
}
