/*
 * Draws six evenly spaced vertical lines across the full height, one per stop of the five-interval
 * selector, on top of what the base View draws. The paint is built once at construction with a 1dp
 * stroke and a color picked from the global day-mode flag. A later mode switch is therefore not
 * reflected until the view is recreated.
 */
package com.galnera.component.fmaudio.widget.seekbar;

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
    private static final float STROKE_WIDTH_DP   = 1;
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
        paint.setStrokeWidth(dpToPx(STROKE_WIDTH_DP));
        paint.setColor(Global.DAY_MODE ? Color.parseColor("#D0D0D0") : Color.parseColor("#606167"));
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        int w = getWidth();
        int gearCount = 5;// 档位数量（0~5）
        // Example: a width of 500 at density 2 gives a stride of 100 and a 2 px stroke, so lines
        // land at x 1, 100, 200, 300, 400 and 499.
        float stride = w / (float) gearCount;
        for (int i = 0; i <= gearCount; i++) {
            int x = (int) (stride * i);
            if (i == 0) {
                // The edge lines are shifted inward by half the stroke so they are not half
                // clipped at the view bounds.
                x = x + dpToPx(STROKE_WIDTH_DP) / 2;
            }
            if (i == gearCount) {
                x = x - dpToPx(STROKE_WIDTH_DP) / 2;
            }

            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
    }

    private int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel, so 1dp at density 1.5 becomes 2
        // px.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
