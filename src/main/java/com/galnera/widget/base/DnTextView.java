/*
 * Text view whose text color and background both follow the dark mode flag. Each constructor runs
 * initAttributes after the parent is built. It calls the parent's version first, then parses text
 * color and background ids from the XML and applies them with the current Global.DAY_MODE value.
 * darkModeChange reapplies both sets of ids with the new flag. setTextColorSupport picks a color
 * by resource naming convention rather than by the parsed ids.
 */
package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.galnera.common.iface.IDarkMode;

import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Global;
import com.galnera.utils.AttrUtils;

public class DnTextView extends BaseTextView implements IDarkMode {

    /**
     * Text color ids parsed by AttrUtils.parseTextColorAttrs. The array is replaced wholesale in
     * initAttributes, so its initial size only matters until then.
     */
    private int[] textColorAttrIds = new int[12];
    private int[] backgroundAttrIds = new int[3];

    public DnTextView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public DnTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DnTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override
    public void darkModeChange(boolean darkMode) {
        applyDarkMode(darkMode);
    }

    private void applyDarkMode(boolean darkMode) {
        AttrUtils.applyTextColor(this, darkMode, textColorAttrIds);
        AttrUtils.applyBackground(this, darkMode, backgroundAttrIds);
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attrs) {
        // The parent's attribute handling runs before the theme ids are read and applied, so the
        // theme colors take effect after it.
        super.initAttributes(context, attrs);
        textColorAttrIds = AttrUtils.parseTextColorAttrs(context, attrs);
        backgroundAttrIds = AttrUtils.parseBackground(context, attrs);
        applyDarkMode(Global.DAY_MODE);
    }

    public void setBackgroundColorSupport(@ColorRes int color) {
        ThemeUtils.setBackgroundColor(this, color);
    }

    public void setBackgroundResourceSupport(@DrawableRes int resource) {
        ThemeUtils.setBackgroundResource(this, resource);
    }

    public void setTextColorSupport(@ColorRes int color) {
        try {
            Context ctx = getContext();
            if (ctx == null) return;
            // When Global.DAY_MODE is false, the color named "<entry>_night" is used instead. For
            // example, a color whose entry name is "title" becomes "title_night". If that name
            // does not exist, getIdentifier gives 0 and ContextCompat.getColor throws, which the
            // catch prints without changing the text color.
            if (Global.DAY_MODE) {
                setTextColor(ContextCompat.getColor(ctx, color));
            } else {
                // use the "_night" variant of the given color resource
                int colorId = ctx.getResources().getIdentifier(ctx.getResources().getResourceEntryName(color) + "_night",
                        "color", ctx.getPackageName());
                setTextColor(ContextCompat.getColor(ctx, colorId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
