/*
 * Lists the five origins, 1 to 5, that ProGiftPackFragmentController accepts; each selects a
 * persisted popped flag and the activity that must be on top. Source retention means lint checks
 * callers and nothing remains at run time.
 */
package com.galnera.module.choicev2.main;

import androidx.annotation.IntDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@IntDef({ProGiftPackOrigin.pro_tab, ProGiftPackOrigin.column_introduce, ProGiftPackOrigin.article_detail,ProGiftPackOrigin.company_detail,ProGiftPackOrigin.company_dynamic_detail})
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
public @interface ProGiftPackOrigin {
    int pro_tab = 1;
    int column_introduce = 2;
    int article_detail = 3;
    int company_detail = 4;
    int company_dynamic_detail = 5;
}
