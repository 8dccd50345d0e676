/*
 * Plain data holder for one discussion topic: its object identity, content and time range, comment
 * count, agree and disagree counts with the viewer's flags and labels, an image and a share link.
 */
package com.galnera.module.hole.bean;

public class Chat extends BaseHole {

    public int object_type;
    public String object_id;
    public String content;
    public String start_time;
    public String end_time;
    public String comment_num;
    public int disagree_num;
    public int agree_num;
    public String tag;
    public boolean is_disagree;
    public boolean is_agree;
    public String image_path;
    public String agree_text;
    public String disagree_text;
    public String share_url;
}
