/*
 * Fires onExposure once when the article-detail list comes to rest with its recommendation block
 * in view. On idle it snapshots the first visible position and that item's screen top, waits the
 * configured idle duration, and snapshots again. It goes on only if both values are unchanged,
 * meaning the list did not move in between. The ExposureRectUtils region test then decides
 * exposure. mHadExposure latches, so another report needs the block to leave the region first, or
 * a call to reset or setExposure.
 */
package com.galnera.component.ha.extension;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galnera.component.analytics.HaConfig;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public abstract class ArticleDetailRecommendExposureListener extends RecyclerView.OnScrollListener {

    /**
     * True after onExposure has fired. It is cleared when a settled check finds the block outside
     * the region, or by reset or setExposure(false).
     */
    private boolean mHadExposure;
    private RecyclerView mRecyclerView;

    private ArticleDetailRecommendExposureListener() {
    }

    public ArticleDetailRecommendExposureListener(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            handleOnScrollStateIdle(recyclerView);
        }
    }

    /**
     * Runs the same delayed check on the list given at construction, without waiting for a scroll.
     */
    public void handleOnScrollStateIdle() {
        handleOnScrollStateIdle(mRecyclerView);
    }

    public void reset() {
        mHadExposure = false;
    }

    public void setExposure(boolean exposure) {
        this.mHadExposure = exposure;
    }

    private void handleOnScrollStateIdle(RecyclerView recyclerView) {
        // Taken before the delay so it can be compared with the snapshot taken after it.
        AbstractOnExposureListener.ExposureMarkerPoint markerPoint = getCurrentTimeMarkerPoint(recyclerView);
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
                        if (recyclerView == null) return;
                        AbstractOnExposureListener.ExposureMarkerPoint curMarkerPoint = getCurrentTimeMarkerPoint(recyclerView);
                        // If either snapshot is null, because no item is visible or its view is
                        // not laid out, nothing happens.
                        if (null != markerPoint && null != curMarkerPoint) {
                            if (markerPoint.getFirstVisibleItemPosition() != curMarkerPoint.getFirstVisibleItemPosition()) {
                                /* 滑动到不同的位置空闲, 则不处理 */
                                return;
                            }
                            if (markerPoint.getFirstVisibleItemYOnScreen() != curMarkerPoint.getFirstVisibleItemYOnScreen()) {
                                /* 滑动距离空闲, 则不处理 */
                                return;
                            }
                            // Reached only when neither the first visible position nor its screen
                            // top changed during the wait.
                            manualDoExposureInternal(recyclerView);
                        }
                    }
                });
    }

    private void manualDoExposureInternal(RecyclerView recyclerView) {
        if (isInActiveRegion(recyclerView)) {
            // Reports only on the change from not exposed to exposed; repeat checks while still in
            // the region do nothing.
            if (!mHadExposure) {
                mHadExposure = true;
                trackExposure();
            }
        } else {
            mHadExposure = false;
        }
    }

    private boolean isInActiveRegion(RecyclerView recyclerView) {
        return ExposureRectUtils.isInActiveRegion(
                recyclerView,
                (LinearLayoutManager) recyclerView.getLayoutManager(),
                0.5F /*根据滑动的高度决定是否要触发曝光*/);
    }

    /**
     * 追踪曝光行为
     */
    private void trackExposure() {
        onExposure();
    }

    public abstract void onExposure();

    private AbstractOnExposureListener.ExposureMarkerPoint getCurrentTimeMarkerPoint(
            RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int firstVisibleItemPosition = -1;
        // GridLayoutManager is tested before LinearLayoutManager because it extends it. Both
        // branches call the same lookup.
        if (layoutManager instanceof GridLayoutManager) {
            firstVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // For a staggered grid, the first span's first visible position is used.
            int[] lastPositions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(new int[2]);
            firstVisibleItemPosition = lastPositions[0];
        }
        if (firstVisibleItemPosition > -1) {
            View layoutView = layoutManager.findViewByPosition(firstVisibleItemPosition);
            if (null == layoutView) {
                return null;
            }
            int[] viewLocation = new int[2];
            layoutView.getLocationOnScreen(viewLocation);
            int top = viewLocation[1];
            // The marker pairs the position with its top edge in screen pixels.
            return new AbstractOnExposureListener.ExposureMarkerPoint(firstVisibleItemPosition, top);
        }
        return null;
    }
}
