/*
 * A response object filled by Gson: each field is read from the JSON key named in its
 * @SerializedName. A key the response omits leaves its field null, or 0 for objectType. objectType
 * decides whether articleContent or moment describes the rewarded object. Callers can change the
 * object type, the moment and the share link after parsing through the three setters.
 */
package com.galnera.component.ireaderunion.entity;

import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;
import com.galnera.module.moment.info.Moment;
import com.google.gson.annotations.SerializedName;

/**
 * What the largess-success share shows: the rewarded object (an article, type 1, or a moment,
 * type 8), its author, the thanks text and how it is shared.
 */
public class BaseIReaderResponse extends BaseModel {

    /**
     * Holds 0 when the response omits the key, which matches neither the article nor the moment
     * type.
     */
    @SerializedName("object_type")
    private int objectType;
    /**
     * Expected when objectType is 1; otherwise it may be null.
     */
    @SerializedName("article")
    private ArticleContent articleContent;
    /**
     * Expected when objectType is 8; getMoment returns null if the response held no moment.
     */
    @SerializedName("moment")
    private Moment moment;
    @SerializedName("user")
    private User authorUser;
    @SerializedName("thank_text")
    private String thankText;
    @SerializedName("copy_url")
    private String copyUrl;
    @SerializedName("summary")
    private String summary;
    @SerializedName("share_title")
    private String shareTitle;
    @SerializedName("share_pic")
    private String sharePic;
    @SerializedName("share_url")
    private String shareUrl;

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public ArticleContent getArticleContent() {
        return articleContent;
    }

    public Moment getMoment() {
        return moment;
    }

    /**
     * Replaces the parsed moment; getMoment returns whatever is set here.
     */
    public void setMomentEntity(Moment moment) {
        this.moment = moment;
    }

    public User getAuthorUser() {
        return authorUser;
    }

    public String getThankText() {
        return thankText;
    }

    public String getCopyUrl() {
        return copyUrl;
    }

    public String getSummary() {
        return summary;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Overwrites the link from the response, so getShareUrl returns this value from then on.
     */
    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
