package com.galnera.widget.ninegridview;

/**
 * Switches of a picture grid.
 */
public interface NineGridConfig {

    /**
     * Whether animated pictures are shown as still frames.
     */
    void setStaticImageEnable(boolean enable);

    /**
     * Whether tapping a picture opens it.
     */
    void setClickEnable(boolean clickEnable);
}
