/*
 * Two string constants for left and right slide clicks.
 */
package com.galnera.common;

public class ClickType {

    public static final String LEFT_SLIDE = "left_slide";
    public static final String RIGHT_SLIDE = "right_slide";
}
