/*
 * Holds one set of share parameters and sends them as a link to a single platform per method,
 * through a new ShareHelper each time. Call toShareParams first to fill the public fields. Each
 * share method passes the same image, link, title and content, and only the platform differs.
 * shareQQ and shareWeChatCircle rewrite stored fields before sharing, and those changes remain for
 * later calls on the same instance.
 */
package com.galnera.utils;

import android.app.Activity;

import com.galnera.umeng.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareUtilsVideo {

    public Activity mActivity;
    public String title;
    public String link;
    public String type;
    public String description;
    public String imageUrl;


    public ShareUtilsVideo(Activity activity) {
        mActivity = activity;
    }

    /**
     * Returns this so a share method can be chained straight after, e.g.
     * toShareParams(...).shareQQ().
     */
    public ShareUtilsVideo toShareParams(String title, String link, String type, String imgUrl, String des) {
        this.title = title;
        this.link = link;
        this.type = type;
        this.imageUrl = imgUrl;
        this.description = des;
        return this;
    }

    // 支付宝
    public void shareZFB(int type) {
        new ShareHelper(mActivity)
                .setImageUrl(imageUrl)
                .setLink(link)
                .setTitle(title)
                .setContent(description)
                .setPlatform(SHARE_MEDIA.ALIPAY)
                .shareLink();
    }

    // QQ
    public void shareQQ() {
        // title must be non-null here; with title "A" and description "A", description becomes ""
        // and stays empty for later shares.
        if (title.equals(description)) {
            description = "";
        }

        new ShareHelper(mActivity)
                .setImageUrl(imageUrl)
                .setLink(link)
                .setTitle(title)
                .setContent(description)
                .setPlatform(SHARE_MEDIA.QQ)
                .shareLink();

    }

    // weibo
    public void shareWeibo() {
        new ShareHelper(mActivity)
                .setImageUrl(imageUrl)
                .setLink(link)
                .setTitle(title)
                .setContent(description)
                .setPlatform(SHARE_MEDIA.SINA)
                .shareLink();

    }

    public void shareWeChatCircle() {
        // The constant-first equals works when type is null; with type "content", the description
        // replaces the stored title.
        if ("content".equals(type)) {
            title = description;
        }

        new ShareHelper(mActivity)
                .setImageUrl(imageUrl)
                .setLink(link)
                .setTitle(title)
                .setContent(description)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .shareLink();

    }

    // 微信好友
    public void shareWeChatFriends() {
        new ShareHelper(mActivity)
                .setImageUrl(imageUrl)
                .setLink(link)
                .setTitle(title)
                .setContent(description)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .shareLink();

    }

    // share more ....
    public void shareMore() {
        new ShareHelper(mActivity)
                .setImageUrl(imageUrl)
                .setLink(link)
                .setTitle(title)
                .setContent(description)
                .setPlatform(SHARE_MEDIA.MORE)
                .shareLink();
    }

}
