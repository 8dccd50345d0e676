/*
 * Integer codes for screenshot statistics categories, with INVALID as -1 and the others numbered 0
 * to 5.
 */
package com.galnera.component.screenshot;

public class ScreenshotStatistics {

    public static final int INVALID = -1;
    public static final int ARTICLE = 0;
    public static final int INNOVATE_CASE = 1;
    public static final int VIP_WEEKLY = 2;
    public static final int ROUND_TABLE_NOTE = 3;
    public static final int ROUND_TABLE = 4;
    public static final int ACTIVITY = 5;
}
