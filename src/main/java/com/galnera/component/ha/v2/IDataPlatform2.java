/*
 * Controls for page-view tracking: auto mode, view events, stay timing and a view listener.
 */
package com.galnera.component.ha.v2;

public interface IDataPlatform2 {

    void setAutoTrackMode(boolean isAuto);

    void trackPageViewEvent();

    void startPageStayTrack();

    void stopPageStayEvent();

    void registerOnPageViewListener(OnPageViewListener onPageViewListener);
}
