/*
 * Decides whether a WebView URL is handled by the app instead of being loaded, and places a phone
 * call for tel: links.
 */
package com.galnera.utils;

import android.content.Context;
import android.text.TextUtils;

public class WebParserUtils {

    private static final String HX_APP_MARK = "GalneRaToApp";
    private static final String HX_APP_TEL = "tel:";
    private static final int STRING_LENGTH_2 = 2;

    /**
     * 解析是否是需要我们解析的文件格式
     */
    public static boolean isForParse(Context context, String url) {
        if (TextUtils.isEmpty(url)) return false;
        // 去掉换行回车的字符
        url = url.replaceAll("[\r\n]", "").trim();

        if (url.contains(HX_APP_MARK)) {
            return true;
        } else if (url.startsWith(HX_APP_TEL)) {
            // 判断url是否以"tel:"开头
            String strUrl[] = url.split(":");
            // A bare "tel:" splits to one element, so it is claimed without a call; "tel:123"
            // dials "123".
            if (strUrl.length < STRING_LENGTH_2) {
                return true;
            }
            Utils.callServicePhone(context, strUrl[1].trim());// 调用打电话的服务
            return true;

        }
        return false;
    }
}
