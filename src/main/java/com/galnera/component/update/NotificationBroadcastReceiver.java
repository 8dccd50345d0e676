/*
 * Turns a tap on the update notification into resuming the APK download: a broadcast with action
 * ACTION_NOTIFICATION_CLICKED calls continueDownload on the shared ApkUpdateNotificationDownload
 * instance.
 */
package com.galnera.component.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.galnera.component.update.ui.ApkUpdateNotificationDownload;

public class NotificationBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_CLICKED = "notification_clicked";
    public static final String ACTION_NOTIFICATION_CLICK_ALL = "notification_click_all";
    public static final String KEY_TYPE = "type";

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.i("NotificationBroadcastReceiver::onReceive");
        // Any other action, including ACTION_NOTIFICATION_CLICK_ALL, is only logged above and
        // changes nothing.
        if (ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {
            ApkUpdateNotificationDownload.getInstance().continueDownload();
        }
    }
}
