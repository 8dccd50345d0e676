/*
 * Limits OAuth type strings to these three constants, and SOURCE retention means lint checks
 * annotated String arguments while nothing of the annotation stays at runtime.
 */
package com.galnera.module.auth;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({OauthType.XIAOMI, OauthType.HUAWEI, OauthType.OPPO})
@Retention(RetentionPolicy.SOURCE)
public @interface OauthType {

    String XIAOMI = "mi";

    String HUAWEI = "huawei";

    String OPPO = " oppo";
}
