/*
 * Lets the first child be pulled upward and draws a gray bulge with a prompt text in the space
 * opened below it. A ViewDragHelper captures child 0 when the listener's canOverScroll allows,
 * keeps its top between -90dp and 0 while moving it half as far as the finger, and adds the upward
 * distance to overScrollOffset. dispatchDraw draws the children, then a two-curve Bezier shape
 * whose peak follows that offset up to 84dp, then the text under the peak. On finger-up past three
 * quarters of 84dp the listener's onRelease runs and the up reaches the helper 400ms later;
 * otherwise it reaches the helper at once, and the child then settles back.
 */
package com.galnera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.utils.LogUtil;
public class VerticalOverScrollLayout extends LinearLayout {

    /**
     * Height where the bulge stops growing, kept in pixels as maxOffsetPx; it also sets the
     * release threshold.
     */
    private static final int overScrollHeightDp = 84;
    /**
     * Farthest the child can be dragged up, in dp; also the drag range reported to the helper.
     */
    public static final int maxDragDp = 90;
    /**
     * The child moves by this fraction of the finger's movement; see clampViewPositionVertical.
     */
    private static final float dragRatio = 0.50f;
    private static final int angleThreshold = 45;
    private Path path = new Path();
    private Paint paint = new Paint();
    /**
     * Upward drag distance in pixels. It changes in onViewPositionChanged, so it shrinks back as
     * the child settles, and resetOffset and detaching set it to 0.
     */
    private float overScrollOffset;
    private int maxOffsetPx;
    private int touchSlop;
    private ViewDragHelper dragHelper;
    // 背景贝塞尔曲线控制点X,Y轴数据
    private float leftCp1X;
    private float leftCp1Y;
    private float leftCp2X;
    private float leftCp2Y;
    private float rightCp1X;
    private float rightCp1Y;
    private float rightCp2X;
    private float rightCp2Y;
    private float leftEndX, leftEndY;
    private float startX, startY;
    private float rightEndX, rightEndY;
    private int viewWidth;
    private int viewHeight;
    private float unusedFloat1, unusedFloat2, unusedFloat3, unusedFloat4;
    private Paint.FontMetrics fontMetrics;
    private String justNowText;
    private float textWidth;

    private OverScrollListener overScrollListener;
    private float releaseThreshold;
    /**
     * Child 0's left and top, recorded on size change; the child settles back here on release.
     */
    private Point childOrigin;
    /**
     * Set on finger-up when the offset passed releaseThreshold, and cleared once the delayed up
     * has reached the helper.
     */
    private volatile boolean pendingRelease;
    private int visibility;
    private boolean dragging;

    public VerticalOverScrollLayout(Context context) {
        this(context, null);
    }

    public VerticalOverScrollLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalOverScrollLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setDither(true);
        paint.setAntiAlias(true);
        // Raw pixels, not scaled by density. The font metrics and text width are measured once at
        // this size.
        paint.setTextSize(36f);
        fontMetrics = new Paint.FontMetrics();
        paint.getFontMetrics(fontMetrics);
        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
        maxOffsetPx = ConvertUtils.dp2px(overScrollHeightDp);
        justNowText = getContext().getString(R.string.join_discuss_just_now);
        textWidth = paint.measureText(justNowText);

        // E.g. 84dp at density 3 is 252px, so a release needs more than 189px of offset.
        releaseThreshold = maxOffsetPx * 3f / 4;

        childOrigin = new Point();

