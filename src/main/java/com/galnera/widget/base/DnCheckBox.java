/*
 * Check box whose background follows dark mode. The constructors parse a background spec from the
 * layout attributes into colors, and darkModeChange passes that array and the mode to
 * AttrUtils.applyBackground. The mode in Global.DAY_MODE is applied once during construction.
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

public class DnCheckBox extends BaseCheckBox implements IDarkMode {

    private int[] colors = new int[3];

    public DnCheckBox(Context context) {
        super(context);
        // Called after super returns, so the colors field initializer has already run and cannot
        // reset the parsed array.
        initAttributes(context, null);
    }

    public DnCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DnCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * Sets the background through ThemeUtils without touching colors, so a later darkModeChange
     * passes the parsed spec to applyBackground again.
     */
    protected void setBackgroundColorSupport(@ColorRes int color) {
        ThemeUtils.setBackgroundColor(this, color);
    }

    protected void setBackgroundResourceSupport(@DrawableRes int resid) {
        ThemeUtils.setBackgroundResource(this, resid);
    }
}
