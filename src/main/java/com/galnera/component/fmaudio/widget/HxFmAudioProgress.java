/*
 * A display-only progress bar: setNewProgress stores a pixel position and redraws, and onDraw
 * fills from the left edge up to that position, ending in a round cap. onSizeChanged fixes the
 * bar's height, and half of that height is the end circle's radius.
 */
package com.galnera.component.fmaudio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnView;

/**
 * 一个极简的 FM 版音频进度条
 */
public class HxFmAudioProgress extends DnView {

    private Paint paint;
    private RectF trackRect;
    private int width;
    private int height;
    @ColorRes
    private int colorRes = R.color.colorPrimary;
    private float progress;

    public HxFmAudioProgress(Context context) {
        this(context, null);
    }

    public HxFmAudioProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HxFmAudioProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), colorRes));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(dpToPx(41));
        trackRect = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pulls the rect back by half the height so the circle centred there ends exactly at
        // progress: height 40 and progress 100 give a rect ending at 80 and a circle reaching 100.
        float newProgress = progress - (height >> 1);
        trackRect.right = newProgress;
        // The circle is vertically centred and as tall as the view, so it blends with the rect
        // into a rounded end.
        canvas.drawCircle(newProgress, height >> 1, height >> 1, paint);
        canvas.drawRect(trackRect, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        trackRect.top = 0;
        trackRect.left = 0;
        trackRect.bottom = h;
    }

    public int dpToPx(float dp) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * newProgress is a pixel x measured from the view's left edge, not a fraction of the width.
     */
    public void setNewProgress(float newProgress) {
        progress = newProgress;
        invalidate();
    }
}
