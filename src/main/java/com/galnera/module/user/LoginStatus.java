/*
 * Two int codes, -1 for not logged in and 1 for logged in, checked by lint from source only.
 */
package com.galnera.module.user;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({LoginStatus.NOT_LOGGED_IN, LoginStatus.LOGGED_IN})
@Retention(value = RetentionPolicy.SOURCE)
public @interface LoginStatus {
    int NOT_LOGGED_IN = -1;
    int LOGGED_IN = 1;
}
