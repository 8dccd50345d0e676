/*
 * Context wrapper that creates notification channels and hands out NotificationCompat builders.
 * Each builder is tied to one channel id and has a title, text, the app's small icon and
 * auto-cancel. On Android 8.0 and newer, the constructor creates the push, audio and download
 * channels. The common and important ids are used by builders but no channel is created for them
 * here. Callers create a builder, customise it, and then post it through one of the notify
 * overloads, which share a lazily cached NotificationManager.
 */
package com.galnera.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.galnera.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @description Notification 管理类
 * IMPORTANCE_NONE 关闭通知
 * IMPORTANCE_MIN 开启通知，不会弹出，但没有提示音，状态栏中无显示
 * IMPORTANCE_LOW 开启通知，不会弹出，不发出提示音，状态栏中显示
 * IMPORTANCE_DEFAULT 开启通知，不会弹出，发出提示音，状态栏中显示
 * IMPORTANCE_HIGH 开启通知，会弹出，发出提示音，状态栏中显示
 */
public class NotificationHelper extends ContextWrapper {

    /**
     * Channel ids passed to NotificationCompat.Builder. On Android 8.0 and newer, a notification
     * is grouped and configured by the channel registered under the same id.
     */
    public static final String CHANNEL_ID_COMMON = "common";
    public static final String CHANNEL_ID_IMPORTANT = "important";
    public static final String CHANNEL_ID_PUSH = "push";
    public static final String CHANNEL_ID_AUDIO = "audio";
    public static final String CHANNEL_ID_DOWNLOAD = "download";
    private NotificationManager mNotificationManager;
    /**
     * Records the id of each channel created by the constructor, in creation order.
     */
    private List<String> mChannelIdList = new ArrayList<>();

    public NotificationHelper(Context base) {
        super(base);

        // Channels do not exist below API 26, so nothing is created. The builders still pass a
        // channel id, which NotificationCompat ignores on those versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        // Push messages use default importance, which plays a sound but does not pop up. Private
        // lockscreen visibility hides their content on a secure lock screen.
        final NotificationChannel pushChannel = new NotificationChannel(CHANNEL_ID_PUSH,
                getString(R.string.notification_channel_push), NotificationManager.IMPORTANCE_DEFAULT);
        pushChannel.setLightColor(Color.GREEN);
        pushChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        // Creating a channel whose id already exists does not reset settings the user has changed,
        // so building this helper more than once is harmless.
        getManager().createNotificationChannel(pushChannel);
        mChannelIdList.add(CHANNEL_ID_PUSH);

        // Audio and download channels use low importance, so they make no sound. Public visibility
        // shows their full content on the lock screen.
        final NotificationChannel audioChannel = new NotificationChannel(CHANNEL_ID_AUDIO,
                getString(R.string.notification_channel_audio), NotificationManager.IMPORTANCE_LOW);
        audioChannel.setLightColor(Color.GREEN);
        audioChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        getManager().createNotificationChannel(audioChannel);
        mChannelIdList.add(CHANNEL_ID_AUDIO);

        final NotificationChannel downloadChannel = new NotificationChannel(CHANNEL_ID_DOWNLOAD,
                getString(R.string.notification_channel_download), NotificationManager.IMPORTANCE_LOW);
        downloadChannel.setLightColor(Color.GREEN);
        downloadChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        getManager().createNotificationChannel(downloadChannel);
        mChannelIdList.add(CHANNEL_ID_DOWNLOAD);
    }

    /**
     * Every builder sets auto-cancel, so tapping the notification dismisses it. Nothing is shown
     * until the builder is passed to notify.
     */
    public NotificationCompat.Builder getNotificationCommon(String title, String content) {
        return new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID_COMMON)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(getSmallIcon())
                .setAutoCancel(true);
    }

    public NotificationCompat.Builder getNotificationImportant(String title, String content) {
        return new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID_IMPORTANT)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(getSmallIcon())
                .setAutoCancel(true);
    }

    public NotificationCompat.Builder getNotificationPush(String title, String content) {
        return new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID_PUSH)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(getSmallIcon())
                .setAutoCancel(true);
    }

    public NotificationCompat.Builder getNotificationAudio(String title, String content) {
        return new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID_AUDIO)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(getSmallIcon())
                .setAutoCancel(true);
    }

    public NotificationCompat.Builder getNotificationDownload(String title, String content) {
        return new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID_DOWNLOAD)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(getSmallIcon())
                .setAutoCancel(true);
    }

    /**
     * Builds the notification and posts it. Posting again with the same id replaces the earlier
     * notification instead of adding a second one.
     */
    public void notify(int id, NotificationCompat.Builder builder) {
        getManager().notify(id, builder.build());
    }

    public void notify(int id, Notification notification) {
        getManager().notify(id, notification);
    }

    /**
     * 获取通知管理者
     */
    public NotificationManager getManager() {
        // The system service is looked up once and cached for later calls.
        if (null == mNotificationManager) {
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotificationManager;
    }

    /**
     * 获取小图标
     */
    private int getSmallIcon() {
        return R.mipmap.ic_notification_small;
    }
}
