/*
 * View pager with a background that follows the dark mode flag. Each constructor runs
 * initAttributes after the parent is built. It calls the parent's version first, then parses
 * background ids from the XML into themeAttrIds and applies them with the current Global.DAY_MODE
 * value. darkModeChange reapplies the same ids with the new flag.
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

public class DnViewPager extends BaseViewPager implements IDarkMode {

    private int[] themeAttrIds = new int[3];

    public DnViewPager(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public DnViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attrs) {
        // Parent attribute handling runs first, so the themed background applied just after it is
        // what the view ends up with.
        super.initAttributes(context, attrs);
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


    public void setBackgroundColorSupport(@ColorRes int color) {
        ThemeUtils.setBackgroundColor(this, color);
    }

    public void setBackgroundResourceSupport(@DrawableRes int resource) {
        ThemeUtils.setBackgroundResource(this, resource);
    }
}
