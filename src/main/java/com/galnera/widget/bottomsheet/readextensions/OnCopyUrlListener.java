/*
 * Single no-argument callback for a copy-URL action.
 */
package com.galnera.widget.bottomsheet.readextensions;

public interface OnCopyUrlListener {
    void onCopyUrl();
}
