/*
 * Callback receiving the refresh UI's vertical offset whenever its position changes.
 */
package com.galnera.widget.ultrarefreshlayout;

public interface OnRefreshUIPositionChangedListener {

    void onUIPositionChanged(float offsetY);
}
