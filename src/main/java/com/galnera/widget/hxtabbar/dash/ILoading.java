/*
 * Contract to start, end or cancel a loading animation.
 */
package com.galnera.widget.hxtabbar.dash;

public interface ILoading {

    /**
     * 开始加载动画
     */
    void start();


    /**
     * 结束加载动画
     */
    void end();


    /**
     * 取消所有的加载动画
     */
    void cancel();
}
