/*
 * Constraint layout that keeps a parsed background spec in colors and passes it, with the
 * requested mode, to AttrUtils.applyBackground. The constructors fill the spec through
 * initAttributes and apply Global.DAY_MODE, and darkModeChange reapplies the same spec for the new
 * mode.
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

public class DnConstraintLayout extends BaseConstraintLayout implements IDarkMode {

    private int[] colors = new int[3];

    public DnConstraintLayout(Context context) {
        super(context);
        // Must come after super, because the colors initializer runs once the super constructor
        // returns and would discard an earlier assignment.
        initAttributes(context, null);
    }

    public DnConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DnConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
        AttrUtils.applyBackground(this, isDarkMode, colors);
    }

    @Override
    public void darkModeChange(boolean isDarkMode) {
        applyDarkMode(isDarkMode);
    }

    /**
     * Public here. It sets the background through ThemeUtils but leaves colors unchanged, so the
     * next darkModeChange still works from the parsed spec.
     */
    public void setBackgroundColorSupport(@ColorRes int color) {
        ThemeUtils.setBackgroundColor(this, color);
    }

    public void setBackgroundResourceSupport(@DrawableRes int resid) {
        ThemeUtils.setBackgroundResource(this, resid);
    }
}
