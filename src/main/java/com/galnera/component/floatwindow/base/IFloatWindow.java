package com.galnera.component.floatwindow.base;

/**
 * Float window content identifies itself by tag.
 */
public interface IFloatWindow {

    String getTag();
}
