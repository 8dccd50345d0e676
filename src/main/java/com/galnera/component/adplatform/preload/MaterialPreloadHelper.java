package com.galnera.component.adplatform.preload;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.baichuan.ADMaterialDownloadResponse;
import com.galnera.component.baichuan.core.MaterialPreloadState;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.utils.LogUtils2;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import com.galnera.component.baichuan.core.function.ClearExpiredMaterialFunction;
import com.galnera.component.baichuan.core.function.SplashMaterialDownloadFunction;
import com.galnera.component.baichuan.core.function.SplashMaterialFileCheckPredicate;
import com.galnera.component.baichuan.core.function.SplashMaterialCheckPredicate;
import com.galnera.component.baichuan.core.function.ChangeDownloadStateFunction;

/**
 * This is a process-wide singleton. MaterialPreloadState is the guard that keeps two material
 * preload pipelines from running at once.
 */
public class MaterialPreloadHelper {

    public static final String TAG = MaterialPreloadHelper.class.getSimpleName();

    private static final MaterialPreloadHelper INSTANCE = new MaterialPreloadHelper();

    public static MaterialPreloadHelper getInstance() {
        return INSTANCE;
    }

    private MaterialPreloadHelper() {}

    /**
     * 预加载广告物料
     */
    public void preloadAdvertisementMaterial(@NonNull List<ADData> datas) {
        // Preloading is skipped when the list is empty, when there is no network, or when a
        // preload is already running.
        if (ObjectUtils.isEmpty(datas)) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            return;
        }
        if (MaterialPreloadState.getInstance().isPreloading()) {
            return;
        }
        attemptPreloadAdvertisementMaterial(datas);
    }

    /**
     * 尝试预加载广告物料
     */
    private void attemptPreloadAdvertisementMaterial(@NonNull List<ADData> datas) {
        // Filtering and transforming run on a background scheduler, then SplashMaterialFileCheckPredicate runs
        // on the main thread. The results are flattened and collected into one list by c3, and the
        // downstream subscriber gets a single onNext.
        Observable
                .M2(datas)
                .w5(Schedulers.e())
                .c2(new ClearExpiredMaterialFunction())
                .W1(new SplashMaterialCheckPredicate())
                .I3(AndroidSchedulers.c())
                .W1(new SplashMaterialFileCheckPredicate())
                .a1(new SplashMaterialDownloadFunction())
                .c3(new ChangeDownloadStateFunction())
                .v6()
                .w5(Schedulers.e())
                .I3(AndroidSchedulers.c())
                .O1(() -> {
                    LogUtils2.log(TAG, "开始获取物料");
                    // The preloading flag is set on subscribe, not in
                    // preloadAdvertisementMaterial. A second call made before the subscription
                    // happens can therefore pass the isPreloading check.
                    MaterialPreloadState.getInstance().setPreloading(true);
                })
                .r5(new ResponseSubscriber<List<ADMaterialDownloadResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils2.log(TAG, "下载异常");
                        // The flag is cleared on error as well as on success. Otherwise, once a
                        // download failed, every later preload call would return early.
                        MaterialPreloadState.getInstance().setPreloading(false);
                    }
                    @Override
                    public void onNext(List<ADMaterialDownloadResponse> adMaterialDownloadResponses) {
                        LogUtils2.log(TAG, "下载结束或执行结束");
                        MaterialPreloadState.getInstance().setPreloading(false);
                    }
                });
    }
}
