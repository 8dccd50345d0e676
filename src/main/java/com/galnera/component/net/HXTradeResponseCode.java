/*
 * Result codes for failed tipping, kept apart from the general HXResponseCode values.
 */
package com.galnera.component.net;

public class HXTradeResponseCode {

    /**
     * 开关关闭，不能打赏
     */
    public static final int ERROR_CODE_USER_CLOSE_SWITCH = 61009;

    /**
     * 不能打赏自己
     */
    public static final int ERROR_CODE_CLOSE_REWARD = 5002;
}
