package com.galnera.receiver;

/**
 * Plain int codes 0 to 3 for screen state; this annotation has no retention or target set.
 */
public @interface ScreenStatus {

    /**
     * 屏幕状态 开屏
     */
    int screenOn = 0;
    /**
     * 屏幕状态 关屏
     */
    int screenOff = 1;
    /**
     * 屏幕状态 解锁
     */
    int screenUnlock = 2;
    /**
     * 屏幕状态 切屏
     */
    int screenHome = 3;
}
