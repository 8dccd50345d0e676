package com.galnera.module.evaluation.widget;

/**
 * Switches a nine-grid adapter can expose.
 */
public interface INineGridFeature {

    /**
     * 设置开启点击效果
     *
     * @param enabled
     */
    void setClickEnable(boolean enabled);


    /**
     * 设置使用静态图模式
     *
     * @param enabled
     */
    void setStaticImageEnable(boolean enabled);
}
