package com.galnera.component.video.gsy;

/**
 * How a player fits its video into the view: a GSYVideoType show type, and for the custom types
 * the width-to-height ratio to show it at.
 */
public class VideoShowTypeInfo {

    public int showType;

    public float displayRatio;
}
