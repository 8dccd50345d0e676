/*
 * One item of a review channel feed, mapped from JSON. It holds channel and product ids, an object
 * type and id, live state and counts, a title, a picture with its size, a video, a link, the
 * author, a mark label and recommend tags. The object type is kept as a string even though its
 * comment lists numeric codes. modulePosition and isPublishInsert are client-side fields, and
 * isPublishInsert is true for entries that were inserted locally.
 */
package com.galnera.module.evaluation.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;
import com.galnera.component.video.player.VideoInfo;

import java.util.List;

public class ReviewChannelData extends BaseModel {
    @SerializedName("review_channel_id") public int reviewChannelId;

    @SerializedName("review_product_id") public String reviewProductId;

    public String object_type; // 类型 0: 文章，1:栏目 2:视频 3:汽车详情 4电子报 5vip解读 6视频系列课

    public String object_id;


    public int status_int;

    public boolean is_live;
    public int live_id;
    public String status_label_text; //可选
    public int reservation_num; //可选
    public int join_num;

    public String title;
    public String pic_path; // 图片地址
    public int width;
    public int height;
    public VideoInfo video;
    public String url; // 专栏 文章专栏的url  文章使用article  视频视频播放地址

    //bbs使用字段    头像
    public User user_info;
    public int favorite_num;
    public String label;  // 标签


    public HXMarkInfo mark_info;
    //是否收藏
    public boolean is_favorite;

    public boolean is_pgc;

    public List<ReviewRecommendTag> recommend_tags;

    // 操作位置的mark，暂时未start保持接口
    public int modulePosition;

    //false: 需要增加，true: 被新增的数据
    public boolean isPublishInsert;
}
