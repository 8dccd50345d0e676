/*
 * Switches a nine-grid view can toggle: clickability and still-image-only display.
 */
package com.galnera.widget.ninegridview;

public interface INineGridFeature {
    void setClickEnable(boolean clickEnable);

    void setStaticImageEnable(boolean b);
}
