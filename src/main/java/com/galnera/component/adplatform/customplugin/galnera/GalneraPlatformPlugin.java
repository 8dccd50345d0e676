/*
 * Implements the Galnera ad platform as a mountable plugin. onInitialized configures and starts
 * the SDK, fetchData hands slot requests to its GalneraADLoader, and track reports exposures and
 * clicks. fetchRemoteADData pulls today's advertising list and then preloads splash material.
 * These two run as a chain: the preload starts only from the first request's success callback. One
 * eager instance exists, reached through getInstance, and its loader is created with it.
 */
package com.galnera.component.adplatform.customplugin.galnera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.galnera.ad.component.business.ADType;
import com.galnera.ad.component.business.loader.AbstractADLoader;
import com.galnera.ad.component.core.ADTrackType;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.ad.component.core.plugin.AbstractPlatformPlugin;
import com.galnera.ad.component.core.plugin.OnDataFetchedListener;
import com.galnera.ad.component.core.plugin.OnInitListener;
import com.galnera.android.ad.AdvManager;
import com.galnera.android.ad.bean.AdvConfig;
import com.galnera.android.ad.bean.AdvRequest;
import com.galnera.android.ad.bean.AdvResponse;
import com.galnera.android.ad.bean.ReportRequest;
import com.galnera.android.ad.callback.AdvCallBack;
import com.galnera.android.ad.callback.ReportCallBack;
import com.galnera.base.App;
import com.galnera.component.adplatform.preload.MaterialPreloadHelper;
import com.galnera.component.adplatform.utils.ADDataTransformer;
import com.galnera.component.adplatform.utils.ADUtils;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.utils.DebugUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.UserManager;
import com.lzy.okgo.https.HttpsUtils;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 虎嗅的广告平台插件，这里的会依据接口提供的内容，实现各个频道，各个页面的广告内容的请求，为一个组件提供插拔式的实现
 */
public class GalneraPlatformPlugin extends AbstractPlatformPlugin {

    /**
     * Builds the SDK configuration and initializes AdvManager. The listener is called only when
     * the plugin is currently mounted and a listener was given.
     */
    @Override
    public void onInitialized(@Nullable OnInitListener listener) {
        try {
            // TLS uses the platform's default trust manager, so server certificates are checked
            // against the system trust store.
            HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory(getDefaultTrustManager());
            // The cache directory sits under the app files directory, for example
            // files/galnera_business/. Test environments send env "T"; all others send "P".
            AdvConfig homeConfig = new AdvConfig.Builder()
                    .setBaseUrl(UrlLoader.onServer(NetworkConstants.getBaseADServerUrl()))
                    .setSslSocketFactory(sslParams.sslSocketFactory, sslParams.trustManager)
                    .setCacheDir(App.getContext().getFilesDir().getAbsolutePath() + File.separator + PLUGIN_AD_DATA_CACHE_PATH)
                    .setEnv(DebugUtils.isTestEnv() ? "T" : "P")
                    .setAppPackageName(AppUtils.getAppPackageName())
                    .setAppVersion(AppUtils.getAppVersionName())
                    .setAppBuild(String.valueOf(AppUtils.getAppVersionCode()))
                    .setCustomProductSnList(GalneraADConstants.CUSTOM_PRODUCT_SN_LIST)
                    .setAndroidID(DeviceUtils.getAndroidID())
                    .setImei("")
                    .setMac(DeviceUtils.getMacAddress())
                    .build();
            AdvManager.init(App.getContext(), homeConfig);
            // 如果挂载成功就需要回调监听器
            if (isMount()) {
                if (listener != null) {
                    listener.onSuccess();
                }
            }
            LogUtil.e("pluginState", PLUGIN_ID_GALNERA + " 挂载成功");
        } catch (Exception e) {

        }
    }

    /**
     * Initializing the factory with a null KeyStore loads the system default trust store. The
     * first X509TrustManager found is returned; if there is none, the exception reaches the
     * caller's catch block.
     */
    private static X509TrustManager getDefaultTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager trustManager : factory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public void release() {
        // Release only logs and calls nothing on AdvManager.
        LogUtil.e("pluginState", PLUGIN_ID_GALNERA + " 卸载成功");
    }

    @Override
    public void fetchData(@NonNull ADType adType, @NonNull OnDataFetchedListener listener) {
        // Dispatch by ad type is left to the loader's fetchADDataByType.
        AD_LOADER.fetchADDataByType(adType, listener);
    }

    @Override
    public void fetchRemoteADData() {
        fetchRemoteADDataInternal();
    }

    /**
     * A track type of 1 reports an exposure with the third-party impression URL; any other value
     * reports a click with the third-party click URL.
     */
    @Override
    public void track(@ADTrackType int adTrackType, @NonNull ADData adData) {
        // The city code and user id are read at report time, matching the values used in ad
        // requests.
        ReportRequest request = new ReportRequest();
        request.setCitySnByBaiDu(PersistenceUtils.getCacheCityCode());
        request.setCustomUserSn(UserManager.get().getUid());
        request.setNotifyUrlByMZ(adTrackType == 1
                ? adData.thirdPartyImpUrl
                : adData.thirdPartyClickUrl);
        request.setOperateType(adTrackType == 1
                ? "Exposure"
                : "Click");
        request.setAdvertSn(adData.id);
        // Both callbacks only log the ad id and title, so a failed report is not retried.
        AdvManager.advReport(App.getContext(), request, new ReportCallBack() {
            @Override
            public void onSuccess(String success) {
                String log = (adTrackType == 0 ? "点击事件" : "曝光事件")
                        + "，id: " + adData.id
                        + "，标题：" + adData.title;
                LogUtil.e(GalneraPlatformPlugin.class.getSimpleName(), "上报成功：" + log);
            }

            @Override
            public void onFail(String error) {
                String log = (adTrackType == 0 ? "点击事件" : "曝光事件")
                        + "，id: " + adData.id
                        + "，标题：" + adData.title;
                LogUtil.e(GalneraPlatformPlugin.class.getSimpleName(), "上报失败：" + log);
            }
        });
    }

