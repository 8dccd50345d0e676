/*
 * Limits int values to four consecutive bottom-tab click codes, 9462 to 9465. Source retention
 * means only lint and the IDE check it, and nothing survives at runtime.
 */
package com.galnera.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({ClickBottomTabStatus.CLICKNEWS, ClickBottomTabStatus.CLICKMOMENT,
        ClickBottomTabStatus.CLICKCHOICE, ClickBottomTabStatus.CLICKMI})
@Retention(RetentionPolicy.SOURCE)
public @interface ClickBottomTabStatus {
    int CLICKNEWS = 9462;
    int CLICKMOMENT = 9463;
    int CLICKCHOICE = 9464;
    int CLICKMI = 9465;

}
