package com.galnera.widget.bottomsheet.readextensions;

/**
 * Told when the copy-link row of a sheet is tapped.
 */
public interface CopyLinkListener {
    /**
     * Called on each tap of the copy-link row.
     */
    void onCopyLink();
}
