package com.galnera.component.net.model;

import com.google.gson.annotations.SerializedName;

/**
 * 评论列表实体
 */
public class CommentList extends BaseModel {
    /**
     * Array, not List; may be null when the response has no comments.
     */
    public CommentItem[] datalist;

    public String share_url; //分享地址

    /**
     * Includes child comments, so it is at least `total`.
     */
    public int total_comment_num;//全部评论数量 ***这里的数量包含评论的子评论
    public int total;//纯评论数量

    public String tab; // 当前tab ,all_tab:全部  hot_tab:热评 latest_tab：最新

    @SerializedName("last_id")
    public String lastId; // 最新数据 返回中需要保存的字段

}
