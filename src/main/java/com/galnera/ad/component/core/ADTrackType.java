/*
 * Int codes for the two ad tracking events passed to ADHotSwapComponent.track.
 */
package com.galnera.ad.component.core;

public @interface ADTrackType {

    int CLICK = 0;
    int EXPOSURE = 1;

}
