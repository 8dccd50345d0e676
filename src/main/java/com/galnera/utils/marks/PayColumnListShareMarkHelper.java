/*
 * Counts share clicks from a paid-column list page, using the same structure as the detail-page
 * helper but list-page categories. Callers set the column type and the platform, then mark()
 * routes the platform to a per-destination method that picks the category from the column type.
 * Types 3, 4 and 5 map to v48_case_column_list, v48_sfh_column_list and v48_litong_column_list,
 * and any other type sends nothing.
 */
package com.galnera.utils.marks;

import com.galnera.base.App;
import com.galnera.utils.UMEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class PayColumnListShareMarkHelper {

    /**
     * Required before mark(), because switching on a null enum throws NullPointerException.
     */
    private SHARE_MEDIA platform;
    /**
     * The default of -1 matches no case, so forgetting setColumntype records nothing rather than
     * failing.
     */
    private int columntype=-1;

    /**
     * Both setters return this, so calls can be chained in either order before mark().
     */
    public PayColumnListShareMarkHelper setColumntype(int columntype) {
        this.columntype = columntype;
        return this;
    }

    public PayColumnListShareMarkHelper setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /**
     * For example, ALIPAY with type 5 calls alipayshareum, which sends v48_litong_column_list with
     * the Alipay-friends label, and WEIXIN_CIRCLE with type 3 sends v48_case_column_list with the
     * moments label.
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
            // MORE and the other unlisted platforms have no branch and record nothing.
            default:
                break;
        }
    }

    /**
     * Like the other four helpers, this switch has no default, so unmatched column types are
     * ignored.
     */
    private void weiboshareum(){
        switch (columntype){
            case 3:
                UMEvent.eventMap(App.getInstance(), "v48_case_column_list", "点击列表页分享到微博的数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "v48_sfh_column_list", "点击列表页分享到微博的数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "v48_litong_column_list", "点击列表页分享到微博的数量");
                break;
        }
    }

    private void qqshareum(){
        switch (columntype){
            case 3:
                UMEvent.eventMap(App.getInstance(), "v48_case_column_list", "点击列表页分享到QQ好友的数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "v48_sfh_column_list", "点击列表页分享到QQ好友的数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "v48_litong_column_list", "点击列表页分享到QQ好友的数量");
                break;
        }
    }

    private void alipayshareum(){
        switch (columntype){
            case 3:
                UMEvent.eventMap(App.getInstance(), "v48_case_column_list", "点击列表页分享到支付宝好友的数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "v48_sfh_column_list", "点击列表页分享到支付宝好友的数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "v48_litong_column_list", "点击列表页分享到支付宝好友的数量");
                break;
        }
    }

    private void wechatcycleum(){
        switch (columntype){
            case 3:
                UMEvent.eventMap(App.getInstance(), "v48_case_column_list", "点击列表页分享到朋友圈的数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "v48_sfh_column_list", "点击列表页分享到朋友圈的数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "v48_litong_column_list", "点击列表页分享到朋友圈的数量");
                break;
        }
    }

    private void wechatfriendum(){
        switch (columntype){
            case 3:
                UMEvent.eventMap(App.getInstance(), "v48_case_column_list", "点击列表页分享到微信好友的数量");
                break;
            case 4:
                UMEvent.eventMap(App.getInstance(), "v48_sfh_column_list", "点击列表页分享到微信好友的数量");
                break;
            case 5:
                UMEvent.eventMap(App.getInstance(), "v48_litong_column_list", "点击列表页分享到微信好友的数量");
                break;

        }
    }
}
