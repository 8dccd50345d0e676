/*
 * Recognises payment deep links coming from a web page and hands them to the system with a view
 * intent, returning true so the caller knows the URL was taken over. Other URLs return false and
 * are left to the caller.
 */
package com.galnera.module.miaotou.h5;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.blankj.utilcode.util.ObjectUtils;

public class MTWebPayUtils {

    /**
     * Null or empty URLs are never handled.
     */
    public static boolean shouldHandleWebPay(Context context, String url) {
        if (ObjectUtils.isEmpty(url)) {
            return false;
        }

        // h5发起请求时使用H5调起Native端进行支付的方案 如 Url = "weixin://wap/pay?={包含/prepayid=字段的请求参数}
        // 支付宝Alipay 可能是 intent://platformapi/startApp 等
        String payWX = "weixin://wap/pay?";
        // Only a URL beginning with this exact prefix matches; the check is case-sensitive.
        if (url.startsWith(payWX)) {
            startSystemBrowserByUrl(context, url);
            return true;
        }
        // Case-sensitive; a URL containing "platformapi/startApp" does not match here.
        if (url.contains("platformapi/startapp")) {
            startSystemBrowserByUrl(context, url);
            return true;

        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (url.contains("platformapi") && url.contains("startapp")) {
                startSystemBrowserByUrl(context, url);
                return true;
            }
        }
        return false;
    }

    private static void startSystemBrowserByUrl(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        // The method has already chosen to return true, so with no matching app the URL is dropped
        // rather than given back to the caller.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app on the device can handle this pay URL.
        }
    }

}
