/*
 * A source-only annotation whose all-nines constants are caps that can be passed as the numberType
 * limit of NumberUtils.getFormatNumber.
 */
package com.galnera.utils.number;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 整型类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface NumberType {
    int MAX_9 = 9;
    int MAX_99 = 99;
    int MAX_999 = 999;
    int MAX_9999 = 9999;
    int MAX_99999 = 99999;
    int MAX_999999 = 999999;
    int MAX_9999999 = 9999999;

}
