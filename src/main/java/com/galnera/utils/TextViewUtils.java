package com.galnera.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * Shared set-up of text views.
 */
public class TextViewUtils {

    /**
     * Whether the user chose a large system font, so titles get fewer lines.
     */
    public static boolean isLargeFontMode() {
        // The system configuration, not the app's: a scale of 1.3 counts, 1.15 does not.
        return Resources.getSystem().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * A body text view whose links (clickable spans) react to taps without a tap highlight.
     */
    public static void applyStyle(TextView textView) {
        if (textView == null) {
            return;
        }
        // Without a link movement method clickable spans receive no taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Transparent so a tapped link shows no background highlight.
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
