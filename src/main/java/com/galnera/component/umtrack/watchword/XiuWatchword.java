/*
 * Counts how often each of three passphrase dialogs appears and how often its one button is
 * pressed. Dialog 1 announces a black-card prize, dialog 2 says the code has expired, and dialog 3
 * says the prize can only be claimed twice. Show and click methods come in pairs for each dialog.
 * Each method sends a fixed label under the shared event id through the inherited track method.
 */
package com.galnera.component.umtrack.watchword;

import com.galnera.component.umtrack.base.BaseUMTracker;

/**
 * @desc: 口令弹窗相关埋点
 */
public class XiuWatchword extends BaseUMTracker {

    /**
     * Shared by all six methods, so the label alone distinguishes dialog and action.
     */
    private static final String EVENT_ID = "identification_code";
    private static final String SHOW_PRIZE_BLACK_NUMBER = "弹出弹窗1（恭喜获得黑卡）的数量";
    private static final String CLICK_RECEIVE_BUTTON_NUMBER = "在口令弹窗1点击“立即领取”的数量";
    private static final String SHOW_INVALID_DIALOG_NUMBER = "弹出弹窗2（口令已失效）的数量";
    private static final String INVALID_CLICK_JMP_BLACK_NUMBER = "在口令弹窗2点击“了解黑卡”的数量";
    private static final String SHOW_PLACE_NUMBER_DIALOG_NUMBER = "弹出弹窗3（只能领取2次）的数量";
    private static final String PLACE_NUMBER_CLICK_JMP_BLACK_NUMBER = "在口令弹窗3点击“了解黑卡”的数量";

    private static XiuWatchword mInstance;
    /**
     * Builds the instance on the first call, and later calls return that same object.
     */
    public static XiuWatchword getInstance() {
        if (mInstance == null) {
            synchronized (XiuWatchword.class) {
                if (mInstance == null) {
                    mInstance = new XiuWatchword();
                }
            }
        }
        return mInstance;
    }

    /**
     * 弹出弹窗1（恭喜获得黑卡）的数量
     */
    public void showPrizeBlackNumber() {
        track(EVENT_ID, SHOW_PRIZE_BLACK_NUMBER);
    }

    /**
     * 在口令弹窗1点击“立即领取”的数量
     */
    public void clickReceivButtonNumber() {
        track(EVENT_ID, CLICK_RECEIVE_BUTTON_NUMBER);
    }

    /**
     * 弹出弹窗2（口令已失效）的数量
     */
    public void showInvalidDialogNumber() {
        track(EVENT_ID, SHOW_INVALID_DIALOG_NUMBER);
    }

    /**
     * 在口令弹窗2点击“了解黑卡”的数量
     */
    public void invalidClickJmpBlackNumber() {
        track(EVENT_ID, INVALID_CLICK_JMP_BLACK_NUMBER);
    }

    /**
     * 弹出弹窗3（只能领取2次）的数量
     */
    public void showPlaceNumberDialogNumber() {
        track(EVENT_ID, SHOW_PLACE_NUMBER_DIALOG_NUMBER);
    }

    /**
     * 在口令弹窗3点击“了解黑卡”的数量
     */
    public void placeNumberClickJmpBlackNumber() {
        track(EVENT_ID, PLACE_NUMBER_CLICK_JMP_BLACK_NUMBER);
    }
}
