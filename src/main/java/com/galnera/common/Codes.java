/*
 * Integer request codes that ask a list to smooth-scroll either to its top or to a given position.
 */
package com.galnera.common;

public class Codes {
    public static final int CODE_SMOOTH_SCROLL_TO_TOP = 7000;
    public static final int CODE_SMOOTH_SCROLL_TO_POSITION = 7001;
}
