/*
 * Reports items of a RecyclerView as exposed once the list has settled. When scrolling goes idle,
 * it notes the first visible item's position and screen Y. After a configured delay it checks that
 * note again, and only if nothing moved does it scan the visible range. Each attached item in that
 * range is tested against a visible-area ratio. Items that pass are reported through onItemExposed
 * and then once more as a list through onItemsExposed. The range from the last pass is kept, so
 * items already inside it are not reported again unless canExposeItem allows it. Subclasses shape
 * the result through the overridable hooks.
 */
package com.galnera.module.search;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.analytics.HaConfig;
import com.galnera.component.ha.extension.ExposureFeature;
import com.galnera.component.net.model.BaseModel;
import com.galnera.widget.rvbanner.BannerLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 *  根据滑动的位置，
 *  结合滑动的开始以及结束，
 *  将限定的范围内的 Item 进行数据的组合拼装，
 *  将所需要的埋点数据填充至业务模型内，并进行回调。
 *  只需要关注业务需要操作的具体实现即可
 */
public abstract class DeepAbstractOnExposureListener extends RecyclerView.OnScrollListener implements ExposureFeature {

    private static final boolean enableLog = false;

    /**
     * This is the list that checkExposure works on. Other entry points take the list as an
     * argument.
     */
    protected RecyclerView recyclerView;
    // 50%曝光，倍数越小，曝光越容易
    private static final float visibleRatio = 1f / 2f;
    /**
     * These fields hold the first and last positions that passed the visibility test in the last
     * pass. A value of -1 means no range, and then no position counts as already exposed.
     */
    private int exposedStartPosition = -1;
    private int exposedEndPosition = -1;

    public DeepAbstractOnExposureListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Calls onItemSkipped for every position outside startPosition..endPosition. It then collects
     * positions whose visible part reaches the ratio and that shouldExpose accepts, reports the
     * new ones, and stores the new range.
     */
    private void exposeItemsInRange(@NonNull RecyclerView recyclerView, int startPosition, int endPosition) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        // 筛选出的指定范围内的可以曝光的 item
        List<Integer> filteredExposedItems = new ArrayList<>();

