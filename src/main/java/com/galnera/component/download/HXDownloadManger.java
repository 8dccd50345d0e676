/*
 * Buffers download tasks and hands them to Android's system DownloadManager. addTask only appends
 * to WAIT_EXEC_TASK. exec then enqueues each non-null buffered task, and tasks that get a download
 * id are stored with it in TASKS. The buffer is emptied either way. Both lists are static, so they
 * are shared across the whole process rather than held per instance.
 */
package com.galnera.component.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.galnera.base.App;

import java.util.ArrayList;
import java.util.List;

public class HXDownloadManger {

    private static HXDownloadManger mInstance;

    private static final List<DownloadTask> TASKS = new ArrayList<>();

    private static final List<DownloadTask> WAIT_EXEC_TASK = new ArrayList<>();

    /**
     * Created lazily, once, with double-checked locking on the class.
     */
    public static HXDownloadManger get() {
        if (mInstance == null) {
            synchronized (HXDownloadManger.class) {
                if (mInstance == null) {
                    mInstance = new HXDownloadManger();
                }
            }
        }
        return mInstance;
    }

    public HXDownloadManger addTask(DownloadTask downloadTask) {
        WAIT_EXEC_TASK.add(downloadTask);
        return this;
    }


    public void exec() {
        for (DownloadTask task : WAIT_EXEC_TASK) {
            if (task == null) {
                continue;
            }
            long id;
            try {
                id = exec(task);
            } catch (RuntimeException e) {
                // A RuntimeException while building or enqueuing the request is handled like a
                // missing downloadInfo: the task is skipped, not retried.
                id = -1;
            }
            if (id != -1) {
                // 开始下载任务
                task.taskId = id;
                TASKS.add(task);
            }
        }
        // Cleared after the loop, so failed and null tasks are discarded as well.
        WAIT_EXEC_TASK.clear();
    }

    private long exec(DownloadTask task) {
        DownloadInfo downloadInfo = task.downloadInfo;
        if (downloadInfo == null) {
            return -1;
        }
        Uri uri = Uri.parse(downloadInfo.url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // 设置允许下载的网络类型
        request.setAllowedNetworkTypes(downloadInfo.getFlags());
        // 设置Notification的可见性
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // 设置文件下载后的文件存放位置
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadInfo.getFileName());
        // 设置要下载的文件的标题
        request.setTitle(downloadInfo.getTitle());
        // 设置要下载的文件的描述
        request.setDescription(downloadInfo.getDesc());
        // 设置请求的Mime的类型
        request.setMimeType(downloadInfo.getMimeType());

        // enqueue returns the system's id for this download, which exec stores as taskId.
        return ((DownloadManager) App.getInstance().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
