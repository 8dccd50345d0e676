/*
 * Gives every GSYVideoStatusListener callback an empty body, so a subclass can override just the
 * UI events it needs and ignore the rest.
 */
package com.galnera.component.video.gsy;

/**
 * Holds no state, and each method returns at once. Using an instance directly therefore turns all
 * status and dialog callbacks into no-ops.
 */
public class SimpleGSYVideoStatusListener implements GSYVideoStatusListener {

    @Override
    public void changeUiToNormal() {

    }

    @Override
    public void changeUiToPlayingShow() {

    }

    @Override
    public void changeUiToPlayingBufferingShow() {

    }

    @Override
    public void showBrightnessDialog(float percent) {

    }

    @Override
    public void dismissBrightnessDialog() {

    }

    /**
     * The seek preview values (offset, seek time text and position, total time text and duration)
     * arrive here and are discarded unless a subclass overrides this method.
     */
    @Override
    public void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {

    }

    @Override
    public void dismissProgressDialog() {

    }

    @Override
    public void showVolumeDialog(float deltaY, int volumePercent) {

    }

    @Override
    public void dismissVolumeDialog() {

    }

    @Override
    public void changeUiToPauseShow() {

    }

    @Override
    public void changeUiToCompleteShow() {

    }

    @Override
    public void changeUiToError() {

    }

    @Override
    public void changeUiToPreparingShow() {

    }

    @Override
    public void showWifiDialog() {

    }

    @Override
    public void onClickUiToggle() {

    }

    @Override
    public void onLongClickUiToggle() {

    }

    @Override
    public void touchDoubleUp() {

    }

    @Override
    public void hideAllWidget() {

    }

}
