package com.galnera.component.overscroll;

/**
 * Over scroll 过程中的实时数据监听器, 数值会实时变化的监听器
 */
public interface IOverScrollUpdateListener {
    /**
     * 当正在发生 over scroll 时, 实时数值变化的监听器
     *
     * @param decor     当前引发变化的 decor
     * @param state     当前的 over scroll 的状态
     * @param offset    当前的偏移量, 相对于初始 view 的大小
     */
    void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset);
}
