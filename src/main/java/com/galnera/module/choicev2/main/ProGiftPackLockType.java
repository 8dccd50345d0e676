/*
 * Defines the values 1 to 3 allowed wherever ProGiftPackLockType marks a parameter, field or
 * method. Source retention means lint checks them and the annotation does not remain at run time.
 */
package com.galnera.module.choicev2.main;

import androidx.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@IntDef({ProGiftPackLockType.column, ProGiftPackLockType.deep_case, ProGiftPackLockType.company})
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
public @interface ProGiftPackLockType {
    int column = 1;     // 精品专栏
    int deep_case = 2;  // 深度案例
    int company = 3;    // 公司说
}
