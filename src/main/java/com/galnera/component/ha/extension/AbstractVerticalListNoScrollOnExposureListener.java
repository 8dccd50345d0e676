/*
 * Reports item exposures for a vertical LinearLayoutManager list once scrolling has stopped. After
 * each idle state it waits the configured idle duration, then scans every laid-out item on the
 * main thread. Each item is tested against a screen band that starts below a 16:9 header and the
 * status bar, and ends above the navigation bar and a 51dp strip. An item counts when both its top
 * edge and its bottom edge lie in that band, allowing half a header height of overshoot. Each such
 * position is passed to onExposure only the first time it qualifies, because reported positions
 * are remembered in mNextItemPositionList.
 */
package com.galnera.component.ha.extension;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.common.ContextUtils;
import com.galnera.component.analytics.HaConfig;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public abstract class AbstractVerticalListNoScrollOnExposureListener extends RecyclerView.OnScrollListener {

    /**
     * Positions already reported. The list is created on the first scan that finds an exposed
     * item, and nothing here removes entries, so each position fires at most once per listener.
     */
    private ArrayList<Integer> mNextItemPositionList;
    /**
     * List scanned when the delayed timer fires. It stays null with the no-arg constructor, so the
     * timer then does nothing.
     */
    private RecyclerView mRecyclerView;

    public AbstractVerticalListNoScrollOnExposureListener() {
    }

    public AbstractVerticalListNoScrollOnExposureListener(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The initial delay of getExposureIdleDuration milliseconds plus take(1) gives one
            // delayed tick, delivered on the main thread because views are read there. Each idle
            // state starts its own timer, and repeat scans are harmless since reported positions
            // are skipped.
            Observable.interval(HaConfig.getInstance().getExposureIdleDuration(), 1, TimeUnit.MILLISECONDS)
                    .take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>() {

                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            if (mRecyclerView == null) return;
                            handleOnScrollStateIdle(mRecyclerView);
                        }
                    });
        }
    }

    public float getActiveRegionPercentByPosition() {
        return 0.5F;
    }

    public void handleOnScrollStateIdle(RecyclerView recyclerView) {
        int recyclerViewHeight = recyclerView.getHeight();
        if (recyclerViewHeight <= 0) {
            return;
        }
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            final int itemCount = linearLayoutManager.getItemCount();
            // The activity behind the view's context, which may wrap it (a theme, say).
            Activity activity = ContextUtils.getActivity(recyclerView);
            if (activity == null) {
                return;
            }
            // Header height is a 16:9 band across the screen width. For example, a 1080-pixel-wide
            // screen gives 1080*9/16 = 607.5, truncated to 607.
            int headerHeight = (int) (ScreenUtils.getScreenWidth() * 9 / 16f);
            int viewportT = headerHeight + ImmersionBar.getStatusBarHeight(activity);
            // Bottom of the band: screen height minus the navigation bar and a 51dp strip.
            int viewportB = ScreenUtils.getScreenHeight() - ImmersionBar.getNavigationBarHeight(activity) - ConvertUtils.dp2px(51);
            ArrayList<Integer> tempList = new ArrayList<>();
            // Visits every adapter position, but findViewByPosition returns null for items that
            // are not laid out, so only attached views are measured.
            for (int i = 0; i < itemCount; i++) {
                View itemView = linearLayoutManager.findViewByPosition(i);
                if (itemView == null) {
                    continue;
                }
                int height = itemView.getHeight();
                if (height <= 0) {
                    continue;
                }
                boolean inLeftBox = false;
                boolean inRightBox = false;
                float itemHeight = height;
                int[] pos = new int[2];
                itemView.getLocationOnScreen(pos);
                float contentYInWindow = pos[1];
                float bottom = pos[1] + itemHeight;
                float topBoxOffset = (contentYInWindow - viewportT);
                float bottomBoxOffset = (bottom - viewportB);
                // Top-edge test: the item's top must be above the band bottom, and either at or
                // below the band top or at most headerHeight/2 above it. Example: with viewportT
                // 700 and header 607, a top at 400 gives an offset of -300, which is within 303.5
                // and passes; a top at 390 fails.
                if (contentYInWindow < viewportB) {
                    if (topBoxOffset >= 0) {
                        inLeftBox = true;
                    } else if (topBoxOffset < 0 && Math.abs(topBoxOffset) <= headerHeight / 2f) {
                        inLeftBox = true;
                    }
                }
                // Bottom-edge test, the mirror of the top one: the bottom must be below the band
                // top, and either at or above the band bottom or past it by at most
                // headerHeight/2.
                if (bottom > viewportT) {
                    if (bottomBoxOffset <= 0) {
                        inRightBox = true;
                    } else if (bottomBoxOffset > 0 && bottomBoxOffset <= headerHeight / 2f) {
                        inRightBox = true;
                    }
                }
                boolean isExposure = inLeftBox && inRightBox;
                if (isExposure) {
                    tempList.add(i);
                }
            }

            if (ObjectUtils.isEmpty(tempList)) {
                return;
            }
            if (mNextItemPositionList == null) {
                mNextItemPositionList = new ArrayList<>();
            }
            for (int i = 0; i < tempList.size(); i++) {
                Integer position = tempList.get(i);
                if (position == null) continue;
                // The contains check keeps a position from being reported again on later scans.
                if (!mNextItemPositionList.contains(position)) {
                    onExposure(position);
                    mNextItemPositionList.add(position);
                }
            }
        }
    }

    public abstract void onExposure(int position);
}
