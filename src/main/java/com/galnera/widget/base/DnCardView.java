/*
 * Card view that sets its card background color from a colors array parsed out of the layout
 * attributes, with index 0 used in dark mode and index 1 otherwise. Each constructor fills colors
 * through initAttributes, which then applies the mode held in Global.DAY_MODE. Later
 * darkModeChange calls reuse the same array.
 */
package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;

import com.galnera.common.iface.IDarkMode;

import com.galnera.utils.AttrUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;

public class DnCardView extends BaseCardView implements IDarkMode {

    // 0: 夜间模式颜色, 1: 日间模式颜色, 2: 为 0 时才应用颜色
    private int[] colors = new int[3];

    public DnCardView(Context context) {
        super(context);
        // Runs after super because the colors field initializer only executes once the super
        // constructor returns, so an earlier assignment would be replaced.
        initAttributes(context, null);
    }

    public DnCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DnCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attrs) {
        super.initAttributes(context, attrs);
        colors = AttrUtils.parseBackground(context, attrs);
        applyDarkMode(Global.DAY_MODE);
    }

    private void applyDarkMode(boolean isDarkMode) {
        setCardBackgroundColor(isDarkMode);
    }

    /**
     * Nothing changes when index 2 is nonzero or the chosen color is 0, so the previous card color
     * stays; for example, {0, c, 0} in dark mode keeps the old color.
     */
    private void setCardBackgroundColor(boolean isDarkMode) {
        if (isDarkMode) {
            if (isThemeReady(colors)) {
                final int color = colors[0];
                if (color != 0) {
                    setCardBackgroundColor(color);
                }
            }
        } else {
            if (isThemeReady(colors)) {
                final int color = colors[1];
                if (color != 0) {
                    setCardBackgroundColor(color);
                }
            }
        }
    }

    private static boolean isThemeReady(final int[] colors) {
        return colors[2] == 0;
    }

    @Override
    public void darkModeChange(boolean isDarkMode) {
        applyDarkMode(isDarkMode);
    }

    /**
     * Sets the card color directly without updating colors, so the next darkModeChange may replace
     * it whenever the stored entry is nonzero.
     */
    public void setBackgroundColorSupport(@ColorRes int color) {
        setCardBackgroundColor(ThemeUtils.getColor(getContext(), color));
    }
}
