/*
 * Holds one favorited item with text, counts, times, author and links, plus a nested article list;
 * toString renders all of it as JSON.
 */
package com.galnera.component.net.model;

import com.google.gson.Gson;

import java.util.List;

public class MyFavoriteDataList extends BaseModel {
    public String name;
    public String summary;
    /**
     * The agree count appears twice with different types: agreenum as an int and agree_num as a
     * string.
     */
    public int agreenum;
    public long dateline;
    public String fdateline;
    public String pic_path;           //封面图
    public int commentnum;            //评论数
    public String agree_num;          //点赞数
    public String title;              //标题
    public int is_pdf;
    public int is_free;
    public String aid;
    public String author;             //作者
    public String author_avatar;      //作者头像
    public int article_type;
    public String cid;
    public String uid;
    public long updateline;           //更新时间
    public String status;
    public String label;              //标签
    public String haid;
    public long favorite_time;        //收藏时间
    public String url;                //H5链接
    public String h5_url;             //H5分享链接
    public int article_num;
    public List<ArticleList> article_list;

    @Override
    public String toString() {
        // Builds a new Gson on each call and serializes every field, nested article_list included.
        return new Gson().toJson(this);
    }
}
