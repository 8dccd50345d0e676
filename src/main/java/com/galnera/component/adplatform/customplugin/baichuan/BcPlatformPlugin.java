/*
 * Registers the SDK as the ad platform plugin with id "baichuan". A single instance is created
 * eagerly, and it owns a BcADLoader to which fetchData delegates. Initialization and remote fetch
 * both just call initSDK. track reports shows and clicks through BCManager, only for ads whose
 * originObject is a BCData.
 */
package com.galnera.component.adplatform.customplugin.baichuan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.zenvabex.bc.manager.BCManager;
import cn.zenvabex.bc.model.BCData;

import com.galnera.ad.component.business.ADType;
import com.galnera.ad.component.business.loader.AbstractADLoader;
import com.galnera.ad.component.core.ADTrackType;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.ad.component.core.plugin.AbstractPlatformPlugin;
import com.galnera.ad.component.core.plugin.OnDataFetchedListener;
import com.galnera.ad.component.core.plugin.OnInitListener;
import com.galnera.base.App;
import com.galnera.component.baichuan.core.BcAgent;
import com.galnera.utils.LogUtil;
public class BcPlatformPlugin extends AbstractPlatformPlugin {

    public static final String PLUGIN_ID_BAICHUAN = "baichuan";

    private final AbstractADLoader DATA_LOADER;

    private static final BcPlatformPlugin INSTANCE;

    static {
        // The private constructor and static initializer mean getInstance always returns this one
        // object, built when the class loads.
        INSTANCE = new BcPlatformPlugin();
    }

    private BcPlatformPlugin() {
        DATA_LOADER = new BcADLoader();
    }

    @Override
    public String getId() {
        return PLUGIN_ID_BAICHUAN;
    }


    @Override
    public void release() {
        LogUtil.d("pluginState", PLUGIN_ID_BAICHUAN + " 卸载成功");
    }

    @Override
    public void onInitialized(@Nullable OnInitListener listener) {
        // The SDK starts even when unmounted. onSuccess fires only if mounted and a listener was
        // given, while the log line is written in every case.
        BcAgent.getInstance().initSDK();
        if (this.isMount()) {
            if (listener != null) {
                listener.onSuccess();
            }
        }
        LogUtil.d("pluginState", PLUGIN_ID_BAICHUAN + " 挂载成功");
    }

    @Override
    public void track(@ADTrackType int trackType, @NonNull ADData adData) {
        try {
            Object originObject = adData.originObject;
            // Ads carrying another platform's origin object are ignored.
            if (!(originObject instanceof BCData)) {
                return;
            }
            BCData bcData = (BCData) originObject;
            // A trackType of 1 passes true and any other value passes false.
            BCManager.getInstance(App.getAppContext()).uploadClickOrShow(bcData, trackType == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void fetchData(@NonNull ADType adType, @NonNull OnDataFetchedListener listener) {
        DATA_LOADER.fetchADDataByType(adType, listener);
    }

    @Override
    public void fetchRemoteADData() {
        BcAgent.getInstance().initSDK();
    }


    public static BcPlatformPlugin getInstance() {
        return INSTANCE;
    }

}
