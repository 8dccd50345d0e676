/*
 * Preloads splash ad material in the background, allowing one run at a time through the shared
 * MaterialPreloadState preloading flag. preloadAdvertisementMaterial returns early for empty
 * input, no network, or a run already in progress, then builds an RxJava chain. The chain clears
 * expired material, filters and downloads splash files one after another, and collects the
 * results. The flag is set when the chain is subscribed and cleared on error or when the collected
 * list arrives. The helper is an eager singleton and keeps no state of its own.
 */
package com.galnera.component.adplatform.preload;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.baichuan.ADMaterialDownloadResponse;
import com.galnera.component.baichuan.core.MaterialPreloadState;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.utils.LogUtil;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import com.galnera.component.baichuan.core.function.ClearExpiredMaterialFunction;
import com.galnera.component.baichuan.core.function.SplashMaterialDownloadFunction;
import com.galnera.component.baichuan.core.function.SplashMaterialFileCheckPredicate;
import com.galnera.component.baichuan.core.function.SplashMaterialCheckPredicate;
import com.galnera.component.baichuan.core.function.ChangeDownloadStateFunction;

public class MaterialPreloadHelper {

    public static final String TAG = MaterialPreloadHelper.class.getSimpleName();

    /**
     * Created at class load; the private constructor below keeps this the only instance.
     */
    private static final MaterialPreloadHelper INSTANCE = new MaterialPreloadHelper();

    public static MaterialPreloadHelper getInstance() {
        return INSTANCE;
    }

    private MaterialPreloadHelper() {}

    /**
     * 预加载广告物料
     */
    public void preloadAdvertisementMaterial(@NonNull List<ADData> datas) {
        if (ObjectUtils.isEmpty(datas)) {
            return;
        }
        if (!NetworkUtils.isConnected()) {
            return;
        }
        // Returns while an earlier run has not yet cleared the flag in onError or onNext, so
        // download chains do not overlap.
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
                .just(datas)
                .subscribeOn(Schedulers.io())
                .flatMap(new ClearExpiredMaterialFunction())
                .filter(new SplashMaterialCheckPredicate())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new SplashMaterialFileCheckPredicate())
                .concatMap(new SplashMaterialDownloadFunction())
                .map(new ChangeDownloadStateFunction())
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> {
                    // doOnSubscribe fires when subscribe() is called, so the flag is true before
                    // any download work starts.
                    LogUtil.d(TAG, "开始获取物料");
                    MaterialPreloadState.getInstance().setPreloading(true);
                })
                .subscribe(new ResponseSubscriber<List<ADMaterialDownloadResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.d(TAG, "下载异常");
                        // Clearing the flag on failure lets the next call start a new preload
                        // instead of being blocked forever.
                        MaterialPreloadState.getInstance().setPreloading(false);
                    }
                    @Override
                    public void onNext(List<ADMaterialDownloadResponse> adMaterialDownloadResponses) {
                        LogUtil.d(TAG, "下载结束或执行结束");
                        // toList emits once, after the upstream completes, so this marks the end
                        // of the whole run; an upstream filtered down to nothing still yields an
                        // empty list and clears the flag.
                        MaterialPreloadState.getInstance().setPreloading(false);
                    }
                });
    }
}
