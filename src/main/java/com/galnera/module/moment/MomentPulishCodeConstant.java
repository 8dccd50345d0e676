/*
 * Holds a single integer code constant used in moment publishing.
 */
package com.galnera.module.moment;

public class MomentPulishCodeConstant {

    public static final int NOT_SHOW_FEED = 1001;
}
