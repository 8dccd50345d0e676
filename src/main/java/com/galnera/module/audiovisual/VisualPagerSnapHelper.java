/*
 * Vertical pager snapping for a RecyclerView that computes only the y distance needed to center
 * the target child in the container. When the target view reports zero height, its top offset is
 * returned instead, so the snap aligns its top with the parent's top.
 */
package com.galnera.module.audiovisual;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class VisualPagerSnapHelper extends PagerSnapHelper {

    @Nullable
    private OrientationHelper mVerticalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager manager, @NonNull View targetView) {
        int[] out = new int[2];
        if (manager.canScrollVertically()) {
            out[1] = distanceToCenter(manager, targetView, getVerticalHelper(manager));
        }
        return out;
    }

    @Override
    public int[] calculateScrollDistance(int velocityX, int velocityY) {
        return super.calculateScrollDistance(velocityX, velocityY);
    }


    @NonNull
    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null || mVerticalHelper.getLayoutManager() != layoutManager) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }

    private int distanceToCenter(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView,
                                 OrientationHelper helper) {
        // Example with no decorations, clipToPadding on and zero padding: top 100, height 400 and
        // total space 1920 give childCenter 300, containerCenter 960 and a distance of -660.
        final int childCenter = helper.getDecoratedStart(targetView) + (helper.getDecoratedMeasurement(targetView) / 2);
        final int containerCenter;
        if (layoutManager.getClipToPadding()) {
            containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        } else {
            containerCenter = helper.getEnd() / 2;
        }
        int height = targetView.getHeight();
        int top = targetView.getTop();
        // A zero-height view has no meaningful center, so the distance falls back to getTop.
        if (height > 0) {
            return childCenter - containerCenter;
        } else {
            return top;
        }
    }
}
