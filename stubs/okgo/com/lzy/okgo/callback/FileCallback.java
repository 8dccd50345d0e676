// Stand-in for OkGo 3.x's FileCallback (com.lzy.okgo.callback.FileCallback): a callback that saves
// the body to destFileDir/destFileName and reports the progress on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.FileConvert;
import com.lzy.okgo.model.Progress;

import java.io.File;

import okhttp3.Response;

public abstract class FileCallback extends AbsCallback<File> {

    private final FileConvert convert;

    /**
     * OkGo also has FileCallback() and FileCallback(String destFileName).
     */
    public FileCallback(String destFileDir, String destFileName) {
        convert = new FileConvert(destFileDir, destFileName);
        convert.setProgressListener(new FileConvert.ProgressListener() {
            @Override
            public void onProgress(final Progress progress) {
                OkGo.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        downloadProgress(progress);
                    }
                });
            }
        });
    }

    @Override
    public File convertResponse(Response response) throws Throwable {
        return convert.convertResponse(response);
    }
}
