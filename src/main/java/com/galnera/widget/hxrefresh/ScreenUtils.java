package com.galnera.widget.hxrefresh;

import android.content.Context;
import android.content.res.Resources;

/**
 * Scales the drag percent of the refresh headers to the screen: the headers' animations are made
 * for a 3.0 (xxhdpi) density, so {@code percent / getDensity() - getTopOffset()} maps a full pull
 * to the same point of the animation on denser screens.
 */
public final class ScreenUtils {

    private static final float DESIGN_DENSITY = 3.0f;

    private ScreenUtils() {
    }

    /**
     * The screen density relative to the design density, never below 1.
     */
    public static float getDensity() {
        // Below the design density the ratio is held at 1, so a 2.0 screen gives 1 and a 3.5
        // screen gives about 1.17.
        return Math.max(1f, Resources.getSystem().getDisplayMetrics().density / DESIGN_DENSITY);
    }

    /**
     * How much later the animation starts on this screen: 0 on the design density.
     */
    public static float getTopOffset() {
        // A ratio of 1.17 gives an offset of 0.17. Any screen at or below 3.0 gives 0.
        return getDensity() - 1f;
    }

    /**
     * The given dp as whole px on the context's screen.
     */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
