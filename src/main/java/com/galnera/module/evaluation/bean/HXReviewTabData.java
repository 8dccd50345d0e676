/*
 * A review channel tab read from JSON by review_channel_id and name, with a client-side selected
 * flag.
 */
package com.galnera.module.evaluation.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

public class HXReviewTabData extends BaseModel {
    @SerializedName("review_channel_id") public int reviewChannelId;
    public String name;
    // 自定义部分 判断是否选中
    public boolean isSelect;
}
