/*
 * Records a short-video or live-room share in analytics as soon as the platform is set, choosing
 * the event from the platform and the source code together. Callers must call setFrom before
 * setPlatform: setPlatform reads from right away, and there is no separate mark step. For a given
 * platform, source codes 6001, 6017, 6007 and 6019 all send the same app_24hours event through
 * UMEvent, while 8021 goes through BaseUMTracker under moment_live. Any other source sends
 * nothing, and so does a null one, because a non-null string's equals returns false for null.
 */
package com.galnera.utils.marks;

import com.galnera.base.App;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.utils.UMEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class MomentVideoShareMarks {
    /**
     * The source code is compared as text, so it must match the plain decimal form exactly: "6001"
     * matches, but " 6001" or "06001" does not.
     */
    private String from;

    public MomentVideoShareMarks setFrom(String from) {
        this.from = from;
        return this;
    }

    /**
     * Returns this so it can end a builder chain, and a null platform throws NullPointerException
     * at the switch. For example, from "6017" with WEIXIN_CIRCLE sends the app_24hours moments
     * label once, while from "8021" with WEIXIN_CIRCLE sends the moment_live event instead.
     */
    public MomentVideoShareMarks setPlatform(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
                if (String.valueOf(6001).equals(from)) {
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "分享小视频到微信的数量（链接形式）");
                } else if (String.valueOf(6017).equals(from)) {
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "分享小视频到微信的数量（链接形式）");
                } else if (String.valueOf(6007).equals(from)) {
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "分享小视频到微信的数量（链接形式）");
                } else if (String.valueOf(6019).equals(from)) {
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "分享小视频到微信的数量（链接形式）");
                } else if (String.valueOf(8021).equals(from)) { //视频直播
                    BaseUMTracker.track("moment_live", "视频直播-分享主播厅内容至微信的数量");
                }
                break;
            case WEIXIN_CIRCLE:
                if (String.valueOf(6001).equals(from)) {
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "分享小视频到朋友圈的数量（链接形式）");
                } else if (String.valueOf(6017).equals(from)) {
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "分享小视频到朋友圈的数量（链接形式）");
                } else if (String.valueOf(6007).equals(from)) {
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "分享小视频到朋友圈的数量（链接形式）");
                } else if (String.valueOf(6019).equals(from)) {
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "分享小视频到朋友圈的数量（链接形式）");
                } else if (String.valueOf(8021).equals(from)) { //视频直播
                    BaseUMTracker.track("moment_live", "视频直播-分享主播厅内容至朋友圈的数量");
                }
                break;
            case QQ:
                if (String.valueOf(6001).equals(from)) {
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "分享小视频到QQ的数量（链接形式）");
                } else if (String.valueOf(6017).equals(from)) {
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "分享小视频到QQ的数量（链接形式）");
                } else if (String.valueOf(6007).equals(from)) {
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "分享小视频到QQ的数量（链接形式）");
                } else if (String.valueOf(6019).equals(from)) {
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "分享小视频到QQ的数量（链接形式）");
                } else if (String.valueOf(8021).equals(from)) { //视频直播
                    BaseUMTracker.track("moment_live", "视频直播-分享主播厅内容至QQ的数量");
                }
                break;
            // ALIPAY has no 8021 branch, so live-room shares to this platform are not counted.
            case ALIPAY:
                if (String.valueOf(6001).equals(from)) {
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "分享小视频到支付宝的数量（链接形式）");
                } else if (String.valueOf(6017).equals(from)) {
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "分享小视频到支付宝的数量（链接形式）");
                } else if (String.valueOf(6007).equals(from)) {
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "分享小视频到支付宝的数量（链接形式）");
                } else if (String.valueOf(6019).equals(from)) {
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "分享小视频到支付宝的数量（链接形式）");
                }
                break;
            // MORE likewise handles only the four short-video codes.
            case MORE:
                if (String.valueOf(6001).equals(from)) {
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "分享小视频到微博的数量（链接形式）");
                } else if (String.valueOf(6017).equals(from)) {
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "分享小视频到微博的数量（链接形式）");
                } else if (String.valueOf(6007).equals(from)) {
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "分享小视频到微博的数量（链接形式）");
                } else if (String.valueOf(6019).equals(from)) {
                    UMEvent.eventMap(App.getInstance(), "app_24hours", "分享小视频到微博的数量（链接形式）");
                }
                break;
            // SINA is counted only for source 8021, and the short-video codes send nothing here.
            case SINA:
                if (String.valueOf(8021).equals(from)) { //视频直播
                    BaseUMTracker.track("moment_live", "视频直播-分享主播厅内容至微博的数量");
                }
                break;
            // Other platforms, and any platform without a matching source, fall through without
            // sending an event.
            default:
                break;
        }
        return this;
    }
}
