package com.galnera.component.overscroll;

/**
 * Over scroll 状态的监听接口
 */
public interface IOverScrollStateListener {
    /**
     * 当前状态发生变化
     *
     * @param decor    当前引发变化的 decor
     * @param oldState 以前状态
     * @param newState 新状态
     */
    void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState);
}
