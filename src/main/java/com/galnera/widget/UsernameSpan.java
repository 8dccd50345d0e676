package com.galnera.widget;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

/**
 * Sets a user name in bold within a line of text.
 */
public class UsernameSpan extends StyleSpan {

    public UsernameSpan() {
        // Bold only; color and size stay those of the surrounding text.
        super(Typeface.BOLD);
    }
}
