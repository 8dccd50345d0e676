/*
 * Source-retained annotation listing three video quality levels, from 1 for super clarity down to
 * 3 for normal clarity.
 */
package com.galnera.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VideoQuality {
    /**
     * 超清
     */
    int SUPER = 1;
    /**
     * 高清
     */
    int HIGH = 2;
    /**
     * 普清
     */
    int NORMAL = 3;
}
