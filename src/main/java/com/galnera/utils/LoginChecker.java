package com.galnera.utils;

import android.content.Context;

/**
 * Login state checks that, unlike {@link LoginManager#checkLogin(Context)}, open no login page.
 */
public class LoginChecker {

    /**
     * The context is not used; the answer comes from UserManager alone.
     */
    public static boolean isLogin(Context context) {
        return UserManager.get().isLogin();
    }
}
