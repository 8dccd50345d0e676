/*
 * Interaction counters for one piece of content, bound by Gson from the snake_case keys named in
 * the annotations, with nested details in interactionInfo.
 */
package com.galnera.component.net.model;

import com.google.gson.annotations.SerializedName;
import com.galnera.module.club.model.InteractionInfo;

public class CountInfo extends BaseModel {

    @SerializedName("interaction_info")
    public InteractionInfo interactionInfo;

    @Deprecated
    public String viewnum;          // 阅读数
    @SerializedName("reward_num")
    public int rewardNum;           // 打赏数
    @SerializedName("agree_num")
    public int agreeNum;            // 赞数
    @SerializedName("fav_num")
    public int favNum;              // 赞数
    @SerializedName("comment_num")
    @Deprecated
    public int commentNum;          // 评论数
    @SerializedName("favorite_num")
    public int favoriteNum;         // 收藏数量
    /**
     * Held as text, unlike the int counters, as are view_num and count_text below.
     */
    @SerializedName("join_num")
    public String joinNum;          // 加入的人数
    public String view_num;         // 阅读数
    @SerializedName("total_comment_num")
    public int total_comment_num;   // 评论数
    public String count_text;       // 阅读数
}
