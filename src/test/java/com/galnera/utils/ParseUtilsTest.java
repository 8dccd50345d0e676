package com.galnera.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Counts and ids come from the server as text; the lists read them through ParseUtils, and text
 * that is missing or not a number counts as 0 instead of failing.
 */
@RunWith(RobolectricTestRunner.class)
public class ParseUtilsTest {

    @Test
    public void serverNumbersParseAndBadOnesCountAsZero() {
        assertEquals(1200, ParseUtils.parseInt("1200"));
        assertEquals(0, ParseUtils.parseInt(null));
        assertEquals(0, ParseUtils.parseInt(""));
        // A number followed by other text counts as 0, not as its leading 12.
        assertEquals(0, ParseUtils.parseInt("12a"));
        assertEquals(1_700_000_000_123L, ParseUtils.parseLong("1700000000123"));
        // 20 digits exceed Long.MAX_VALUE (19 digits), so overflow counts as 0 too.
        assertEquals(0L, ParseUtils.parseLong("99999999999999999999"));
    }
}
