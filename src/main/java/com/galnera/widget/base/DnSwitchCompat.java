/*
 * Gives a switch a background that switches with the mode flag. Each constructor runs the
 * SwitchCompat parent, then a private initAttributes that parses the background colors from the
 * XML attributes once and applies them for the current Global.DAY_MODE value. darkModeChange
 * re-applies the stored colors.
 */
package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.galnera.common.iface.IDarkMode;
import com.galnera.utils.AttrUtils;
import com.galnera.utils.Global;

/**
 * Switch whose background follows dark mode using colors parsed from XML attributes.
 */
public class DnSwitchCompat extends SwitchCompat implements IDarkMode {

    private int[] colors = new int[3];

    public DnSwitchCompat(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public DnSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DnSwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * This is private and has no super call, since SwitchCompat offers no initAttributes hook to
     * chain to.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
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
