/*
 * One review image as sent by the server, with snake_case JSON keys mapped to camel-case fields: a
 * uuid, original and download paths, an un-watermarked original, a GIF flag and the original size.
 */
package com.galnera.module.evaluation.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

public class HXReviewImageData extends BaseModel {
    public String uuid;
    @SerializedName("origin_pic") public String originPic;
    @SerializedName("download_pic_path") public String downloadPicPath;
    @SerializedName("none_water_origin_pic") public String noneWaterOriginPic;
    @SerializedName("is_gif") public boolean isGif;
    @SerializedName("origin_width") public int originWidth;
    @SerializedName("origin_height") public int originHeight;
}
