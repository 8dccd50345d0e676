/*
 * Measures the screen decorations of an activity: the status bar height via ImmersionBar, the
 * navigation bar's visibility and height by inspecting the window's navigation-bar background
 * view, and whether the display has a notch cutout. getNavigationBarHeight combines the visibility
 * check with the view height and returns 0 when the bar is hidden or absent.
 */
package com.galnera.utils;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

public class AppUtils {

    public static final String TAG = "AppUtilsLog";

    /**
     * 获取状态栏高度
     *
     * @return
     */
    public static int getStatusBarHeight(Activity activity) {
        if(activity == null) {
            return 0;
        }

        return ImmersionBar.getStatusBarHeight(activity);
    }

    /**
     * 获取底部虚拟按键高度（即虚拟导航栏高度）
     *
     * @return
     */
    public static int getNavigationBarHeight(Activity activity) {
        if(activity == null) {
            return 0;
        }

        int virtualBarHeight = 0;
        if (isNavigationBarShow(activity)) {
            virtualBarHeight = getNavigationBarViewHeight(activity);
        }

        return virtualBarHeight;
    }

    /**
     * 底部虚拟按键栏是否已经显示出来
     *
     * @return
     */
    public static boolean isNavigationBarShow(Activity activity) {
        boolean result = false;
        try {
            //navigationBarBackground , navigationBarLeftView ， navigationBarRightView 可得到不同类型的键盘栏
            View view = activity.findViewById(android.R.id.navigationBarBackground);
            // If there is no such view in the hierarchy, no on-screen navigation bar is drawn.
            if (view == null) {
                return false;
            }
            int visibility = view.getVisibility();
            // Only VISIBLE counts as shown.
            if (visibility != View.GONE && visibility != View.INVISIBLE) {
                result = true;
            } else {
                result = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取虚拟按键栏高度(前提是虚拟按键似乎已经显示出来)
     *
     * @return
     */
    public static int getNavigationBarViewHeight(Activity activity) {
        int height = 0;
        try {
            View view = activity.findViewById(android.R.id.navigationBarBackground);
            if (view == null) {
                return 0;
            }
            // getHeight is 0 until the view has been laid out, so calls made before the first
            // layout pass report 0.
            height = view.getHeight();
        } catch (Exception e) {
            height = 0;
            e.printStackTrace();
        }
        return height;
    }

    /**
     * 全面屏
     * 是否为刘海屏
     * @return
     */
    public static boolean isNotchScreen(Activity activity) {
        // DisplayCutout exists only from API 28, so older devices always report false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // getRootWindowInsets is null while the decor view is not attached; the resulting
                // exception is swallowed and false is returned.
                DisplayCutout notch = activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
                if (notch != null) {
                    return true;
                }
            } catch (Exception e) {
            }
        }
        return false;
    }
}
