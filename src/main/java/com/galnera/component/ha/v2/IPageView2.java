/*
 * Callbacks for a page being viewed and for how long it stayed.
 */
package com.galnera.component.ha.v2;

public interface IPageView2 {

    void onPageView();

    void onPageStay(long previousPauseTime, long currentResumeTime, long duration, boolean isInitialized);

}