        // Sensitivity 1.0 keeps the helper's default touch slop. Bottom-edge tracking makes
        // onEdgeDragStarted fire for drags that begin at the bottom edge.
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM);
    }

    private double angleOf(float disX, float disY) {
        // Angle from the horizontal in degrees, 0 to 90, e.g. dx 3 and dy 4 give acos(0.6), about
        // 53 degrees; both zero gives NaN.
        double acos = Math.acos(Math.abs(disX) / Math.hypot(disX, disY));
        return Math.toDegrees(acos);
    }

    /**
     * 更新背景path
     */
    private void updatePath() {
        int w = viewWidth;
        int h = viewHeight;
        Log.e("overscroll_debug", "mOffset : " + overScrollOffset);
        float offset = overScrollOffset;
        // The clamp stops the bulge at 84dp even though the child can go up to 90dp.
        if (offset > maxOffsetPx) {
            offset = maxOffsetPx;
        }
        // The shape starts at the bottom-left, curves up to a peak at the centre that sits offset
        // pixels above the bottom, and curves down to the bottom-right. Control points lie at 2/8,
        // 3/8, 5/8 and 6/8 of the width, e.g. at x 200, 300, 500 and 600 for width 800.
        leftCp1X = w / 8f * 2;
        leftCp1Y = h - offset / 3;
        leftCp2X = w / 8f * 3;
        leftCp2Y = h - offset;
        rightCp1X = w / 8f * 5;
        rightCp1Y = h - offset;
        rightCp2X = w / 8f * 6;
        rightCp2Y = h - offset / 3;
        leftEndX = w / 2f;
        leftEndY = h - offset;
        startX = 0;
        startY = h;
        rightEndX = w;
        rightEndY = h;
    }

    private void handleRelease(MotionEvent event) {
        synchronized (this) {
            if (pendingRelease && overScrollListener != null) {
                overScrollListener.onRelease();
            }
            // The up event is copied because the original may be recycled after dispatch; the copy
            // is handed to the helper 400ms later.
            if (pendingRelease) {
                MotionEvent copy = MotionEvent.obtain(event);
                postDelayed(() -> forwardReleaseEvent(copy), 400);
            } else {
                dragHelper.processTouchEvent(event);
            }
        }
    }

    private void drawOverScrollShape(Canvas canvas) {
        updatePath();
        path.reset();

        path.moveTo(startX, startY);
        path.cubicTo(leftCp1X, leftCp1Y, leftCp2X, leftCp2Y, leftEndX, leftEndY);
        path.cubicTo(rightCp1X, rightCp1Y, rightCp2X, rightCp2Y, rightEndX, rightEndY);
        path.close();

        paint.setColor(ContextCompat.getColor(getContext(), R.color.gray_e8e8));
        canvas.drawPath(path, paint);
    }

    private void drawJustNowText(Canvas canvas) {
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_909090));
        if (ObjectUtils.isNotEmpty(justNowText)) {
            // The baseline sits 14dp plus one line height (bottom minus a negative top) below the
            // peak, so the text rises with the bulge.
            float baseline = leftEndY + ConvertUtils.dp2px(14) + (fontMetrics.bottom - fontMetrics.top);
            Log.e("overscroll_debug", "baseline : " + baseline);
            // Centred horizontally, using the width measured in init.
            canvas.drawText(justNowText, (viewWidth - textWidth) / 2, baseline, paint);
        }
    }

    private void forwardReleaseEvent(MotionEvent event) {
        // Makes the helper treat the event as a release, so a captured child is let go and
        // settles.
        if (MotionEvent.ACTION_UP != event.getActionMasked()) {
            event.setAction(MotionEvent.ACTION_UP);
        }
        dragHelper.processTouchEvent(event);
        // The copy made in handleRelease is recycled here, and the flag is cleared so the next
        // finger-up is judged afresh.
        event.recycle();
        pendingRelease = false;
    }

    @Override
    public void computeScroll() {
        // Advances the settle animation one frame and keeps asking for frames until it finishes.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so the shape and text cover them.
        drawOverScrollShape(canvas);
        // 画提示文字
        drawJustNowText(canvas);
    }

    public void resetOffset() {
        overScrollOffset = 0;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared so a reattached view starts flat; no redraw is requested.
        overScrollOffset = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        if (overScrollListener == null) {
            // With no listener set, touches are handled as in a plain LinearLayout.
            return super.onInterceptTouchEvent(event);
        }
        boolean interceptable = overScrollListener.canOverScroll();
        Log.e("overscroll_debug", "onInterceptTouchEvent : " + interceptable);
        // The helper gets a chance to intercept only while the listener allows overscroll.
        return interceptable && dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Needs at least one child, because getChildAt(0) is null otherwise.
        childOrigin.x = getChildAt(0).getLeft();
        childOrigin.y = getChildAt(0).getTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (overScrollListener == null) {
            return super.onTouchEvent(event);
        }
        // The drag helper sees every action except the up here, so drag movement is tracked; the
        // up is handled by handleRelease.
        if (MotionEvent.ACTION_UP != event.getActionMasked()) {
            dragHelper.processTouchEvent(event);
        }

        // Returned for every non-up event, so the gesture stays with this view only while
        // overscroll is allowed.
        boolean handle = overScrollListener.canOverScroll();

        if (MotionEvent.ACTION_UP != event.getActionMasked()) {
            return handle;
        }


        // Decided from the offset at the moment of lift: with a 189px threshold, an offset of 200
        // delays the release and 150 settles at once.
        pendingRelease = overScrollOffset > releaseThreshold;

        handleRelease(event);
        // The up is always consumed.
        return true;
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        this.visibility = visibility;
        if (visibility != VISIBLE) {
            // A synthetic up at (0,0) ends any drag in the helper once the view is no longer
            // visible, so a captured child is released.
            MotionEvent ev = MotionEvent.obtain(SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis() + 100,
                    MotionEvent.ACTION_UP,
                    0, 0, 0);
            dragHelper.processTouchEvent(ev);
        }
    }

    public boolean isAtTop() {
        // True only when the offset is exactly 0, e.g. after resetOffset or detaching.
        return overScrollOffset == 0;
    }

    class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the first child can be captured.
            return child == getChildAt(0);
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            Log.e("overscroll_debug", "dy : " + dy);
            Log.e("overscroll_debug", "top : " + top);
            // E.g. child at top 0, finger moves up 20px, so the proposed top is -20 and dy is -20:
            // -20 + 10 = -10, and the child moves 10px. The result never goes above 0 or below
            // -90dp.
            return (int) Math.min(Math.max(-ConvertUtils.dp2px(maxDragDp), top - dy * dragRatio), 0);
        }


        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            super.onEdgeDragStarted(edgeFlags, pointerId);
            if (overScrollListener != null && overScrollListener.canOverScroll()) {
                // 从边缘开始拖动时直接捕获第一个子View
                dragHelper.captureChildView(getChildAt(0), pointerId);
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            // dy is negative when moving up, so the offset grows by the upward distance, e.g. dy
            // -10 adds 10.
            overScrollOffset -= dy;
            if (overScrollListener != null) {
                overScrollListener.onOffsetChanged(overScrollOffset);
            }
            ViewCompat.postInvalidateOnAnimation(VerticalOverScrollLayout.this);
            LogUtil.d("overscroll_debug", "onViewPositionChanged");
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float releasedXVel, float releasedYVel) {
            super.onViewReleased(releasedChild, releasedXVel, releasedYVel);
            if (releasedChild == VerticalOverScrollLayout.this.getChildAt(0)) {
                // Sends child 0 back to its recorded origin; computeScroll drives the animation.
                dragHelper.settleCapturedViewAt(childOrigin.x, childOrigin.y);
                ViewCompat.postInvalidateOnAnimation(VerticalOverScrollLayout.this);
            }

        }

        @Override
        public int getViewVerticalDragRange(@NonNull View child) {
            // A range of 0 keeps the helper from treating vertical movement as a drag while
            // overscroll is not allowed.
            return getChildAt(0) == child && overScrollListener != null && overScrollListener.canOverScroll()
                    ? ConvertUtils.dp2px(maxDragDp) : 0;
        }
    }

    /**
     * canOverScroll is asked on every intercept, every touch event and every edge drag;
     * onOffsetChanged gets the running offset; onRelease fires once for each lift past the
     * threshold.
     */
    public interface OverScrollListener {
        void onRelease();

        boolean canOverScroll();

        void onOffsetChanged(float offset);

        void onClick();
    }

    public void setOverScrollListener(OverScrollListener listener) {
        this.overScrollListener = listener;
    }

    /**
     * Refuses overscroll and ignores every callback, so the effect stays off while the touch
     * methods still take their listener branches.
     */
    public static class EmptyOverScrollListener implements OverScrollListener {
        @Override
        public void onRelease() {

        }

        @Override
        public boolean canOverScroll() {
            return false;
        }

        @Override
        public void onOffsetChanged(float offset) {

        }

        @Override
        public void onClick() {

        }
    }
}
