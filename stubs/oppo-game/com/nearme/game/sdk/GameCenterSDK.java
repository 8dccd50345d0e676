// Stand-in for the OPPO game center SDK (com.nearme.game.sdk), which is not served. The OPPO account service
// is not available here, so sign-in answers cancelled and the account requests answer "not signed in" through
// the app's callbacks; leaving the app goes straight to the exit callback.
package com.nearme.game.sdk;

import android.app.Activity;
import android.content.Context;

import com.nearme.game.sdk.callback.ApiCallback;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.model.biz.ReqUserInfoParam;

public class GameCenterSDK {

    /** Failure code of a sign-in that did not happen. */
    public static final int CODE_LOGIN_CANCELLED = 1004;
    /** Failure code of an account request made while nobody is signed in. */
    public static final int CODE_NOT_SIGNED_IN = 1010;

    private static final GameCenterSDK INSTANCE = new GameCenterSDK();

    private GameCenterSDK() {
    }

    public static GameCenterSDK getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up: there is no OPPO service to connect to. */
    public static void init(String appSecret, Context context) {
    }

    public void doLogin(Context context, ApiCallback callback) {
        if (callback != null) {
            callback.onFailure("login cancelled: OPPO account service is not available", CODE_LOGIN_CANCELLED);
        }
    }

    public void doGetTokenAndSsoid(ApiCallback callback) {
        notSignedIn(callback);
    }

    public void doGetUserInfo(ReqUserInfoParam param, ApiCallback callback) {
        notSignedIn(callback);
    }

    /** There is no SDK exit dialog here, so the user's request to leave goes straight to the callback. */
    public void onExit(Activity activity, GameExitCallback callback) {
        if (callback != null) {
            callback.exitGame();
        }
    }

    private static void notSignedIn(ApiCallback callback) {
        if (callback != null) {
            callback.onFailure("no OPPO account is signed in", CODE_NOT_SIGNED_IN);
        }
    }
}
