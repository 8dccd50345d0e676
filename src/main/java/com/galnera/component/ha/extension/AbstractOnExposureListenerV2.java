/*
 * Decides which RecyclerView items count as exposed once the list settles, and keeps a range of
 * positions already reported so they are not reported again. An idle scroll state or
 * refreshExposure reads the first visible item's position and screen Y, waits the configured idle
 * duration on a one-shot timer, and reads them again. The check runs only when both readings
 * agree. It tests each visible child against a fraction of its size, filters out candidates inside
 * the remembered range, and reports the batch and then each position. The range is then moved to
 * the new candidates. Callers can also set the range directly, run the check immediately, or clear
 * it. For staggered grids, the last visible position is the larger of the first two span slots.
 */
package com.galnera.component.ha.extension;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.analytics.HaConfig;
import com.galnera.component.ha.bean.OverHeight;
import com.galnera.component.net.model.BaseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 曝光监听器；
 *
 */
public abstract class AbstractOnExposureListenerV2 extends RecyclerView.OnScrollListener implements ExposureFeature {
    /**
     * Default visible fraction; with 0.5, a child 240 px wide in a horizontal list needs 120 px
     * shown.
     */
    public static final float DEFAULT_REGION_PERCENT = 0.5f;

    private static final boolean DEBUG = false;


    /**
     * Bounds of the last non-empty candidate set; at -1 they match no position p >= 0, since -1 >=
     * p is false.
     */
    private int firstExposedPosition = -1;
    private int lastExposedPosition = -1;

    /**
     * Used only by refreshExposure; the other entry points take the list as an argument.
     */
    private RecyclerView recyclerView;

    private AbstractOnExposureListenerV2() {

    }

    public AbstractOnExposureListenerV2(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Lets a caller seed the range, so positions inside it are held back on the next check unless
     * shouldSkipExposure returns true.
     */
    public void setFirstExposedPosition(int firstExposedPosition) {
        this.firstExposedPosition = firstExposedPosition;
    }

    /**
     * Both bounds need setting for a range to match, since isInExposedRange needs first <= p and
     * last >= p.
     */
    public void setLastExposedPosition(int lastExposedPosition) {
        this.lastExposedPosition = lastExposedPosition;
    }

    private void resetExposedRange() {
        firstExposedPosition = -1;
        lastExposedPosition = -1;
    }

    private boolean isInExposedRange(final int position, final int firstExposedPosition, final int lastExposedPosition) {
        return firstExposedPosition <= position && lastExposedPosition >= position;
    }

    /**
     * 对指定范围内的子 View 进行曝光检查；已曝光区域内的子 View 只有在 shouldSkipExposure 返回 true 时才会再次曝光；
     *
     * @see #isInExposedRange(int, int, int)
     * @see #shouldSkipExposure(RecyclerView, int)
     */
    private void checkExposure(@NonNull RecyclerView recyclerView, int firstVisiblePosition, int lastVisiblePosition) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        final List<Integer> candidates = new ArrayList<>();
        final int count = layoutManager.getItemCount();
        // Positions outside the window still get onItemExposeSkipped; with -1 bounds every
        // position does.
        for (int position = 0; position < count; position++) {
            if (position < firstVisiblePosition || position > lastVisiblePosition) {
                onItemExposeSkipped(position);
                continue;
            }

            final View view = layoutManager.findViewByPosition(position);
            // Skipped with no callback; a zero-height child would otherwise pass trivially, as 0
            // >= 0 * percent.
            if (view == null || view.getHeight() == 0) {
                continue;
            }

            float exposureRegionPercent = getRegionPercent(recyclerView, position);
            final Rect visibleRect = new Rect();

            // A false return means no part of the child is unclipped, so it is reported as not
            // exposed.
            if (!view.getLocalVisibleRect(visibleRect)) {
                onItemNotExposed(position);
                continue;
            }

            // For an over-height child, the calculator's active region percent takes the place of
            // getRegionPercent.
            OverHeight overHeight = OverHeightCalculator.calculate(recyclerView, view);
            if (overHeight.isOverHeight()) {
                exposureRegionPercent = overHeight.getActiveRegionPercent();
            }

            // Example: a child 400 px tall with percent 0.5 needs a visible rect at least 200 px
            // tall.
            boolean isVisibleH = Math.abs(visibleRect.top - visibleRect.bottom) >= view.getHeight() * exposureRegionPercent;
            boolean isVisibleV = true;
            // Also true for horizontal GridLayoutManager, a LinearLayoutManager subclass; other
            // layouts skip the width test.
            if (layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
                // 横向滑动的 HA 埋点上报；
                isVisibleV = Math.abs(visibleRect.left - visibleRect.right) >= view.getWidth() * exposureRegionPercent;
            }

            boolean isVisible = isVisibleH & isVisibleV;

            if (isVisible) {
                // A refused child gets no callback and is not counted when the range is updated.
                if (shouldExpose(position)) {
                    candidates.add(position);
                }
            } else {
                onItemNotExposed(position);
            }
        }

        final List<Integer> realExposurePositions = new ArrayList<>();
        for (Integer exposurePosition : candidates) {
            // With a previous range of 10..14 and candidates 12..16, the default reports 15 and
            // 16; with shouldSkipExposure true, all five are reported.
            boolean skip = isInExposedRange(exposurePosition, firstExposedPosition, lastExposedPosition) && !shouldSkipExposure(recyclerView, exposurePosition);
            if (!skip) {
                realExposurePositions.add(exposurePosition);
            }
        }

        // Always called once per check, with an empty list when nothing passes, and before any
        // onItemExposed call.
        if (realExposurePositions.size() > 0) {
            onItemsExposed(realExposurePositions);
        } else {
            onItemsExposed(Collections.emptyList());
        }

        if (realExposurePositions.size() > 0) {
            for (Integer exposurePosition : realExposurePositions) {
                onItemExposed(exposurePosition);
            }
        }

        // The new bounds are the first and last candidate, so the example above gives 12..16.
        // Ascending insertion makes these the extremes, and an empty candidate list keeps the old
        // range.
        if (ObjectUtils.isNotEmpty(candidates)) {
            this.firstExposedPosition = candidates.get(0);
            this.lastExposedPosition = candidates.get(candidates.size() - 1);
        }
    }

