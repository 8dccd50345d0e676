/*
 * Gives the third-party sliding tab strip a dark and a light color scheme for its indicator and
 * tab text, plus a themed background. The constructor reads the layout XML once: for each of the
 * three color attributes that points at a color resource whose name ends in "_dark", it stores
 * that id and looks up the matching "_light" resource. The ids go into darkLightColorIds, and
 * darkModeChange later picks from that array by mode. The constructor applies the current
 * Global.DAY_MODE value once, so the view is styled before any mode change arrives.
 */
package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnera.utils.Global;
import com.galnera.utils.AttrUtils;

import com.galnera.common.iface.IDarkMode;

public class DnSlidingTabLayout extends SlidingTabLayout implements IDarkMode {
    public static final String DARK_SUFFIX = "_dark";
    public static final String LIGHT_SUFFIX = "_light";
    private static final String INDICATOR_COLOR_KEY = "tl_indicator_color";
    private static final String TEXT_SELECT_COLOR_KEY = "tl_textSelectColor";
    private static final String TEXT_UNSELECT_COLOR_KEY = "tl_textUnselectColor";

    // pairs of dark/light color ids: indicator, selected text, unselected text
    private final int[] darkLightColorIds = new int[6];
    /**
     * Background ids from AttrUtils.parseBackground. They are handed back to
     * AttrUtils.applyBackground on each mode change.
     */
    private final int[] themeAttrIds;

    public DnSlidingTabLayout(Context context) {
        this(context, null);
    }

    /**
     * Both shorter constructors chain to the three-argument one, so attribute parsing and the
     * initial styling run once whatever constructor is used.
     */
    public DnSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DnSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // theme support
        themeAttrIds = AttrUtils.parseBackground(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String color = attrs.getAttributeValue(i);
                // In compiled layout XML, a resource reference reads as "@" plus the decimal id,
                // so substring(1) yields the id. Literal colors such as "#fff" never reach the
                // parse.
                if (color.startsWith("@")) {
                    int resourceId = 0;
                    try {
                        // A value that is not a plain number (for example a theme reference) fails
                        // here, leaving resourceId at 0, so the attribute is skipped.
                        resourceId = Integer.parseInt(color.substring(1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (resourceId != 0) {
                        String resourceName = context.getResources().getResourceEntryName(resourceId);
                        if (resourceName.endsWith(DARK_SUFFIX)) {
                            // The base name is cut at the first "_dark", so "tab_text_dark"
                            // becomes "tab_text_light". getIdentifier returns 0 when no such color
                            // exists, and that slot is then ignored in darkModeChange.
                            String lightResourceName = resourceName.substring(0, resourceName.indexOf(DARK_SUFFIX))
                                    + LIGHT_SUFFIX;
                            String attributeName = attrs.getAttributeName(i);
                            switch (attributeName) {
                                case INDICATOR_COLOR_KEY:
                                    darkLightColorIds[0] = resourceId;
                                    darkLightColorIds[1] = context.getResources()
                                            .getIdentifier(lightResourceName, "color", context.getPackageName());
                                    break;
                                case TEXT_UNSELECT_COLOR_KEY:
                                    darkLightColorIds[4] = resourceId;
                                    darkLightColorIds[5] = context.getResources()
                                            .getIdentifier(lightResourceName, "color", context.getPackageName());
                                    break;
                                case TEXT_SELECT_COLOR_KEY:
                                    darkLightColorIds[2] = resourceId;
                                    darkLightColorIds[3] = context.getResources()
                                            .getIdentifier(lightResourceName, "color", context.getPackageName());
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }

        darkModeChange(Global.DAY_MODE);
    }

    @Override
    public void darkModeChange(boolean darkMode) {
        try {
            AttrUtils.applyBackground(this, darkMode, themeAttrIds);

            Context context = getContext();
            if (context == null) return;

            // indicator
            int resourceId = darkMode ? darkLightColorIds[0] : darkLightColorIds[1];
            if (resourceId != 0) {
                setIndicatorColor(ContextCompat.getColor(context, resourceId));
            }

            // select
            resourceId = darkMode ? darkLightColorIds[2] : darkLightColorIds[3];
            if (resourceId != 0) {
                setTextSelectColor(ContextCompat.getColor(context, resourceId));
            }

            // unselect
            resourceId = darkMode ? darkLightColorIds[4] : darkLightColorIds[5];
            if (resourceId != 0) {
                setTextUnselectColor(ContextCompat.getColor(context, resourceId));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
