/*
 * Source-retained annotation listing six playback speed codes numbered 1 to 6; the annotation is
 * not kept in compiled classes.
 */
package com.galnera.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VideoSpeed {
    int SPEED_1 = 1;
    int SPEED_2 = 2;
    int SPEED_3 = 3;
    int SPEED_4 = 4;
    int SPEED_5 = 5;
    int SPEED_6 = 6;

}
