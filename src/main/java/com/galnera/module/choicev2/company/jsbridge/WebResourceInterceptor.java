/*
 * Serves two script files to a WebView from app assets instead of the network. When a request path
 * contains one of the two matched file names, the matching asset is opened and wrapped as a UTF-8
 * JavaScript WebResourceResponse. Otherwise the method returns null.
 */
package com.galnera.module.choicev2.company.jsbridge;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceResponse;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.InputStream;

public class WebResourceInterceptor {

    // 匹配资源路径
    private static final String MATCH_PATH_CHARTS_VALUE = "/echarts.common.min.js";
    private static final String MATCH_PATH_JQUERY_VALUE = "/jquery-1.11.1.min.js";
    // 匹配成功后，返回本地资源文件路径
    private static final String LOCAL_ECHARTS_JS_FILE_PATH = "js/echarts.common.min.js";
    private static final String LOCAL_JQUERY_JS_FILE_PATH = "js/jquery-1.11.1.min.js";

    /**
     * Returns null when activity, assets or uri is missing, when the path matches neither name, or
     * when the first asset open fails. The jQuery check runs second, so a path containing both
     * names gets the jQuery asset. An exception is caught and printed, and any response already
     * built is kept.
     */
    public static WebResourceResponse loadEChartsJsResource(Activity activity, Uri uri) {
        WebResourceResponse webResourceResponse = null;
        if (activity == null || activity.getAssets() == null) {
            return null;
        }
        if (uri == null) {
            return null;
        } else {
            try {
                // 匹配 .js 路径
                if (ObjectUtils.isNotEmpty(uri.getPath()) && uri.getPath().contains(MATCH_PATH_CHARTS_VALUE)) {
                    InputStream in = activity.getAssets().open(LOCAL_ECHARTS_JS_FILE_PATH);
                    // The open stream goes to WebResourceResponse, which the WebView reads as the
                    // response body.
                    webResourceResponse = new WebResourceResponse("application/javascript", "UTF-8", in);
                }
                if (ObjectUtils.isNotEmpty(uri.getPath()) && uri.getPath().contains(MATCH_PATH_JQUERY_VALUE)) {
                    InputStream in = activity.getAssets().open(LOCAL_JQUERY_JS_FILE_PATH);
                    webResourceResponse = new WebResourceResponse("application/javascript", "UTF-8", in);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return webResourceResponse;
    }
}
