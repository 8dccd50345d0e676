/*
 * Gives a scroll view a background that switches with the mode flag. Each constructor runs the
 * parent's, then initAttributes, which parses the background colors from the XML attributes once
 * and applies them for the current Global.DAY_MODE value. Later darkModeChange calls re-apply the
 * same stored colors.
 */
package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import com.galnera.common.iface.IDarkMode;
import com.galnera.utils.AttrUtils;
import com.galnera.utils.Global;

/**
 * Scroll view whose background follows dark mode using colors parsed from XML attributes.
 */
public class DnScrollView extends BaseScrollView implements IDarkMode {

    private int[] colors = new int[3];

    public DnScrollView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public DnScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DnScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attrs) {
        super.initAttributes(context, attrs);
        // Parsed only once; darkModeChange reuses this array rather than reading the attributes
        // again.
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
}
