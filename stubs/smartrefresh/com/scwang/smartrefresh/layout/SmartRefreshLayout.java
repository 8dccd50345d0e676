// Stands in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): a
// layout holding a content view, a RefreshHeader above it and a RefreshFooter below it. Pulling the
// content down past the header height and letting go refreshes; pulling it up loads more. The
// layout moves through RefreshState, tells the header, footer and listeners, and closes again on
// finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    /**
     * Every open and spring-back animation in this stub takes 250 ms, while the library's default
     * rebound duration is 300 ms.
     */
    private static final int ANIMATION_DURATION = 250;

    protected RefreshHeader refreshHeader;
    protected RefreshFooter refreshFooter;
    protected View contentView;
    protected RefreshState state = RefreshState.None;
    /** Content offset in px: above 0 the header shows, below 0 the footer shows. */
    protected int spinner;
    protected int headerHeight;
    protected int footerHeight;
    protected boolean headerHeightSet;
    protected float headerMaxDragRate = 2.5f;
    protected float footerMaxDragRate = 2f;
    protected float headerTriggerRate = 1f;
    protected float footerTriggerRate = 1f;
    protected float dragRate = 0.5f;
    protected boolean enableRefresh = true;
    protected boolean enableLoadMore;
    protected boolean loadMoreSetManually;
    protected boolean enableOverScrollDrag;
    protected boolean enablePureScrollMode;
    protected OnRefreshListener refreshListener;
    protected OnMultiPurposeListener multiPurposeListener;

    private final int touchSlop;
    private final RefreshKernel kernel = new RefreshKernel() {
    };
    private float downX;
    private float downY;
    private float dragStartY;
    private boolean dragging;
    private boolean draggingHeader;
    /** Whether letting go of this drag can refresh (or load more), or only springs back. */
    private boolean dragCanTrigger;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        // The header defaults to 80 dp in this stub, while SmartRefreshLayout itself defaults the
        // header height to 100 dp.
        headerHeight = Math.round(80 * density);
        footerHeight = Math.round(60 * density);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if ((refreshHeader != null && child == refreshHeader.getView())
                || (refreshFooter != null && child == refreshFooter.getView())) {
            return;
        }
        if (child instanceof RefreshHeader && refreshHeader == null) {
            refreshHeader = (RefreshHeader) child;
            takeHeaderHeightFromView();
            initialize(refreshHeader, headerHeight, headerMaxDrag());
        } else if (child instanceof RefreshFooter && refreshFooter == null) {
            refreshFooter = (RefreshFooter) child;
            if (!loadMoreSetManually) {
                enableLoadMore = true;
            }
            initialize(refreshFooter, footerHeight, footerMaxDrag());
        } else if (contentView == null) {
            contentView = child;
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == contentView) {
            contentView = null;
        }
    }

    // ---- setters ----

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (refreshHeader != null) {
            removeView(refreshHeader.getView());
        }
        refreshHeader = header;
        if (header != null) {
            addView(header.getView(), 0, layoutParamsOf(header.getView()));
            takeHeaderHeightFromView();
            initialize(header, headerHeight, headerMaxDrag());
        }
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (refreshFooter != null) {
            removeView(refreshFooter.getView());
        }
        refreshFooter = footer;
        if (footer != null) {
            addView(footer.getView(), layoutParamsOf(footer.getView()));
            if (!loadMoreSetManually) {
                enableLoadMore = true;
            }
            initialize(footer, footerHeight, footerMaxDrag());
        }
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSetManually = true;
        enableLoadMore = enabled;
        return this;
    }

    /**
     * Whether loading more starts by itself at the list's end. This stand-in loads more only when the content
     * is pulled up, which is what false asks for, so the setting changes nothing here.
     */
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        return this;
    }

    /** Lets the content be pulled past its ends even where refresh or load-more is off. */
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    /** Pulling only drags the content, which springs back: it never refreshes or loads more. */
    public RefreshLayout setEnablePureScrollMode(boolean enabled) {
        enablePureScrollMode = enabled;
        return this;
    }

    /** Header height in dp. */
    public RefreshLayout setHeaderHeight(float heightDp) {
        headerHeight = Math.round(heightDp * getResources().getDisplayMetrics().density);
        headerHeightSet = true;
        initialize(refreshHeader, headerHeight, headerMaxDrag());
        requestLayout();
        return this;
    }

    /** The farthest the header can be pulled, as a multiple of its height. */
    public RefreshLayout setHeaderMaxDragRate(float rate) {
        headerMaxDragRate = rate;
        initialize(refreshHeader, headerHeight, headerMaxDrag());
        return this;
    }

    /** How far past its height (as a multiple of it) the header must be pulled to refresh. */
    public RefreshLayout setHeaderTriggerRate(float rate) {
        headerTriggerRate = rate;
        return this;
    }

    /** How much of the finger's movement moves the content. */
    public RefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    // ---- state ----

    @Override
    public RefreshState getState() {
        return state;
    }

    @Override
    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    /** Pulls the header open from code and refreshes; false when the layout is busy or disabled. */
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        setState(RefreshState.PullDownToRefresh);
        animateSpinner(headerHeight, new Runnable() {
            @Override
            public void run() {
                setState(RefreshState.ReleaseToRefresh);
                releaseHeader();
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // In this stub the refresh closes on the next pass of the message loop with no wait, while
        // SmartRefreshLayout itself delays this call so the refresh shows for about 300 ms after
        // it opened.
        return finishRefresh(0);
    }

    /** Finishes the running refresh after the given delay in milliseconds. */
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state != RefreshState.Refreshing) {
                    return;
                }
                setState(RefreshState.RefreshFinish);
                int wait = refreshHeader != null ? refreshHeader.onFinish(SmartRefreshLayout.this, true) : 0;
                if (multiPurposeListener != null) {
                    multiPurposeListener.onHeaderFinish(refreshHeader, true);
                }
                closeAfter(wait);
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        // In this stub loading closes on the next pass of the message loop with no wait, while
        // SmartRefreshLayout itself delays finishLoadMore() so loading shows for about 300 ms
        // after it opened.
        post(new Runnable() {
            @Override
            public void run() {
                if (state != RefreshState.Loading) {
                    return;
                }
                setState(RefreshState.LoadFinish);
                int wait = refreshFooter != null ? refreshFooter.onFinish(SmartRefreshLayout.this, true) : 0;
                if (multiPurposeListener != null) {
                    multiPurposeListener.onFooterFinish(refreshFooter, true);
                }
                closeAfter(wait);
            }
        });
        return this;
    }

    private void closeAfter(int wait) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animateSpinner(0, new Runnable() {
                    @Override
                    public void run() {
                        setState(RefreshState.None);
                    }
                });
            }
        }, Math.max(0, wait));
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        if (refreshHeader != null) {
            refreshHeader.onStateChanged(this, old, newState);
        }
        if (refreshFooter != null) {
            refreshFooter.onStateChanged(this, old, newState);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onStateChanged(this, old, newState);
        }
    }

    private void releaseHeader() {
        setState(RefreshState.RefreshReleased);
        if (refreshHeader != null) {
            refreshHeader.onReleased(this, headerHeight, headerMaxDrag());
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onHeaderReleased(refreshHeader, headerHeight, headerMaxDrag());
        }
        animateSpinner(headerHeight, new Runnable() {
            @Override
            public void run() {
                setState(RefreshState.Refreshing);
                if (refreshHeader != null) {
                    refreshHeader.onStartAnimator(SmartRefreshLayout.this, headerHeight, headerMaxDrag());
                }
                if (multiPurposeListener != null) {
                    multiPurposeListener.onHeaderStartAnimator(refreshHeader, headerHeight, headerMaxDrag());
                }
                if (refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
                if (multiPurposeListener != null && multiPurposeListener != refreshListener) {
                    multiPurposeListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    private void releaseFooter() {
        setState(RefreshState.LoadReleased);
        if (refreshFooter != null) {
            refreshFooter.onReleased(this, footerHeight, footerMaxDrag());
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onFooterReleased(refreshFooter, footerHeight, footerMaxDrag());
        }
        animateSpinner(-footerHeight, new Runnable() {
            @Override
            public void run() {
                setState(RefreshState.Loading);
                if (refreshFooter != null) {
                    refreshFooter.onStartAnimator(SmartRefreshLayout.this, footerHeight, footerMaxDrag());
                }
                if (multiPurposeListener != null) {
                    multiPurposeListener.onFooterStartAnimator(refreshFooter, footerHeight, footerMaxDrag());
                }
                if (multiPurposeListener != null) {
                    multiPurposeListener.onLoadMore(SmartRefreshLayout.this);
                }
            }
        });
    }

    // ---- moving the content ----

    private int headerMaxDrag() {
        return Math.round(headerHeight * Math.max(1f, headerMaxDragRate));
    }

    private int footerMaxDrag() {
        return Math.round(footerHeight * Math.max(1f, footerMaxDragRate));
    }

    private void initialize(RefreshInternal internal, int height, int maxDrag) {
        if (internal != null) {
            internal.onInitialized(kernel, height, maxDrag);
        }
    }

    private void takeHeaderHeightFromView() {
        if (!headerHeightSet && refreshHeader != null) {
            LayoutParams lp = refreshHeader.getView().getLayoutParams();
            if (lp != null && lp.height > 0) {
                headerHeight = lp.height;
            }
        }
    }

    private void moveSpinner(int value, boolean isDragging) {
        int previous = spinner;
        int delta = value - previous;
        spinner = value;
        if (delta != 0) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).offsetTopAndBottom(delta);
            }
            invalidate();
        }
        if (value > 0 || previous > 0) {
            int offset = Math.max(0, value);
            float percent = headerHeight == 0 ? 0 : offset / (float) headerHeight;
            if (refreshHeader != null) {
                refreshHeader.onMoving(isDragging, percent, offset, headerHeight, headerMaxDrag());
            }
            if (multiPurposeListener != null) {
                multiPurposeListener.onHeaderMoving(refreshHeader, isDragging, percent, offset, headerHeight, headerMaxDrag());
            }
        }
        if (value < 0 || previous < 0) {
            int offset = Math.max(0, -value);
            float percent = footerHeight == 0 ? 0 : offset / (float) footerHeight;
            if (refreshFooter != null) {
                refreshFooter.onMoving(isDragging, percent, offset, footerHeight, footerMaxDrag());
            }
            if (multiPurposeListener != null) {
                multiPurposeListener.onFooterMoving(refreshFooter, isDragging, percent, offset, footerHeight, footerMaxDrag());
            }
        }
    }

    private void animateSpinner(int target, final Runnable onEnd) {
        cancelAnimation();
        if (spinner == target) {
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        final ValueAnimator anim = ValueAnimator.ofInt(spinner, target);
        anim.setDuration(ANIMATION_DURATION);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                moveSpinner((Integer) a.getAnimatedValue(), false);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator a) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                if (animator == anim) {
                    animator = null;
                }
                if (!cancelled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        animator = anim;
        anim.start();
    }

    private void cancelAnimation() {
        if (animator != null) {
            ValueAnimator a = animator;
            animator = null;
            a.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragging || startDragIfPulled(ev);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !startDragIfPulled(ev)) {
                    return true;
                }
                drag(ev.getY() - dragStartY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean startDragIfPulled(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(dx) || state != RefreshState.None) {
            return false;
        }
        boolean freeDrag = enableOverScrollDrag || enablePureScrollMode;
        if (dy > 0 && (enableRefresh || freeDrag) && !canScroll(contentView, -1, downX, downY)) {
            draggingHeader = true;
            dragCanTrigger = enableRefresh && !enablePureScrollMode;
        } else if (dy < 0 && (enableLoadMore || freeDrag) && !canScroll(contentView, 1, downX, downY)) {
            draggingHeader = false;
            dragCanTrigger = enableLoadMore && !enablePureScrollMode;
        } else {
            return false;
        }
        cancelAnimation();
        dragging = true;
        dragStartY = ev.getY();
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (dragCanTrigger) {
            setState(draggingHeader ? RefreshState.PullDownToRefresh : RefreshState.PullUpToLoad);
        }
        return true;
    }

    private void drag(float raw) {
        if (draggingHeader) {
            int max = headerMaxDrag();
            int offset = raw <= 0 ? 0 : (int) (max * (1 - Math.exp(-raw * dragRate / max)));
            moveSpinner(offset, true);
            if (dragCanTrigger) {
                setState(offset >= headerHeight * headerTriggerRate
                        ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            }
        } else {
            int max = footerMaxDrag();
            int offset = raw >= 0 ? 0 : (int) -(max * (1 - Math.exp(raw * dragRate / max)));
            moveSpinner(offset, true);
            if (dragCanTrigger) {
                setState(-offset >= footerHeight * footerTriggerRate
                        ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            }
        }
    }

    private void release() {
        if (state == RefreshState.ReleaseToRefresh) {
            releaseHeader();
        } else if (state == RefreshState.ReleaseToLoad) {
            releaseFooter();
        } else {
            animateSpinner(0, new Runnable() {
                @Override
                public void run() {
                    setState(RefreshState.None);
                }
            });
        }
    }

    /** Whether the view under (x, y), or one inside it, can still scroll in the direction. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- layout ----

    private LayoutParams layoutParamsOf(View view) {
        LayoutParams lp = view.getLayoutParams();
        return lp != null ? lp : new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int widthSpec = MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            int childHeight;
            if (refreshHeader != null && child == refreshHeader.getView()) {
                childHeight = lp != null && lp.height > 0 ? lp.height
                        : lp != null && lp.height == LayoutParams.MATCH_PARENT ? innerHeight : headerHeight;
            } else if (refreshFooter != null && child == refreshFooter.getView()) {
                childHeight = lp != null && lp.height > 0 ? lp.height : footerHeight;
            } else {
                childHeight = innerHeight;
            }
            child.measure(widthSpec, MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentHeight = Math.max(0, b - t - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int childTop;
            if (refreshHeader != null && child == refreshHeader.getView()) {
                childTop = top + spinner - h;
            } else if (refreshFooter != null && child == refreshFooter.getView()) {
                childTop = top + contentHeight + spinner;
            } else {
                childTop = top + spinner;
            }
            child.layout(left, childTop, left + w, childTop + h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
