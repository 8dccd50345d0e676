/*
 * Reports whether the app may post notifications and removes pushed notifications by message ID.
 * isNotificationsEnabled asks NotificationManagerCompat. cancelPushNotification searches the Umeng
 * MessageNotificationQueue for the item whose message msg_id matches, drops that item from the
 * queue and cancels the system notification with its id. The list overload runs the single-ID
 * cancel for each entry in turn.
 */
package com.galnera.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.umeng.message.MessageNotificationQueue;
import com.umeng.message.entity.UMessage;
import com.umeng.message.entity.UNotificationItem;

import java.util.LinkedList;
import java.util.List;

/**
 * 获取Android系统下应用通知的总开关
 */
public class NotificationsUtils {

    public static boolean isNotificationsEnabled(Context context) {
        if (context == null) { // context 为空时视为通知已开启
            return true;
        }
        try {
            // An exception from this call falls through to false, whereas a null context gives
            // true.
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void cancelPushNotification(String messageID) {
        try {
            if (TextUtils.isEmpty(messageID)) {
                return;
            }
            LinkedList<UNotificationItem> notificationItems = MessageNotificationQueue.getInstance().getQueue();
            if (ObjectUtils.isEmpty(notificationItems)) {
                return;
            }
            UNotificationItem notificationItemTemp = null;
            int notificationID = 0;
            boolean found = false;
            // The loop stops at the first item whose msg_id matches; null items and items with
            // null messages are skipped.
            for (UNotificationItem notificationItem : notificationItems) {
                if (notificationItem == null) {
                    continue;
                }
                UMessage message = notificationItem.message;
                if (message == null) {
                    continue;
                }
                if (!TextUtils.isEmpty(message.msg_id) && (messageID.equals(message.msg_id))) {
                    notificationItemTemp = notificationItem;
                    notificationID = notificationItem.id;
                    found = true;
                }
                if (found) {
                    break;
                }
            }
            // A search with no match leaves the id at 0, so 0 serves as the not-found marker; a
            // matched item whose id is 0 also returns here.
            if (notificationID == 0) {
                return;
            }
            if (App.getInstance() == null) {
                return;
            }
            NotificationManager notificationManager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) {
                return;
            }
            // The queue entry is removed before the system notification is cancelled. Any
            // exception in these steps is printed and swallowed.
            MessageNotificationQueue.getInstance().remove(notificationItemTemp);
            notificationManager.cancel(notificationID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void cancelPushNotification(List<String> messageIDList) {
        if (ObjectUtils.isEmpty(messageIDList)) {
            return;
        }
        // Null or empty entries return early inside the single-ID overload through its
        // TextUtils.isEmpty check.
        for (String messageID : messageIDList) {
            cancelPushNotification(messageID);
        }
    }
}
