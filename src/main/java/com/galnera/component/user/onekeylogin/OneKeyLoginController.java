/*
 * Hands out one shared one-key login implementation. get() lazily creates the controller singleton
 * with double-checked locking, and getOneKeyLogin creates a UMOneKeyLoginController on first use,
 * then keeps returning that instance after pointing it at the caller's context.
 */
package com.galnera.component.user.onekeylogin;

import android.content.Context;

/**
 * 一键登录控制器
 */

public class OneKeyLoginController {

    private static OneKeyLoginController mInstance;

    public static OneKeyLoginController get() {
        if (null == mInstance) {
            synchronized (OneKeyLoginController.class) {
                if (null == mInstance) {
                    mInstance = new OneKeyLoginController();
                }
            }
        }
        return mInstance;
    }

    private UMOneKeyLoginController mUMOneKeyLoginController;

    public AbstractOneKeyLogin getOneKeyLogin(Context context) {
        return getOneKeyLoginController(context);
    }

    private AbstractOneKeyLogin getOneKeyLoginController(Context context) {
        if (mUMOneKeyLoginController == null) {
            mUMOneKeyLoginController = new UMOneKeyLoginController(context);
        }
        // Set on every call because the one instance is reused across callers.
        mUMOneKeyLoginController.setContext(context);
        return mUMOneKeyLoginController;
    }

}
