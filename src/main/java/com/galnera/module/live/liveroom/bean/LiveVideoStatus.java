/*
 * Source-only int annotation for the live room's status, letting lint flag any int outside
 * RESERVE, LIVING and END.
 */
package com.galnera.module.live.liveroom.bean;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 直播间状态
 * 预约状态 0
 * 直播状态 1
 * 直播结束 2
 */
@IntDef({LiveVideoStatus.RESERVE, LiveVideoStatus.LIVING, LiveVideoStatus.END})
@Retention(RetentionPolicy.SOURCE)
public @interface LiveVideoStatus {
    int RESERVE = 0;
    int LIVING = 1;
    int END = 2;
}
