/*
 * Starts the BCManager ad SDK once through a lazily created singleton. On successful init it
 * immediately requests open-ad data, converts it to ADData and hands it to MaterialPreloadHelper
 * for preloading.
 */
package com.galnera.component.baichuan.core;

import android.text.TextUtils;

import cn.zenvabex.bc.listeners.OnGetOpenAdDataListener;
import cn.zenvabex.bc.manager.BCManager;
import cn.zenvabex.bc.model.BCData;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.base.App;
import com.galnera.component.adplatform.preload.MaterialPreloadHelper;
import com.galnera.component.adplatform.utils.ADDataTransformer;
import com.galnera.component.net.NetworkConstants;
import com.galnera.db.sp.PersistenceUtils;

import java.util.List;

public class BcAgent {

    private static final String BC_APP_ID = "YOUR_BC_APP_ID";

    public static final String TAG = BcAgent.class.getSimpleName();

    /**
     * The holder class creates the instance on first use of getInstance, relying on the JVM's
     * class initialisation for that lazy creation.
     */
    private static class SingletonHolder {
        private static final BcAgent INSTANCE = new BcAgent();
    }

    private BcAgent() {
    }

    public static BcAgent getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void initSDK() {
        try {
            String cityCode = PersistenceUtils.getCacheCityCode();
            if (TextUtils.isEmpty(cityCode)) {
                // An empty cached city code is passed on as null instead of an empty string.
                cityCode = null;
            }
            // Preloading starts only when the init callback reports success. Exceptions thrown
            // while starting init are printed and otherwise swallowed.
            BCManager.getInstance(App.getInstance()).initAdSDK(cityCode, (isSuc, errorMsg) -> {
                if (isSuc) {
                    checkPreloadSplashMaterial();
                }
            }, BC_APP_ID, NetworkConstants.getBCAdUrl());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void checkPreloadSplashMaterial() {
        OnGetOpenAdDataListener listener = new OnGetOpenAdDataListener() {
            @Override
            public void onGetData(List<BCData> dataList) {
                // Preloading is skipped when the conversion yields nothing, and onError below
                // takes no action.
                List<ADData> adDataList = ADDataTransformer.transformBCDataLst(dataList);
                if (ObjectUtils.isNotEmpty(adDataList)) {
                    MaterialPreloadHelper.getInstance().preloadAdvertisementMaterial(adDataList);
                }
            }

            @Override
            public void onError() {
            }
        };

        BCManager.getInstance(App.getInstance()).getOpenAdData(listener);
    }
}
