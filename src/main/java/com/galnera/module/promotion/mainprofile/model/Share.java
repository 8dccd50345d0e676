/*
 * Gson-mapped share payload holding a title, description, image and link read from the share_*
 * JSON keys, with an empty no-argument constructor.
 */
package com.galnera.module.promotion.mainprofile.model;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

public class Share extends BaseModel {

    @SerializedName("share_desc")
    public String shareDesc;

    @SerializedName("share_img")
    public String shareImg;

    @SerializedName("share_url")
    public String shareUrl;

    @SerializedName("share_title")
    public String shareTitle;

    public Share() {
    }
}
