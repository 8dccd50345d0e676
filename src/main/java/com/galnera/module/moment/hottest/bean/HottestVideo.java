/*
 * Data holder for a topic's attached video; MomentHottestTopic reads its url, covers, gif, width,
 * height and object ids to choose images, sizes and player input. Only width and height are
 * numbers; every other field is kept as a string.
 */
package com.galnera.module.moment.hottest.bean;

import com.galnera.component.net.model.BaseModel;

public class HottestVideo extends BaseModel {

    public String url;
    public String size;
    public String format;
    public int width;
    public int height;
    public String title;
    public String duration;
    public String user_id;
    public String create_time;
    public String cover_path;
    public String image_height;
    public String image_width;
    public String video_id;
    public String platform;
    public String transcode;
    public String gif_path;
    public String object_type;
    public String object_id;
    public String streamInfos;
    public String group;
    public String medium_id;
    public String images;

}
