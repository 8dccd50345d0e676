/*
 * Coordinator layout whose background is driven by a parsed spec in colors, which is passed with
 * the mode to AttrUtils.applyBackground whenever darkModeChange fires. Construction parses the
 * spec from the layout attributes and applies Global.DAY_MODE once.
 */
package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.galnera.common.iface.IDarkMode;

import com.galnera.utils.AttrUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;

/**
 * Coordinator layout whose background follows dark mode. Its constructors call initAttributes,
 * as the base class does not.
 */
public class DnCoordinatorLayout extends BaseCoordinatorLayout implements IDarkMode {

    private int[] colors = new int[3];

    public DnCoordinatorLayout(Context context) {
        // Delegates to the two-argument constructor with null attributes, so initAttributes runs
        // exactly once on this path.
        this(context, null);
    }

    public DnCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DnCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attrs) {
        super.initAttributes(context, attrs);
        // Replaces the whole array, so whatever parseBackground returns for null attributes is
        // what later mode changes use.
        colors = AttrUtils.parseBackground(context, attrs);
        applyDarkMode(Global.DAY_MODE);
    }

    private void applyDarkMode(boolean isDarkMode) {
        AttrUtils.applyBackground(this, isDarkMode, colors);
    }

    @Override
    public void darkModeChange(boolean isDarkMode) {
        applyDarkMode(isDarkMode);
    }

    /**
     * Changes the background through ThemeUtils only, and colors keeps the parsed spec.
     */
    public void setBackgroundColorSupport(@ColorRes int color) {
        ThemeUtils.setBackgroundColor(this, color);
    }

    public void setBackgroundResourceSupport(@DrawableRes int resid) {
        ThemeUtils.setBackgroundResource(this, resid);
    }
}
