/*
 * Banner item for the top carousel, holding article, video, mini-program and ad fields. toString
 * builds a short log form that includes the ad data only when present. hasAdvert and
 * isReviewArticle test for ad data and for a review video.
 */
package com.galnera.component.net.model;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.video.player.VideoInfo;

/**
 * 顶部轮播广告位Banner实体
 */
public class BannerItem extends BaseModel {

    public String title;
    public String aid;
    public String url;
    public String pic_path;
    public String ad_type;

    public int show_type;

    //以下为Banner视频相关字段
    public int object_type;    //object类型
    public String object_id;   //文章id

    public VideoInfo video;  //视频信息

    public String is_original; //是否原创

    /**
     * Either the "user_info" or the "author_info" key fills this field.
     */
    @SerializedName(value = "user_info", alternate = "author_info")
    public User user_info;

    public String mini_program_appid;
    public String mini_program_id;
    public String mini_program_path;


    //广告位以下字段
    public String ad_id;

    public ADData adData;

    @SerializedName("object_type_name")
    public String objectTypeName;

    public int article_type;

    public String label;

    @SerializedName("review_product_id")
    public String reviewProductId;



    @NonNull
    @Override
    public String toString() {
        // Ad data is added to the printed form only when present, so ordinary banners print title,
        // picture, aid and user alone.
        if (adData != null) {
            return "BannerItem{" +
                    "title='" + title + '\'' +
                    ", pic_path='" + pic_path + '\'' +
                    ", aid='" + aid + '\'' +
                    ", user_info='" + (user_info != null ? user_info.toString() : "") + '\'' +
                    ", adData='" + getAdData() + '\'' +
                    '}';
        } else {
            return "BannerItem{" +
                    "title='" + title + '\'' +
                    ", pic_path='" + pic_path + '\'' +
                    ", aid='" + aid + '\'' +
                    ", user_info='" + (user_info != null ? user_info.toString() : "") + '\'' +
                    '}';
        }
    }

    private String getAdData() {
        return adData == null ? "" : adData.toString();
    }

    public boolean hasAdvert() {
        return adData != null;
    }

    public boolean isReviewArticle() {
        // True only when both a video and a non-empty reviewProductId are present.
        return video != null && ObjectUtils.isNotEmpty(reviewProductId);
    }
}
