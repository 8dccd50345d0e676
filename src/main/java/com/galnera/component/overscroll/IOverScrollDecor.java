package com.galnera.component.overscroll;

import android.view.View;

/**
 * OverScroll 装饰器的抽象接口
 */
public interface IOverScrollDecor {
    /**
     * 设置当前的 over scroll 变化的监听器
     *
     * @param listener 监听器
     */
    void setOverScrollUpdateListener(IOverScrollUpdateListener listener);

    /**
     * 设置当前的 over scroll 状态的监听器
     *
     * @param listener 监听器
     */
    void setOverScrollStateListener(IOverScrollStateListener listener);

    /**
     * 停用当前的 over scroll decor, 释放相关的资源和引用
     */
    void detach();

    /**
     * 获得 over fling 的当前装饰的 view
     *
     * @return over fling 的当前装饰的 view
     */
    View getView();

    /**
     * 获得 over fling 的当前状态
     *
     * @return over fling 的当前状态
     */
    int getCurrentState();
}
