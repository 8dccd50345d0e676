/*
 * Re-posts the audio player's notification when the "audio" notification channel is not switched
 * off and a current audio item exists. On Android O or later, checkAudio reads the channel from
 * the app's NotificationHelper and posts the player's notification with id 100. Any exception is
 * printed, not thrown.
 */
package com.galnera.component.fmaudio.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.common.NotificationHelper;
import com.galnera.component.audioplayer.AudioPlayerManager;

public class CheckAudioNotificationHelper {

    /**
     * 是否需要检查 audio 通道
     */
    public static boolean isNeedCheckAudioNotification = false;

    public static void checkAudio() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = App.getInstance()
                        .getNotificationHelper()
                        .getManager()
                        .getNotificationChannel("audio");
                AudioPlayerManager audioPlayerManager = AudioPlayerManager.getInstance();
                NotificationHelper notificationHelper = App.getInstance().getNotificationHelper();
                // IMPORTANCE_NONE means the channel is blocked, so nothing is posted in that case.
                if (notificationChannel.getImportance() != NotificationManager.IMPORTANCE_NONE) {
                    if (ObjectUtils.isNotEmpty(audioPlayerManager.getCurrentAudio())) {
                        notificationHelper.notify(100, audioPlayerManager.getNotification());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