        // The loop runs over every adapter item, not just the visible span, so each pass calls
        // onItemSkipped for all positions outside the range.
        int count = layoutManager.getItemCount();
        for (int i = 0; i < count; i++) {
            if (i < startPosition || i > endPosition) {
                // 未处于上下两个可见区域内的 item
                onItemSkipped(i);
                continue;
            }
            View itemView = layoutManager.findViewByPosition(i);
            // A view that is not attached or has zero height cannot be measured, so it is neither
            // collected nor skipped.
            if (itemView == null || itemView.getHeight() == 0) {
                continue;
            }
            // 垂直滑动与水平滑动(左右)时，存在明显的不同(主要是 RecyclerView 的宽高)
            float currentFloatVisibleRatio = getExposureRatio(recyclerView, i);
            boolean visibleVerticalRect = false;
            // The width check starts as passed, so only the height matters unless the list is a
            // horizontal LinearLayoutManager (GridLayoutManager included).
            boolean visibleHorizontalRect = true;
            Rect rect = new Rect();
            if (itemView.getLocalVisibleRect(rect)) {
                // 可见部分
                int visibleVerticalHeight = Math.abs(rect.top - rect.bottom);
                // For example, with an item height of 200 and a ratio of 0.5, a visible strip 120
                // tall passes (120 >= 100) and one 80 tall fails.
                visibleVerticalRect = visibleVerticalHeight >= itemView.getHeight() * currentFloatVisibleRatio;
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                    if (manager.getOrientation() == RecyclerView.HORIZONTAL) {
                        int visibleHorizontalWidth = Math.abs(rect.left - rect.right);
                        visibleHorizontalRect = visibleHorizontalWidth >= itemView.getWidth() * currentFloatVisibleRatio;
                    }
                }

                boolean visibleRect = visibleVerticalRect & visibleHorizontalRect;
                if (visibleRect && shouldExpose(i)) {
                    filteredExposedItems.add(i);
                }
            }
        }

        // Here the list is filtered against the previous range. For example, if the last pass
        // covered 3..7 and now 5..9 qualify, only 8 and 9 are reported, unless canExposeItem
        // returns true for 5..7.
        List<Integer> realFilteredExposedItems = new ArrayList<>();
        for (Integer index : filteredExposedItems) {
            if (isInExposedRange(index, exposedStartPosition, exposedEndPosition) && !canExposeItem(recyclerView, index)) {
                continue;
            }
            onItemExposed(index);
            realFilteredExposedItems.add(index);
        }

        // onItemsExposed runs on every pass, with an empty list when nothing new qualified.
        if (realFilteredExposedItems.size() > 0) {
            onItemsExposed(realFilteredExposedItems);
        } else {
            onItemsExposed(Collections.emptyList());
        }
        // The range is replaced only when something passed the visibility test, so an empty pass
        // keeps the old range. Because the loop goes upward, the first and last entries are the
        // lowest and highest positions. Any gaps between them still count as exposed next time.
        if (ObjectUtils.isNotEmpty(filteredExposedItems)) {
            exposedStartPosition = filteredExposedItems.get(0);
            exposedEndPosition = filteredExposedItems.get(filteredExposedItems.size() - 1);
        }
    }

    @Nullable
    private ExposureMarkerPoint getFirstVisibleMarkerPoint(@NonNull RecyclerView recyclerView) {

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int firstPosition = -1;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = ((GridLayoutManager) layoutManager);
            firstPosition = gridLayoutManager.findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) layoutManager);
            firstPosition = linearLayoutManager.findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] viewCount = new int[staggeredLayoutManager.getSpanCount()];
            viewCount = staggeredLayoutManager.findFirstVisibleItemPositions(viewCount);
            // For a staggered grid, only the first span's first position is used.
            firstPosition = viewCount[0];
        }
        ExposureMarkerPoint point = null;
        if (firstPosition > -1) {
            View itemView = layoutManager.findViewByPosition(firstPosition);
            if (itemView == null) {
                return null;
            }
            int[] location = new int[2];
            itemView.getLocationOnScreen(location);
            int curYOnScreen = location[1];
            point = new ExposureMarkerPoint(firstPosition, curYOnScreen);
        }
        return point;
    }

    /**
     * Takes a snapshot now and another after the idle delay. Items are exposed only if both
     * snapshots exist and match, so a list that is still moving or has no first visible view
     * reports nothing.
     */
    private void scheduleExposureCheck(@NonNull RecyclerView recyclerView) {

        // 采取的策略，查看状态停顿了一定时间之后再对数据进行收集，尽量的收集到至少所有处于永久可见的 Item ，避免由于滑动造成的用户滑过这部分元素未点击操作的数据内容
        ExposureMarkerPoint startMarker = getFirstVisibleMarkerPoint(recyclerView);
        // One tick after the idle delay, handled on the main thread; the empty error handler
        // drops failures without any report.
        Observable.interval(HaConfig.getInstance().getExposureIdleDuration(), 1L, TimeUnit.MILLISECONDS)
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
                        if (recyclerView == null) {
                            return;
                        }
                        ExposureMarkerPoint endMarker = getFirstVisibleMarkerPoint(recyclerView);
                        // For example, a start of (4, 320) and an end of (4, 320) lead to
                        // exposure, while an end of (5, 100) does not.
                        if (startMarker != null && endMarker != null
                                && startMarker.getFirstVisibleItemPosition() == endMarker.getFirstVisibleItemPosition()
                                && startMarker.getFirstVisibleItemYOnScreen() == endMarker.getFirstVisibleItemYOnScreen()) {
                            // 停顿期间位置未发生变化
                            exposeVisibleItems(recyclerView);
                        }
                    }
                });
    }

    /**
     * The scan covers the first to last visible positions from the layout manager.
     */
    private void exposeVisibleItems(@NonNull RecyclerView recyclerView) {
        int firstVisiblePosition = getFirstVisiblePosition(recyclerView);
        int lastVisiblePosition = getLastVisiblePosition(recyclerView);
        exposeItemsInRange(recyclerView, firstVisiblePosition, lastVisiblePosition);
    }

    private void resetExposureRange() {
        this.exposedStartPosition = -1;
        this.exposedEndPosition = -1;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the idle state starts a check. Dragging and settling are ignored.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            scheduleExposureCheck(recyclerView);
        }
    }

    protected int getFirstVisiblePosition(@NonNull RecyclerView recyclerView) {
        // The result stays -1 for an unmatched layout manager. For BannerLayoutManager, both this
        // method and getLastVisiblePosition return the current page, so only that page is scanned.
        int result = -1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            result = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            result = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] viewCount = new int[staggeredLayoutManager.getSpanCount()];
            viewCount = staggeredLayoutManager.findFirstVisibleItemPositions(viewCount);
            result = viewCount[0];
        } else if (layoutManager instanceof BannerLayoutManager) {
            return ((BannerLayoutManager) layoutManager).getCurrentPosition();
        }
        return result;
    }

    protected int getLastVisiblePosition(@NonNull RecyclerView recyclerView) {
        // For a staggered grid, the result starts at -1 so that the largest span position wins.
        int result = -1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            result = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            result = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] viewCount = new int[staggeredLayoutManager.getSpanCount()];
            viewCount = staggeredLayoutManager.findLastVisibleItemPositions(viewCount);
            // Takes the largest across all spans, since spans end at different positions.
            for (int position : viewCount) {
                result = Math.max(result, position);
            }
        } else if (layoutManager instanceof BannerLayoutManager) {
            return ((BannerLayoutManager) layoutManager).getCurrentPosition();
        }
        return result;
    }

    /**
     * 手动调用曝光检测
     *
     * @param needRefreshScope 是否需要重置之前的曝光区域信息
     */
    public void checkExposure(boolean needRefreshScope) {
        // Clearing the range lets items already reported be reported again.
        if (needRefreshScope) {
            resetExposureRange();
        }
        // Unlike refreshExposure, this waits for the delayed stability check before anything is
        // exposed.
        scheduleExposureCheck(this.recyclerView);
    }

    /**
     * 刷新曝光区域
     *
     * @param clearDirtyState 是否需要清理已有的垂直滚动污染范围
     */
    public void refreshExposure(@NonNull RecyclerView recyclerView, boolean clearDirtyState) {
        if (clearDirtyState) {
            resetExposureRange();
        }
        // This scans right away, with no delay and no stability check.
        exposeVisibleItems(recyclerView);
    }

    private boolean isInExposedRange(int position, int exposedStartPosition, int exposedEndPosition) {
        // Both ends are inclusive. With -1 and -1, no real position falls inside.
        return exposedStartPosition <= position && exposedEndPosition >= position;
    }

    /////////////////////////可调整配置内容/////////////////////////
    public void onItemsExposed(@NonNull List<Integer> positions) {

    }

    @Override
    public void clear() {
        // Clearing keeps the callbacks in place and only forgets which items were already
        // reported.
        resetExposureRange();
    }

    public boolean shouldExpose(int position) {
        // This filter runs before the check for items already exposed. Returning false keeps an
        // item out of the stored range as well.
        return true;
    }

    /**
     * Called on each pass for every position outside the scanned range, whether or not it was ever
     * shown.
     */
    protected void onItemSkipped(int position) {

    }

    // 这部分的数据是否允许重复曝光计算
    public boolean canExposeItem(@NonNull RecyclerView recyclerView, int position) {
        // The default false means an item inside the previous range is never reported twice in a
        // row.
        return false;
    }

    public float getExposureRatio(@NonNull RecyclerView recyclerView, int position) {
        // This can be overridden per position. The default needs half of the item's height (and,
        // for horizontal lists, its width) to be visible.
        return DeepAbstractOnExposureListener.visibleRatio;
    }

    /**
     * 该方法用于强制重新检查一次曝光
     */
    public void forceExpose(@NonNull RecyclerView recyclerView) {
        // Resets the stored range, then scans immediately.
        refreshExposure(recyclerView, true);
    }

    /**
     * 单个 item 曝光时的回调
     */
    public abstract void onItemExposed(int position);

    /**
     * Snapshot of the first visible item's position and screen Y, compared before and after the
     * idle delay.
     */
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