    /**
     * 获取远程服务器广告数据，成功后预加载未来三天的开屏素材
     */
    private void fetchRemoteADDataInternal() {
        // Today's range is filled in place, with the start at index 0 and the end at index 1.
        String[] today = new String[2];
        ADUtils.getTodayString(today);

        AdvRequest request = new AdvRequest();
        // No scene or type list is set, unlike slot requests, so only the status and the time
        // window narrow this query.
        request.setIsGetServerDataFlag(3);
        request.setCitySnByBaiDu(PersistenceUtils.getCacheCityCode());
        request.setCustomUserSn(UserManager.get().getUid());
        request.setAdvertLaunchTimeBegin(today[0]);
        request.setAdvertLaunchTimeEnd(today[1]);
        List<String> advertStatusList = new ArrayList<>();
        advertStatusList.add(String.valueOf(GalneraADStatusCode.ADVERTISING));
        request.setAdvertStatusList(advertStatusList);
        AdvManager.queryAdvertListInfo(App.getContext(), request, new AdvCallBack() {
            @Override
            public void onSuccess(AdvResponse advResponse) {
                // The response is only serialized to the log and is not handed to any listener;
                // the splash preload follows.
                LogUtil.e(GalneraPlatformPlugin.class.getSimpleName(), new Gson().toJson(advResponse.getAdvertListInfo()));
                fetchNext72HoursSplashMaterial();
            }

            @Override
            public void onFail(String error) {
                // On failure nothing further runs, so no splash material is preloaded this time.
                LogUtil.e(GalneraPlatformPlugin.class.getSimpleName(), "获取远程服务器广告数据失败");
            }
        });
    }


    /**
     * 预加载未来三天的开屏
     */
    private void fetchNext72HoursSplashMaterial() {
        String[] next72Hours = new String[2];
        // The launch window covers the next 72 hours as computed by ADUtils, again with the start
        // at index 0 and the end at index 1.
        ADUtils.getNext72HoursString(next72Hours);

        AdvRequest request = new AdvRequest();
        // Flag 1, with the scene and type both set to their open values, narrows this query to
        // splash ads.
        request.setIsGetServerDataFlag(1);
        request.setCitySnByBaiDu(PersistenceUtils.getCacheCityCode());
        request.setCustomUserSn(UserManager.get().getUid());
        request.setAdvertLaunchTimeBegin(next72Hours[0]);
        request.setAdvertLaunchTimeEnd(next72Hours[1]);
        List<String> customSceneSnList = new ArrayList<>();
        customSceneSnList.add(GalneraADPageAlias.OPEN);
        request.setCustomSceneSnList(customSceneSnList);
        List<String> customAdvertTypeSnList = new ArrayList<>();
        customAdvertTypeSnList.add(GalneraADType.OPEN);
        request.setCustomAdvertTypeSnList(customAdvertTypeSnList);
        List<String> advertStatusList = new ArrayList<>();
        advertStatusList.add(String.valueOf(GalneraADStatusCode.ADVERTISING));
        request.setAdvertStatusList(advertStatusList);
        AdvManager.queryAdvertListInfo(App.getContext(), request, new AdvCallBack() {
            @Override
            public void onSuccess(AdvResponse advResponse) {
                // A null or empty list skips the preload entirely.
                if (ObjectUtils.isEmpty(advResponse.getAdvertListInfo())) {
                    return;
                }
                // The converted ADData are passed unfiltered to MaterialPreloadHelper, unlike slot
                // results, which go through filterInvalidADData.
                MaterialPreloadHelper.getInstance().preloadAdvertisementMaterial(
                        ADDataTransformer.transformADDataList(advResponse.getAdvertListInfo()));
            }

            @Override
            public void onFail(String error) {
                LogUtil.e(GalneraPlatformPlugin.class.getSimpleName(), "获取远程服务器广告数据失败");
            }
        });
    }

    public static GalneraPlatformPlugin getInstance() {
        return INSTANCE;
    }

    @Override
    public String getId() {
        return PLUGIN_ID_GALNERA;
    }

    /**
     * 插件的唯一 ID
     */
    public static final String PLUGIN_ID_GALNERA = "galnera";

    /**
     * The trailing separator lets the relative cache folder be appended directly after the files
     * directory path.
     */
    private static final String PLUGIN_AD_DATA_CACHE_PATH = "galnera_business" + File.separator;

    /**
     * Created eagerly at class load; the constructor is private, so this is the only instance.
     */
    private static final GalneraPlatformPlugin INSTANCE = new GalneraPlatformPlugin();

    /**
     * 广告数据的加载器
     */
    private final AbstractADLoader AD_LOADER = new GalneraADLoader();

    /**
     * 单例模式，不可外部访问
     */
    private GalneraPlatformPlugin() {

    }

}
