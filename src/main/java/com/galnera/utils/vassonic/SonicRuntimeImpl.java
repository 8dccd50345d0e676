/*
 * Supplies the runtime hooks the Sonic engine calls. Cookies go through the platform
 * CookieManager, log lines go to android.util.Log, responses are wrapped as WebResourceResponse,
 * and tasks run on new threads. Several hooks return fixed answers: every URL counts as a sonic
 * URL, the network always counts as valid, the account is a constant string and the user agent is
 * empty.
 */
package com.galnera.utils.vassonic;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import com.tencent.sonic.sdk.SonicRuntime;
import com.tencent.sonic.sdk.SonicSessionClient;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class SonicRuntimeImpl extends SonicRuntime {

    public SonicRuntimeImpl(Context context) {
        super(context);
    }

    @Override
    public String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    @Override
    public void log(String tag, int level, String message) {
        // ERROR and INFO keep their own levels, and every other level, including WARN and VERBOSE,
        // is logged at debug.
        switch (level) {
            case Log.ERROR:
                Log.e(tag, message);
                break;
            case Log.INFO:
                Log.i(tag, message);
                break;
            default:
                Log.d(tag, message);
                break;
        }
    }

    /**
     * Toast requests and error notices are ignored, so neither reaches the user.
     */
    @Override
    public void showToast(CharSequence text, int duration) {

    }

    @Override
    public void notifyError(SonicSessionClient client, String url, int errorCode) {

    }

    /**
     * 通过runtime来创建对应的WebResponse Response，兼容不同Android系统版本。
     */
    @Override
    public Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers) {
        // 通过runtime来创建对应的WebResponse Response
        WebResourceResponse resourceResponse = new WebResourceResponse(mimeType, encoding, data);
        // Response headers can be set only from API 21 on. On older versions the response carries
        // just the mime type, encoding and body.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resourceResponse.setResponseHeaders(headers);
        }
        return resourceResponse;
    }

    @Override
    public boolean setCookie(String url, List<String> cookies) {
        //使用您的cookie管理模块存储cookie
        if (!TextUtils.isEmpty(url) && cookies != null && cookies.size() > 0) {
            CookieManager cookieManager = CookieManager.getInstance();
            for (String cookie : cookies) {
                cookieManager.setCookie(url, cookie);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean isSonicUrl(String url) {
        //使用您的方法判断是否是sonic url
        return true;
    }

    @Override
    public String getCurrentUserAccount() {
        // Every user reports this same fixed account string.
        return "sonic-demo-master"; //Make sure session from current account if bind.
    }

    @Override
    public void postTaskToThread(Runnable task, long delayMillis) {
        // delayMillis is not applied: each task starts at once on a new thread named SonicThread.
        new Thread(task, "SonicThread").start();
    }

    @Override
    public boolean isNetworkValid() {
        return true;
    }

    @Override
    public String getHostDirectAddress(String hostname) {
        // Null means no direct address is supplied for any host.
        return null;
    }

    @Override
    public File getSonicCacheDir() {
        // Keeps the engine's default cache directory.
        return super.getSonicCacheDir();
    }

    @Override
    public String getUserAgent() {
        return "";
    }

}
