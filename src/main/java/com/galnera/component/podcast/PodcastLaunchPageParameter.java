package com.galnera.component.podcast;

import com.galnera.base.BaseLaunchParam;

/**
 * How the podcast play screen is opened: the kind of audio (objectType) and whether closing the screen is
 * reported.
 */
public class PodcastLaunchPageParameter extends BaseLaunchParam {

    /**
     * False unless set, so closing is not reported unless a caller asks for it.
     */
    public boolean trackClosePage;

    public void setTrackClosePage(boolean trackClosePage) {
        this.trackClosePage = trackClosePage;
    }
}
