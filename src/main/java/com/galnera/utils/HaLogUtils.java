/*
 * Measures how much of a view is on screen for exposure logging. A view counts as exposed when its
 * visible height is at least half its full height. The tag variant keeps the last result in the
 * view's R.id.exposure_view tag and flags a report only when the state changes from not exposed to
 * exposed. resetExposureInActiveRegionTag clears the tag so that the next exposure is reported
 * again.
 */
package com.galnera.utils;

import android.graphics.Rect;
import android.view.View;

import com.galnera.R;

public class HaLogUtils {
    public static final float DEFAULT_ACTIVE_REGION_PERCENT = 0.5f;

    /**
     * 判断一个view的露出是不是已经超过50%
     */
    public static boolean isExposureInActiveRegion(View view) {
        if (view == null) {
            return false;
        }
        Rect rect = new Rect();
        // getLocalVisibleRect returns false when no part of the view is visible, e.g. when it has
        // scrolled fully off screen.
        if (!view.getLocalVisibleRect(rect)) {
            return false;
        }

        boolean isExposureInActiveRegion = false;
        // Example: a 200 px tall view with 100 px visible gives 100 >= 100, so it is exposed; with
        // 99 px visible it is not.
        if (Math.abs(rect.top - rect.bottom) >= view.getHeight() * DEFAULT_ACTIVE_REGION_PERCENT) {
            isExposureInActiveRegion = true;
        }
        return isExposureInActiveRegion;
    }

    /**
     * 判断一个view的露出是不是已经超过50%
     * 返回值顺次包含两个意义: 是否是按照参数标准算有效曝光,是否是需要上报的曝光
     * <p>
     * R.id.exposure_view
     */
    public static boolean[] isExposureInActiveRegionWithTag(View view) {
        boolean[] result = new boolean[2];
        if (view == null) {
            return result;
        }

        // A missing tag starts as false, so the first exposed check after creation or a reset is
        // reported.
        if (view.getTag(R.id.exposure_view) == null) {
            view.setTag(R.id.exposure_view, false);
        }

        Rect rect = new Rect();
        if (!view.getLocalVisibleRect(rect)) {
            // Going off screen records false, so coming back later counts as a new exposure.
            view.setTag(R.id.exposure_view, false);
            return result;
        }

        boolean isExposureInActiveRegion = false;
        if (Math.abs(rect.top - rect.bottom) >= view.getHeight() * DEFAULT_ACTIVE_REGION_PERCENT) {
            isExposureInActiveRegion = true;
        }
        result[0] = isExposureInActiveRegion;

        //判断是否需要上报
        boolean isNeedToReport = false;

        Boolean previousState = (Boolean) view.getTag(R.id.exposure_view);
        view.setTag(R.id.exposure_view, isExposureInActiveRegion);

        if (previousState != null) {
            if (isExposureInActiveRegion && !previousState) {
                //只有 false->true 才属于曝光
                isNeedToReport = true;
            }
            if (isExposureInActiveRegion && previousState) {
                isNeedToReport = false;
            }
        }
        result[1] = isNeedToReport;
        return result;
    }

    /**
     * 重置曝光
     */
    public static void resetExposureInActiveRegionTag(View view) {
        if (view == null) {
            return;
        }
        view.setTag(R.id.exposure_view, null);
    }
}
