/*
 * Interpolates ARGB colours for animators through one shared instance that holds no state.
 * evaluate unpacks each 8-bit channel of both ints, blends each pair linearly by the fraction and
 * packs the results back into one int.
 */
package com.galnera.widget;

import android.animation.TypeEvaluator;

/**
 * Blends two ARGB colours channel by channel: fraction 0 gives the start colour, 1 the end one.
 */
public final class ColorEvaluator implements TypeEvaluator<Integer> {

    private static final ColorEvaluator INSTANCE = new ColorEvaluator();

    private ColorEvaluator() {
    }

    public static ColorEvaluator getInstance() {
        return INSTANCE;
    }

    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        int start = startValue;
        int end = endValue;
        // The unsigned shift keeps alpha in 0-255 even when its top bit is set; the other channels
        // are masked down to 8 bits instead.
        int a = blend(fraction, start >>> 24, end >>> 24);
        int r = blend(fraction, (start >> 16) & 0xff, (end >> 16) & 0xff);
        int g = blend(fraction, (start >> 8) & 0xff, (end >> 8) & 0xff);
        int b = blend(fraction, start & 0xff, end & 0xff);
        return a << 24 | r << 16 | g << 8 | b;
    }

    private static int blend(float fraction, int from, int to) {
        // Rounds to the nearest whole value: from 0 to 255 at fraction 0.5 gives 127.5, which
        // rounds to 128.
        return Math.round(from + fraction * (to - from));
    }
}
