/*
 * Holds one image of a piece of content: an identifier, a display URL with its size, a GIF flag,
 * an optional video, and original, tailored and un-watermarked picture variants with their own
 * sizes.
 */
package com.galnera.module.evaluation.bean;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.video.player.VideoInfo;

public class HXImageData extends BaseModel {
    public String uuid;
    public String url; // 图片地址
    public int width; // 宽
    public int height; // 高
    public boolean is_gif;
    public VideoInfo video;

    public String origin_pic;
    public int origin_width; // 宽
    public int origin_height; // 高

    public String tailored_pic;
    public int tailored_width; // 宽
    public int tailored_height; // 高

    public String none_water_origin_pic;
}
