/*
 * Source-retained IntDef listing the three live status codes that lint accepts for annotated ints.
 */
package com.galnera.module.moment.live.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({LiveStatus.NOT_STARTED, LiveStatus.LIVE, LiveStatus.END})
@Retention(RetentionPolicy.SOURCE)
public @interface LiveStatus {
    int NOT_STARTED = 0;
    int LIVE = 1;
    int END = 2;
}
