// Stand-in for JCameraView (com.cjt2325.cameralibrary), which is not served: screen size helper.
package com.cjt2325.cameralibrary.util;

import android.content.Context;

public class ScreenUtils {

    private ScreenUtils() {
    }

    /** Width of the screen in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
