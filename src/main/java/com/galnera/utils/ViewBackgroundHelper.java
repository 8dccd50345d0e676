package com.galnera.utils;

import android.view.View;

import com.galnera.R;

/**
 * Gives a list row the page background of the current day or night theme, so a recycled row
 * follows a theme switch.
 */
public final class ViewBackgroundHelper {

    private ViewBackgroundHelper() {
    }

    /**
     * Call this on every bind so that a reused row picks up the current dn_white colour.
     */
    public static void apply(View view) {
        ThemeUtils.setBackgroundColor(view, R.color.dn_white);
    }
}
