/*
 * Blends two ARGB colours linearly by a fraction, channel by channel. The result comes back either
 * as a packed int or as a "#AARRGGBB" hex string. Fraction 0 gives startColor, 1 gives endColor,
 * and values in between weight each channel. Fractions outside 0..1 are not clamped.
 */
package com.galnera.utils;

import android.graphics.Color;

public class ColorUtils {
    /**
     * 根据fraction值来计算当前的颜色
     *
     * @param startColor   起始颜色
     * @param endColor     终止颜色
     * @param fraction 比例
     * @return 当前颜色值
     */
    public static int getGradientColor(int startColor, int endColor, float fraction) {
        int red = Color.red(startColor);
        int green = Color.green(startColor);
        int blue = Color.blue(startColor);
        int alpha = Color.alpha(startColor);

        int redCurrent;
        int blueCurrent;
        int greenCurrent;
        int alphaCurrent;

        int redEnd = Color.red(endColor);
        int blueEnd = Color.blue(endColor);
        int greenEnd = Color.green(endColor);
        int alphaEnd = Color.alpha(endColor);

        float startFraction = 1.0f - fraction;

        // Each channel is a weighted sum cast to int, which truncates. With fraction 0.25 and red
        // going from 200 to 0, the result is 200*0.75 + 0 = 150.
        redCurrent = (int) (red * startFraction + redEnd * fraction);
        blueCurrent = (int) (blue * startFraction + blueEnd * fraction);
        greenCurrent = (int) (green * startFraction + greenEnd * fraction);
        alphaCurrent = (int) (alpha * startFraction + alphaEnd * fraction);

        // Color.argb takes alpha, red, green, blue in that order, even though the locals above are
        // declared in a different order.
        return Color.argb(alphaCurrent, redCurrent, greenCurrent, blueCurrent);
    }

    /**
     * 根据fraction值来计算当前的颜色
     *
     * @param startColor   起始颜色
     * @param endColor     终止颜色
     * @param fraction 比例
     * @return 当前颜色的 #AARRGGBB 字符串
     */
    public static String getGradientColorString(int startColor, int endColor, float fraction) {
        int red = Color.red(startColor);
        int green = Color.green(startColor);
        int blue = Color.blue(startColor);
        int alpha = Color.alpha(startColor);

        int redCurrent;
        int blueCurrent;
        int greenCurrent;
        int alphaCurrent;

        int redEnd = Color.red(endColor);
        int blueEnd = Color.blue(endColor);
        int greenEnd = Color.green(endColor);
        int alphaEnd = Color.alpha(endColor);

        float startFraction = 1.0f - fraction;

        // Uses the same interpolation and truncation as getGradientColor, so both methods agree on
        // every channel.
        redCurrent = (int) (red * startFraction + redEnd * fraction);
        blueCurrent = (int) (blue * startFraction + blueEnd * fraction);
        greenCurrent = (int) (green * startFraction + greenEnd * fraction);
        alphaCurrent = (int) (alpha * startFraction + alphaEnd * fraction);

        // 每个分量固定两位十六进制
        String redString = String.format("%02x", redCurrent);
        String greenString = String.format("%02x", greenCurrent);
        String blueString = String.format("%02x", blueCurrent);
        String alphaString = String.format("%02x", alphaCurrent);

        // The channels are joined in alpha, red, green, blue order, which is the layout
        // Color.parseColor accepts for eight hex digits.
        String s = "#" + alphaString + redString + greenString + blueString;
        return s;
    }
}
