/*
 * Appends app identity fields to a WebView user agent, for both the X5 and the platform WebView.
 * getWebViewUserAgent returns the field suffix only for URLs on the listed hosts and null
 * otherwise, and each setter leaves the user agent untouched when it gets null.
 */
package com.galnera.utils;

import android.os.Build;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.common.AppConfig;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.regex.Pattern;

public class WebViewUtils {

    /**
     * 设置UA（X5Web）
     */
    public static void setWebViewUserAgentOfX5(WebView webView, String url) {
        String userAgent = getWebViewUserAgent(url);

        WebSettings settings = webView.getSettings();
        // The network-type part is only used when the URL matched, since baseUserAgent is dropped
        // otherwise. Each call appends to the current string, so calling twice repeats the fields.
        String baseUserAgent = settings.getUserAgentString() + getOldUA();
        if (ObjectUtils.isNotEmpty(userAgent)) {
            settings.setUserAgentString(baseUserAgent + userAgent);
        }
    }

    /**
     * 设置UA
     */
    public static void setWebViewUserAgent(android.webkit.WebView webView, String url) {
        android.webkit.WebSettings settings = webView.getSettings();
        String userAgent = settings.getUserAgentString();
        String appUserAgent = getWebViewUserAgent(url);
        if (ObjectUtils.isNotEmpty(appUserAgent)) {
            // Unlike the X5 variant, no network-type part is added here.
            settings.setUserAgentString(userAgent + appUserAgent);
        }

    }

    private static String getWebViewUserAgent(String url) {
        if (ObjectUtils.isEmpty(url)) {
            return null;
        }
        if (!Pattern.matches("(http|https|huxiu|huxius)://(m\\.sample\\.example|t-m\\.sample\\.example|www\\.sample\\.example|t-www\\.sample\\.example|special\\.sample\\.example|t-special\\.sample\\.example|t-fm\\.sample\\.example|fm\\.sample\\.example)/.*", url)) {
            return null;
        }

        StringBuilder userAgent = new StringBuilder();
        String token = UserManager.get().getToken();
        String version = com.galnera.common.AppConfig.getAppVersion();
        String os = Build.VERSION.RELEASE;
        String udid = Utils.getUUid();
        String channel = Utils.getSource();
        // With no token the field is still sent, as a bare " token/".
        if (ObjectUtils.isEmpty(token)) {
            token = "";
        }
        userAgent.append(" token/").append(token)
                .append(" os/").append(os)
                .append(" udid/").append(udid)
                .append(" platform/").append("Android")
                .append(" source/").append(channel)
                .append(" appVersion/").append(version);
        return userAgent.toString();
    }

    // 附加 App 版本与网络类型（WiFi 为 2，其他为 1）
    private static String getOldUA() {
        StringBuilder builder = new StringBuilder();
        int connectType = NetworkUtils3.isWifiConnected(App.getInstance().getApplicationContext()) ? 2 : 1;
        builder.append(" GalneraApp/").append("8.1.0").append(" ")
                .append("networkType/").append(connectType);
        return builder.toString();
    }
}
