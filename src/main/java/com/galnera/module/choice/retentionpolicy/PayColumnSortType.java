/*
 * Marker annotation, kept only in source, that groups the int sort modes for paid columns.
 */
package com.galnera.module.choice.retentionpolicy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PayColumnSortType {
    int ORDER_ON_TOP = 0;  // 已购置顶
    int COLUMN_ON_TOP = 1; // 专栏置顶
}
