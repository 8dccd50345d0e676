/*
 * Reports whether the hole feature is enabled and currently open.
 */
package com.galnera.widget.ultrarefreshlayout;

public interface HoleState {
    boolean isHoleEnable();

    boolean isHoleOpened();
}
