/*
 * Callback receiving the chosen platform as a SharePlatform int constant.
 */
package com.galnera.widget.bottomsheet.share;

public interface OnClickSharePlatformListener {
    void onClick(@SharePlatform int platform);
}
