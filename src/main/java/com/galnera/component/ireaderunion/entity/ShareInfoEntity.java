package com.galnera.component.ireaderunion.entity;

import com.galnera.component.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * How an article is shared while the reading-union event runs: the title, text, picture and link
 * the server sets for it.
 */
public class ShareInfoEntity extends BaseModel {

    /**
     * The fields are public as well as having getters; Gson fills them by the serialized names.
     */
    @SerializedName("share_title")
    public String shareTitle;
    @SerializedName("share_desc")
    public String shareDesc;
    @SerializedName("share_pic")
    public String sharePic;
    @SerializedName("share_url")
    public String shareUrl;

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getSharePic() {
        return sharePic;
    }

    /**
     * The link to share for the reader's join status; the server sends one link for the status the
     * article was loaded with.
     */
    public String getShareUrl(int iReaderJoinStatus) {
        // The status is not read: the one link from the server is returned for every value.
        return shareUrl;
    }
}
