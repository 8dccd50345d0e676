package com.galnera.widget.player;

import android.app.Activity;

/**
 * Speed pick list of the video page's portrait player; the list itself is VideoMenuManager's.
 */
public final class SpeedDialogManager {

    private static final SpeedDialogManager INSTANCE = new SpeedDialogManager();

    /**
     * Has the same methods as SpeedCallback; it declares nothing of its own.
     */
    public interface OnSpeedSelectListener extends VideoMenuManager.SpeedCallback {
    }

    private SpeedDialogManager() {
    }

    public static SpeedDialogManager getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, int speedIndex, OnSpeedSelectListener listener) {
        // speedIndex is one of the speed values 1-6. Any other value leaves no item ticked.
        VideoMenuManager.getInstance().showSpeedMenu(activity, speedIndex, listener);
    }
}
