/*
 * Draws a three-line loading indicator whose middle line carries a moving gap, driven by the
 * ILoading calls start, end and cancel. onSizeChanged sets where the lines rest. start() spreads
 * the outer lines apart with expandAnimator and, after START_DURATION, loops dashAnimator to slide
 * the gap left and right. end() and cancel() pull the lines back and stop the loop. Each animator
 * update writes expandOffset or dashX and invalidates, and onDraw only reads those fields; the
 * loading flag gates the delayed loop, and visible reports whether the indicator still shows.
 */
package com.galnera.widget.hxtabbar.dash;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import com.galnera.utils.Global;
public class DashLoadingView extends View implements ILoading {

    /**
     * Stroke width in dp, also the unit for line insets and the gap width: 3 dp at density 3 is 9
     * px, giving an 18 px gap.
     */
    private static final int STROKE_WIDTH_DP = 3;

    private static final int START_DURATION = 200;
    private static final int HIDE_DELAY = 600;

    private Paint strokePaint;
    /**
     * True between start() and the next end() or cancel(); the delayed dash loop and its update
     * listener check it to stop themselves.
     */
    private boolean loading;

    private int topY;
    private int middleY;
    private int bottomY;
    private int dashX;
    /**
     * Pixels by which the top line moves up and the bottom line moves down; 0 is the rest layout.
     */
    private int expandOffset;

    private ValueAnimator dashAnimator;
    private ValueAnimator expandAnimator;

    private Runnable hideRunnable;
    /**
     * Hash of the hide runnable that end() posted last, checked inside that runnable before it
     * clears visible.
     */
    private int hideToken;

    private boolean visible;
    private boolean lockVisualDark;
    public DashLoadingView(Context context) {
        this(context, null);
    }

