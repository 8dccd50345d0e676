/*
 * Single-method contract for fragments hosted in a ViewPager that load lazily.
 */
package com.galnera.module.news;

public interface ViewPagerLazyLoad {

    /**
     * fragment 重置懒加载状态
     */
    void resetLazyLoadState();

}
