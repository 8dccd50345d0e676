/*
 * FrameLayout that the user drags vertically to dismiss. Once a vertical move passes half the
 * touch slop it takes over the gesture, follows the finger with damping, and fades a background
 * layout (itself by default) as the offset grows. On release, a fast fling or a long enough drag
 * slides it off-screen and reports the dismissal when the slide ends. Otherwise it springs back
 * and restores full opacity. The listener gets the fade level during the drag as well as cancel
 * and dismiss events. The dismiss distance is a static field shared by all instances.
 */
package com.galnera.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.listener.SimpleAnimatorListener;

public class DragDismissView extends FrameLayout {
    /**
     * Pixels per second, matching computeCurrentVelocity(1000) in onDrag.
     */
    private static final int FLING_VELOCITY = 600;
    /**
     * Overwritten by every constructor with screen height / 3.2, so the last instance created sets
     * it for all.
     */
    private static int dismissDistance = 600;
    private static final int DEFAULT_DISMISS_VELOCITY_THRESHOLD = 60;
    /**
     * Used twice: as the cap on the offset (0.8 × dismissDistance) and as the damping applied to
     * each finger step.
     */
    private static final float DRAG_FACTOR = 0.8F;
    private static final float DISMISS_FACTOR = 0.8F;
    private static final float ALPHA_FACTOR = 0.8F;

    public interface DismissListener {
        void onDragProgress(int alpha);

        void onDismiss(boolean changeOrientation);

        void onCancel();
    }

    private final int touchSlop;
    /**
     * 背景
     */
    private View dismissLayout;

    /**
     * 速度追踪
     */
    private VelocityTracker velocityTracker;

    /**
     * 拦截判断时上一次的Y坐标
     */
    private float touchDownRawY;
    /**
     * 手指上一次到达的X坐标
     */
    private float lastRawX;
    /**
     * 手指上一次到达的Y坐标
     */
    private float lastRawY;
    /**
     * 初始Y坐标
     */
    private float startY;
    /**
     * 当前Y坐标
     */
    private float currentY;
    /**
     * 背景不透明度
     */
    private int alpha;

    /**
     * 是否是竖屏
     */
    private boolean portraitVideo;

    /**
     * 是否取消退出
     */
    private boolean cancelDismiss;

    private DismissListener dismissListener;

    public DragDismissView(Context context) {
        this(context, null);
    }

