/*
 * Starts the app's login flows. Every gotoLogin overload ends in the four-argument form, which
 * registers the optional listener with LoginStatusListerController, copies the caller's Bundle,
 * fills a OneKeyArguments and asks OneKeyLoginController to show its one-key verify page.
 * checkLogin first asks UserManager whether a user is logged in. If so, it calls the listener's
 * onLoggedIn at once and returns true; if not, it starts the same login flow and returns false.
 * requestWechatAuth sends a WeChat SendAuth request with the user-info scope, or shows a toast
 * when WeChat is not installed.
 */
package com.galnera.utils;

import android.content.Context;
import android.os.Bundle;

import com.galnera.R;
import com.galnera.common.Toasts;
import com.galnera.component.user.onekeylogin.OneKeyArguments;
import com.galnera.component.user.onekeylogin.OneKeyLoginController;
import com.galnera.module.user.LoginStatusListerController;
import com.galnera.module.user.OnLoginStatusListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LoginManager {

    public static void gotoLogin(Context context) {
        gotoLogin(context, 0, null, null);
    }

    public static void gotoLogin(Context context, int from) {
        gotoLogin(context, from, null, null);
    }

    public static void gotoLogin(Context context, int from, Bundle args, OnLoginStatusListener listener) {
        // The listener is registered before the verify page is requested, so it is already in
        // place when any login result arrives.
        LoginStatusListerController.getInstance().addLoginStatusListener(listener);
        Bundle data = new Bundle();
        if (args != null && !args.isEmpty()) {
            data.putAll(args);
        }
        OneKeyArguments oneKeyArguments = new OneKeyArguments();
        oneKeyArguments.quickLoginUiType = 0;
        // getInt returns 0 for a missing key, so null or empty args give a flag of 0.
        oneKeyArguments.flag = data.getInt("com.galnera.arg_flag");
        oneKeyArguments.origin = from;
        OneKeyLoginController.get()
                             .getOneKeyLogin(context)
                             .setOneKeyArguments(oneKeyArguments)
                             .tryShowOneKeyVerifyPage();
    }

    /**
     * @return true 表示已登录, false 表示未登录
     */
    public static boolean checkLogin(Context context) {
        return checkLogin(context, null);
    }

    public static boolean checkLogin(Context context, OnLoginStatusListener listener) {
        return checkLogin(context, 0, null, listener);
    }

    public static boolean checkLogin(Context context, Bundle args, OnLoginStatusListener listener) {
        return checkLogin(context, 0, args, listener);
    }

    public static boolean checkLogin(Context context, int from, Bundle args, OnLoginStatusListener listener) {
        // When already logged in, the listener is notified synchronously and no login UI is shown.
        if (UserManager.get().isLogin()) {
            if (null != listener) {
                listener.onLoggedIn();
            }
            return true;
        }
        gotoLogin(context, from, args, listener);
        return false;
    }

    public static boolean checkLogin(Context context, int from) {
        return checkLogin(context, from, null, null);
    }

    public static void requestWechatAuth(Context context) {
        if (!Utils.isWeixinAvilible(context)) {
            Toasts.showShort(R.string.weixin_not_installed);
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        // The SDK repeats the install check after Utils.isWeixinAvilible; a failure in either
        // check shows the same toast.
        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            api.sendReq(req);
        } else {
            Toasts.showShort(R.string.weixin_not_installed);
        }
    }
}
