/*
 * Draws a small clock face as three arcs: a 270-degree ring whose 90-degree gap is centred on the
 * hour, a thick dot at the hour angle, and a short arc for the seconds. refreshTime copies the
 * current time into the time fields and asks for a redraw. onDraw turns those fields into angles
 * inside bounds, so onSizeChanged must have set bounds before the first draw. setSelected
 * recolours all three paints from the selected state, lockVisualDark and Global.DAY_MODE.
 */
package com.galnera.widget.hxtabbar.time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import com.galnera.utils.Global;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeView extends View {

    private static final int MARGIN_DP = 3;
    private static final int HOUR_STROKE_DP = 4;
    private static final int SECOND_STROKE_DP = 2;
    private Paint hourPaint;
    private Paint minutePaint;
    private Paint secondPaint;
    private int hour = 10;
    private int millisecond;
    private int minute = 52;
    private int second = 17;
    /**
     * Drawing rectangle, inset by MARGIN_DP on every side so the stroked arcs stay inside the
     * view, and rebuilt on each size change.
     */
    private RectF bounds;
    /**
     * Forces the dark colour set in setSelected whatever Global.DAY_MODE says. Changing it
     * repaints nothing until the next setSelected call.
     */
    private boolean lockVisualDark;


    public TimeView(Context context) {
        this(context, null);
    }

    public TimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public TimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        hourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hourPaint.setStrokeJoin(Paint.Join.ROUND);
        hourPaint.setStrokeCap(Paint.Cap.ROUND);
        hourPaint.setColor(Color.parseColor("#C0C0C0"));
        hourPaint.setStrokeWidth(dpToPx(MARGIN_DP));
        hourPaint.setStyle(Paint.Style.STROKE);

        minutePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        minutePaint.setStrokeJoin(Paint.Join.ROUND);
        minutePaint.setStrokeCap(Paint.Cap.ROUND);
        minutePaint.setColor(Color.parseColor("#C0C0C0"));
        minutePaint.setStrokeWidth(dpToPx(HOUR_STROKE_DP));
        minutePaint.setStyle(Paint.Style.STROKE);

        secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        secondPaint.setStrokeJoin(Paint.Join.ROUND);
        secondPaint.setStrokeCap(Paint.Cap.ROUND);
        secondPaint.setColor(Color.WHITE);
        secondPaint.setStrokeWidth(dpToPx(SECOND_STROKE_DP));
        secondPaint.setStyle(Paint.Style.STROKE);
    }

    public void refreshTime() {
        try {
            // The "hh" pattern is the 12-hour clock, so hour is 1 to 12 and the hour angle in
            // onDraw runs from 30 to 360 degrees.
            hour = Integer.parseInt(new SimpleDateFormat("hh", Locale.getDefault()).format(new Date()));
            minute = Integer.parseInt(new SimpleDateFormat("mm", Locale.getDefault()).format(new Date()));
            second = Integer.parseInt(new SimpleDateFormat("ss", Locale.getDefault()).format(new Date()));
            millisecond = Integer.parseInt(new SimpleDateFormat("SSS", Locale.getDefault()).format(new Date()));
            postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = hour * 30;
        // drawArc measures angles from 3 o'clock, so rotating the canvas -90 degrees about the
        // centre puts 0 at 12 o'clock and angles read like a clock.
        canvas.rotate(-90f, getWidth() / 2, getHeight() / 2);
        // Starting at h + 45 and sweeping 270 leaves the gap from h - 45 to h + 45. For hour 10 (h
        // = 300) the ring runs from 345 round to 255 degrees.
        canvas.drawArc(bounds, h + 45F, 270, false, hourPaint);
        canvas.drawArc(bounds, h, 1, false, minutePaint);
        int a = 2;
        int length = 4;
        // Each second is 6 degrees, and the millisecond part adds 0.75 degrees per started eighth
        // of a second, since integer division by 125 gives 0 to 7. Second 17 at 500 ms gives 102 +
        // 0.75 * 5 = 105.75.
        float s = second * 6f + 0.75f * (millisecond / 125 + 1);
        // Starting a = 2 degrees back with a sweep of length 4 centres the second arc on s.
        canvas.drawArc(bounds, s - a, length, false, secondPaint);
    }

    private int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds = new RectF(dpToPx(MARGIN_DP), dpToPx(MARGIN_DP), getWidth() - dpToPx(MARGIN_DP), getHeight() - dpToPx(MARGIN_DP));
    }


    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // When selected the ring is #C0C0C0 if dark (locked dark or night) and #303030 in day
        // mode. When not selected it is #606167 if dark and #C0C0C0 in day mode.
        hourPaint.setColor(selected ? (isLockVisualDark() || !Global.DAY_MODE ? Color.parseColor("#C0C0C0") : Color.parseColor("#303030"))
                : (isLockVisualDark() || !Global.DAY_MODE ? Color.parseColor("#606167") : Color.parseColor("#C0C0C0")));
        minutePaint.setColor(selected ? (isLockVisualDark() || !Global.DAY_MODE ? Color.parseColor("#C0C0C0") : Color.parseColor("#303030"))
                : (isLockVisualDark() || !Global.DAY_MODE ? Color.parseColor("#606167") : Color.parseColor("#C0C0C0")));
        // The selected second arc is #EE2222 in every mode. When not selected it is #C0C0C0 in the
        // dark set and white in day mode.
        secondPaint.setColor(selected ? (isLockVisualDark() || Global.DAY_MODE ? Color.parseColor("#EE2222") : Color.parseColor("#EE2222"))
                : (isLockVisualDark() || !Global.DAY_MODE ? Color.parseColor("#C0C0C0") : Color.parseColor("#FFFFFF")));
        invalidate();
    }

    public boolean isLockVisualDark() {
        return lockVisualDark;
    }

    public void setLockVisualDark(boolean lockVisualDark) {
        this.lockVisualDark = lockVisualDark;
    }
}
