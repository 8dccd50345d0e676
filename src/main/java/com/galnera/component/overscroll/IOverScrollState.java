package com.galnera.component.overscroll;

/**
 * 支持回弹的 over scroll view decor 的状态集合
 */
public interface IOverScrollState {
    /**
     * 空闲状态, 未发生任何 over scroll
     */
    int STATE_IDLE = 0;

    /**
     * 正向发生 over scroll
     */
    int STATE_DRAG_START_SIDE = 1;

    /**
     * 负反向发生 over scroll
     */
    int STATE_DRAG_END_SIDE = 2;

    /**
     * 发生回弹到 idle 状态
     */
    int STATE_BOUNCE_BACK = 3;
}
