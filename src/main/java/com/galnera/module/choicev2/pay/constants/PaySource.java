/*
 * Compile-time checked int codes for the platform a payment comes from: 1 IOS, 2 ANDROID, 3
 * WEB_WX, 4 PC and 5 M.
 */
package com.galnera.module.choicev2.pay.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        PaySource.IOS,
        PaySource.ANDROID,
        PaySource.WEB_WX,
        PaySource.PC,
        PaySource.M
})
@Retention(RetentionPolicy.SOURCE)
public @interface PaySource {

    int IOS = 1;
    int ANDROID = 2;
    int WEB_WX = 3; // 微信
    int PC = 4;
    int M = 5;
}
