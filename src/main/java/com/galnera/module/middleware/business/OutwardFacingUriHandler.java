/*
 * Adds a cold-boot query flag to links that match a moment-live or live-room URL pattern and
 * returns all other links unchanged. process tests the moment pattern first, then the live-room
 * pattern. Each test hands a fixed regex to a router handler's shouldHandle. An exception inside a
 * test counts as no match, and an exception in process itself returns the input uri.
 */
package com.galnera.module.middleware.business;

import android.net.Uri;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.router.handler.MomentLiveRegexUriHandler;
import com.galnera.component.router.handler.VideoLiveRegexUriHandler;
import com.galnera.module.middleware.business.constant.QueryParameterKeys;

public class OutwardFacingUriHandler {

    /**
     * 拼接一些参数
     *
     * @param uri
     */
    public static Uri process(Uri uri) {
        try {
            // A null uri comes back as null, and an empty one comes back as is, without any
            // pattern test.
            if (uri == null || ObjectUtils.isEmpty(uri.toString())) {
                return uri;
            }
            if (isMomentLiveUrl(uri.toString())) {
                // buildUpon keeps the existing query and appends the flag, so
                // "…/moment_live.html?id=3" becomes
                // "…/moment_live.html?id=3&___COLD_BOOT___=true"; appending again would add a
                // second occurrence of the key.
                return uri.buildUpon()
                        .appendQueryParameter(QueryParameterKeys.COLD_BOOT, String.valueOf(true))
                        .build();
            } else if (isVideoLiveUrl(uri.toString())) {
                return uri.buildUpon()
                        .appendQueryParameter(QueryParameterKeys.COLD_BOOT, String.valueOf(true))
                        .build();
            }
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri;
    }

    /**
     * 是否为动态直播链接，命中时需要标记冷启动
     */
    private static boolean isMomentLiveUrl(String u) {
        try {
            // The regex requires an http, https or galnera scheme and a "moment_live" path segment.
            // The .htm/.html suffix and the query string are both optional.
            return new MomentLiveRegexUriHandler().shouldHandle(Uri.parse(u),
                    "(http|https|huxiu)://.*huxiu.*/moment_live.*(?:|(.(htm|html)))(?:|(\\?.*))");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 是否为视频直播链接，命中时需要标记冷启动
     */
    private static boolean isVideoLiveUrl(String u) {
        try {
            // This pattern needs a slash after live_room, while the moment pattern accepts
            // anything straight after moment_live.
            return new VideoLiveRegexUriHandler().shouldHandle(Uri.parse(u),
                    "(http|https|huxiu)://.*huxiu.*/live_room/.*(?:|(.(htm|html)))(?:|(\\?.*))");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
