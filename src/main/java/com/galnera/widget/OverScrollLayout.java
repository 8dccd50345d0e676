/*
 * Shifts its first child left as the finger drags left, paints the uncovered strip on the right in
 * a set colour, and slides the child back when the finger lifts. onInterceptTouchEvent takes the
 * gesture from the child only after a leftward, mostly horizontal drag passes the touch slop and
 * the listener's canOverScroll agrees. onTouchEvent then turns the finger's travel into the
 * offset, and setOffset keeps the child's translation and the painted strip in step. downX, offset
 * and backAnimator are shared across these steps.
 */
package com.galnera.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds a horizontal list and lets it be pulled past its end: when the listener allows it, a drag
 * to the left moves the list aside (at half the finger's speed, up to 90dp) over a coloured area;
 * letting go after more than half of that triggers the listener, and the list slides back.
 */
public class OverScrollLayout extends FrameLayout {

    /**
     * The offset grows at this share of the finger's travel, so a 100px drag moves the list 50px.
     */
    private static final float DRAG_RATIO = 0.5f;
    /**
     * Largest offset in dp, turned into pixels once in the constructor; the trigger point is half
     * of it.
     */
    private static final int MAX_OFFSET_DP = 90;

    public interface OverScrollListener {
        /**
         * The list was pulled far enough and let go.
         */
        void onTriggered();

        /**
         * Whether the list may be pulled now, typically once its end is in view.
         */
        boolean canOverScroll();

        void onClick();
    }

    /**
     * Listener that never allows pulling; callers override what they need.
     */
    public static class EmptyOverScrollListener implements OverScrollListener {
        @Override
        public void onTriggered() {
        }

        @Override
        public boolean canOverScroll() {
            return false;
        }

        @Override
        public void onClick() {
        }
    }

    /**
     * Paints the uncovered strip and stays transparent until setAreaColor sets a colour.
     */
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private final int maxOffset;
    private OverScrollListener overScrollListener;
    /**
     * Start X of the drag, reset at the moment of interception so the offset is measured from
     * there.
     */
    private float downX;
    private float downY;
    /**
     * How far the child is shifted left, in pixels, kept between 0 and maxOffset while dragging.
     */
    private float offset;
    /**
     * Last slide-back animation, kept so resetOverScroll can cancel it.
     */
    private ValueAnimator backAnimator;

    public OverScrollLayout(Context context) {
        this(context, null);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // At density 2 this is 180px, so letting go counts as a trigger only past 90px.
        maxOffset = Math.round(MAX_OFFSET_DP * getResources().getDisplayMetrics().density);
        bgPaint.setColor(Color.TRANSPARENT);
        setWillNotDraw(false);
    }

    public void setOverScrollListener(OverScrollListener listener) {
        this.overScrollListener = listener;
    }

    /**
     * Colour of the area the list uncovers while pulled.
     */
    protected void setAreaColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    /**
     * Puts the list back in place at once.
     */
    public void resetOverScroll() {
        if (backAnimator != null) {
            backAnimator.cancel();
        }
        // Cancelling first stops a running slide-back from writing its next value over the zero.
        setOffset(0);
    }

    private View content() {
        // Only the first child is moved; a layout with no child keeps its offset but moves
        // nothing.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void setOffset(float offset) {
        this.offset = offset;
        View content = content();
        if (content != null) {
            // A negative translation moves the child left, which uncovers the right edge that
            // dispatchDraw paints.
            content.setTranslationX(-offset);
        }
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = downX - event.getX();
                float dy = Math.abs(event.getY() - downY);
                // dx counts leftward travel. A rightward or mostly vertical drag, or one the
                // listener refuses, stays with the child.
                if (dx > touchSlop && dx > dy && overScrollListener != null && overScrollListener.canOverScroll()) {
                    // Starting over from here makes the first offset near zero instead of jumping
                    // by the slop already travelled.
                    downX = event.getX();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down event keeps the rest of the gesture coming here when no child
                // takes it.
                return true;
            case MotionEvent.ACTION_MOVE:
                // At density 2, a 100px leftward drag gives 50px, and 400px gives 200, clamped to
                // 180. A drag back to the right of the start clamps to 0.
                setOffset(Math.max(0, Math.min(maxOffset, (downX - event.getX()) * DRAG_RATIO)));
                // Stops parents such as a scrolling page from taking the gesture away mid-drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never triggers, and an up triggers only past half the
                // maximum; the list slides back in both cases.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && offset > maxOffset / 2f
                        && overScrollListener != null) {
                    overScrollListener.onTriggered();
                }
                slideBack();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void slideBack() {
        // Animates from the current offset to 0 over 200ms through setOffset, so the strip shrinks
        // along with the slide.
        backAnimator = ValueAnimator.ofFloat(offset, 0);
        backAnimator.setDuration(200);
        backAnimator.addUpdateListener(animation -> setOffset((float) animation.getAnimatedValue()));
        backAnimator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (offset > 0) {
            // The strip is drawn before the children, so they cover it wherever they overlap it.
            canvas.drawRect(getWidth() - offset, 0, getWidth(), getHeight(), bgPaint);
        }
        super.dispatchDraw(canvas);
    }
}
