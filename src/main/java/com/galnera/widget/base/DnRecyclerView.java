/*
 * Recycler view whose background tracks dark mode. initAttributes stores the attribute-derived
 * spec in colors and applies Global.DAY_MODE, and each darkModeChange passes the same spec and the
 * new mode to AttrUtils.applyBackground.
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

public class DnRecyclerView extends BaseRecyclerView implements IDarkMode {

    private int[] colors = new int[3];

    public DnRecyclerView(Context context) {
        super(context);
        // Follows super so the colors field initializer, which runs once the super constructor
        // finishes, does not reset the parsed array.
        initAttributes(context, null);
    }

    public DnRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DnRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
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
     * ThemeUtils sets the background directly and colors is left as parsed, so darkModeChange
     * still uses the original spec.
     */
    public void setBackgroundColorSupport(@ColorRes int color) {
        ThemeUtils.setBackgroundColor(this, color);
    }

    public void setBackgroundResourceSupport(@DrawableRes int resid) {
        ThemeUtils.setBackgroundResource(this, resid);
    }
}
