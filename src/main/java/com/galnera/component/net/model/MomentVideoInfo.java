/*
 * Moment video model holding cover, link, size and dimensions, plus the resume position.
 */
package com.galnera.component.net.model;

public class MomentVideoInfo extends BaseModel {

    public String cover_path;
    public String duration;
    public String format;
    public String size;
    public String url;
    public float width;
    public float height;

    // 当前是否正在播放
    public boolean isInPlayingState;

    /**
     * A square video such as 720 by 720 is not vertical, because the height must be strictly
     * greater.
     */
    public boolean isVertical() {
        return height > width;
    }

    public int object_type;
    public int object_id;
    public String video_id;
    public String medium_id;

    // 上次退出时的播放位置
    public long videoPosition = 0;
}
