/*
 * Turns a LinearLayoutManager into a one-item-per-page pager, using a PagerSnapHelper that is
 * attached when the RecyclerView attaches. The signed delta of the latest scroll call tells the
 * child attach and detach callbacks which way pages are entering and leaving, and they forward
 * that to the OnViewPagerListener. When scrolling settles on a single child, the snapped position
 * is reported as selected. currentPosition remembers that position so the listener learns whether
 * the page changed. A scrollEnabled flag can freeze scrolling on both axes.
 */
package com.galnera.common.manager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.galnera.common.iface.OnViewPagerListener;

import androidx.recyclerview.widget.PagerSnapHelper;

/**
 * LinearLayoutManager that snaps one item per page and reports pages being selected, attached and
 * detached to a OnViewPagerListener.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    public static final String TAG = "ViewPagerLayoutManager";

    /**
     * -1 means no page is selected yet; while it stays negative, the first attach with a zero
     * delta schedules selection of page 0.
     */
    private int currentPosition = -1;
    /**
     * Pixels from the latest scrollHorizontallyBy or scrollVerticallyBy call; positive means
     * toward later items, and it is zero before any scroll.
     */
    private int lastScrollDelta;
    private boolean scrollEnabled = true;
    private OnViewPagerListener pageListener;
    private PagerSnapHelper snapHelper;
    private RecyclerView recyclerView;

    public ViewPagerLayoutManager(Context context, int orientation) {
        this(context, orientation, false);
    }

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public boolean canScrollHorizontally() {
        // When scrolling is disabled, both axes report no scrolling, so drags do nothing whatever
        // the orientation.
        if (isScrollEnabled()) {
            return super.canScrollHorizontally();
        }
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        if (isScrollEnabled()) {
            return super.canScrollVertically();
        }
        return false;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // A SnapHelper throws if the RecyclerView already has an OnFlingListener, which is why the
        // listener is cleared below before attaching.
        if (recyclerView == null) {
            return;
        }

        // attachToRecyclerView 前先清除已有的 OnFlingListener
        recyclerView.setOnFlingListener(null);
        // 按页吸附
        snapHelper.attachToRecyclerView(recyclerView);
        // Paired with the removal in onDetachedFromWindow.
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (view != null) {
            view.removeOnChildAttachStateChangeListener(attachListener);
        }
    }

    /**
     * 忽略布局时的越界异常
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An IndexOutOfBoundsException during layout is printed, and that layout pass ends without
        // the exception propagating.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE: {
                View view = snapHelper.findSnapView(this);
                if (view == null) {
                    return;
                }
                int position = getPosition(view);
                // Reports only while exactly one child is laid out. The flag is true when the
                // position differs from the last reported one: 3 then 4 gives (4, true), and
                // settling on 4 again gives (4, false). currentPosition is updated only when a
                // listener is set.
                if (pageListener != null && getChildCount() == 1) {
                    pageListener.onPageSelected(
                            position,
                            position != currentPosition
                    );
                    currentPosition = position;
                }
            }
            break;
        }
    }

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(@NonNull View view) {
                    // A positive delta reports the attached page as the next one; zero or negative
                    // reports it as the previous one.
                    if (lastScrollDelta > 0) {
                        if (pageListener != null) { // 加载下一页
                            pageListener.onPageInit(getPosition(view), true);
                        }
                    } else {
                        if (pageListener != null) { // 加载上一页
                            pageListener.onPageInit(getPosition(view), false);
                        }
                    }

                    // A zero delta with no selection means the first layout; posting waits until
                    // layout finishes, so the child count is final before page 0 is selected.
                    if (lastScrollDelta == 0 && currentPosition < 0) {
                        if (recyclerView != null) {
                            recyclerView.post(() -> selectFirstPage());
                        }
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(@NonNull View view) {
                    // Here zero counts as forward, unlike the attach side, where zero counts as
                    // backward.
                    if (lastScrollDelta >= 0) {
                        if (pageListener != null) { // 移除一页
                            pageListener.onPageRelease(getPosition(view), true);
                        }
                    } else {
                        if (pageListener != null) {
                            pageListener.onPageRelease(getPosition(view), false);
                        }
                    }
                }

                // Selects page 0 only when a single child is present; setting currentPosition here
                // stops later attaches from repeating this.
                private void selectFirstPage() {
                    if (pageListener != null && getChildCount() == 1) {
                        pageListener.onPageSelected(0, true);
                        currentPosition = 0;
                    }
                }
            };

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recorded before scrolling, so attach and detach callbacks fired during this scroll see
        // its direction.
        lastScrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastScrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public void setPageListener(OnViewPagerListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Sets the baseline for the changed flag of the next idle report; -1 lets the first-page
     * selection run again.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
