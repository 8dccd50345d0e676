/*
 * Callback the controller runs after either dialog button dismisses the dialog.
 */
package com.galnera.module.live.liveroom.dialog;

public interface OnSubmitWatchLogListener {
    void onSubmitWatchLog();
}
