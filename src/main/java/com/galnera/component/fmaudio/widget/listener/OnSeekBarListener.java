/*
 * Two callbacks from a seek bar, each given a float progress value.
 */
package com.galnera.component.fmaudio.widget.listener;

public interface OnSeekBarListener {

    void userTouch(float progress);

    void touchUp(float progress);

}
