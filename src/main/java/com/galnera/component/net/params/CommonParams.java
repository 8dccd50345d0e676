/*
 * Builds the common request parameters for HTTP calls. build() makes a per-call signed set of
 * timestamp, fixed nonce, MD5 signature, user token, device MAC, carrier, notification flag and
 * data version. A new timestamp, and so a new signature, is made on each call. The private get()
 * collects device, screen, network, location and push-registration values, with empty-string
 * fallbacks where the global value is empty.
 */
package com.galnera.component.net.params;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.base.App;
import com.galnera.common.DeviceInfo;
import com.galnera.common.AppConfig;
import com.galnera.component.ha.HaDeviceEnv;
import com.galnera.component.net.model.User;
import com.galnera.utils.Utils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.Global;
import com.lzy.okgo.model.HttpParams;
import com.umeng.message.PushAgent;

public class CommonParams {
    // timestamp nonce signature token imei data_version
    public static HttpParams build() {
        HttpParams params = new HttpParams();
        String nonce = "newsapp_android_app";
        // Seconds since the epoch, cast to int and then turned into text; e.g. 1700000000500 ms
        // becomes "1700000000".
        String timestamp = Long.toString(((int) (System.currentTimeMillis() / 1000L)));
        // The signature is the MD5 of the same timestamp text followed by a fixed suffix, so it
        // only matches the timestamp sent with it.
        String signature = Utils.md5(timestamp + "SIGNATURE_SALT_PLACEHOLDER");
        params.put("timestamp", timestamp);
        params.put("nonce",nonce);
        params.put("signature", signature);
        User user = Global.user;
        // Sends an empty token when no user is stored in Global.
        params.put("token", user == null ? "" : user.token);
        params.put("imei", "");
        params.put("mac_addr", HaDeviceEnv.getInstance().getMac());
        params.put("provider",HaDeviceEnv.getInstance().getCarrier());
        // Sent as 1 when notifications are enabled and 0 otherwise.
        params.put("is_notification", HaDeviceEnv.getInstance().isNotificationEnable() ? 1 : 0);
        params.put("data_version", "1.4");
        return params;
    }

    private CommonParams() {
    }

    private static HttpParams get() {
        HttpParams params = new HttpParams();
        // Coded as 2 when connected and 1 when not, then sent as text.
        int networkType = NetworkUtils3.isConnected(App.getInstance().getApplicationContext()) ? 2 : 1;
        params.put("appVersion", AppConfig.getAppVersion());
        params.put("os", Build.VERSION.RELEASE);
        params.put("phoneModel",Build.MODEL);
        params.put("udid", DeviceInfo.getUdid());
        params.put("source", Utils.getSource());
        params.put("networkType",String.valueOf(networkType));
        params.put("platform","Android");
        params.put("screenHeight",String.valueOf(ScreenUtils.getScreenHeight()));
        params.put("screenWidth",String.valueOf(ScreenUtils.getScreenWidth()));
        // Empty or null globals are sent as "" so the key is always present.
        params.put("lat",TextUtils.isEmpty(Global.LATITUDE)? "" :Global.LATITUDE);
        params.put("lon",TextUtils.isEmpty(Global.LONGITUDE)? "" :Global.LONGITUDE);
        // 当前的范围。
        params.put("radius",TextUtils.isEmpty(Global.RADIUS)? "" : Global.RADIUS);
        params.put("umengToken", PushAgent.getInstance(App.getInstance()).getRegistrationId());
        return params;
    }
}
