/*
 * Downloads splash material into a splash folder under the app's files directory and pairs the
 * result with its ad data. getDownloadSplashMaterialObservable passes the material URL to the
 * image download. That download builds an OkGo GET whose FileConvert writes a file with a
 * timestamp prefix, runs it on the IO scheduler and delivers the response on the main thread.
 */
package com.galnera.component.baichuan;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.base.App;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.FileConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BcDownloader {

    public static final String EXPIRED_DATE_FORMAT_PATTERN = "yyyyMMdd_HHmmss_SSS";

    /**
     * Computed once, when the class loads, from the App instance, so the application must exist
     * before this class is first used.
     */
    public static String SPLASH_MATERIAL_FOLDER = App.getInstance().getFilesDir().getAbsolutePath() + File.separator + "splash" + File.separator;

    public BcDownloader() {
    }

    public Observable<Response<File>> getDownloadSplashImageObservable(final String url) {
        final String cacheFolder = SPLASH_MATERIAL_FOLDER;
        // The folder is created before the request is built so the file converter has somewhere to
        // write.
        FileUtils.createOrExistsDir(cacheFolder);
        return OkGo.<File>get(url).converter(getDownloadFileConvert(cacheFolder, url)).adapt(new ObservableResponse<File>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private FileConvert getDownloadFileConvert(String destFileDir, String url) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(EXPIRED_DATE_FORMAT_PATTERN, Locale.getDefault());
        Date now = new Date();
        String urlFileName = !TextUtils.isEmpty(url) ? getUrlFileName(url) : null;
        // The millisecond timestamp prefix keeps repeated downloads of one URL from sharing a
        // name. When no name can be taken from the URL, the suffix unknownfile is used.
        String destFileName = TextUtils.isEmpty(urlFileName) ? simpleDateFormat.format(now) + "_" + "unknownfile" : simpleDateFormat.format(now) + "_" + urlFileName;
        return new FileConvert(destFileDir, destFileName);
    }

    public Observable<ADMaterialDownloadResponse> getDownloadSplashMaterialObservable(ADData stub) {
        return getDownloadSplashImageObservable(stub.getMaterialUrl()).map(fileResponse -> new ADMaterialDownloadResponse(fileResponse, stub));
    }

    /**
     * Takes the text before ? in the first path segment that contains one, else the last segment;
     * a/b.jpg?x=1 gives b.jpg, and a/b.jpg gives b.jpg.
     */
    private static String getUrlFileName(String urlPath) {
        String[] paths = urlPath.split("/");
        for (String path : paths) {
            if (path.contains("?")) {
                int index = path.indexOf("?");
                if (index != -1) {
                    return path.substring(0, index);
                }
            }
        }
        String destFileName = paths.length > 0 ? paths[paths.length - 1] : null;
        return destFileName;
    }
}