    public DashLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(attrs);
    }

    public DashLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(attrs);
    }

    private void drawBottomLine(Canvas canvas) {
        // Insetting by half the stroke keeps the round caps inside the view bounds.
        int start = (int) (strokePaint.getStrokeWidth() / 2);
        int end = getWidth() - start;
        canvas.drawLine(start, bottomY + expandOffset, end, bottomY + expandOffset, strokePaint);
    }

    private void drawMiddleLine(Canvas canvas) {
        int start = (int) (strokePaint.getStrokeWidth() / 2);
        int end = getWidth() - start;
        canvas.drawLine(start, middleY, dashX, middleY, strokePaint);
        // The middle line is split at dashX and resumes two stroke widths later, so dashX 66 with
        // a 9 px stroke leaves a gap from 66 to 84.
        start = dashX + dpToPx(STROKE_WIDTH_DP) * 2;
        canvas.drawLine(start, middleY, end, middleY, strokePaint);
    }

    private void drawTopLine(Canvas canvas) {
        int start = (int) (strokePaint.getStrokeWidth() / 2);
        int end = getWidth() - start;
        canvas.drawLine(start, topY - expandOffset, end, topY - expandOffset, strokePaint);
    }

    private int dpToPx(float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: 3 dp at density 2.75 is 8.25,
        // plus 0.5 gives 8.75, cast to 8.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private void initPaint(@Nullable AttributeSet attrs) {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStrokeWidth(dpToPx(STROKE_WIDTH_DP));
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(Color.parseColor("#C0C0C0"));
    }

    @Override
    public void cancel() {
        loading = false;
        if (expandAnimator != null) {
            // Reversing plays the expansion back toward 0, so the outer lines slide back to rest
            // instead of jumping.
            expandAnimator.reverse();
        }
        if (dashAnimator != null) {
            dashAnimator.cancel();
        }
        // Unlike end(), hides at once and posts no hide runnable.
        visible = false;
    }

    @Override
    public void end() {
        loading = false;
        if (expandAnimator != null) {
            expandAnimator.reverse();
        }

        if (dashAnimator != null) {
            dashAnimator.cancel();
            dashAnimator = ValueAnimator.ofInt(getWidth() / 4 * 3 - dpToPx(STROKE_WIDTH_DP), getWidth() / 4 - dpToPx(STROKE_WIDTH_DP));
            // The return run starts at the current dashX and heads for the right end of the sweep,
            // which is the dash's rest position from onSizeChanged.
            dashAnimator = ValueAnimator.ofInt(dashX, getWidth() / 4 * 3 - dpToPx(STROKE_WIDTH_DP));

            // Scales the 300 ms sweep time by roughly the share of the sweep left to travel: width
            // 100, a 9 px stroke and dashX 41 give 31/50 = 0.62, so 186 ms. A negative ratio, when
            // dashX lies right of that end point, falls back to the full 300 ms.
            float ratio = (float) (getWidth() / 4 * 3 - 3 - dashX) /
                    (getWidth() / 4 * 3 - dpToPx(STROKE_WIDTH_DP) - (getWidth() / 4 - dpToPx(STROKE_WIDTH_DP)));
            if (ratio < 0) {
                ratio = 1f;
            }
            dashAnimator.setDuration((long) (300 * ratio));
            dashAnimator.setInterpolator(new LinearInterpolator());
            dashAnimator.setRepeatCount(0);
            dashAnimator.setRepeatMode(ValueAnimator.RESTART);
            dashAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    dashX = (int) animation.getAnimatedValue();
                    invalidate();
                }
            });
            dashAnimator.start();
        }

        // Posts only when no hide is pending; start() removes and clears the pending runnable, so
        // a later end() can post a fresh one.
        if (hideRunnable == null) {
            hideRunnable = new Runnable() {
                @Override
                public void run() {
                    // only the most recently posted runnable may hide the view
                    if(hideToken != hashCode()) return;
                    visible = false;
                }
            };
            hideToken = hideRunnable.hashCode();
            postDelayed(hideRunnable, HIDE_DELAY);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTopLine(canvas);
        drawBottomLine(canvas);
        drawMiddleLine(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Rest rows sit at 2/7, 4/7 and 6/7 of the height, raised by half a stroke, with height/7
        // floored first; height 70 and a 9 px stroke give 16, 36 and 56.
        topY = getHeight() / 7 * 2 - dpToPx(STROKE_WIDTH_DP) / 2;
        middleY = getHeight() / 7 * 4 - dpToPx(STROKE_WIDTH_DP) / 2;
        bottomY = getHeight() / 7 * 6 - dpToPx(STROKE_WIDTH_DP) / 2;
        expandOffset = 0;
        // The dash rests at three quarters of the width minus one stroke: width 100 gives 66.
        dashX = getWidth() / 4 * 3 - dpToPx(STROKE_WIDTH_DP);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            // With dark visuals locked or day mode off, light grey marks selected and darker grey
            // unselected; in day mode dark grey marks selected.
            strokePaint.setColor((isLockVisualDark() || !Global.DAY_MODE) ? Color.parseColor("#C0C0C0") : Color.parseColor("#303030"));
        } else {
            strokePaint.setColor((isLockVisualDark() || !Global.DAY_MODE) ? Color.parseColor("#606167") : Color.parseColor("#C0C0C0"));
        }
        invalidate();
    }

    @Override
    public void start() {
        loading = true;
        visible = true;
        // Drops any hide still pending from an earlier end(), so the new run is not hidden 600 ms
        // later.
        if(hideRunnable != null){
            removeCallbacks(hideRunnable);
            hideRunnable = null;
        }
        // Outer lines spread by 2/7 of the height less 1.5 strokes: height 70 and a 9 px stroke
        // give 20 - 13.5 = 6.5, cast to 6 px.
        expandAnimator = ValueAnimator.ofInt(0, (int) (getHeight() / 7 * 2 - dpToPx(STROKE_WIDTH_DP) * 1.5));
        expandAnimator.setDuration(START_DURATION);
        expandAnimator.setInterpolator(new LinearInterpolator());
        expandAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                expandOffset = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        expandAnimator.start();
        // The loop waits until the expansion is done; the loading check skips it if end() or
        // cancel() came within those 200 ms.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loading) {
                    if (dashAnimator != null) {
                        // A second start() within the delay posts another runnable, so the
                        // previous animator is cancelled first to keep a single loop.
                        dashAnimator.cancel();
                    }
                    // Sweeps from three quarters to one quarter of the width, each minus one
                    // stroke; REVERSE repeat brings it back, 300 ms per leg.
                    dashAnimator = ValueAnimator.ofInt(getWidth() / 4 * 3 - dpToPx(STROKE_WIDTH_DP), getWidth() / 4 - dpToPx(STROKE_WIDTH_DP));
                    dashAnimator.setDuration(300);
                    dashAnimator.setRepeatMode(ValueAnimator.REVERSE);
                    dashAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    dashAnimator.setInterpolator(new LinearInterpolator());
                    dashAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            if (!loading) {
                                animation.removeAllUpdateListeners();
                                return;
                            }
                            dashX = (int) animation.getAnimatedValue();
                            invalidate();
                        }
                    });
                    dashAnimator.start();
                }
            }
        }, START_DURATION);
    }

    public boolean isLoadingVisible() {
        return visible;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLockVisualDark() {
        return lockVisualDark;
    }

    /**
     * Only read in setSelected, so a new value shows on the next setSelected call.
     */
    public void setLockVisualDark(boolean lockVisualDark) {
        this.lockVisualDark = lockVisualDark;
    }
}
