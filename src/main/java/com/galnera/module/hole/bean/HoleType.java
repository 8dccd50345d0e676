package com.galnera.module.hole.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The tabs of the hole: 1 the excellent comments of the day, 2 the article star ranking, 3 the
 * video star ranking, 4 yesterday's content.
 */
@IntDef({1, 2, 3, 4})
@Retention(RetentionPolicy.SOURCE)
public @interface HoleType {
}
