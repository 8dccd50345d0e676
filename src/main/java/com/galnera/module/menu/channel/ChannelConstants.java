/*
 * Holds fixed integer channel IDs as compile-time constants, so code that checks a channel
 * compares against these names rather than repeating the raw numbers.
 */
package com.galnera.module.menu.channel;

public class ChannelConstants {
    /***
     * 频道-导读ID
     */
    public static final int FEED = 1;
    public static final int FEED_NEWS = 111111;
    /**
     * 视界频道ID
     */
    public static final int CHANNEL_VISUAL_RECOMMEND = 10;
    /**
     * 汽车频道ID
     */
    public static final int CHANNEL_ID_CAR = 21;

    /**
     * 银发频道ID
     */
    public static final int CHANNEL_ID_AGE = 106;
}
