/*
 * Entry for a list of saved or popular audio items: size, length, sharing data, author, title,
 * paths and flags.
 */
package com.galnera.component.net.model;

/**
 * 收藏音频列表 或 热门音频列表
 */
public class AudioDataList extends BaseModel {

    public String audio_size;
    public long audio_length;
    public String share_title;
    public String share_url;
    public String share_pic;
    public String author_name;
    public String title;
    public int aid;
    public String is_free;
    public String pic_path;
    public String audio_path;
    public int is_ad_audio;
    public int vip_column_id;

}
