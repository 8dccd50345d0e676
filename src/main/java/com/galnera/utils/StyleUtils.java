/*
 * Applies one of two text appearances or background colours to a view, chosen by a selected flag.
 * Each method does nothing when the view or its context is null.
 */
package com.galnera.utils;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

public class StyleUtils {


    public static void setTextStyle(TextView view, boolean isSelected, @StyleRes int selectedResId, @StyleRes int defaultResId) {
        if (view != null && view.getContext() != null) {
            // setTextAppearance(int) exists only from API 23; older devices need the overload that
            // also takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                view.setTextAppearance(isSelected ? selectedResId : defaultResId);
            } else {
                view.setTextAppearance(view.getContext(), isSelected ? selectedResId : defaultResId);
            }
        }
    }

    /**
     * Both arguments are colour resource ids, resolved to ARGB values through ContextCompat.
     */
    public static void setBackgroundColorId(View view, boolean isSelected, @ColorRes int selectedResId, @ColorRes int defaultResId) {
        if (view != null && view.getContext() != null) {
            view.setBackgroundColor(isSelected ?
                    ContextCompat.getColor(view.getContext(), selectedResId) : ContextCompat.getColor(view.getContext(), defaultResId));
        }
    }

    /**
     * The arguments are already ARGB colour values, not resource ids, and are applied unchanged.
     */
    public static void setBackgroundColor(View view, boolean isSelected, @ColorInt int selectedResId, @ColorInt int defaultResId) {
        if (view != null && view.getContext() != null) {
            view.setBackgroundColor(isSelected ? selectedResId : defaultResId);
        }
    }
}
