/*
 * Implemented by views; DarkModeManager passes true for day and false for night.
 */
package com.galnera.common.iface;

/**
 * 夜间模式
 */
public interface IDarkMode {
    void darkModeChange(boolean isDayMode);
}
