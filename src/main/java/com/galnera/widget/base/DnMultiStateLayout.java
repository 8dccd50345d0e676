/*
 * Multi-state layout whose background spec lives in mBgColor and is applied for each mode by
 * AttrUtils.applyBackground. The base init hook fills the spec from the attributes during
 * construction. The two setters rebuild it from a resource, so later darkModeChange calls keep
 * using that resource.
 */
package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.galnera.common.iface.IDarkMode;

import com.galnera.utils.AttrUtils;
import com.galnera.utils.Global;
public class DnMultiStateLayout extends BaseMultiStateLayout implements IDarkMode {

    private int[] mBgColor = new int[3];

    public DnMultiStateLayout(Context context) {
        super(context);
        // Called after super so the mBgColor initializer, which runs after the super constructor,
        // cannot discard the parsed spec.
        init(context, null);
    }

    public DnMultiStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DnMultiStateLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        super.init(context, attrs);
        mBgColor = AttrUtils.parseBackground(context, attrs);
        changeDarkModeUi(Global.DAY_MODE);
    }

    private void changeDarkModeUi(boolean isDarkMode) {
        AttrUtils.applyBackground(this, isDarkMode, mBgColor);
    }

    @Override
    public void darkModeChange(boolean isDarkMode) {
        changeDarkModeUi(isDarkMode);
    }

    public void setBackgroundColorSupport(@ColorRes int color) {
        // Applies the rebuilt spec with Global.DAY_MODE rather than with the mode last passed to
        // darkModeChange.
        mBgColor = AttrUtils.buildBackground(this, color);
        changeDarkModeUi(Global.DAY_MODE);
    }

    public void setBackgroundResourceSupport(@DrawableRes int resid) {
        mBgColor = AttrUtils.buildBackground(this, resid);
        changeDarkModeUi(Global.DAY_MODE);
    }
}
