/*
 * Contract for a checker: an enable flag, the check pass, and the last swipe direction.
 */
package com.galnera.component.videochecker;

/**
 * 播放器的检测接口
 */
public interface VideoCheckerFeature {

    /**
     * 检查功能是否可用
     */
    boolean isCheckEnable();

    /**
     * 检查播放器
     */
    void check();

    @Direction
    int getDirection();
}
