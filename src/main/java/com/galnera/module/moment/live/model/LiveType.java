/*
 * Source-retained IntDef of the three live object types, which lint uses to check annotated int
 * values.
 */
package com.galnera.module.moment.live.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({LiveType.LIVE, LiveType.DISCUSS, LiveType.VIDEO_LIVE})
@Retention(RetentionPolicy.SOURCE)
public @interface LiveType {
    /**
     * 直播对象
     */
    int LIVE = 1;
    /**
     * 观点对象
     */
    int DISCUSS = 2;

    /**
     * 视频直播对象
     */
    int VIDEO_LIVE = 3;
}
