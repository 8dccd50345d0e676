/*
 * Holds the index of the first live slot and the spacing between later live slots.
 */
package com.galnera.module.audiovisual.datarepo;

public class Constant {

    /**
     * 直播位索引
     */
    public static final int FIRST_LIVE_INDEX = 5;
    /**
     * 直播位间隔数
     */
    public static final int LIVE_GAP = 2;
}
