/*
 * One page of reviews from the server: the list under "datalist", the id given under "last_id",
 * and a share URL and share image.
 */
package com.galnera.module.evaluation.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class HXReviewWrapper extends BaseModel {

    @SerializedName("datalist") public List<HXReviewViewData> dataList;
    @SerializedName("last_id") public String lastId;
    @SerializedName("share_url") public String shareUrl;
    public String share_img;
}
