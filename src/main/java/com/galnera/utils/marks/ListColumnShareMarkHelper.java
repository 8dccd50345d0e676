/*
 * Counts column shares in analytics. The caller sets the share platform, then mark() sends one
 * event under the app_news category whose label names that platform; platforms not listed below
 * send nothing.
 */
package com.galnera.utils.marks;

import com.galnera.base.App;
import com.galnera.utils.UMEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ListColumnShareMarkHelper {

    /**
     * Must be set before mark(), because switching on a null enum throws NullPointerException.
     */
    private SHARE_MEDIA platform;

    public ListColumnShareMarkHelper setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /**
     * Sends at most one event per call, so calling it twice counts the share twice.
     */
    public void mark() {
        switch (platform) {
            case WEIXIN:
                UMEvent.eventMap(App.getInstance(), "app_news", "分享专栏至微信好友的数量");
                break;
            case WEIXIN_CIRCLE:
                UMEvent.eventMap(App.getInstance(), "app_news", "分享专栏至微信朋友圈的数量");
                break;
            case ALIPAY:
                UMEvent.eventMap(App.getInstance(), "app_news", "分享专栏至支付宝生活圈的数量");
                break;
            case QQ:
                UMEvent.eventMap(App.getInstance(), "app_news", "分享专栏至QQ的数量");
                break;
            case SINA:
                UMEvent.eventMap(App.getInstance(), "app_news", "分享专栏至微博的数量");
                break;
            case MORE:
                UMEvent.eventMap(App.getInstance(), "app_news", "分享专栏至系统的数量");
                break;
            default:
                break;
        }
    }
}
