package com.galnera.component.update.ui;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.galnera.common.HxConstants;
import com.galnera.component.net.model.CheckUpdate;
import com.galnera.component.update.ApkInstaller;
import com.galnera.utils.ExternalFilePath;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;

/**
 * Downloads an update that is not forced in the background, into the app's download folder; once the file is
 * there its path is remembered and it goes to the installer. One task per APK url.
 */
public class ApkDownloadManager {

    private static final String LISTENER_TAG = "ApkDownloadManager";
    private static volatile ApkDownloadManager sInstance;

    public static ApkDownloadManager getInstance() {
        if (sInstance == null) {
            synchronized (ApkDownloadManager.class) {
                if (sInstance == null) {
                    sInstance = new ApkDownloadManager();
                }
            }
        }
        return sInstance;
    }

    public DownloadTask download(Context context, final CheckUpdate update) {
        final Context appContext = context.getApplicationContext();
        DownloadTask task;
        if (OkDownload.getInstance().hasTask(update.url)) {
            task = OkDownload.getInstance().getTask(update.url);
        } else {
            String folder = ExternalFilePath.getDownloadPath(appContext);
            if (!TextUtils.isEmpty(folder)) {
                OkDownload.getInstance().setFolder(folder);
            }
            task = OkDownload.request(update.url, OkGo.<File>get(update.url)).fileName(update.getLatestApkName()).save();
        }
        return task.register(new DownloadListener(LISTENER_TAG) {
            @Override
            public void onStart(Progress progress) {
            }

            @Override
            public void onProgress(Progress progress) {
            }

            @Override
            public void onError(Progress progress) {
                if (progress.exception != null) {
                    progress.exception.printStackTrace();
                }
            }

            @Override
            public void onFinish(File file, Progress progress) {
                update.loadApkUrl = file;
                SPUtils.getInstance("preferences").put(HxConstants.DOWNLOAD_LOCAL_APK_PATH, file.getPath());
                new ApkInstaller(appContext, file).install();
            }

            @Override
            public void onRemove(Progress progress) {
            }
        });
    }
}
