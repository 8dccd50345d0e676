/*
 * Shows the download of a new APK in a status-bar notification, then hands the finished file to
 * ApkInstaller. One shared instance is set up by init, which reuses an OkDownload task already
 * registered for the update URL or creates a new one. It attaches an inner listener whose
 * callbacks rebuild or refresh the notification builder. start runs the task only before any
 * notification exists, continueDownload retries only a task in error, and download chooses between
 * starting the task and installing from its status. init must run before the other public methods,
 * since they read the context, task and update data it sets.
 */
package com.galnera.component.update.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.HxConstants;
import com.galnera.component.net.model.CheckUpdate;
import com.galnera.component.update.ApkInstaller;
import com.galnera.component.update.NotificationBroadcastReceiver;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;

/**
 * 用于通知栏显示下载进度
 */

public class ApkUpdateNotificationDownload {

    private Context mContext;
    private DownloadTask mTask;
    private Notification mNotification;
    private NotificationCompat.Builder mBuilder;

    /**
     * Scale of the notification progress bar; countPercent yields values on the same 0 to 100
     * scale.
     */
    private final int mMaxProgress = 100;
    /**
     * Fixed id, so every notify and cancel call in this class targets the same notification.
     */
    private final int mNotificationId = 1835;

    private File mDestDir;
    private String mApkName;
    private CheckUpdate mCheckUpdate;
    /**
     * Listener tag passed to each DownloadFileListener this class registers.
     */
    private final String mTaskTag = "DownloadApk";
    private static ApkUpdateNotificationDownload mInstance;
    private final String TAG = "NotificationDownload";

    private String mContentTitle;

    private ApkUpdateNotificationDownload() {

    }

    /**
     * Double-checked lazy creation: the second null test inside the lock stops two threads that
     * both saw null from each creating an instance.
     */
    public static ApkUpdateNotificationDownload getInstance() {
        if (mInstance == null) {
            synchronized (ApkUpdateNotificationDownload.class) {
                if (mInstance == null) {
                    mInstance = new ApkUpdateNotificationDownload();
                }
            }
        }
        return mInstance;
    }

    /**
     * Stores the context and update data, then derives the title, file name and destination folder
     * before setting up the task. It returns this so start can be chained, and calling it again
     * replaces all of these on the shared instance.
     */
    public ApkUpdateNotificationDownload init(Context context, CheckUpdate data) {
        mContext = context;
        mCheckUpdate = data;
        mContentTitle = mContext.getString(R.string.apk_version_release, data.last_version);
        mApkName = mCheckUpdate.getLatestApkName();
        // App-specific external Downloads folder; createTask sets it as OkDownload's folder before
        // building a new task.
        mDestDir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        initOkDownload();
        return this;
    }

