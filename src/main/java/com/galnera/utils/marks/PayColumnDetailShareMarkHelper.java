/*
 * Counts successful shares from a paid-column detail page. Callers set the column type and the
 * platform, then mark() switches on the platform to one helper per destination, and that helper
 * picks the event category from the column type. Column types 3, 4 and 5 map to v48_case_detail,
 * v48_sfh_live_detail and v48_litong_live_detail, each with the same label for a given platform.
 * Any other column type, including the default -1, sends nothing.
 */
package com.galnera.utils.marks;

import com.galnera.base.App;
import com.galnera.utils.UMEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class PayColumnDetailShareMarkHelper {

    /**
     * Must be set before mark(), because a null value throws NullPointerException when mark()
     * switches on it.
     */
    private SHARE_MEDIA platform;
    /**
     * Starts at -1, which matches no case, so a type that was never set records no event and
     * raises no error.
     */
    private int columntype=-1;

    public PayColumnDetailShareMarkHelper setColumntype(int columntype) {
        this.columntype = columntype;
        return this;
    }

    public PayColumnDetailShareMarkHelper setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /**
     * Sends at most one event per call: the platform picks the helper and the column type picks
     * the category. For example, WEIXIN with type 4 sends v48_sfh_live_detail with the
     * WeChat-friends label.
     */
    public void mark() {
        switch (platform) {
            case WEIXIN:
                wechatfriendum();
                break;
            case WEIXIN_CIRCLE:
                wechatcycleum();
                break;
            case ALIPAY:
                alipayshareum();
                break;
            case QQ:
                qqshareum();
                break;
            case SINA:
                weiboshareum();
                break;
            // Platforms without a helper here, such as MORE, send nothing.
            default:
                break;
        }
    }

    /**
     * Each helper below follows the same pattern, a switch on columntype with no default, so types
     * other than 3, 4 and 5 fall out without an event.
     */
    private void weiboshareum(){
        switch (columntype){
            case 3:
                UMEvent.eventMap(App.getInstance(), "v48_case_detail", "案例详情成功分享到微博的数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "v48_sfh_live_detail", "案例详情成功分享到微博的数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "v48_litong_live_detail", "案例详情成功分享到微博的数量");
                break;
        }
    }

    private void qqshareum(){
        switch (columntype){
            case 3:
                UMEvent.eventMap(App.getInstance(), "v48_case_detail", "案例详情成功分享到QQ好友的数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "v48_sfh_live_detail", "案例详情成功分享到QQ好友的数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "v48_litong_live_detail", "案例详情成功分享到QQ好友的数量");
                break;
        }
    }

    private void alipayshareum(){
        switch (columntype){
            case 3:
                UMEvent.eventMap(App.getInstance(), "v48_case_detail", "案例详情成功分享到支付宝好友的数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "v48_sfh_live_detail", "案例详情成功分享到支付宝好友的数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "v48_litong_live_detail", "案例详情成功分享到支付宝好友的数量");
                break;
        }
    }

    /**
     * Uses the same type-to-category mapping as the other helpers, with the Alipay life-circle
     * label.
     */
    private void alicycleshareum(){
        switch (columntype){
            case 3:
                UMEvent.eventMap(App.getInstance(), "v48_case_detail", "案例详情成功分享到支付宝生活圈的数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "v48_sfh_live_detail", "案例详情成功分享到支付宝生活圈的数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "v48_litong_live_detail", "案例详情成功分享到支付宝生活圈的数量");
                break;
        }
    }

    private void wechatcycleum(){
        switch (columntype){
            case 3:
                UMEvent.eventMap(App.getInstance(), "v48_case_detail", "案例详情成功分享到微信朋友圈的数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "v48_sfh_live_detail", "案例详情成功分享到微信朋友圈的数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "v48_litong_live_detail", "案例详情成功分享到微信朋友圈的数量");
                break;
        }
    }

    private void wechatfriendum(){
        switch (columntype){
            case 3:
                UMEvent.eventMap(App.getInstance(), "v48_case_detail", "案例详情成功分享到微信好友的数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "v48_sfh_live_detail", "案例详情成功分享到微信好友的数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "v48_litong_live_detail", "案例详情成功分享到微信好友的数量");
                break;

        }
    }
}
