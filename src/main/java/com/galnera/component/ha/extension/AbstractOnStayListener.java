/*
 * Times how long each RecyclerView item stays sufficiently visible and reports every finished stay
 * through onStayEnd. When scrolling goes idle, it records the first visible item's position and
 * screen Y, waits the HaConfig idle duration, and records them again. It checks the visible range
 * only if the two snapshots match, meaning the list has settled. That check ends stays for items
 * that left view and starts stays for newly visible ones, using stayMap (keyed by adapter
 * position) and the previous pass's exposed span as shared state. Lifecycle callbacks and
 * setVisibleToUser either end all stays or reset and recheck, and the paused flag decides whether
 * onPause and onResume act.
 */
package com.galnera.component.ha.extension;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.lifecycle.LifecycleCallbacks;
import com.galnera.base.lifecycle.LifecycleDispatcher;
import com.galnera.component.analytics.HaConfig;
import com.galnera.component.ha.bean.ModuleStay;
import com.galnera.component.ha.bean.OverHeight;
import com.galnera.component.net.model.BaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class AbstractOnStayListener extends RecyclerView.OnScrollListener implements ExposureFeature, LifecycleCallbacks {

    public final static String TAG = "AbstractOnStayListener";
    public static final float DEFAULT_REGION_PERCENT = 0.5f;

        // 用于管理stay，int为item的position，ModuleStay为停留时间
    private final ConcurrentHashMap<Integer, ModuleStay> stayMap = new ConcurrentHashMap<>();

    /**
     * Together with firstExposedPosition, this holds the span exposed on the previous pass so the
     * next pass can tell new items from ones still on screen.
     */
    private int lastExposedPosition = RecyclerView.NO_POSITION; // 当前最后一个曝光的条目

    private int firstExposedPosition = RecyclerView.NO_POSITION; // 当前第一个曝光的条目

    private boolean paused; // 是否手动设置暂停

    private RecyclerView recyclerView;

    /**
     * While paused is true, onPause and onResume do nothing; setVisibleToUser always sets it to
     * true, so the visibility calls take over until this is set back to false.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean shouldSkipItem(@NonNull RecyclerView recyclerView, int position) {
        return false;
    }

    /**
     * Filters visible items before timing; returning false means the item is never started, though
     * an existing stay for it is still ended when it leaves view.
     */
    public boolean shouldExpose(int position) {
        return true;
    }

    /**
     * Fraction of the item's height, and also of its width in a horizontal linear layout, that
     * must be visible; OverHeightCalculator can replace it for oversized items.
     */
    public float getExposurePercent(@NonNull RecyclerView recyclerView, int position) {
        return DEFAULT_REGION_PERCENT;
    }

    /**
     * Receives the entry already removed from stayMap, with stayEndTime set, so the stay duration
     * is stayEndTime minus stayStartTime.
     */
    public abstract void onStayEnd(int position, ModuleStay moduleStay);

        /**************************** 停留相关方法 ******************************/
    private void endStay(int position) {
        if (ObjectUtils.isEmpty(stayMap)) {
            return;
        }

        if (!stayMap.containsKey(position)) {
            return;
        }

        ModuleStay moduleStay = stayMap.get(position);

        if (moduleStay == null) {
            return;
        }

        // Example: start 1000 and end 4000 report a 3000 ms stay; if the clock has moved backwards
        // and the difference is negative, the entry stays in the map unreported.
        moduleStay.stayEndTime = System.currentTimeMillis();

        if (moduleStay.stayEndTime - moduleStay.stayStartTime < 0) {
            return;
        }

        onStayEnd(position, stayMap.remove(position));
    }

    private void startStay(int position) {
        // An existing entry has its start time overwritten, so any time accumulated before this
        // call is dropped without a report.
        ModuleStay moduleStay = stayMap.get(position);
        if (moduleStay != null) {
            moduleStay.stayStartTime = System.currentTimeMillis();
        } else {
            moduleStay = new ModuleStay();
            moduleStay.stayStartTime = System.currentTimeMillis();
            stayMap.put(position, moduleStay);
        }
    }

    private void resetExposure() {
        // Clearing the previous span makes the next collectExposedItems pass treat every visible
        // item as new and start it again.
        firstExposedPosition = RecyclerView.NO_POSITION;
        lastExposedPosition = RecyclerView.NO_POSITION;
        endAllStays();
    }

    /**
    * 当前页面处于不可用状态，手动提交所有的Stay，使Stay失效
     */
    private void endAllStays() {
        if (ObjectUtils.isEmpty(stayMap)) {
            return;
        }

        // endStay removes keys during this loop, which the ConcurrentHashMap key set tolerates
        // without throwing.
        for (int item : stayMap.keySet()) {
            endStay(item);
        }
        // Removes entries endStay skipped because of a negative duration, so they are dropped
        // without being reported.
        if (stayMap.size() > 0) {
            stayMap.clear();
        }
    }

    /**************************** 停留相关方法  Over ******************************/

    /**
    * 开辟单独线程检测曝光范围
     */
    private void scheduleExposureCheck(@NonNull RecyclerView recyclerView) {
        // Snapshot taken at the moment scrolling became idle, to compare with one taken after the
        // delay.
        final ExposureMarkerPoint markerPoint = getExposureMarkerPoint(recyclerView);
        Observable
                .interval(HaConfig.getInstance()
                                  .getExposureIdleDuration(), 1, TimeUnit.MILLISECONDS)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .map(time -> {
                         return getMarkerPointAt(recyclerView, time);
                     }
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ExposureMarkerPoint>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onNext(ExposureMarkerPoint afterMarkerPoint) {
                        if (recyclerView == null) {
                            return;
                        }
                        if (markerPoint == null || afterMarkerPoint == null) {
                            return;
                        }

                        // If either the first position or its screen Y changed during the delay,
                        // the list is still moving and this tick is ignored; a later idle state
                        // schedules a new check.
                        if (markerPoint.getFirstVisibleItemPosition() != afterMarkerPoint.getFirstVisibleItemPosition() || markerPoint
                                .getFirstVisibleItemYOnScreen() != afterMarkerPoint.getFirstVisibleItemYOnScreen()) {
                            return;
                        }

                        checkVisibleRange(recyclerView);
                    }
                });

    }

    private void checkVisibleRange(@NonNull RecyclerView recyclerView) {
        final int first = getFirstVisiblePosition(recyclerView);
        final int last = getLastVisiblePosition(recyclerView);
        collectExposedItems(recyclerView, first, last);
    }

    private void collectExposedItems(@NonNull RecyclerView recyclerView,
                                     int first,
                                     int last) {

        final RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm == null) {
            return;
        }

        final List<Integer> newExposureVisibleItems = new ArrayList<>(); // すべてのExposeVisibleな範囲に含まれるPositionの配列。

        // Every adapter position is visited, not only the visible ones, so stays for items far off
        // screen are also ended; if both bounds are -1, every item counts as out of range.
        final int count = lm.getItemCount();
        for (int i = 0; i < count; i++) {
            if (i < first || i > last) {
                // 一度範囲外になったらstayを切ります。
                markItemOutOfRange(i);
                continue;
            }

            final View view = lm.findViewByPosition(i);

            // A missing or zero-height view is skipped without ending its stay, so a running stay
            // continues.
            if (view == null || view.getHeight() == 0) {
                continue;
            }

            float overMuchHeight = getExposurePercent(recyclerView, i);
            final Rect local = new Rect();

            if (!view.getLocalVisibleRect(local)) {
                markItemHidden(i);
                continue;
            }
            //超过屏幕显示部分检测
            OverHeight overHeight = OverHeightCalculator.calculate(recyclerView, view);
            if (overHeight.isOverHeight()) {
                overMuchHeight = overHeight.getActiveRegionPercent();
            }

            // Example: a 400 px tall view with the default 0.5 needs at least 200 px of its local
            // visible rect; an over-height item uses the calculator's percent instead.
            boolean visible = Math.abs(local.top - local.bottom) >= view.getHeight() * overMuchHeight;

            // GridLayoutManager extends LinearLayoutManager, so horizontal grids also get the
            // width check.
            if (lm instanceof LinearLayoutManager) {
                if (((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                    // 横向なら、さらに左右もチェックします。
                    visible &= Math.abs(local.left - local.right) >= view.getWidth() * overMuchHeight;
                }
            }

            if (visible) {
                if (shouldExpose(i)) {
                    newExposureVisibleItems.add(i);
                }
                continue;
            }

            markItemHidden(i);
        }

        // Collects the visible items whose timer must start or restart; example: previous span
        // 3..6 with item 5 still timed leaves 5 untouched, while item 7 is started.
        List<Integer> removeList = new ArrayList<>();
        for (Integer newExposeItem : newExposureVisibleItems) {
            // Items inside the range exposed on the previous pass that are still being timed are
            // not restarted. Items that shouldSkipItem flags are restarted every pass, which
            // resets their start time.
            if (!isInRange(newExposeItem, firstExposedPosition, lastExposedPosition) || !stayMap.containsKey(newExposeItem) || shouldSkipItem(recyclerView, newExposeItem)) {
                // 前のループで停止しているitemを除外してstayを取ります。
                removeList.add(newExposeItem);
            }
        }

        if (removeList.size() > 0) {
            for (Integer item : removeList) {
                startStay(item);
            }
        }

        // Items were added in ascending order, so the first and last entries bound the new span;
        // an empty pass keeps the previous span.
        if (ObjectUtils.isNotEmpty(newExposureVisibleItems)) {
            firstExposedPosition = newExposureVisibleItems.get(0);
            lastExposedPosition = newExposureVisibleItems.get(newExposureVisibleItems.size() - 1);
        }
    }

    private void markItemOutOfRange(int i) {
        endStay(i);
    }

    private void markItemHidden(int i) {
        endStay(i);
    }

    private boolean isInRange(int item,
                              int first,
                              int last) {
        return first <= item && last >= item;
    }

    @Nullable
    private ExposureMarkerPoint getExposureMarkerPoint(@NonNull RecyclerView recyclerView) {
        // -1 stays when the layout manager is none of the three supported types, and the method
        // then returns null, which makes onNext skip the check.
        int firstVisibleItemPosition = -1;
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            firstVisibleItemPosition = glm.findFirstVisibleItemPosition();
        } else if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) lm;
            firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) lm;
            // The array holds one entry per span; only the first span column is read.
            int[] positions = new int[sglm.getSpanCount()];
            sglm.findFirstVisibleItemPositions(positions);
            firstVisibleItemPosition = positions[0];
        }

        if (firstVisibleItemPosition > -1) {
            View firstVisibleItemView = lm.findViewByPosition(firstVisibleItemPosition);
            if (firstVisibleItemView == null) {
                return null;
            }
            int[] position = new int[2];
            // The Y coordinate on screen changes while scrolling even if the first position does
            // not, which is why it is part of the snapshot.
            firstVisibleItemView.getLocationOnScreen(position);
            int firstVisibleItemYOnScreen = position[1]; // first visible item's location on screen

            ExposureMarkerPoint point = new ExposureMarkerPoint(firstVisibleItemPosition, firstVisibleItemYOnScreen);

            return point;
        }

        return null;
    }

    /**
     * The tick value from interval is ignored; only a fresh snapshot is taken.
     */
    private ExposureMarkerPoint getMarkerPointAt(RecyclerView recyclerView,
                                                 Long time) {
        return getExposureMarkerPoint(recyclerView);
    }

    private void refreshVisibleExposure() { // 如果执行就刷新数据
        // Uses the RecyclerView given to the constructor, not the one passed to scroll callbacks.
        if (recyclerView != null) {
            exposeItems(recyclerView, true);
        }
    }

    /**************************** Life Cycle ******************************/

    @Override
    public void onAny() {
        // Each lifecycle event is forwarded to LifecycleDispatcher with this listener.
        LifecycleDispatcher.onAny(this);
    }

    @Override
    public void onCreate() {
        LifecycleDispatcher.onCreate(this);
    }

    @Override
    public void onDestroy() {
        LifecycleDispatcher.onDestroy(this);
    }

    @Override
    public void onStart() {
        LifecycleDispatcher.onStart(this);
    }

    @Override
    public void onStop() {
        LifecycleDispatcher.onStop(this);
    }

    public void setVisibleToUser(boolean isVisibleToUser) {
        setPaused(true);
        // Becoming visible resets and rechecks so visible items start fresh timers; becoming
        // hidden ends and reports every running stay.
        if (isVisibleToUser) {
            refreshVisibleExposure();
        } else {
            clear();
        }
    }

    @Override
    public void onPause() {
        // clear ends all running stays, so time spent while the page is paused is not counted.
        if (!isPaused()) {
            clear();
        }
    }

    @Override
    public void onResume() {
        if (!isPaused()) {
            refreshVisibleExposure();
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the idle state schedules a check, so no exposure work runs during dragging or
        // settling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            scheduleExposureCheck(recyclerView);
        }
    }

    /**
     * GridLayoutManager must be tested before LinearLayoutManager because it is a subclass; for
     * staggered grids only the first span column is read.
     */
    protected int getFirstVisiblePosition(@NonNull RecyclerView recyclerView) {
        final RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        int position = -1;

        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager glm = (GridLayoutManager) lm;
            position = glm.findFirstVisibleItemPosition();
        } else if (lm instanceof LinearLayoutManager) {
            final LinearLayoutManager llm = (LinearLayoutManager) lm;
            position = llm.findFirstVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager sglm =
                    (StaggeredGridLayoutManager) lm;
            final int[] positions =
                    new int[sglm.getSpanCount()];
            sglm.findFirstVisibleItemPositions(positions);
            position = positions[0];
        }
        return position;
    }


    protected int getLastVisiblePosition(@NonNull RecyclerView recyclerView) {
        final RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        int position = -1;

        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager glm = (GridLayoutManager) lm;
            position = glm.findLastVisibleItemPosition();
        } else if (lm instanceof LinearLayoutManager) {
            final LinearLayoutManager llm = (LinearLayoutManager) lm;
            position = llm.findLastVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            final StaggeredGridLayoutManager sglm =
                    (StaggeredGridLayoutManager) lm;
            final int[] positions =
                    new int[sglm.getSpanCount()];
            sglm.findLastVisibleItemPositions(positions);
            // The last position is the largest across all span columns, since spans end at
            // different positions.
            for (int p : positions) {
                // Starting from -1, the result stays -1 when every span reports no position.
                position = Math.max(position, p);
            }
        }

        return position;
    }

    public void exposeItems(@NonNull RecyclerView recyclerView, boolean isInitRefresh) {
        // A reset ends every running stay first, so visible items get new start times instead of
        // keeping their old ones.
        if (isInitRefresh) {
            resetExposure();
        }
        checkVisibleRange(recyclerView);
    }

    @Override
    public void clear() {
        resetExposure();
    }

    public void forceRefresh(@NonNull RecyclerView recyclerView) {
        exposeItems(recyclerView, true);
    }

    /**
     * Snapshot of the first visible position and its screen Y, used only to compare the state
     * before and after the idle delay.
     */
    public static class ExposureMarkerPoint extends BaseModel {

        private int firstVisibleItemPosition;
        private int firstVisibleItemYOnScreen;

        public ExposureMarkerPoint(int firstVisibleItemPosition,
                                   int firstVisibleItemYOnScreen) {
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

    private static final boolean DEBUG = false;

    /**
     * The private no-arg constructor forces subclasses to supply the RecyclerView that
     * refreshVisibleExposure relies on.
     */
    private AbstractOnStayListener() {
    }

    public AbstractOnStayListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
