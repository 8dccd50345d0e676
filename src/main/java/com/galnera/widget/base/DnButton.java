/*
 * Keeps a button's text color and background in step with the mode flag. Construction parses both
 * sets of attribute values once and applies them for the current Global.DAY_MODE value.
 * darkModeChange re-applies the stored arrays for a new flag. Two helper setters let code change
 * the background or text color later by resource id.
 */
package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.galnera.common.iface.IDarkMode;
import com.galnera.utils.AttrUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Global;

/**
 * Button whose text color and background both follow dark mode.
 */
public class DnButton extends BaseButton implements IDarkMode {

    private int[] textColorAttrIds = new int[12];
    private int[] backgroundAttrIds = new int[3];

    public DnButton(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public DnButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DnButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attrs) {
        super.initAttributes(context, attrs);
        // Both arrays are parsed before the first apply, which reads them.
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

    public void setBackgroundResourceSupport(@DrawableRes int resource) {
        ThemeUtils.setBackgroundResource(this, resource);
    }

    /**
     * The app's text-color lookup: the color as given for a true mode flag, its
     * "_night" named sibling otherwise.
     */
    public void setTextColorSupport(@ColorRes int color) {
        // getResourceEntryName throws when color is not a resource id. getIdentifier returns 0
        // when no "_night" color exists, which makes ContextCompat.getColor throw. In either case
        // the catch prints the trace and the text color stays as it was.
        try {
            Context ctx = getContext();
            // With no context nothing can be resolved, so the call does nothing.
            if (ctx == null) return;
            if (Global.DAY_MODE) {
                setTextColor(ContextCompat.getColor(ctx, color));
            } else {
                // Example: a color named title_text is looked up as title_text_night of type color
                // in this package.
                int colorId = ctx.getResources().getIdentifier(ctx.getResources().getResourceEntryName(color) + "_night",
                        "color", ctx.getPackageName());
                setTextColor(ContextCompat.getColor(ctx, colorId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
