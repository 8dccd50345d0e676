/*
 * Models one banner slot, which is either content described by object, article and mini program
 * fields or an ad carried in adData. hasAdvert tells the two apart, and VisualBannerWrapper relies
 * on it to see whether a slot is already taken. toString prints every field.
 */
package com.galnera.module.audiovisual.model;

import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;
import com.galnera.component.video.player.VideoInfo;

public class VisualBanner extends BaseModel {

    public String ad_id;
    public String ad_type;
    public int object_type;
    public int object_id;
    public int aid;
    public String pic_path;
    public String title;
    public VideoInfo video;
    public User user_info;
    public int article_type;
    public int show_type;
    public String url;
    public String label;

    public String mini_program_id;
    public String mini_program_appid;
    public String mini_program_path;

    public ADData adData;    //广告数据

    /**
     * A null video, user_info or adData prints as empty text. A null String field prints as the
     * word null, because of string concatenation.
     */
    @Override
    public String toString() {
        return "VisualBanner{" +
                "object_type=" + object_type +
                ", object_id=" + object_id +
                ", aid=" + aid +
                ", pic_path='" + pic_path + '\'' +
                ", title='" + title + '\'' +
                ", video=" + (video == null ? "" : video.toString()) +
                ", user_info=" + (user_info != null ? user_info.toString() : "") +
                ", article_type=" + article_type +
                ", show_type=" + show_type +
                ", url='" + url + '\'' +
                ", label='" + label + '\'' +
                ", ad_id='" + ad_id + '\'' +
                ", ad_type='" + ad_type + '\'' +
                ", mini_program_id='" + mini_program_id + '\'' +
                ", mini_program_appid='" + mini_program_appid + '\'' +
                ", mini_program_path='" + mini_program_path + '\'' +
                ", adData=" + getAdData() +
                '}';
    }

    private String getAdData() {
        if (adData == null) {
            return "";
        }
        return adData.toString();
    }

    /**
     * Depends only on adData being non-null, so a banner counts as an ad whatever its other fields
     * hold.
     */
    public boolean hasAdvert() {
        return adData != null;
    }
}
