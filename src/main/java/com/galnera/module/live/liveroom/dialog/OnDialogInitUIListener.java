/*
 * Callback the controller wraps and hands to the dialog fragment as its exposure listener.
 */
package com.galnera.module.live.liveroom.dialog;

public interface OnDialogInitUIListener {
    void initFinish();
}
