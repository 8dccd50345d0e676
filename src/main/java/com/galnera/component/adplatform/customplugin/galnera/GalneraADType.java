package com.galnera.component.adplatform.customplugin.galnera;

/**
 * 广告类型
 */
public class GalneraADType {

    /**
     * 开屏
     */
    public static final String OPEN = "OPEN";

    /**
     * 焦点图
     */
    public static final String FOCUS = "FOCUS";

    /**
     * 信息流
     */
    public static final String FEED = "FEED";

    /**
     * Banner
     */
    public static final String BANNER = "BANNER";

}
