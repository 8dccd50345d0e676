/*
 * Pull-to-refresh layout whose background is swapped between themed variants when the dark mode
 * flag changes. Both constructors run initAttrs after the parent is built. It parses background
 * ids from the XML into themeAttrIds and applies them once with the current Global.DAY_MODE value.
 * darkModeChange later reapplies the same ids with the new flag.
 */
package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;

import androidx.annotation.DrawableRes;

import com.galnera.common.iface.IDarkMode;

import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Global;
import com.galnera.utils.AttrUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DnSmartRefreshLayout extends SmartRefreshLayout implements IDarkMode {

    /**
     * Replaced by the array from AttrUtils.parseBackground in initAttrs. Shared by the initial
     * styling and every later darkModeChange.
     */
    private int[] themeAttrIds = new int[3];

    public DnSmartRefreshLayout(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public DnSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    protected void initAttrs(Context context, AttributeSet attrs) {
        themeAttrIds = AttrUtils.parseBackground(context, attrs);
        applyDarkMode(Global.DAY_MODE);
    }

    private void applyDarkMode(boolean darkMode) {
        AttrUtils.applyBackground(this, darkMode, themeAttrIds);
    }

    @Override
    public void darkModeChange(boolean darkMode) {
        applyDarkMode(darkMode);
    }


    /**
     * Goes straight to ThemeUtils and does not update themeAttrIds, so the ids parsed from XML are
     * still what darkModeChange passes on.
     */
    public void setBackgroundColorSupport(@ColorRes int color) {
        ThemeUtils.setBackgroundColor(this, color);
    }

    public void setBackgroundResourceSupport(@DrawableRes int resource) {
        ThemeUtils.setBackgroundResource(this, resource);
    }
}
