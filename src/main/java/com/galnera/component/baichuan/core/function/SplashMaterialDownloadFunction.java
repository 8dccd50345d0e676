/*
 * Starts the download of one ad's splash material through BcDownloader and marks its URL in
 * DownloadStateManager while it runs. The URL is added when the returned observable is subscribed,
 * not when call returns. It is removed on the first emitted response or on an error, so other
 * steps can skip URLs already being downloaded.
 */
package com.galnera.component.baichuan.core.function;

import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.baichuan.ADMaterialDownloadResponse;
import com.galnera.component.baichuan.BcDownloader;
import com.galnera.component.baichuan.core.BcAgent;
import com.galnera.component.baichuan.core.DownloadStateManager;
import com.galnera.utils.LogUtil;
import rx.Observable;
import rx.functions.Func1;

/**
 * 开始下载图片素材
 */
public class SplashMaterialDownloadFunction implements Func1<ADData, Observable<ADMaterialDownloadResponse>> {

    @Override
    public Observable<ADMaterialDownloadResponse> call(ADData adData) {
        final String materialUrl = adData.getMaterialUrl();
        return new BcDownloader()
                .getDownloadSplashMaterialObservable(adData)
                .doOnSubscribe(() -> {
                    LogUtil.i(BcAgent.TAG, "开始下载：" + materialUrl);
                    // 保存urlPath
                    DownloadStateManager.getInstance().addMaterialUrl(materialUrl);
                })
                .doOnNext(response -> {
                    // A response with a null body is logged as a failure, but the URL is still
                    // removed, so it no longer counts as downloading.
                    if (response.response.body() != null) {
                        LogUtil.i(BcAgent.TAG, "下载成功：" + materialUrl + ", 本地路径：" + response.response.body().getAbsolutePath());
                    } else {
                        LogUtil.i(BcAgent.TAG, "下载失败：" + materialUrl);
                    }
                    // 清空urlPath
                    DownloadStateManager.getInstance().removeMaterialUrl(materialUrl);
                })
                .doOnError(throwable -> {
                    LogUtil.i(BcAgent.TAG, "下载失败：" + materialUrl);
                    // 清空urlPath
                    DownloadStateManager.getInstance().removeMaterialUrl(materialUrl);
                });
    }

}
