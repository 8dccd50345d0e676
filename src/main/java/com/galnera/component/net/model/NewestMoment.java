/*
 * Holds one moment as public fields: its ids, content, counts, images, video and image flags,
 * share texts, agree icon, author, and reward details. isOpenComment turns the numeric
 * comment_status into a yes-or-no answer.
 */
package com.galnera.component.net.model;

import com.google.gson.annotations.SerializedName;
import com.galnera.module.moment.info.MomentImageEntity;

import java.util.ArrayList;

public class NewestMoment extends BaseModel {

    public String uid;
    public String id;
    public String encode_content;
    public int comment_num;
    public int agree_num;
    public String publish_time;
    public ArrayList<MomentImageEntity> img_urls;
    public boolean is_video;
    public boolean is_image;
    public String content;
    public String url;
    public int comment_status;
    public boolean is_agree;
    public String share_url;
    public String share_title;
    public String share_desc;
    public String share_img;
    /**
     * Gson reads the JSON key agree_icon_image into this camel-case field, while unannotated
     * fields take their JSON key from the field name.
     */
    @SerializedName("agree_icon_image")
    public AgreeIconImage agreeIconImage;
    @SerializedName("agree_icon")
    public int agreeIcon;
    public User user_info;

    /**
     * Only a comment_status of exactly 1 counts as open, so 0, 2 or any other value returns false.
     */
    public boolean isOpenComment() {
        return comment_status == 1;
    }
    public int is_open_reward;
    public RewardInfo reward_info;
    public boolean is_reward;
    public String reward_status;
    public String live_type_name;

}
