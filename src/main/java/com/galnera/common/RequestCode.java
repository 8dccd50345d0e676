/*
 * Holds four distinct request codes, 6666 through 6669, as shared constants.
 */
package com.galnera.common;

public class RequestCode {
    public static final int REQ_SCREENSHOT_EXTERNAL = 6666;
    public static final int REQ_CODE_SETTING = 6667;
    public static final int REQ_CODE_COUPON = 6668;
    public static final int REQ_CODE_READ_PHONE_STATE = 6669;
}
