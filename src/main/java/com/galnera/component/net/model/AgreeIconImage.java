/*
 * Holds like-icon image addresses for day and night, plus main tint colours, and NORMAL and
 * SPECIAL type codes.
 */
package com.galnera.component.net.model;

public class AgreeIconImage extends BaseModel {
    //   点赞的图标
    public String before;
    public String after;
    public String after_night;
    public String before_night;
    public String after_color;    //图标主色调
    public String after_color_night;

    public static final int NORMAL = 0;
    public static final int SPECIAL = 1;



}
