/*
 * Page lifecycle callback; each of its three methods receives the page position and a flag saying
 * whether that page is of video type.
 */
package com.galnera.common.iface;

public interface OnViewPagerListener {
        /**
         * 初始化完成
         */
        void onPageInit(int position,boolean isVideoType);

        /**
         * 释放视图
         */
        void onPageRelease(int position, boolean isVideoType);

        /**
         * 选中之后
         */
        void onPageSelected(int position, boolean isVideoType);

    }