    public DragDismissView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragDismissView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Until setDismissLayout is called, this view's own background is the one faded.
        dismissLayout = this;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Recycled in onDetachedFromWindow; onTouchEvent obtains a new one if it is null.
        velocityTracker = VelocityTracker.obtain();
        updateDismissDistance();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public DragDismissView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        dismissLayout = this;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        velocityTracker = VelocityTracker.obtain();
        updateDismissDistance();
    }

    private double getAngle(float x, float y) {
        // Angle from the vertical in degrees: for (3, 4) it is acos(4 / 5) ≈ 36.9°.
        return Math.toDegrees(Math.acos(Math.abs(y) / Math.hypot(x, y)));
    }


    private void updateDismissDistance() {
        // For a 1920 px screen this is 600, giving a drag cap of 480 px and a release threshold of
        // 384 px.
        dismissDistance = (int) (ScreenUtils.getScreenHeight() / 3.2f);
    }

    /**
     * 重置View的位置
     */
    private void resetPosition(boolean isCancel) {
        // Both animations take half the offset in milliseconds: an offset of 300 px springs back
        // in 150 ms.
        int distance = (int) Math.abs(currentY - startY);
        animate()
                .y(startY)
                .setDuration(distance / 2)
                .start();
        if (dismissLayout != null) {
            ValueAnimator valueAnimator;
            // On cancel the alpha is held at 255 (portraitVideo) or 0 during the spring-back; in
            // every case the end listener sets it to 255.
            if (isCancel) {
                if (portraitVideo) {
                    valueAnimator = ValueAnimator.ofInt(255, 255);
                } else {
                    valueAnimator = ValueAnimator.ofInt(0, 0);
                }
            } else {
                valueAnimator = ValueAnimator.ofInt(alpha, 255);
            }

            valueAnimator.setDuration(distance / 2).addUpdateListener(this::onBackgroundAlphaUpdate);
            valueAnimator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    if (dismissLayout != null && dismissLayout.getBackground() != null) {
                        dismissLayout.getBackground().setAlpha(alpha = 255);
                    }
                }
            });
            valueAnimator.start();
        }
        // onCancel is reported on every reset, including the one started from animateDismiss.
        if (dismissListener != null) {
            dismissListener.onCancel();
        }
    }

    /**
     * 模拟消失动画
     */
    private void animateDismiss() {
        // With cancelDismiss set, the view springs back instead of leaving; the listener hears
        // onCancel and then onDismiss(false).
        if (cancelDismiss) {
            resetPosition(true);
            if (dismissListener != null) {
                dismissListener.onDismiss(false);
            }
            return;
        }
        float targetY;
        // An offset of zero counts as upward.
        if (currentY - startY > 0) {
            targetY = ScreenUtils.getScreenHeight();
        } else {
            targetY = -ScreenUtils.getScreenHeight();
        }
        long duration = (long) getDuration();

        animate()
                .y(targetY)
                .setDuration(duration)
                .start();
        if (dismissListener != null) {
            // Dismissal is reported after the slide's own duration, and only if a listener is set
            // when the slide starts.
            postDelayed(DragDismissView.this::notifyDismiss, duration);
        }
        if (dismissLayout != null) {
            // Fades from the current alpha to 50, not to 0.
            ValueAnimator animator = ValueAnimator.ofInt(alpha, 50);
            animator
                    .setDuration(duration);
            animator
                    .start();
            animator.addUpdateListener(this::onDismissAlphaUpdate);
        }
    }

    private float getDuration() {
        // Remaining distance to one screen height, divided by 4, in ms: on a 1920 px screen, an
        // offset of 400 px either way gives (1920 - 400) / 4 = 380 ms.
        return (currentY - startY > 0 ? ScreenUtils.getScreenHeight() - currentY + startY :
                ScreenUtils.getScreenHeight() + currentY - startY) / 4F;
    }

    private void onBackgroundAlphaUpdate(ValueAnimator valueAnimator) {
        int value = (int) valueAnimator.getAnimatedValue();
        // Unlike onDismissAlphaUpdate, this does not store the value in alpha.
        if (dismissLayout != null && dismissLayout.getBackground() != null) {
            dismissLayout.getBackground().setAlpha(value);
        }
    }

    private void onDismissAlphaUpdate(ValueAnimator valueAnimator) {
        int value = (int) valueAnimator.getAnimatedValue();
        if (dismissLayout != null && dismissLayout.getBackground() != null) {
            alpha = value;
            dismissLayout.getBackground().setAlpha(value);
        }
    }


    /**
     * 拖拽事件处理
     */
    private boolean onDrag(MotionEvent ev) {
        // Velocity is computed here, during moves; onRelease reads the value from the last move.
        velocityTracker.computeCurrentVelocity(1000);
        float rawY = ev.getRawY();
        // lastRawY is first set by onInterceptTouchEvent, so the first step is measured from where
        // the drag was taken over.
        float deltaY = rawY - lastRawY;
        lastRawY = rawY;
        // Once the view has moved down past 0.8 × dismissDistance (480 px for 600), further moves
        // are ignored.
        if (getY() >= dismissDistance * DISMISS_FACTOR) {
            return true;
        }
        currentY = (int) (getY() + deltaY);
        float resultDistance;
        // Near the cap, the step is cut to the room left before ±0.8 × dismissDistance, so the
        // offset cannot pass it.
        if (Math.abs(currentY) >= dismissDistance * DRAG_FACTOR) {
            if (currentY > 0) {
                resultDistance = dismissDistance * DRAG_FACTOR - getY();
            } else {
                resultDistance = -dismissDistance * DRAG_FACTOR - getY();
            }
        } else {
            resultDistance = deltaY;
        }
        if (resultDistance == 0) {
            return true;
        }
        // Damped step: a 50 px finger move shifts the view by 40 px.
        currentY = getY() + (int) (resultDistance * DRAG_FACTOR);
        setTranslationY(currentY);
        // With a 480 px cap, an offset of 240 px gives 240 / 480 × 0.8 × 255 = 102, so alpha is
        // 153; at the cap alpha bottoms out at 51.
        int dragAlpha = (int) (Math.abs(currentY - startY) / (dismissDistance * DRAG_FACTOR) * ALPHA_FACTOR * 255);
        int resultProgressAlpha = alpha = 255 - (dragAlpha < 0 ? 0 : Math.min(dragAlpha, 255));
        if (dismissListener != null) {
            dismissListener.onDragProgress(resultProgressAlpha);
        }
        if (dismissLayout != null && dismissLayout.getBackground() != null) {
            dismissLayout.getBackground().setAlpha(alpha);
        }
        return false;
    }


    /**
     * 手指抬起事件处理
     */

    private boolean onRelease() {
        // A fling faster than 600 px/s in either direction dismisses however short the drag.
        if (Math.abs(velocityTracker.getYVelocity()) > FLING_VELOCITY) {
            animateDismiss();
            velocityTracker.clear();
            return true;
        }
        // Otherwise the offset must reach dismissDistance × 0.64, e.g. 384 px for 600; shorter
        // drags spring back.
        if (Math.abs(currentY - startY) >= dismissDistance * DRAG_FACTOR * DISMISS_FACTOR) {
            animateDismiss();
        } else {
            resetPosition(false);
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Rest position that the drag, reset and duration calculations measure from.
        startY = getY();
    }


    private void notifyDismiss() {
        dismissListener.onDismiss(true);
    }

    /**
     * Takes the gesture from its children once one move step is vertical enough, and passes other
     * events to the base class.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return super.onInterceptTouchEvent(ev);
        }
        final int actionMasked = ev.getActionMasked();
        switch (actionMasked) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = ev.getRawX();
                touchDownRawY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float rawX = ev.getRawX();
                final float rawY = ev.getRawY();
                // touchDownRawY is replaced on every move, so each single step must exceed half
                // the slop (over 12 px for a slop of 24); a slow drag made of smaller steps is
                // never taken over.
                final float dy = rawY - touchDownRawY;
                lastRawX = rawX;
                touchDownRawY = rawY;
                lastRawY = rawY;
                if (Math.abs(dy) > touchSlop / 2F) {
                    // Called on this layout, so ancestors also stop intercepting for the rest of
                    // the gesture.
                    requestDisallowInterceptTouchEvent(true);
                    return true;
                }
            // A move that does not pass the test falls through to here.
            default:
                return super.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }


    /**
     * While enabled, every path returns true, so this view consumes the whole gesture, including a
     * press its children did not take.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                if (onDrag(event)) {
                    return true;
                }
                break;
            // A second finger reports onDismiss(false) without moving the view.
            case MotionEvent.ACTION_POINTER_DOWN:
                if (dismissListener != null) {
                    dismissListener.onDismiss(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                return onRelease();
            // Cancel and any other action are consumed without moving the view.
            default:
                return true;
        }
        return true;
    }

    public void setDismissLayout(View dismissLayout) {
        this.dismissLayout = dismissLayout;
        // A black background is set when none exists, so the fade always has a drawable to change.
        if (dismissLayout.getBackground() == null) {
            this.dismissLayout.setBackgroundColor(Color.BLACK);
        }
    }

    public void setCancelDismiss(boolean cancelDismiss) {
        this.cancelDismiss = cancelDismiss;
    }

    public void setOnDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setPortraitVideo(boolean portraitVideo) {
        this.portraitVideo = portraitVideo;
    }
}
