/*
 * Holds the share fields, which are set through setShareData or directly since they are public. It
 * sends them either to a single platform through the app's Umeng-based ShareHelper, or, for
 * "more", to the system chooser as plain text. Every share method first checks that the activity
 * is present and not finishing, and does nothing otherwise.
 */
package com.galnera.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The share data of a video player and its one-tap shares to each platform (the landscape share
 * bar). "More" hands title and link to the system share sheet.
 */
public class ShareHelper {

    private final Activity activity;
    public String title;
    public String desc;
    public String url;
    public String imageUrl;
    public String type;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param type what is shared, such as "doc"
     */
    public ShareHelper setShareData(String title, String url, String type, String imageUrl, String desc) {
        this.title = title;
        this.url = url;
        this.type = type;
        this.imageUrl = imageUrl;
        this.desc = desc;
        // Returns itself so that a share call can be chained straight after it.
        return this;
    }

    public void shareWechat() {
        share(SHARE_MEDIA.WEIXIN);
    }

    public void shareMoments() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    public void shareQq() {
        share(SHARE_MEDIA.QQ);
    }

    public void shareWeibo() {
        share(SHARE_MEDIA.SINA);
    }

    public void shareMore() {
        // A finishing activity can't start the chooser, so the call returns silently.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        // Without a title the text is just the link; with title "Demo" and url "u" it becomes
        // "Demo u".
        send.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(title) ? url : title + " " + url);
        // The title also serves as the chooser's heading.
        activity.startActivity(Intent.createChooser(send, title));
    }

    private void share(SHARE_MEDIA platform) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Fully qualified because this class has the same simple name. The same title, text, link
        // and image go to every platform; only the platform differs.
        new com.galnera.umeng.ShareHelper(activity)
                .setTitle(title)
                .setContent(desc)
                .setLink(url)
                .setImageUrl(imageUrl)
                .setPlatform(platform)
                .shareLink();
    }
}
