/*
 * Draws GEAR_COUNT + 1 vertical tick lines spaced evenly across the view's full width and height.
 * Their grey is chosen once from Global.DAY_MODE at construction.
 */
package com.galnera.widget.indicatorseekbar;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import com.galnera.utils.Global;
public class IndicatorView extends View {

    private static final int GEAR_COUNT = 5;
    private static final float STROKE_DP = 2f;
    private Paint paint;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(dpToPx(STROKE_DP));
        // The colour is read only here, so a later day/night switch is not picked up by an
        // existing view.
        paint.setColor(Global.DAY_MODE ? Color.parseColor("#D0D0D0") : Color.parseColor("#606167"));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int mTotalLength = getWidth();
        for (int i = 0; i <= GEAR_COUNT; i++) {
            // Tick i sits at width / 5 * i, so width 500 gives 0, 100, 200, 300, 400 and 500.
            int mStartX = (int) (mTotalLength / (float) (GEAR_COUNT) * i);
            if (i == 0) {
                // A stroke is centred on its line, so the outer ticks move in by one stroke width
                // to keep them from being half clipped at the edges. At density 2 that is 4 px.
                mStartX = mStartX + dpToPx(STROKE_DP);
            }
            if (i == GEAR_COUNT) {
                mStartX = mStartX - dpToPx(STROKE_DP);
            }
            canvas.drawLine(mStartX, 0, mStartX, getHeight(), paint);
        }
    }

    private int dpToPx(float dp) {
        float mDensity = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * mDensity + 0.5f);
    }
}
