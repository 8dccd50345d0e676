// Stand-in for OkGo 3.x's FileConvert (com.lzy.okgo.convert.FileConvert): saves the body to a file
// (destFileDir/destFileName, replacing an old one) and returns it, reporting the progress as it goes.
package com.lzy.okgo.convert;

import android.os.Environment;
import android.text.TextUtils;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileConvert implements Converter<File> {

    /** Folder (below a root folder) that downloads go to when no folder is given. */
    public static final String DM_TARGET_FOLDER = File.separator + "download" + File.separator;

    /** Hears of the bytes saved so far, on the worker thread. */
    public interface ProgressListener {
        void onProgress(Progress progress);
    }

    private final String destFileDir;
    private final String destFileName;
    private ProgressListener listener;

    public FileConvert(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public void setProgressListener(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public File convertResponse(Response response) throws Throwable {
        String dir = TextUtils.isEmpty(destFileDir)
                ? Environment.getExternalStorageDirectory().getAbsolutePath() + DM_TARGET_FOLDER : destFileDir;
        String name = destFileName;
        // This stub takes the name only from the url's last path segment; OkGo first looks for it
        // in the Content-Disposition header.
        if (TextUtils.isEmpty(name)) {
            List<String> segments = response.request().url().pathSegments();
            name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
            if (TextUtils.isEmpty(name)) {
                // OkGo's fallback name begins with "unknownfile_" rather than "download_".
                name = "download_" + System.currentTimeMillis();
            }
        }
        File folder = new File(dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create folder " + folder);
        }
        File file = new File(folder, name);
        if (file.exists() && !file.delete()) {
            throw new IOException("Cannot replace " + file);
        }

        Progress progress = new Progress();
        progress.url = response.request().url().toString();
        progress.folder = folder.getAbsolutePath();
        progress.fileName = name;
        progress.filePath = file.getAbsolutePath();
        progress.status = Progress.LOADING;
        try (ResponseBody body = response.body()) {
            if (body == null) {
                throw new IOException("Empty body");
            }
            progress.totalSize = body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    if (progress.add(read) && listener != null) {
                        listener.onProgress(progress);
                    }
                }
                out.flush();
            }
        }
        progress.finish();
        if (listener != null) {
            listener.onProgress(progress);
        }
        return file;
    }
}
