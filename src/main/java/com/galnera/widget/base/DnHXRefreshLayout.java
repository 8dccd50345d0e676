/*
 * Refresh layout whose background spec in colors is built either from the layout attributes or
 * from a resource set at runtime, then passed with the mode to AttrUtils.applyBackground. Both
 * setters replace colors, so later darkModeChange calls use the new resource.
 */
package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.galnera.common.iface.IDarkMode;

import com.galnera.utils.AttrUtils;
import com.galnera.utils.Global;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public class DnHXRefreshLayout extends HXRefreshLayout implements IDarkMode {

    private int[] colors = new int[3];

    public DnHXRefreshLayout(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public DnHXRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }


    /**
     * Runs from each constructor after super, so the colors field initializer cannot overwrite the
     * parsed spec.
     */
    protected void initAttributes(Context context, AttributeSet attrs) {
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

    public void setBackgroundColorSupport(@ColorRes int color) {
        // The new spec is applied with Global.DAY_MODE, not with the mode last passed to
        // darkModeChange.
        colors = AttrUtils.buildBackground(this, color);
        applyDarkMode(Global.DAY_MODE);
    }

    public void setBackgroundResourceSupport(@DrawableRes int resid) {
        colors = AttrUtils.buildBackground(this, resid);
        applyDarkMode(Global.DAY_MODE);
    }
}
