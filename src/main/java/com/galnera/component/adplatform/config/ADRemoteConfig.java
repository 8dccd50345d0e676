package com.galnera.component.adplatform.config;

import com.galnera.component.net.model.BaseModel;

/**
 * The model that belongs to displaying AD indicate which ad mode will be used.
 */
public class ADRemoteConfig extends BaseModel {

    /**
     * 虎嗅广告
     */
    public static final String GALNERA_AD_PLATFORM = "0";

    /**
     * 百川广告，默认值
     */
    public static final String BAICHUAN_AD_PLATFORM = "1";

    /**
     * Indicates which mode will be used for ad
     */
    public String ad_mode;

    public String deeplink_click;

    public String url_click;

    public String miniprogram_click;

    /**
     * 获取具体哪个广告平台
     *
     * @return true 表示虎嗅广告平台 false 表示百川广告平台
     */
    public boolean isEnableGalneraADPlatform() {
        // Only the exact string "0" selects this platform; null, "1" or any other value return
        // false.
        if (GALNERA_AD_PLATFORM.equals(ad_mode)) {
            return true;
        }
        if (BAICHUAN_AD_PLATFORM.equals(ad_mode)) {
            return false;
        }
        return false;
    }

    /**
     * 获取广告的模式
     * 0：虎嗅广告  1：百川广告
     */
    public String getADMode() {
        // Any value other than "0", including null, maps to "1".
        if (!GALNERA_AD_PLATFORM.equals(ad_mode)) {
            return BAICHUAN_AD_PLATFORM;
        }
        return GALNERA_AD_PLATFORM;
    }

}
