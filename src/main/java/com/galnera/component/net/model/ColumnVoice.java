/*
 * Describes one audio item in a column: ids, title, author, file path, size, length, share data
 * and whether it contains ads.
 */
package com.galnera.component.net.model;

public class ColumnVoice extends BaseModel {
    public String audio_id;
    public String title;
    public int vip_column_id;
    public String author_name;
    public String aid;
    public String pic_path;
    public String is_free;
    public String audio_path;
    public long audio_size;
    public int audio_length;
    public String share_title;
    public String share_url;
    public String share_pic;
    public int is_ad_audio; // 是否含广告
}
