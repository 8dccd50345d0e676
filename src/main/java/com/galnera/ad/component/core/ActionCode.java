/*
 * Int codes naming six ad click actions, from none through browser and video modes.
 */
package com.galnera.ad.component.core;

public @interface ActionCode {

    int NONE = 0;
    int APP_BROWSER = 1;
    int SYSTEM_BROWSER = 2;
    int WINDOW_VIDEO = 3;
    int FULLSCREEN_VIDEO = 4;
    int BAICHUAN_SDK_BROWSER = 5;

}
