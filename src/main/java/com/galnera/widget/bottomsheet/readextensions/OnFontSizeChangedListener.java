/*
 * Callback receiving the new font size as an int.
 */
package com.galnera.widget.bottomsheet.readextensions;

public interface OnFontSizeChangedListener {
    void onChange(int fontSize);
}
