package com.galnera.widget.bottomsheet.readextensions;

/**
 * Told when a share sheet's copy-link row was used and the sheet closes for it.
 */
public interface DismissCallback {
    /**
     * Called when the sheet closes because copy-link was used.
     */
    void onDismiss();
}
