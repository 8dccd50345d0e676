/*
 * Sends "moduleClick" analytics events when a share target or share button is tapped on article,
 * moment and live pages. The three share-tracking methods first turn the chosen SHARE_MEDIA into a
 * page_position label. If the media has no label they drop the event; otherwise they build a HaLog
 * through the HXLog builder, using the page taken from the Context and one id parameter, and pass
 * it to HaAgent.onEvent. The moment-detail button method skips the media mapping and sends the
 * fixed "分享icon" label instead. No state is kept between calls, and exceptions raised while
 * building or sending are caught and printed.
 */
package com.galnera.utils.halog;

import android.content.Context;
import android.text.TextUtils;

import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.logic.v2.HXLog;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * @desc:分享行为数据埋点（所有页面的分享行为）
 */
public class HaLogShareUtils {
    // -------------- 分享位置 ----------------
    public static final String POSITION_1 = "1";
    public static final String POSITION_2 = "2";
    public static final String POSITION_3 = "3";
    public static final String POSITION_4 = "4";
    // -------------- 常量和枚举 ---------------
    public static final String TAG = "haLogShareClickV2";

    /**
     * 写数据（正文/原创文章页面，分享点击）
     *
     * @param aid         文章id
     * @param share_media 分享的媒体类型
     */
    public static void shareTrackFromArticleDetail(Context context, SHARE_MEDIA share_media, String aid) {
        // A null context or media returns before any work, so nothing is recorded.
        if (context == null || share_media == null) {
            return;
        }
        // Starts empty so that any SHARE_MEDIA value outside the four cases below keeps it empty,
        // and the check inside the try then skips the event.
        String page_position = "";
        // The switch has no default branch; for example, WEIXIN_CIRCLE gives "分享icon_朋友圈", while
        // any other platform leaves the label empty.
        switch (share_media) {
            case SINA:
                page_position = "分享icon_微博";
                break;
            case WEIXIN:
                page_position = "分享icon_微信好友";
                break;
            case WEIXIN_CIRCLE:
                page_position = "分享icon_朋友圈";
                break;
            case QQ:
                page_position = "分享icon_QQ好友";
                break;
        }
        try {
            // An empty label means the media is not tracked, so the method returns without
            // building an event.
            if (TextUtils.isEmpty(page_position)) {
                return;
            }
            // Action type 1 and the event name are the same for every share event here; only
            // page_position and the id parameter tell the events apart.
            HaLog build = HXLog.builder()
                    .attachPage(context)// context返回当前actvitiy对象，用于获取页面名称
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", page_position)
                    .addCustomParam("aid", aid)// 文章id
                    .build();
            HaAgent.onEvent(build);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 写数据（沸点页面，分享点击）
     *
     * @param moment_id 沸点id
     */
    public static void shareTrackFromMoment(Context context, SHARE_MEDIA share_media, String moment_id) {
        // Same flow as the article-detail method, except that the id is sent under the key
        // "moment_id".
        if (context == null || share_media == null) {
            return;
        }
        String page_position = "";
        switch (share_media) {
            case SINA:
                page_position = "分享icon_微博";
                break;
            case WEIXIN:
                page_position = "分享icon_微信好友";
                break;
            case WEIXIN_CIRCLE:
                page_position = "分享icon_朋友圈";
                break;
            case QQ:
                page_position = "分享icon_QQ好友";
                break;
        }
        try {
            if (TextUtils.isEmpty(page_position)) {
                return;
            }
            String simpleName = context.getClass().getSimpleName();
            HaLog build = HXLog.builder()
                    .attachPage(context)// context返回当前actvitiy对象，用于获取页面名称
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", page_position)
                    .addCustomParam("moment_id", moment_id)// 沸点id
                    .build();
            HaAgent.onEvent(build);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 写数据（沸点详情页面，分享按钮点击）
     *
     * @param moment_id 沸点id
     */
    public static void shareBtnFromMomentDetail(Context context, String moment_id) {
        // Only the context is checked, because this tap has no media to map; moment_id is passed
        // through as given.
        if (context == null) {
            return;
        }
        try {
            // The fixed "分享icon" label records a tap on the share button itself, as opposed to the
            // per-platform labels sent when a target is picked.
            HaLog build = HXLog.builder()
                    .attachPage(context)// context返回当前actvitiy对象，用于获取页面名称
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", "分享icon")
                    .addCustomParam("moment_id", moment_id)// 沸点id
                    .build();
            HaAgent.onEvent(build);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 写数据（直播页面，分享点击）
     *
     * @param live_id 直播间id
     */
    public static void shareTrackFromLive(Context context, SHARE_MEDIA share_media, String live_id) {
        // Same flow as the article-detail method, except that the id is sent under the key
        // "live_id".
        if (context == null || share_media == null) {
            return;
        }
        String page_position = "";
        switch (share_media) {
            case SINA:
                page_position = "分享icon_微博";
                break;
            case WEIXIN:
                page_position = "分享icon_微信好友";
                break;
            case WEIXIN_CIRCLE:
                page_position = "分享icon_朋友圈";
                break;
            case QQ:
                page_position = "分享icon_QQ好友";
                break;
        }
        try {
            if (TextUtils.isEmpty(page_position)) {
                return;
            }
            HaLog build = HXLog.builder()
                    .attachPage(context)// context返回当前actvitiy对象，用于获取页面名称
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParam("page_position", page_position)
                    .addCustomParam("live_id", live_id)// 直播间id
                    .build();
            HaAgent.onEvent(build);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
