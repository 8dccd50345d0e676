/*
 * Declares the callbacks a video player implements to switch its on-screen controls between
 * playback states, to show and dismiss the seek, volume and brightness dialogs with their current
 * values, and to react to taps, double taps and long presses.
 */
package com.galnera.component.video.gsy;

public interface GSYVideoStatusListener {

    void changeUiToNormal();

    void changeUiToPreparingShow();

    void changeUiToPlayingShow();

    void changeUiToPlayingBufferingShow();

    void changeUiToPauseShow();

    void changeUiToError();

    void changeUiToCompleteShow();

    void showWifiDialog();

    void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration);

    void dismissProgressDialog();

    void showVolumeDialog(float deltaY, int volumePercent);

    void dismissVolumeDialog();

    void showBrightnessDialog(float brightnessPercent);

    void dismissBrightnessDialog();

    void touchDoubleUp();

    /**
     * 隐藏所有的挂件
     */
    void hideAllWidget();

    /**
     * 点击 Video Item 根据不同的状态来应该显示和隐藏什么
     */
    void onClickUiToggle();

    void onLongClickUiToggle();
}
