/*
 * Source-only int annotation that limits a value to the two orientation constants: landscape as 1,
 * portrait as 2.
 */
package com.galnera.module.live.liveroom.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({LiveDirection.LANDSCAPE, LiveDirection.PORTRAIT})
@Retention(RetentionPolicy.SOURCE)
public @interface LiveDirection {
    @SuppressWarnings("unused")
    int LANDSCAPE = 1;
    @SuppressWarnings("unused")
    int PORTRAIT = 2;
}