    /**
     * Acts only on a task whose status is ERROR; other states and a missing task are ignored.
     */
    public void continueDownload() {
        if (mTask != null) {
            if (mTask.progress != null) {
                if (mTask.progress.status == Progress.ERROR) {
                    // On API 22 and below the old notification is cancelled and a fresh builder is
                    // made before the retry.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        App.getInstance().getNotificationHelper().getManager().cancel(mNotificationId);
                        initViews();
                    }
                    // 继续下载
                    download();
                }
            }
        }
    }

    /**
     * mNotification is first set by initViews or refresh, so once a notification has been built
     * this call starts nothing.
     */
    public void start() {
        if (mNotification == null) {
            startDownloadTask();
        }
    }

    private void startDownloadTask() {
        if (mTask != null) {
            mTask.start();
        }
    }

    /**
     * Tasks are keyed by update URL. An existing task gets a new listener and its current state is
     * shown at once; otherwise a new task is created.
     */
    private void initOkDownload() {
        if (OkDownload.getInstance().hasTask(mCheckUpdate.url)) {
            mTask = OkDownload.getInstance().getTask(mCheckUpdate.url).register(new DownloadFileListener(mTaskTag));
        }
        if (mTask != null) {
            refresh();
        } else {
            createTask();
        }
    }

    private void createTask() {
        GetRequest<File> request = OkGo.get(mCheckUpdate.url);

        // The folder is set on the shared OkDownload instance rather than on this task alone.
        OkDownload.getInstance().setFolder(mDestDir.getAbsolutePath());
        // Runs at the highest priority under the update's latest APK name, is saved, and is
        // listened to under mTaskTag.
        mTask = OkDownload.request(mCheckUpdate.url, request)
                .fileName(mApkName)
                .priority(Integer.MAX_VALUE)
                .save()
                .register(new DownloadFileListener(mTaskTag));
    }

    /**
     * Mirrors the task status into the notification. PAUSE and NONE change nothing, and the other
     * branches create the builder lazily for when no onStart came first, e.g. for an existing task
     * found by initOkDownload.
     */
    private void refresh() {
        if (mTask == null || mTask.progress == null) return;
        switch (mTask.progress.status) {
            case Progress.PAUSE:
                break;
            case Progress.NONE:
                // A NONE status leaves the notification as it is; start runs the task.
                break;
            case Progress.LOADING:
                if (mBuilder == null) initViews();
                LogUtils.i(TAG, "downloadProgress=" + "progress=" + countPercent());
                // Example: a fraction of 0.4237 gives 42.37, shown as 42 in both the bar and the
                // text.
                mBuilder.setProgress(mMaxProgress, (int) countPercent(), false);
                mBuilder.setContentText(mContext.getString(R.string.download_apk_progress, (int) countPercent()));
                mNotification = mBuilder.build();
                App.getInstance().getNotificationHelper().notify(mNotificationId, mNotification);
                //下载中
                break;
            case Progress.FINISH:
                if (mBuilder == null) initViews();
                // Finish keeps the last content text; it only swaps the title and fills the bar.
                mBuilder.setContentTitle(mContext.getString(R.string.download_over));
                mBuilder.setProgress(mMaxProgress, mMaxProgress, false);
                mNotification = mBuilder.build();
                App.getInstance().getNotificationHelper().notify(mNotificationId, mNotification);
                break;
            case Progress.ERROR:
                if (mBuilder == null) initViews();
                // Error keeps the last bar position and replaces only the text.
                mBuilder.setContentText(mContext.getString(R.string.download_error));
                mNotification = mBuilder.build();
                App.getInstance().getNotificationHelper().notify(mNotificationId, mNotification);
                break;
        }
    }

    /**
     * Converts the task's fraction to a percentage, or 0 when there is no task or progress.
     */
    private float countPercent() {
        if (mTask == null || mTask.progress == null) return 0.0f;
        LogUtils.i(TAG, "mTask.progress.fraction=" + mTask.progress.fraction);
        return mTask.progress.fraction * 100;
    }

    /**
     * Receives OkDownload callbacks for the task and routes them back into the outer notification
     * and install logic.
     */
    private class DownloadFileListener extends DownloadListener {

        DownloadFileListener(String tag) {
            super(tag);
        }

        @Override
        public void onStart(Progress progress) {
            // Each start rebuilds the builder, resetting the bar to 0 and the initial text;
            // nothing is posted until refresh runs.
            initViews();
        }

        @Override
        public void onProgress(Progress progress) {
            refresh();

        }

        @Override
        public void onFinish(File file, Progress progress) {
            LogUtils.i("下载完成 DownloadFileListener#onFinish");
            // The file is installed before the progress notification is removed.
            installApk(file);
            App.getInstance().getNotificationHelper().getManager().cancel(mNotificationId);
        }

        @Override
        public void onRemove(Progress progress) {
        }

        @Override
        public void onError(Progress progress) {
            // Errors are only printed here; the notification text changes only when refresh sees
            // the ERROR status.
            Throwable throwable = progress.exception;
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * Makes a tap on the notification send a broadcast to NotificationBroadcastReceiver with a
     * click action and a type extra; FLAG_ONE_SHOT lets the PendingIntent be sent once.
     */
    private void addNotificationBroadcast() {
        if (mBuilder != null) {
            Intent intent = new Intent(mContext, NotificationBroadcastReceiver.class);
            intent.setAction("notification_clicked");
            intent.putExtra("type", "notification_click_all");
            PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_ONE_SHOT);
            mBuilder.setContentIntent(pendingIntent);
        }
    }

    /**
     * Takes a download builder from the app's notification helper and overrides its title and
     * text. Auto-cancel is off, so a tap does not dismiss the notification.
     */
    private void initViews() {
        mBuilder = App.getInstance().getNotificationHelper().getNotificationDownload("", "");
        addNotificationBroadcast();
        mBuilder.setContentTitle(mContentTitle)
                .setDefaults(32)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(false)
                .setContentText(mContext.getString(R.string.download_progress_init))
                .setProgress(mMaxProgress, 0, false);
        mNotification = mBuilder.build();
    }

    /**
     * Does nothing before init. Otherwise it starts or resumes the task unless it is already
     * loading, and on FINISH it installs the existing APK instead of downloading again.
     */
    private void download() {
        if (mCheckUpdate == null) return;

        if (mTask == null) {
            createTask();
        }
        if (mTask.progress != null) {
            switch (mTask.progress.status) {
                case Progress.NONE:
                case Progress.PAUSE:
                case Progress.ERROR:
                    mTask.start();
                    break;
                case Progress.LOADING:
                    break;
                case Progress.FINISH:
                    LogUtils.i("下载完成 download");
                    // 保存本地地址
                    SPUtils.getInstance("preferences").put(HxConstants.DOWNLOAD_LOCAL_APK_PATH, mCheckUpdate.loadApkUrl.getPath());
                    // Installs from the update's loadApkUrl, the same location whose path was just
                    // stored, rather than from the task's file.
                    new ApkInstaller(mContext, mCheckUpdate.loadApkUrl).install();
                    break;
            }
        }
    }

    /**
     * Records the downloaded file's absolute path in the "preferences" store, then installs it; a
     * null file does nothing.
     */
    private void installApk(File file) {
        if (file == null) return;
        // 保存本地地址
        SPUtils.getInstance("preferences").put(HxConstants.DOWNLOAD_LOCAL_APK_PATH, file.getAbsolutePath());
        new ApkInstaller(mContext, file).install();

    }


}
