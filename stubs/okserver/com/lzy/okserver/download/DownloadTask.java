// Stand-in for OkServer 2.x's DownloadTask (com.lzy.okserver.download.DownloadTask): downloads what an
// OkGo GET request fetches into folder/fileName, goes on from the bytes already saved after a pause or
// an error (with a Range header), and tells its listeners on the main thread.
package com.lzy.okserver.download;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public class DownloadTask {

    public final Progress progress = new Progress();

    private final Request<File, ? extends Request> request;
    private final List<DownloadListener> listeners = new ArrayList<>();
    private Runner runner;
    private volatile okhttp3.Call rawCall;

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        this.request = request;
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    /** Higher runs first when tasks wait for a worker. */
    public DownloadTask priority(int priority) {
        progress.priority = priority;
        return this;
    }

    /** Keeps the task in OkDownload under its tag, where hasTask/getTask find it. */
    public DownloadTask save() {
        OkDownload.getInstance().addTask(progress.tag, this);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        return this;
    }

    /** Drops the listeners registered with this tag. */
    public void unRegister(String tag) {
        synchronized (listeners) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                if (TextUtils.equals(tag, String.valueOf(listeners.get(i).tag))) {
                    listeners.remove(i);
                }
            }
        }
    }

    /** Queues the download; does nothing while it waits or runs, or when its file is complete. */
    public void start() {
        synchronized (this) {
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                return;
            }
            if (progress.status == Progress.FINISH && progress.filePath != null
                    && new File(progress.filePath).length() == progress.totalSize) {
                return;
            }
            progress.status = Progress.WAITING;
            progress.exception = null;
            runner = new Runner();
        }
        // Listeners hear of the start when the task is queued, before any progress.
        notify(Event.START);
        OkDownload.getInstance().getExecutor().execute(runner);
    }

    /** Stops the download; start() goes on from the bytes saved. */
    public void pause() {
        synchronized (this) {
            if (progress.status == Progress.WAITING) {
                OkDownload.getInstance().getExecutor().remove(runner);
            } else if (progress.status != Progress.LOADING) {
                return;
            }
            progress.status = Progress.PAUSE;
            progress.speed = 0;
        }
        okhttp3.Call call = rawCall;
        if (call != null) {
            call.cancel();
        }
        notify(Event.PROGRESS);
    }

    private void download() {
        synchronized (this) {
            if (progress.status != Progress.WAITING) {
                return;
            }
            progress.status = Progress.LOADING;
        }
        notify(Event.PROGRESS);
        okhttp3.Response response = null;
        try {
            // The file name comes only from the last segment of the url's path. OkServer also
            // reads the response's Content-Disposition header before it falls back to the url.
            if (TextUtils.isEmpty(progress.fileName)) {
                List<String> segments = okhttp3.HttpUrl.get(progress.url).pathSegments();
                progress.fileName = segments.get(segments.size() - 1);
            }
            File folder = new File(progress.folder);
            if (!folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("Cannot create folder " + folder);
            }
            File file = new File(folder, progress.fileName);
            progress.filePath = file.getAbsolutePath();
            long from = file.length() == progress.currentSize ? progress.currentSize : 0;

            okhttp3.Request raw = request.generateRequest();
            if (from > 0) {
                raw = raw.newBuilder().header("Range", "bytes=" + from + "-").build();
            }
            OkHttpClient client = request.getClient() != null ? request.getClient() : OkGo.getInstance().getOkHttpClient();
            rawCall = client.newCall(raw);
            response = rawCall.execute();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " " + response.message());
            }
            if (response.code() != 206) {
                from = 0;
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IOException("Empty body");
            }
            long length = body.contentLength();
            progress.currentSize = from;
            progress.totalSize = length < 0 ? -1 : from + length;
            progress.restartSpeed();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, from > 0)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (progress.status != Progress.LOADING) {
                        return;
                    }
                    out.write(buffer, 0, read);
                    if (progress.add(read)) {
                        notify(Event.PROGRESS);
                    }
                }
            }
            synchronized (this) {
                if (progress.status != Progress.LOADING) {
                    return;
                }
                progress.finish();
            }
            notify(Event.PROGRESS);
            notify(Event.FINISH);
        } catch (Throwable e) {
            synchronized (this) {
                if (progress.status != Progress.LOADING) {
                    return;
                }
                progress.status = Progress.ERROR;
                progress.speed = 0;
                progress.exception = e;
            }
            notify(Event.PROGRESS);
            notify(Event.ERROR);
        } finally {
            rawCall = null;
            if (response != null) {
                response.close();
            }
        }
    }

    private enum Event { START, PROGRESS, ERROR, FINISH }

    /** Tells every listener on the main thread. */
    private void notify(final Event event) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                List<DownloadListener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<>(listeners);
                }
                for (DownloadListener listener : copy) {
                    switch (event) {
                        case START:
                            listener.onStart(progress);
                            break;
                        case PROGRESS:
                            listener.onProgress(progress);
                            break;
                        case ERROR:
                            listener.onError(progress);
                            break;
                        case FINISH:
                            listener.onFinish(new File(progress.filePath), progress);
                            break;
                    }
                }
            }
        });
    }

    /** The queued run of this task; waiting runs are taken by priority. */
    private class Runner implements Runnable, Comparable<Runner> {
        @Override
        public void run() {
            download();
        }

        @Override
        public int compareTo(Runner other) {
            return Integer.compare(other.priority(), priority());
        }

        private int priority() {
            return progress.priority;
        }
    }
}
