// Stand-in for OkServer 2.x's DownloadListener (com.lzy.okserver.download.DownloadListener): hears
// of a DownloadTask on the main thread; the tag names it for DownloadTask.unRegister.
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

public abstract class DownloadListener {

    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    /** The download began to fetch bytes. */
    public abstract void onStart(Progress progress);

    /** The state changed: new bytes, waiting, paused, finished or failed. */
    public abstract void onProgress(Progress progress);

    /** The download failed; progress.exception says why. */
    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    /** The task was removed; nothing in this stand-in removes tasks, so it is not called. */
    public abstract void onRemove(Progress progress);
}
