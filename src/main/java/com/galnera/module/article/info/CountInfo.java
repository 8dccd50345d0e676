/*
 * Data model of one article's statistics; every counter, such as views, favourites, shares,
 * comments, likes and dislikes, is held as a string.
 */
package com.galnera.module.article.info;

import com.galnera.component.net.model.BaseModel;

/**
 * 文章统计信息实体。<br/>
 *
 */
public class CountInfo extends BaseModel {

    public String aid;
    public String viewnum;          // 阅读数
    public String favtimes;         // 收藏次数
    public String favtimesCopy;
    public String sharetimes;       // 分享次数
    public String catid;
    public String commentnum;       // 评论数
    public String agree;            // 点赞人数
    public String disagree;         // 踩人数
    public String reply_num;
}
