/*
 * Source-only int annotation that limits a value to the three live room tab constants, numbered 0
 * to 2.
 */
package com.galnera.module.live.liveroom.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({LiveTabStatus.INTRODUCTION, LiveTabStatus.INTERACTIVE, LiveTabStatus.HALL})
@Retention(RetentionPolicy.SOURCE)
public @interface LiveTabStatus {
    int INTRODUCTION = 0;
    int INTERACTIVE = 1;
    int HALL = 2;
}
