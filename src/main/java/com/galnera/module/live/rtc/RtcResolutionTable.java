package com.galnera.module.live.rtc;

/**
 * Capture settings for RTC live rooms, one row per level from lowest (0) to highest (3): width and
 * height in pixels, frame rate and bit rate (bits per second).
 */
public final class RtcResolutionTable {

    /**
     * The three arrays share indices. Level 2, for example, is 544 x 960 at 20 fps and 1000 * 1000
     * = 1,000,000 bps.
     */
    public static final int[][] RESOLUTIONS = {
            {352, 640},
            {480, 848},
            {544, 960},
            {720, 1280}
    };

    public static final int[] FRAME_RATES = {15, 15, 20, 20};

    public static final int[] BITRATES = {600 * 1000, 800 * 1000, 1000 * 1000, 1500 * 1000};

    private RtcResolutionTable() {
    }
}
