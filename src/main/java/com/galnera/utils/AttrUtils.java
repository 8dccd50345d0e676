package com.galnera.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galnera.R;

/**
 * Reads the day resources a view's XML gives (background, text colours, progress drawable, icons)
 * with their "_night" siblings, and applies the pair that fits the mode. Each pair is
 * {day id, night id}; a night id of 0 means the day resource serves both modes.
 */
public class AttrUtils {

    /**
     * Only attributes written directly in the view's XML under this namespace are read. Values
     * from a style or theme are not seen, and a literal such as a hex colour is no resource and
     * yields 0.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /**
     * The background pair of android:background.
     */
    public static int[] parseBackground(Context context, AttributeSet attrs) {
        return pair(context, resource(attrs, "background"));
    }

    /**
     * The background pair of a resource set from code.
     */
    public static int[] buildBackground(View view, int resId) {
        return pair(view.getContext(), resId);
    }

    public static void applyBackground(View view, boolean isDayMode, int[] ids) {
        int resId = pick(isDayMode, ids, 0);
        // 0 means no resource, so a background set elsewhere is left alone.
        if (resId != 0) {
            view.setBackgroundResource(resId);
        }
    }

    /**
     * The pairs of android:textColor (0, 1) and android:textColorHint (2, 3).
     */
    public static int[] parseTextColorAttrs(Context context, AttributeSet attrs) {
        int[] text = pair(context, resource(attrs, "textColor"));
        int[] hint = pair(context, resource(attrs, "textColorHint"));
        return new int[]{text[0], text[1], hint[0], hint[1]};
    }

    public static void applyTextColor(TextView view, boolean isDayMode, int[] ids) {
        Context context = view.getContext();
        int text = pick(isDayMode, ids, 0);
        if (text != 0) {
            ColorStateList colors = ContextCompat.getColorStateList(context, text);
            if (colors != null) {
                view.setTextColor(colors);
            }
        }
        // The hint is applied on its own, so a missing text colour doesn't stop it.
        int hint = pick(isDayMode, ids, 2);
        if (hint != 0) {
            ColorStateList colors = ContextCompat.getColorStateList(context, hint);
            if (colors != null) {
                view.setHintTextColor(colors);
            }
        }
    }

    /**
     * The pair of android:progressDrawable.
     */
    public static int[] parseProgressDrawable(Context context, AttributeSet attrs) {
        return pair(context, resource(attrs, "progressDrawable"));
    }

    /**
     * The pairs of the left (0, 1) and right (2, 3) icon of a TitleBar.
     */
    public static int[] getResourceIds(Context context, AttributeSet attrs) {
        // Indexes 0 and 2 follow the attribute order of R.styleable.TitleBar. Reordering that
        // declaration changes what is read here.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        int[] left = pair(context, array.getResourceId(0, 0));
        int[] right = pair(context, array.getResourceId(2, 0));
        // The array must not be used after it is recycled, so both ids are read first.
        array.recycle();
        return new int[]{left[0], left[1], right[0], right[1]};
    }

    private static int resource(AttributeSet attrs, String name) {
        // Without attrs (a view made in code) every pair comes out as {0, 0, 0}.
        return attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID, name, 0);
    }

    /**
     * Day (0) and night (1) resource; slot 2 stays 0, which DnCardView reads as "apply the pair".
     */
    private static int[] pair(Context context, int resId) {
        // A resource of 0 skips the night lookup.
        return new int[]{resId, resId == 0 ? 0 : ThemeUtils.getNightResId(context, resId), 0};
    }

    private static int pick(boolean isDayMode, int[] ids, int offset) {
        // A null or short array gives 0, so nothing is applied. A pair (3 entries) serves offset 0
        // only; offset 2 needs the 4 entries of parseTextColorAttrs or getResourceIds.
        if (ids == null || ids.length < offset + 2) {
            return 0;
        }
        // Night mode falls back to the day id when no night sibling exists: {5, 0} gives 5 in both
        // modes, and {5, 7} gives 7 at night.
        return isDayMode || ids[offset + 1] == 0 ? ids[offset] : ids[offset + 1];
    }
}
