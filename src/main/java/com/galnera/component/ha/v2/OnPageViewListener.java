/*
 * Page-view listener base whose stay callback does nothing, so subclasses need only implement
 * onPageView.
 */
package com.galnera.component.ha.v2;

public abstract class OnPageViewListener implements IPageView2 {

    @Override
    public void onPageStay(long previousPauseTime, long currentResumeTime, long duration, boolean isInitialized) {

    }
}
