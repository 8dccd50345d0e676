// Stand-in for OkServer 2.x's OkDownload (com.lzy.okserver.OkDownload): the download manager. It
// makes DownloadTasks from OkGo GET requests, keeps the saved ones by tag (for this process) and runs
// them on three worker threads, higher priority first.
package com.lzy.okserver;

import android.os.Environment;

import com.lzy.okgo.convert.FileConvert;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OkDownload {

    private static final OkDownload INSTANCE = new OkDownload();

    private final Map<String, DownloadTask> tasks = new LinkedHashMap<>();
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 60, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>());
    private String folder;

    private OkDownload() {
    }

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** A new task that downloads what the request fetches; the tag names it in hasTask/getTask. */
    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        return new DownloadTask(tag, request);
    }

    /** Folder new tasks save to. */
    public OkDownload setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public String getFolder() {
        if (folder == null) {
            folder = Environment.getExternalStorageDirectory().getAbsolutePath() + FileConvert.DM_TARGET_FOLDER;
        }
        return folder;
    }

    public synchronized boolean hasTask(String tag) {
        return tasks.containsKey(tag);
    }

    public synchronized DownloadTask getTask(String tag) {
        return tasks.get(tag);
    }

    /** Keeps the task under its tag (DownloadTask.save). */
    public synchronized void addTask(String tag, DownloadTask task) {
        tasks.put(tag, task);
    }

    /** The worker threads; tasks queue by priority. */
    public ThreadPoolExecutor getExecutor() {
        return executor;
    }
}
