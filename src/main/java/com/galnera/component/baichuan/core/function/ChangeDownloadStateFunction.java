/*
 * Records the outcome of one finished material download and passes the response on unchanged. When
 * the wrapped response reports success, it stores the material URL, the absolute path of the
 * downloaded file and the material type as a SplashImage through
 * SplashImageDatabaseManager.insertOrReplace. Otherwise it only logs the failure.
 */
package com.galnera.component.baichuan.core.function;

import com.galnera.base.App;
import com.galnera.component.baichuan.ADMaterialDownloadResponse;
import com.galnera.component.baichuan.core.BcAgent;
import com.galnera.component.net.model.SplashImage;
import com.galnera.db.baichuan.SplashImageDatabaseManager;
import com.galnera.utils.LogUtil;
import rx.functions.Func1;

public class ChangeDownloadStateFunction implements Func1<ADMaterialDownloadResponse, ADMaterialDownloadResponse> {

    @Override
    public ADMaterialDownloadResponse call(ADMaterialDownloadResponse response) {
        // A null response, inner response or ad data is returned as is, without touching the
        // database or logging.
        if (response == null || response.response == null || response.adData == null) {
            return response;
        }
        final String materialUrl = response.adData.getMaterialUrl();
        if (response.response.isSuccessful()) {
            SplashImageDatabaseManager mManager = new SplashImageDatabaseManager(App.getInstance());
            String absoluteFilePath = response.response.body().getAbsolutePath();
            String materialType = response.adData.materialType;
            mManager.insertOrReplace(new SplashImage(materialUrl, absoluteFilePath, materialType));
        } else {
            LogUtil.i(BcAgent.TAG, "下载失败：" + materialUrl);
        }
        return response;
    }
}
