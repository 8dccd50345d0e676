/*
 * One day's hole picture and its metadata. savePicToLocal matches publish_time against file names
 * in the hole directory, and compares image_path to decide whether to download the picture again.
 */
package com.galnera.module.hole.bean;

import com.galnera.module.share.HxShareInfo;

public class Picture extends BaseHole {

    public String publish_time;
    public String image_path;
    public String place;
    public String content;
    public String type;
    public String jump_url;
    public String tag;
    public String copyright;
    public int object_type;
    public String view_num;
    public String event_time;
    public int agree_num;
    public boolean is_agree;
    public String object_id;
    public HxShareInfo share_info;
    public String share_url;
    public String sponsor_logo;
    public String sponsor_name;
    public String jump_button_text;
}
