/*
 * No-argument callback for the moment a dialog is shown.
 */
package com.galnera.widget.bottomsheet.sharev2;

public interface OnDialogShownListener {
    void onShown();
}
