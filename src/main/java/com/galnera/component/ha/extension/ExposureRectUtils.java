/*
 * Two static visibility tests. The first checks the last child of the first list item's
 * LinearLayout against the list's screen band. The second checks how much of one view is locally
 * visible. The list test returns false on any exception.
 */
package com.galnera.component.ha.extension;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.component.ha.utils.HaLogUtils;
import com.galnera.utils.AppUtils;

public class ExposureRectUtils {

    /**
     * 此方法判断的最后一项item是否进入激活区域，一般用于页面滑动到底部
     *
     * @param activeRegionPercent 激活宽度，0-1
     */
    public static boolean isInActiveRegion(RecyclerView recycleView, LinearLayoutManager manager, float activeRegionPercent) {

        try {
            if (recycleView.getHeight() == 0) {
                return false;
            }

            int firstVisibleItem = manager.findFirstVisibleItemPosition();
            if (firstVisibleItem > 0) {
                return false;//表示无论怎么滑动，都不可见
            }
            // Item 0 must be a LinearLayout. Any other type throws ClassCastException, which is
            // caught below and gives false.
            LinearLayout view = (LinearLayout) manager.findViewByPosition(0);

            if (null == view) {
                return false;
            }

            int viewHeight = view.getHeight();
            int itemHeight = view.getChildAt(view.getChildCount() - 1).getHeight();
            if (viewHeight == 0) {
                return false;
            }

            int[] pos = new int[2];
            view.getChildAt(view.getChildCount() - 1).getLocationOnScreen(pos);
            HaLogUtils.d("fuckerman", "x: " + pos[0] + "  y: " + pos[1]);
            int contentYInWindow =  pos[1];
            // Allowed range for the child's top. Example: status bar 60, child 400, list height
            // 1800, percent 0.5 gives topBox 60-200 = -140 and bottom 60+1800-200 = 1660, so a top
            // at 1500 passes.
            float topBox = AppUtils.getStatusBarHeight((Activity) recycleView.getContext()) - itemHeight * (1 - activeRegionPercent);
            float bottom = AppUtils.getStatusBarHeight((Activity) recycleView.getContext()) + recycleView.getHeight() - itemHeight * activeRegionPercent;

            return (contentYInWindow >= (int)topBox && contentYInWindow <= (int) bottom);

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 如果一个view（通常是图片），滑动曝光，那么需要判断高宽是否满足激活区域的比例
     */
    public static boolean isInActiveRegion(View view, float activeRegionPercent) {
        Rect visibleRect = new Rect();
        if (!view.getLocalVisibleRect(visibleRect)) {
            //表示无论怎么滑动，都不可见
            return false;
        }
        // Compares the visible height with the required share of the full height. For example, a
        // 300-pixel view at 0.5 needs at least 150 visible pixels.
        return Math.abs(visibleRect.top - visibleRect.bottom) >= view.getHeight() * activeRegionPercent;
    }
}
