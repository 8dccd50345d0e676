package com.galnera.widget.bottomsheet.readextensions;

/**
 * Told when an option row (such as report) of a reading sheet is tapped.
 */
public interface ReadExtensionClickListener {
    /**
     * Called on a tap of the option row; no row data.
     */
    void onClick();
}
