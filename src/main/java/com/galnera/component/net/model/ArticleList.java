/*
 * Flat entry for an article list. Its public fields carry the id, links, text, author, counts and
 * flags, and are filled directly from the response.
 */
package com.galnera.component.net.model;

/**
 * 文章列表实体
 */
public class ArticleList extends BaseModel {

    public String aid;
    public String url; //跳转到文章详情
    public String title; //文章标题
    public String summary;
    public String pic_path;
    public String author;
    public String author_avatar; //*作者头像
    public String label;
    public int commentnum; //*评论数
    public int agreenum; //赞数量
    public long dateline;
    public String h5_url; //富媒体url
    public int is_free;
    public int is_pdf;
    public int article_type;
}
