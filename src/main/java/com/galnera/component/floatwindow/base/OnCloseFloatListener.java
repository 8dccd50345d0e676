package com.galnera.component.floatwindow.base;

/**
 * Called when a float window asks to be closed.
 */
public interface OnCloseFloatListener {

    void close();
}
