package com.galnera.component.adplatform.customplugin.galnera;

/**
 * 素材类型
 */
public @interface SDKMaterialType {
    /**
     * 图片素材
     */
    String IMG = "IMG";

    /**
     * 视频素材
     */
    String MP4 = "MP4";

    /**
     * GIF 素材
     */
    String GIF = "GIF";

    /**
     * 信息流素材
     */
    String FEED = "FEED";
}
