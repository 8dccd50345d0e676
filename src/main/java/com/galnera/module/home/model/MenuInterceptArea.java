/*
 * Holds a vertical range, top and bottom, set at construction and changeable through setters; the
 * class does no comparison or hit testing itself.
 */
package com.galnera.module.home.model;

/**
 * 侧滑菜单中横向滑动的区域（屏幕纵坐标），在其中的横向滑动不关闭菜单
 */
public class MenuInterceptArea {

    private int top;

    private int bottom;

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public MenuInterceptArea(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
    }
}
