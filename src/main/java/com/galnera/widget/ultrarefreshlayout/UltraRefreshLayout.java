/*
 * Extends PtrFrameLayout with a fixed LoadingViewHeader and pull tuning. It relays the header's UI
 * callbacks to an optional RefreshUIHandler and position percents to an optional
 * RefreshPositionListener, and tracks whether a refresh is running between begin and complete.
 * After disableWhenHorizontalMove(true), dispatchTouchEvent sorts each gesture as horizontal or
 * vertical once it passes the paging touch slop. It then routes events through
 * dispatchTouchEventSupper or the library's own dispatch.
 */
package com.galnera.widget.ultrarefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.FloatRange;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class UltraRefreshLayout extends PtrFrameLayout {

    private static final int COMPLETE_DELAY_MS = 300;

    /**
     * Set only by disableWhenHorizontalMove; while false, every touch event goes straight to the
     * library's dispatch.
     */
    private boolean pullEnabled;
    /**
     * True while the current event is routed through dispatchTouchEventSupper.
     */
    private boolean intercepting;
    /**
     * Set once a gesture passes the slop in one direction; later moves keep that routing until up
     * or cancel.
     */
    private boolean directionLocked;
    private boolean refreshing;
    /**
     * Scaled paging slop, loaded in disableWhenHorizontalMove and zero before that call.
     */
    private int touchSlop;
    private float downY;
    private float downX;
    private RefreshUIHandler uiHandler;
    private RefreshPositionListener positionListener;

    public UltraRefreshLayout(Context context) {
        this(context, null);
    }

    public UltraRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltraRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupHeader();
    }

    private void setupHeader() {
        LoadingViewHeader header = new LoadingViewHeader(getContext());
        // Header spans the full width and is 68 dp high.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(68));
        header.setLayoutParams(params);
        setResistance(1.7f);
        setLoadingMinTime(50);
        setDurationToClose(800);
        setDurationToCloseHeader(800);
        // A ratio of 1.0 puts the refresh threshold at the header's full height.
        setRatioOfHeaderHeightToRefresh(1.0f);
        setKeepHeaderWhenRefresh(true);
        setHeaderView(header);
        // The header is registered with the library first, and the relays below run from inside
        // its callbacks.
        addPtrUIHandler(header);
        // Reads positionListener on each call, so setting it later still takes effect.
        header.setRefreshUIPositionChangedListener(new RefreshPositionListener() {
            @Override
            public void onPositionChanged(@FloatRange(from = 0, to = 1) float position) {
                if (positionListener != null) {
                    positionListener.onPositionChanged(position);
                }
            }
        });
        // Each relay reads uiHandler at call time, so setRefreshPtrUIHandler works whether it is
        // called before or after setup.
        header.setRefreshPtrUIHandler(new PtrUIHandler() {
            @Override
            public void onUIReset(PtrFrameLayout frame) {
                if (uiHandler != null) {
                    uiHandler.onRefreshReset(frame);
                }
            }

            @Override
            public void onUIRefreshPrepare(PtrFrameLayout frame) {
                if (uiHandler != null) {
                    uiHandler.onRefreshPrepare(frame);
                }
            }

            @Override
            public void onUIRefreshBegin(PtrFrameLayout frame) {
                // The flag is set here and cleared in onUIRefreshComplete. isHeaderRefreshing reports it.
                refreshing = true;
                if (uiHandler != null) {
                    uiHandler.onRefreshBegin(frame);
                }
            }

            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                refreshing = false;
                if (uiHandler != null) {
                    uiHandler.onRefreshComplete(frame);
                }
            }

            @Override
            public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
                if (uiHandler != null) {
                    uiHandler.onPositionChange(frame, isUnderTouch, status, ptrIndicator);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!pullEnabled) {
            return super.dispatchTouchEvent(event);
        }
        switch (event.getAction()) {
            // Each gesture starts undecided from its down point.
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downX = event.getX();
                intercepting = false;
                directionLocked = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // A locked direction keeps its routing for the rest of the gesture.
                if (directionLocked) {
                    break;
                }
                // Until a direction locks, moves are routed as if horizontal.
                intercepting = true;
                float currentY = event.getY();
                float currentX = event.getX();
                float xDiff = Math.abs(currentX - downX);
                float yDiff = Math.abs(currentY - downY);
                // Equal offsets, including no movement at all, decide nothing for this event.
                if(xDiff == yDiff){
                    break;
                }
                // With a slop of 16 px, dx 20 and dy 5 locks horizontal routing, dx 5 and dy 20
                // locks vertical, and dx 3 and dy 1 stays undecided.
                if (xDiff > touchSlop && xDiff > yDiff) {
                    intercepting = true;
                    directionLocked = true;
                } else if (yDiff > touchSlop) {
                    intercepting = false;
                    directionLocked = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing intercepting first sends up and cancel through the library's dispatch.
                intercepting = false;
                directionLocked = false;
                break;
        }
        if (intercepting) {
            return dispatchTouchEventSupper(event);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void disableWhenHorizontalMove(boolean enable) {
        super.disableWhenHorizontalMove(enable);
        pullEnabled = enable;
        // The slop is loaded here because this is the only place pullEnabled can turn on.
        touchSlop = ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
    }

    private int dpToPx(float dp) {
        return (int) (getContext().getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    public boolean isHeaderRefreshing() {
        return refreshing;
    }

    /**
     * Completes the refresh after a short delay, so the finished state is seen; the library's
     * refreshComplete itself cannot be overridden.
     */
    public void refreshCompleteDelayed() {
        // Each call queues its own delayed refreshComplete.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshComplete();
            }
        }, COMPLETE_DELAY_MS);
    }

    /**
     * Replaces any earlier handler; null stops the relay.
     */
    public void setRefreshPtrUIHandler(RefreshUIHandler uiHandler) {
        this.uiHandler = uiHandler;
    }

    public void setRefreshUIPositionChangedListener(RefreshPositionListener positionListener) {
        this.positionListener = positionListener;
    }
}
