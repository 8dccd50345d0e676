/*
 * Filter that lets an ad's material through to download only when DownloadStateManager does not
 * report its URL as downloading and queryExistsFileByUrl returns no SplashImage for it.
 */
package com.galnera.component.baichuan.core.function;

import com.galnera.ad.component.core.bean.ADData;
import com.galnera.base.App;
import com.galnera.component.baichuan.core.DownloadStateManager;
import com.galnera.component.net.model.SplashImage;
import com.galnera.db.baichuan.SplashImageDatabaseManager;

import rx.functions.Func1;

/**
 * 检查本地图片素材文件是否存在
 */
public class SplashMaterialFileCheckPredicate implements Func1<ADData, Boolean> {

    @Override
    public Boolean call(ADData adData) {
        final String materialUrl = adData.getMaterialUrl();
        // 如果正在下载即丢弃，避免重复下载浪费流量
        if (DownloadStateManager.getInstance().isMaterialDownloading(materialUrl)) {
            return false;
        }
        SplashImageDatabaseManager mManager = new SplashImageDatabaseManager(App.getInstance());
        SplashImage splashImage = mManager.queryExistsFileByUrl(materialUrl);
        // A null query result means no stored file for this URL, so true keeps the material for
        // download.
        return splashImage == null;
    }

}
