package cn.zenvabex.bc.manager;

import cn.zenvabex.bc.http.EasyNetwork;
import cn.zenvabex.bc.http.callback.FileEasyCallbackImpl;
import cn.zenvabex.bc.http.core.EasyCall;
import cn.zenvabex.bc.http.core.Request;
import cn.zenvabex.bc.utils.FileUtils;
import cn.zenvabex.bc.utils.MD5;
import cn.zenvabex.bc.utils.StringUtils;

import java.io.File;

/**
 * Caches one ad material (a GIF or an image page) in the SDK's ad folder, named after its URL.
 */
public class MediaManager {

    private String mMediaPath;

    public void setMediaPath(String url) {
        mMediaPath = url;
    }

    private File localFile() {
        // Named after the MD5 of the URL, so saveMedia and getLocalPath find the same file for the
        // same URL.
        return new File(FileUtils.getAdDir(), MD5.encode(mMediaPath));
    }

    /**
     * The path of the cached copy; null when there is none yet.
     */
    public String getLocalPath() {
        if (StringUtils.getInstance().isNullOrEmpty(mMediaPath)) {
            return null;
        }
        File file = localFile();
        // An empty file counts as not cached.
        return file.isFile() && file.length() > 0 ? file.getAbsolutePath() : null;
    }

    /**
     * Downloads the material into the cache in the background.
     */
    public void saveMedia() {
        if (StringUtils.getInstance().isNullOrEmpty(mMediaPath)) {
            return;
        }
        File dir = FileUtils.getAdDir();
        // Without the folder nothing is downloaded.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        Request request = new Request.Builder().url(mMediaPath).get().build();
        // The folder path ends with a separator; the name is the same MD5 that localFile uses.
        EasyNetwork.sendRequest(request, new FileEasyCallbackImpl(dir.getAbsolutePath() + File.separator,
                MD5.encode(mMediaPath)) {
            // Results are ignored; getLocalPath reports later whether the file arrived.
            @Override
            public void onSuccessful(File file) {
            }

            @Override
            public void onProgressUpdated(int curr, int total, int percent) {
            }

            @Override
            public void onFailure(EasyCall call, Throwable t) {
            }
        });
    }
}
