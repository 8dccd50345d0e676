/*
 * Compile-time checked int values for the auto-renew switch: 1 turns renewal on and 0 turns it
 * off.
 */
package com.galnera.module.choicev2.pay.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        AutoRenew.OPEN,
        AutoRenew.CLOSE,
})
@Retention(RetentionPolicy.SOURCE)
public @interface AutoRenew {
    int OPEN = 1; // 开启自动续费
    int CLOSE = 0; // 关闭自动续费
}
