/*
 * Holds the data for a shareable article text card: the author, the share text and link, an
 * optional comment, and time values. Accessors turn empty strings into null and choose between
 * backup fields, so a caller gets one value or null.
 */
package com.galnera.component.sharecard.bean;

import android.text.TextUtils;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.User;
import com.galnera.utils.Utils;
public class ArticleTextShare extends BaseModel {

    public User user;
    public String objectId;
    public int objectType;
    public String shareText;
    public String title;
    public String bgImage;
    public boolean isEvent;
    public CommentItem commentItem;

    public int shareType;
    public String shareUrl;
    public boolean isColumnArticle;

    public String time_text;
    public int origin;
    public long time;
    public long publish_time;

    /**
     * Sets only the user, text and link; every other field keeps its Java default until it is
     * assigned directly.
     */
    public ArticleTextShare(User user, String shareText, String shareUrl) {
        this.user = user;
        this.shareText = shareText;
        this.shareUrl = shareUrl;
    }

    public String getBgImage() {
        // An empty string is reported the same way as an unset one, as null.
        if (!TextUtils.isEmpty(bgImage)) {
            return bgImage;
        }
        return null;
    }

    public String getShareContent() {
        // Explicit share text takes priority; the attached comment's content is used only when
        // that text is empty.
        if (!TextUtils.isEmpty(shareText)) {
            return shareText;
        }
        if (commentItem != null && !TextUtils.isEmpty(commentItem.content)) {
            return commentItem.content;
        }
        return null;
    }

    public String getTime() {
        // A value of zero or less counts as unset, so publish_time is used only when time is not
        // positive.
        if (time > 0) {
            return Utils.getDateString(time);
        }
        if (publish_time > 0) {
            return Utils.getDateString(publish_time);
        }
        return null;
    }

    public boolean isEvent() {
        return isEvent;
    }
}