    /**
     * 第一个可见条目的位置信息，用于和延迟之后的信息进行比较，从而确定列表已停止滑动，保证精度
     */
    @Nullable
    private ExposureMarkerPoint findMarkerPoint(@NonNull RecyclerView recyclerView) {
        ExposureMarkerPoint exposureMarkerPoint;
        int firstVisiblePosition = -1;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            firstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Only the first span's entry is read. The array has a slot for every span.
            int[] firstVisibleItems = new int[Math.max(2, ((StaggeredGridLayoutManager) layoutManager).getSpanCount())];
            firstVisiblePosition = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(firstVisibleItems)[0];
        }

        // Returns null when no position is found, when the layout manager is another type, or when
        // the view is not attached.
        if (firstVisiblePosition > -1) {
            View view = layoutManager.findViewByPosition(firstVisiblePosition);
            if (view == null) {
                return null;
            }

            int[] locations = new int[2];
            view.getLocationOnScreen(locations);
            int firstVisibleItemYOnScreen = locations[1];
            exposureMarkerPoint = new AbstractOnExposureListenerV2.ExposureMarkerPoint(firstVisiblePosition, firstVisibleItemYOnScreen);
        } else {
            exposureMarkerPoint = null;
        }
        return exposureMarkerPoint;
    }

    private ExposureMarkerPoint findMarkerPointOnIdle(RecyclerView recyclerView, Long aLong) {
        return findMarkerPoint(recyclerView);
    }

    private void scheduleExposureCheck(@NonNull final RecyclerView recyclerView) {
        final AbstractOnExposureListenerV2.ExposureMarkerPoint startPoint = findMarkerPoint(recyclerView);
        // Emits once after the idle duration in milliseconds, so the 1 ms period is irrelevant;
        // the second reading is taken on the main thread.
        Observable.interval(HaConfig.getInstance().getExposureIdleDuration(), 1L, TimeUnit.MILLISECONDS)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .map(aLong -> findMarkerPointOnIdle(recyclerView, aLong))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AbstractOnExposureListenerV2.ExposureMarkerPoint>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AbstractOnExposureListenerV2.ExposureMarkerPoint endPoint) {
                        if (recyclerView == null) {
                            return;
                        }

                        // Both readings must exist and match in position and screen Y, or this
                        // round ends with no check and no retry.
                        if (startPoint != null && endPoint != null &&
                                startPoint.getFirstVisibleItemPosition() == endPoint.getFirstVisibleItemPosition() &&
                                startPoint.getFirstVisibleItemYOnScreen() == endPoint.getFirstVisibleItemYOnScreen()) {
                            checkExposedRange(recyclerView);
                        }
                    }
                });
    }

    private void checkExposedRange(@NonNull RecyclerView recyclerView) {
        int firstVisiblePosition = getFirstVisiblePosition(recyclerView);
        int lastVisiblePosition = getLastVisiblePosition(recyclerView);
        checkExposure(recyclerView, firstVisiblePosition, lastVisiblePosition);
    }

    /**
     * 滑动停止时，对当前列表进行一次曝光检测；
     */
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            scheduleExposureCheck(recyclerView);
        }
    }

    protected int getFirstVisiblePosition(@NonNull RecyclerView recyclerView) {
        int firstVisiblePosition = -1;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            firstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // At least two slots are allocated even for one span, and only slot 0 is read.
            int[] firstVisibleItems = new int[Math.max(2, ((StaggeredGridLayoutManager) layoutManager).getSpanCount())];
            firstVisiblePosition = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(firstVisibleItems)[0];
        }
        return firstVisiblePosition;
    }

    protected int getLastVisiblePosition(@NonNull RecyclerView recyclerView) {
        int lastVisiblePosition = -1;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItems = new int[Math.max(2, ((StaggeredGridLayoutManager) layoutManager).getSpanCount())];
            ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastVisibleItems);
            // The result is the larger of slots 0 and 1; any further slots are filled but not
            // read.
            lastVisiblePosition = Math.max(lastVisibleItems[0], lastVisibleItems[1]);
        }
        return lastVisiblePosition;
    }

    /**
     * 可见范围内的子 View 不满足曝光条件时回调；
     */
    protected void onItemNotExposed(int position) {

    }

    /**
     * 曝光检测时，可见范围以外被跳过的下标；
     */
    protected void onItemExposeSkipped(int position) {

    }

    @Override
    public void clear() {
        // Clears the range without scheduling a check, so the next check reports all visible
        // candidates.
        resetExposedRange();
    }

    /**
     * 手动刷新：在延迟之后检测列表是否需要曝光；
     */
    public void refreshExposure(boolean reset) {
        if (reset) {
            resetExposedRange();
        }
        // Waits for the settle comparison before checking the list given to the constructor.
        scheduleExposureCheck(this.recyclerView);
    }

    /**
     * 立即对指定列表进行一次曝光检测；
     */
    public void refreshExposureFor(@NonNull RecyclerView recyclerView, boolean reset) {
        if (reset) {
            resetExposedRange();
        }
        // Runs immediately on the calling thread, with no delay or settle comparison.
        checkExposedRange(recyclerView);
    }

    /**
     * Returning false keeps a position out of both the report and the remembered range.
     */
    public boolean shouldExpose(int position) {
        return true;
    }

    public float getRegionPercent(@NonNull RecyclerView recyclerView, int position) {
        return DEFAULT_REGION_PERCENT;
    }

    /**
     * 返回 true 时，已曝光范围内的子 View 会再次曝光；
     *
     * @see #isInExposedRange(int, int, int) 当前位置是否在已曝光范围内；
     */
    public boolean shouldSkipExposure(@NonNull RecyclerView recyclerView, int position) {
        return false;
    }

    public void restartExposure(@NonNull RecyclerView recyclerView) {
        // Reset followed by an immediate check, so every visible candidate is reported now.
        refreshExposureFor(recyclerView, true);
    }

    public void onItemsExposed(@NonNull List<Integer> exposurePositions) {

    }

    /**
     * Receives each reported position in ascending order, after the batch callback.
     */
    public abstract void onItemExposed(int exposurePosition);

    public static class ExposureMarkerPoint extends BaseModel {
        private int firstVisibleItemPosition;
        private int firstVisibleItemYOnScreen;

        public ExposureMarkerPoint(int firstVisibleItemPosition, int firstVisibleItemYOnScreen) {
            this.firstVisibleItemPosition = firstVisibleItemPosition;
            this.firstVisibleItemYOnScreen = firstVisibleItemYOnScreen;
        }

        public int getFirstVisibleItemPosition() {
            return firstVisibleItemPosition;
        }

        public int getFirstVisibleItemYOnScreen() {
            return firstVisibleItemYOnScreen;
        }

        public void setFirstVisibleItemPosition(int firstVisibleItemPosition) {
            this.firstVisibleItemPosition = firstVisibleItemPosition;
        }

        public void setFirstVisibleItemYOnScreen(int firstVisibleItemYOnScreen) {
            this.firstVisibleItemYOnScreen = firstVisibleItemYOnScreen;
        }

    }
}
