package com.galnera.widget.titlebar;

/**
 * Taps on the title bar's left (back/close) and right (menu) areas. Screens without a right
 * action need not handle it.
 */
public interface TitleBarMenuListener {

    void onLeftClick();

    /**
     * Empty default, so screens without a right action implement only onLeftClick.
     */
    default void onRightClick() {
    }
}
