/*
 * Checks the text TimeUtils gives for audio progress and for a live show's countdown, each from
 * milliseconds.
 */
package com.galnera.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Times as the lists show them: audio progress and the countdown to a live show.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    @Test
    public void audioProgressShowsHoursOnlyFromOneHour() {
        // 65 000 ms is 1 min 5 s, so no hour field; 3 725 000 ms is 1 h 2 min 5 s, so hh:mm:ss; a
        // negative time shows zeros.
        assertEquals("01:05", TimeUtils.getLeftTimeAudio(65_000L));
        assertEquals("01:02:05", TimeUtils.getLeftTimeAudio(3_725_000L));
        assertEquals("00:00", TimeUtils.getLeftTimeAudio(-1L));
    }

    @Test
    public void liveCountdownTurnsIntoDaysAfterTwoDays() {
        assertEquals("01:02:05", TimeUtils.getLiveStartFormatTimeStr(3_725_000L));
        // At 30 h the hours go past 24 and are still shown as hours; 50 h shows as 2 days, so 50 /
        // 24 is cut down to a whole day count.
        assertEquals("30:00:00", TimeUtils.getLiveStartFormatTimeStr(30 * 3_600_000L));
        assertEquals("2天后", TimeUtils.getLiveStartFormatTimeStr(50 * 3_600_000L));
        assertEquals("999天后", TimeUtils.getLiveStartFormatTimeStr(999 * 24 * 3_600_000L));
    }
}
