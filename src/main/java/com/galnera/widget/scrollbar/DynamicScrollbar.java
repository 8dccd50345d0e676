/*
 * Draws a vertical scroll indicator: a single rounded line, centred horizontally, whose top moves
 * down as a progress fraction goes from 0 to 1. A caller first attaches a RecyclerView, which must
 * use a LinearLayoutManager, and then feeds progress through setPercent. Each setPercent triggers
 * a redraw. onDraw uses the RecyclerView's height as the travel range, so drawing before a
 * RecyclerView is attached throws. The paint colour comes from a theme colour resource and is
 * reapplied on dark-mode changes.
 */
package com.galnera.widget.scrollbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.MainThread;

import com.galnera.common.iface.IDarkMode;

import com.galnera.R;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Global;
public class DynamicScrollbar extends View implements IDarkMode {

    /**
     * Indicator length in dp and line thickness in dp; init and onDraw convert both to pixels with
     * dpToPx.
     */
    private static final int   defaultIndicatorHeight = 30;
    private static final float strokeWidth            = 3f;

    /**
     * Progress fraction kept within [0, 1] by setPercent; it starts at 0, which puts the indicator
     * at the top.
     */
    private float         percent;
    private Paint         paint;
    /**
     * Horizontal centre of the content area in pixels, computed in onSizeChanged, so it is 0 until
     * the view is first sized.
     */
    private int           lineX;
    /**
     * Indicator length in pixels, not dp. The setter stores its argument as is.
     */
    private int           indicatorHeight;
    private RecyclerView  recyclerView;

    public DynamicScrollbar(Context context) {
        this(context, null);
    }

    /**
     * The Paint must be created before applyColor runs, because applyColor writes the colour into
     * it. Every constructor reaches this through the three-argument one.
     */
    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(dpToPx(strokeWidth));
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        applyColor(Global.DAY_MODE);
        indicatorHeight = dpToPx(defaultIndicatorHeight);
    }

    private int getStartPointY() {
        if (recyclerView == null) {
            throw new IllegalStateException("Must be attach RecyclerView");
        }
        // The travel range is the RecyclerView's height, not this view's, minus bottom padding and
        // the indicator length. For example, with height 1000px, no padding, an indicator of 90px
        // and percent 0.5, runWheel is 455, so the indicator starts 455px below the top padding.
        float runWheel = (recyclerView.getHeight() - getPaddingBottom() - getScrollbarIndicatorHeight()) * getPercent();
        return getPaddingTop() + (int) runWheel;
    }

    @MainThread
    public void attachRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only a LinearLayoutManager, or a subclass of it, is accepted. A missing layout manager
        // fails the same check.
        if (recyclerView.getLayoutManager() == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            throw new IllegalStateException("Expect RecyclerView set LinearLayoutManager.");
        }
        this.recyclerView = recyclerView;
    }

    @Override public void darkModeChange(boolean darkMode) {
        applyColor(darkMode);
        // The colour change only reaches the screen on the next draw, so a redraw is requested
        // here.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The start is pushed down by half the stroke so the round cap does not poke above the
        // computed start. At density 3, strokeWidth / 2 is 1.5dp, which dpToPx rounds to 5px.
        int startPointY = getStartPointY() + dpToPx(strokeWidth / 2);
        // At density 3 the stroke is 9px, so 13.5px is taken off the indicator length. With a 90px
        // indicator, a line starting at 5 ends at (int) 81.5, which is 81.
        int endPointY = (int) (startPointY + getScrollbarIndicatorHeight() - dpToPx(strokeWidth) * 1.5f); // 扣除圆形线帽超出的长度
        canvas.drawLine(lineX, startPointY, lineX, endPointY, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        int allPaddingHorizontal = getPaddingLeft() + getPaddingRight();
        // Centre of the area between the left and right padding. For example, width 40 with
        // padding 4 and 6 gives 4 + (30 >> 1) = 19.
        lineX = getPaddingLeft() + ((getWidth() - allPaddingHorizontal) >> 1);
    }

    @MainThread
    public void setPercent(float percent) {
        // Values outside [0, 1] are rejected with an exception rather than clamped.
        if (percent < 0 || percent > 1) {
            throw new IllegalStateException("Percent value must be [0, 1.0]");
        }
        this.percent = percent;
        // Each accepted value schedules a redraw, so calls made while scrolling move the indicator
        // on the next frame.
        invalidate();
    }

    public DynamicScrollbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicScrollbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @MainThread
    private void applyColor(boolean darkMode) {
        paint.setColor(ThemeUtils.getColor(getContext(), R.color.dn_assist_text_28));
    }

    private int dpToPx(float d) {
        // Multiplies by screen density and adds 0.5 before truncating, which rounds positive
        // values to the nearest pixel. For example, 30dp at density 2.75 gives 82.5 + 0.5, which
        // truncates to 83.
        return (int) (d * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    private int getScrollbarIndicatorHeight() {
        return indicatorHeight;
    }

    public float getPercent() {
        return percent;
    }

    public void setScrollbarIndicatorHeight(int indicatorHeight) {
        // No redraw is requested here, so the new length shows on the next draw.
        this.indicatorHeight = indicatorHeight;
    }
}
