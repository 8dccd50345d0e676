/*
 * Maps the stored font gear to a style name and a scale factor. Gears 1 and 3 to 6 have their own
 * values, and any other gear, 2 included, uses the 100% value.
 */
package com.galnera.module.articledetail.annotation;

import com.galnera.db.sp.PersistenceUtils;

public class ArticleFontSizeUtils {

    /**
     * The number in each style name is the matching scale from getScaleByGear times 100; for
     * example, gear 4 gives font-124 and 1.24.
     */
    public static String getDefaultTextSizeStyle() {
        int size = PersistenceUtils.getFontSize();
        switch (size) {
            case 1: {
                return "font-88";
            }
            case 3: {
                return "font-112";
            }
            case 4: {
                return "font-124";
            }
            case 5: {
                return "font-135";
            }
            case 6: {
                return "font-147";
            }
            default: {
                return "font-100";
            }
        }
    }

    /**
     * Takes the gear as a parameter instead of reading the stored one, so callers can preview a
     * gear before saving it.
     */
    public static float getScaleByGear(int fontGear) {
        switch (fontGear) {
            case 1: {
                return 0.88f;
            }
            case 3: {
                return 1.12f;
            }
            case 4: {
                return 1.24f;
            }
            case 5: {
                return 1.35f;
            }
            case 6: {
                return 1.47f;
            }
            default:
                return 1f;
        }
    }

}
