/*
 * Keeps login-status listeners in a static list behind a lazily created single instance, and
 * notifies each one with onLoggedIn or onNotLoggedIn for a status code.
 * handleLoginStatusListenerAndClear notifies and then empties the list.
 */
package com.galnera.module.user;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class LoginStatusListerController {

    private static LoginStatusListerController mInstance;

    private static List<OnLoginStatusListener> mLoginStatusListeners = new ArrayList<>();

    public static LoginStatusListerController getInstance() {
        if (mInstance == null) {
            synchronized (LoginStatusListerController.class) {
                if (mInstance == null) {
                    mInstance = new LoginStatusListerController();
                }
            }
        }
        return mInstance;
    }

    /**
     * Null is ignored; the same listener added twice is notified twice.
     */
    public void addLoginStatusListener(OnLoginStatusListener loginStatusListener) {
        if (loginStatusListener != null) {
            mLoginStatusListeners.add(loginStatusListener);
        }
    }

    public void handleLoginStatusListenerAndClear(@LoginStatus int loginStatus) {
        // Notifies before clearing, so listeners added earlier hear this status and are then
        // dropped.
        handleLoginStatusListener(loginStatus);
        clearLoginStatusListener();
    }

    public void handleLoginStatusListener(@LoginStatus int loginStatus) {
        if (ObjectUtils.isNotEmpty(mLoginStatusListeners)) {
            for (OnLoginStatusListener listener : mLoginStatusListeners) {
                // Any code other than LOGGED_IN takes the not-logged-in path.
                if (loginStatus == LoginStatus.LOGGED_IN) {
                    listener.onLoggedIn();
                } else {
                    listener.onNotLoggedIn();
                }
            }
        }
    }

    public void clearLoginStatusListener() {
        if (ObjectUtils.isNotEmpty(mLoginStatusListeners)) {
            mLoginStatusListeners.clear();
        }
    }
}
