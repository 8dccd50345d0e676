/*
 * Horizontal pager snapping for a RecyclerView that settles the chosen child with its center half
 * of 47dp to the right of the container's center, rather than exactly centered.
 * calculateDistanceToFinalSnap fills only the x distance, through distanceToCenter and a cached
 * horizontal OrientationHelper. The y entry stays zero, and a manager that cannot scroll
 * horizontally gets {0, 0}.
 */
package com.galnera.module.audiovisual;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.utils.Utils;

public class VisualFmPagerSnapHelper extends PagerSnapHelper {

    @Nullable
    private OrientationHelper mHorizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager manager, @NonNull View targetView) {
        int[] out = new int[2];
        if (manager.canScrollHorizontally()) {
            out[0] = distanceToCenter(manager, targetView, getHorizontalHelper(manager));
        }
        return out;
    }

    @Override
    public int[] calculateScrollDistance(int velocityX, int velocityY) {
        return super.calculateScrollDistance(velocityX, velocityY);
    }

    private int distanceToCenter(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView,
                                 OrientationHelper helper) {
        // The child's center includes its decorations. If dip2px(47) is 141, the half-width is 70
        // by integer division, so a child centered at 500 with a container center of 540 yields
        // 500 + 70 - 540 = 30.
        final int childCenter = helper.getDecoratedStart(targetView) + (helper.getDecoratedMeasurement(targetView) / 2);
        final int containerCenter;
        if (layoutManager.getClipToPadding()) {
            containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        } else {
            containerCenter = helper.getEnd() / 2;
        }
        int itemWidth = Utils.dip2px(47);
        // 子项中心再向右偏移 47dp 的一半
        return (childCenter + (itemWidth / 2)) - containerCenter;
    }

    @NonNull
    private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null || mHorizontalHelper.getLayoutManager() != layoutManager) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }
}
