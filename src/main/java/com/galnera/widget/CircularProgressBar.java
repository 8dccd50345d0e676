/*
 * Progress ring that draws a background oval in the white_20 color and a clockwise arc from twelve
 * o'clock in the set color. The arc sweeps 3.6 degrees per unit of progress, so 50 draws half a
 * ring.
 */
package com.galnera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galnera.R;

public class CircularProgressBar extends View {

    private Paint paint;
    private float progress = 0f;
    private int strokeWidth = 20;
    private int color = Color.BLUE;
    private RectF bounds;

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        bounds = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int size = Math.min(getWidth(), getHeight());
        // The ring fits in a square of the smaller side anchored at the top-left, inset by half
        // the stroke so the stroke stays inside it.
        bounds.set(strokeWidth / 2f, strokeWidth / 2f, size - strokeWidth / 2f, size - strokeWidth / 2f);

        // 背景圆环
        paint.setColor(ContextCompat.getColor(getContext(), R.color.white_20));
        canvas.drawOval(bounds, paint);

        // 进度圆弧
        paint.setColor(color);
        canvas.drawArc(bounds, -90, (360 * progress) / 100, false, paint);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        // The paint is updated here because initPaint reads strokeWidth only once.
        this.paint.setStrokeWidth(strokeWidth);
        invalidate();
    }
}
