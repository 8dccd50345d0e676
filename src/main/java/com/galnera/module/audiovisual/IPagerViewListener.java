package com.galnera.module.audiovisual;

/**
 * @Describe ViewPager
 */
public interface IPagerViewListener {
    /**
     * viewPager 初始化数据
     */
    void onViewPagerInit();

    /**
     * viewPager 滑动到该页面
     */
    void onViewPagerSelected();

    /**
     * viewPager 离开该页面
     */
    void onViewPagerRelease();
}
