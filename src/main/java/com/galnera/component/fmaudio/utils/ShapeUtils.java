/*
 * Builds solid rounded-rectangle GradientDrawables with a separate radius for each corner. The
 * fill is either a color resource resolved through ThemeUtils or a ready ARGB int. The overloads
 * lead into two builders, which expand the four corner values into the eight-entry array that
 * GradientDrawable expects.
 */
package com.galnera.component.fmaudio.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import com.galnera.utils.ThemeUtils;
public class ShapeUtils {

    /**
     * cornersRadius is read as top-left, top-right, bottom-left, bottom-right, and needs at least
     * four entries; for example, {8, 8, 0, 0} rounds only the top corners.
     */
    public static Drawable createDrawable(Context context, float[] cornersRadius, @ColorRes int solidId) {
        return createDrawable(context, cornersRadius[0], cornersRadius[1], cornersRadius[2], cornersRadius[3], solidId);
    }

    public static Drawable createDrawable(Context context, float radiusTopLeft, float radiusTopRight, float radiusBottomLeft, float radiusBottomRight, @ColorRes int solidId) {
        // setCornerRadii takes x and y pairs in clockwise order: top-left, top-right,
        // bottom-right, bottom-left. So the two bottom arguments swap places here. Each corner
        // uses one value for both axes, which gives circular arcs.
        float[] radius = new float[]{radiusTopLeft, radiusTopLeft,
                radiusTopRight, radiusTopRight,
                radiusBottomRight, radiusBottomRight,
                radiusBottomLeft, radiusBottomLeft};
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setGradientType(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadii(radius);
        gradientDrawable.setColor(ThemeUtils.getColor(context, solidId));
        return gradientDrawable;
    }

    /**
     * A solid rectangle with the same radius (px) at every corner, in an already resolved ARGB
     * color.
     */
    public static Drawable createDrawable(Context context, int radius, @ColorInt int solidColor) {
        return createDrawableV2(context, radius, radius, radius, radius, solidColor);
    }

    public static Drawable createDrawableV2(Context context, float radiusTopLeft, float radiusTopRight, float radiusBottomLeft, float radiusBottomRight, @ColorInt int solidId) {
        float[] radius = new float[]{radiusTopLeft, radiusTopLeft,
                radiusTopRight, radiusTopRight,
                radiusBottomRight, radiusBottomRight,
                radiusBottomLeft, radiusBottomLeft};
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setGradientType(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadii(radius);
        gradientDrawable.setColor(solidId);
        return gradientDrawable;
    }
}
