package com.galnera.component.ha;

/**
 * Called when a page comes back to the front: the upload timer starts over, so logs queued while
 * the app was in the background go out on its next tick.
 */
public final class PageResumeHelper {

    /**
     * Static helper only. It is never instantiated.
     */
    private PageResumeHelper() {
    }

    public static void onPageResume() {
        HaAgent.restartCycleUpload();
    }
}
