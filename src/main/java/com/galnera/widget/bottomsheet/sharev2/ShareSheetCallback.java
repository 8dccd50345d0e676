package com.galnera.widget.bottomsheet.sharev2;

/**
 * Told once the share sheet is on screen.
 */
public interface ShareSheetCallback {
    /**
     * Called after the sheet is shown, not when built.
     */
    void onShow();
}
