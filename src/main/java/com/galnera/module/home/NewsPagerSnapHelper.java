/*
 * Snaps a horizontally scrolling RecyclerView the way PagerSnapHelper does, but aligns the target
 * child's center, pushed right by half of offsetWidth, with the container's center. Only the x
 * distance is ever computed, so the y distance returned is always 0. The OrientationHelper is
 * cached and rebuilt only when the layout manager changes.
 */
package com.galnera.module.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class NewsPagerSnapHelper extends PagerSnapHelper {

    private OrientationHelper mHorizontalHelper;

    /**
     * Half of this value is added to the child's center. The default of 0 gives plain centering.
     */
    private int offsetWidth;

    public void setOffsetWidth(int width){
        this.offsetWidth = width;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager,@NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            // out[1] is left at 0, so a vertical layout manager gets {0, 0} and no snap movement.
            out[0] = distanceToCenter(layoutManager, targetView,getHorizontalHelper(layoutManager));
        }
        return out;
    }

    @Override
    public int[] calculateScrollDistance(int velocityX, int velocityY) {
        return super.calculateScrollDistance(velocityX, velocityY);
    }

    private int distanceToCenter(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView, OrientationHelper helper) {
        final int childCenter = helper.getDecoratedStart(targetView) + (helper.getDecoratedMeasurement(targetView) / 2);
        final int containerCenter;
        // With clipToPadding the center is measured inside the padding. Otherwise it is half of
        // the full end coordinate.
        if (layoutManager.getClipToPadding()) {
            containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace() / 2;
        } else {
            containerCenter = helper.getEnd() / 2;
        }
        // Example: childCenter 600, offsetWidth 100 and containerCenter 540 give 600 + 50 − 540 =
        // 110, so the list scrolls 110 px forward. A negative result scrolls back.
        return (childCenter + offsetWidth /2)- containerCenter;
    }

    private OrientationHelper getHorizontalHelper(
            @NonNull RecyclerView.LayoutManager layoutManager) {
        // A cached helper is tied to the manager it was made for, so a new layout manager forces a
        // new helper.
        if (mHorizontalHelper == null || mHorizontalHelper.getLayoutManager() != layoutManager) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }

}
