/*
 * Builds a lazy Rx download of a URL into fileName inside a "hole" folder under the app's internal
 * files directory. Nothing is requested until the caller subscribes; the request runs on the io
 * scheduler and the result is delivered on the main thread.
 */
package com.galnera.common.manager;

import com.galnera.base.App;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.FileConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import java.io.File;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 树洞图片下载类
 */

public class HolePictureDownloader {

    /**
     * 树洞封面图片下载
     */
    public Observable<Response<File>> getHoleImageDownloadObservable(final String url, final String fileName) {
        String absolutePath = App.getInstance().getFilesDir().getAbsolutePath();
        final String rootDirPath = absolutePath + File.separator + "hole" + File.separator;
        File rootDir = new File(rootDirPath);
        // The folder is created at call time, before any subscription, and the result of mkdirs is
        // not checked.
        if (!rootDir.exists()) rootDir.mkdirs();
        return OkGo.<File>get(url)
                .converter(new FileConvert(rootDirPath, fileName))
                .adapt(new ObservableResponse<File>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
