/*
 * Keeps an edit text's text color and background in step with the mode flag. Each constructor
 * parses the text-color and background attribute values once through a private initAttributes and
 * applies them for the current Global.DAY_MODE value. darkModeChange later re-applies the stored
 * arrays with the new flag.
 */
package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.galnera.common.iface.IDarkMode;
import com.galnera.utils.AttrUtils;
import com.galnera.utils.Global;

/**
 * Edit text whose text color and background both follow dark mode.
 */
public class DnEditText extends AppCompatEditText implements IDarkMode {

    private int[] textColorAttrIds = new int[12];
    private int[] backgroundAttrIds = new int[3];

    public DnEditText(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public DnEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DnEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Because it is private, each constructor's call runs only this class's set-up, after the
     * AppCompat parent has finished its own.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        textColorAttrIds = AttrUtils.parseTextColorAttrs(context, attrs);
        backgroundAttrIds = AttrUtils.parseBackground(context, attrs);
        applyDarkMode(Global.DAY_MODE);
    }

    private void applyDarkMode(boolean darkMode) {
        AttrUtils.applyTextColor(this, darkMode, textColorAttrIds);
        AttrUtils.applyBackground(this, darkMode, backgroundAttrIds);
    }

    @Override
    public void darkModeChange(boolean darkMode) {
        applyDarkMode(darkMode);
    }
}
