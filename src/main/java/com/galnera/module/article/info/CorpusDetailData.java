package com.galnera.module.article.info;

import com.galnera.component.net.model.BaseModel;

/**
 * The head of a collection's page: its name, introduction, picture and last update, whether the
 * reader follows it, whether it is a list of videos, and what sharing it shows.
 */
public class CorpusDetailData extends BaseModel {

    public String id;
    public String name;
    public String summary;
    public String head_img;
    /**
     * This is in seconds. CorpusDetailNewActivity multiplies it by 1000, and 0 or less shows no
     * date.
     */
    public long last_article_time;
    public boolean is_follow;
    public boolean is_video;
    public String share_title;
    public String share_desc;
    public String share_img;
    /**
     * An empty share_url hides the share button and blocks sharing.
     */
    public String share_url;
}
