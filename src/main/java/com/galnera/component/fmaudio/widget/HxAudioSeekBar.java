/*
 * A horizontal bar with a rounded right end that the user drags to seek, measured from a left
 * offset, initProgress. Each touch turns the finger's x into a progress value relative to that
 * offset, reports it to the SeekBarChangeListener and redraws, and drawProgress maps the value
 * back to pixels. The trackingTouch flag links touch handling, setProgress and animateProgress.
 * While it is true, outside setProgress calls are dropped, so playback updates cannot fight the
 * finger or the intro animation. onSizeChanged makes the bar's height its stroke width as well,
 * and the end circle's radius is taken from that width.
 */
package com.galnera.component.fmaudio.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.widget.base.DnView;

/**
 * FM 定制的 SeekBar
 */
public class HxAudioSeekBar extends DnView {

    public interface SeekBarChangeListener {

        /**
         * Notification that the progress level has changed while the user drags.
         *
         * @param progress The current progress level.
         */
        void onProgressChanged(float progress);

        /**
         * Notification that the user has started a touch gesture. Clients may want to use this
         * to disable advancing the seekbar.
         *
         * @param seekBar The SeekBar in which the touch gesture began
         */
        void onStartTracking(HxAudioSeekBar seekBar);

        /**
         * Notification that the user has finished a touch gesture. Clients may want to use this
         * to re-enable advancing the seekbar.
         *
         * @param progress The current progress level.
         */
        void onStopTracking(float progress);

    }

    private Paint paint;
    private RectF trackRect;
    private int width;
    private int height;
    @ColorRes
    private int colorRes = R.color.red_ee2222;
    /**
     * Filled length in pixels counted from initProgress, not from the left edge; touch keeps it
     * between 0 and getTotalProgress().
     */
    private float progress;
    /**
     * Pixel offset where the bar's zero sits; it stays 0 until setInitProgress or
     * resetInitProgress is called.
     */
    private int initProgress;
    private SeekBarChangeListener listener;
    /**
     * 触摸拖动期间为 true，此时忽略外部的 setProgress
     */
    private boolean trackingTouch;
    // 用于计算滑动的距离
    private float touchDownX;
    private float touchDownY;
    private int touchSlop;

    public HxAudioSeekBar(Context context) {
        this(context, null);
    }

    public HxAudioSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HxAudioSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HxAudioSeekBar, defStyleAttr, 0);
        progress = ta.getInt(0, 0);
        ta.recycle();
        initPaint();
    }

    private void initPaint() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        trackRect = new RectF();
    }

    private void drawProgress(Canvas canvas) {
        // Stroke width equals the view height after onSizeChanged, so the radius is half the
        // height; before the first size change it is 0.
        float mRadius = paint.getStrokeWidth() / 2;
        // Maps stored progress back to the centre x of the end circle: with initProgress 150,
        // height 40 and progress 150, the rect ends at 280 and the radius-20 circle reaches 300.
        float mNewProgress = progress + initProgress - (height / 2);
        trackRect.right = mNewProgress;
        canvas.drawRect(trackRect, paint);
        canvas.drawCircle(mNewProgress, mRadius, mRadius, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgress(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        trackRect.top = 0;
        trackRect.left = 0;
        trackRect.bottom = h;
        paint.setStrokeWidth(h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // No break here: ACTION_DOWN falls through into the ACTION_MOVE branch, so a tap alone
            // already moves the progress to the finger.
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getRawX();
                touchDownY = event.getRawY();

                if (listener != null) {
                    listener.onStartTracking(this);
                }
                // The disallow call further down overrides this at once, unless the touch lies
                // past the right edge.
                requestParentDisallowTouch(false);
            case MotionEvent.ACTION_MOVE:
                trackingTouch = true;
                float x = event.getX();
                float y = event.getY();
                // Touches left of the offset clamp to the zero point; touches past the right edge
                // return early and leave progress and the listener untouched.
                if (x <= initProgress) {
                    this.progress = initProgress;
                } else if (x > width) {
                    return true;
                } else {
                    this.progress = x;
                }

                // Because the stroke width equals the height, the half-height terms cancel for an
                // even height and the stored value is x minus initProgress: x 300 with
                // initProgress 150 stores 150.
                float mNewProgress = progress - initProgress - (paint.getStrokeWidth() / 2) + (height / 2);
                progress = mNewProgress;

                if (listener != null) {
                    listener.onProgressChanged(mNewProgress);
                }

                invalidate();

                LogUtil.d("HxAudioSeekBar", "ACTION_MOVE mNewProgress >> " + mNewProgress);

                float deltaX = Math.abs(touchDownX - x);
                float deltaY = Math.abs(touchDownY - y);

                // Keeps the nearest RecyclerView from taking over the drag while the finger moves.
                requestParentDisallowTouch(true);

                touchDownX = x;
                touchDownY = y;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // ACTION_CANCEL shares this branch, so a cancelled gesture also reports
                // onStopTracking.
                if (listener != null) {
                    listener.onStopTracking(progress);
                }
                // trackingTouch stays true for 270 ms after release, so setProgress calls in that
                // window are still ignored.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        trackingTouch = false;   // 保证动画上的问题
                    }
                }, 270);
                requestParentDisallowTouch(false);
                break;
            default:
                break;
        }
        return true;
    }

    private void requestParentDisallowTouch(boolean disallowIntercept) {
        // only the nearest RecyclerView ancestor is asked to stop intercepting touch events
        ViewParent parent = getParent();
        // With no RecyclerView ancestor, the loop reaches a null parent and nothing is changed.
        while (parent != null) {
            if (parent instanceof RecyclerView) {
                ((RecyclerView) parent).requestDisallowInterceptTouchEvent(disallowIntercept);
                break;
            }
            parent = parent.getParent();
        }
    }

    public int dpToPx(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public int getDefaultInitProgress() {
        return Utils.dip2px(50.0F);
    }

    public int getInitProgress() {
        return initProgress;
    }

    /**
     * 可用的宽度，不用包含左边滑块初始化的宽度
     */
    public float getProgress() {
        return progress;
    }

    public int getTotalProgress() {
        return width - initProgress;
    }

    public boolean isTrackingTouch() {
        return trackingTouch;
    }

    public void resetInitProgress() {
        this.initProgress = getDefaultInitProgress();
    }

    public void setInitProgress(int initProgress) {
        this.initProgress = initProgress;
    }

    public void setOnSeekBarChangeListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored during a drag, its 270 ms tail or animateProgress, so playback updates cannot pull
     * the bar from under the user.
     */
    public void setProgress(float progress) {
        if (!trackingTouch) {
            this.progress = progress;
            invalidate();
        }
    }

    public void setTrackingTouch(boolean trackingTouch) {
        this.trackingTouch = trackingTouch;
    }

    /**
     * Plays an intro from 0 to the given progress over one second with ease-in-out. trackingTouch
     * is held true for the run so setProgress cannot interrupt it, and the view is made visible
     * when the animation starts.
     */
    public void animateProgress(int progress) {
        ValueAnimator animator = ValueAnimator.ofInt(0, progress);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(1000);
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setTrackingTouch(false);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                setTrackingTouch(true);
                setVisibility(VISIBLE);
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                // Writes the field directly, because setProgress's trackingTouch guard would block
                // these updates.
                HxAudioSeekBar.this.progress = progress;
                invalidate();
            }
        });
        animator.start();
    }

}
