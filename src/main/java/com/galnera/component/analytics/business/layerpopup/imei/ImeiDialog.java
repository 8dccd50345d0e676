package com.galnera.component.analytics.business.layerpopup.imei;

import android.app.Activity;

/**
 * The IMEI step of the start-up popups: asks once for the phone state permission (not from
 * Android Q on), fills in the device info of the analytics logs and then tells the listener.
 */
public class ImeiDialog {

    private final Activity activity;
    private final ImeiDialogListener listener;

    public ImeiDialog(Activity activity, ImeiDialogListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void show() {
        // The listener hears only onNext of the sequence, and a null listener is skipped, so show
        // still runs the step.
        new MainLayerSequenceManager(activity, new AbstractIMEICallback() {
            @Override
            public void onNext() {
                if (listener != null) {
                    listener.onImeiDone();
                }
            }
        }).start();
    }
}
