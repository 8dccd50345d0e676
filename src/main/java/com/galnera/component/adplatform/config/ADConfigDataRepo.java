/*
 * Fetches the remote ad configuration, saves its mode and click texts to persistent storage, and
 * mounts either the Galnera or the Baichuan plugin on the shared hot-swap component.
 * fetchRemoteConfig posts the common parameters. On a usable, fresh response it normalizes and
 * saves the values, then calls mountPluginByConfig. switchPlugin goes straight to that mounting
 * step without saving anything. Mounting triggers a remote ad data fetch only when the Galnera
 * plugin's mounted state differs from the requested platform.
 */
package com.galnera.component.adplatform.config;

import com.lzy.okgo.cache.CacheMode;

import com.galnera.ad.component.core.ADHotSwapComponent;
import com.galnera.component.adplatform.customplugin.baichuan.BcPlatformPlugin;
import com.galnera.component.adplatform.customplugin.galnera.GalneraPlatformPlugin;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonParams;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.utils.DebugUtils;
import com.galnera.utils.LogUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 广告配置信息的获取
 */
public class ADConfigDataRepo {

    /**
     * 单例模式
     */
    private static final ADConfigDataRepo REPO = new ADConfigDataRepo();

    /**
     * 挂载/卸载插件
     *
     * @param useGalneraADPlatform 是否采用虎嗅广告平台 true 表示虎嗅广告平台 false 表示百川广告平台
     */
    private void mountPluginByConfig(final boolean useGalneraADPlatform) {
        // 比较先前挂载的记录
        boolean isDirtyData = useGalneraADPlatform != ADHotSwapComponent.getInstance().isPluginMounted(GalneraPlatformPlugin.PLUGIN_ID_GALNERA);
        // The flag's platform is mounted, which unmounts the one mounted before; a plugin that was
        // never added is not mounted, and the current one stays.
        ADHotSwapComponent.getInstance().mountPlugin(useGalneraADPlatform
                ? GalneraPlatformPlugin.PLUGIN_ID_GALNERA : BcPlatformPlugin.PLUGIN_ID_BAICHUAN);
        // isDirtyData is taken before mounting, because afterwards the state would already match
        // the flag. For example, flag true with Galnera unmounted is dirty, so ad data is
        // refetched for the new platform, while a repeated call with the same flag refetches
        // nothing.
        if (isDirtyData) {
            ADHotSwapComponent.getInstance().fetchRemoteADData();
        }
        LogUtil.i("ADConfigDataRepo", "接口配置项获取成功，开启：" + (useGalneraADPlatform ? "虎嗅广告平台" : "百川广告平台"));
    }

    /**
     * 获取配置信息，主要是决定是否采用广告的平台
     */
    public void fetchRemoteConfig() {
        // Only the shared common parameters are sent, and NO_CACHE keeps OkGo from serving or
        // storing a cached copy.
        HttpParams httpParams = new HttpParams();
        httpParams.put(CommonParams.build());
        OkGo.<HttpResponse<ADRemoteConfig>>post(UrlLoader.load(NetworkConstants.getRemoteADConfigUrl()))
                .cacheMode(CacheMode.NO_CACHE)
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<ADRemoteConfig>>(true) {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ADRemoteConfig>>>(true) {

                    // Runs on the main thread because of observeOn, so persistence and mounting
                    // happen there.
                    @Override
                    public void onNext(Response<HttpResponse<ADRemoteConfig>> response) {
                        // A null or cached response, or one lacking a body or data, leaves the
                        // stored values and the mounted plugin untouched.
                        if (response == null
                                || response.isFromCache()
                                || response.body() == null
                                || response.body().data == null) {
                            return;
                        }

                        ADRemoteConfig adRemoteConfig = response.body().data;
                        // In debug builds a non-empty locally stored mode replaces the server's
                        // value, and it is saved back below, so the chosen platform persists
                        // across fetches.
                        if (DebugUtils.isDebug()) {
                            String adMode = PersistenceUtils.getADMode();
                            if (!"".equals(adMode)) {
                                adRemoteConfig.ad_mode = adMode;
                            }
                        }
                        // 是否采用虎嗅广告平台
                        boolean useGalneraADPlatform = adRemoteConfig.isEnableGalneraADPlatform();
                        // getADMode stores only "0" or "1". Any mode other than "0", including
                        // null, is saved as "1", which matches isEnableGalneraADPlatform returning
                        // false for it.
                        PersistenceUtils.setADMode(adRemoteConfig.getADMode());
                        PersistenceUtils.setDeepLinkAdClickText(adRemoteConfig.deeplink_click);
                        PersistenceUtils.setUrlClickAdText(adRemoteConfig.url_click);
                        PersistenceUtils.setMiniprogramAdText(adRemoteConfig.miniprogram_click);
                        mountPluginByConfig(useGalneraADPlatform);
                    }
                });
    }

    private ADConfigDataRepo() {

    }

    /**
     * Returns the eagerly created single instance; the constructor is private.
     */
    public static ADConfigDataRepo getInstance() {
        return REPO;
    }

    /**
     * 切换广告具体的平台
     *
     * @param useGalneraADPlatform 是否采用虎嗅广告平台 true 表示虎嗅广告平台 false 表示百川广告平台
     */
    public void switchPlugin(boolean useGalneraADPlatform) {
        // Unlike fetchRemoteConfig, this does not persist the mode, so a later config fetch can
        // mount the other platform again.
        mountPluginByConfig(useGalneraADPlatform);
    }

}
