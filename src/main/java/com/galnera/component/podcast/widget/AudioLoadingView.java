package com.galnera.component.podcast.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;

/**
 * "Now playing" mark of an audio row: bouncing bars that move while the view is shown and stop
 * when it is hidden or leaves the screen; a ring around them shows how far the audio was played.
 */
public class AudioLoadingView extends SignalAnimationViewV2 {

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** How far the audio was played, in percent. */
    private float progress;

    public AudioLoadingView(Context context) {
        super(context);
    }

    public AudioLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible) {
            beginAnimation();
        } else {
            stopAnimation();
        }
    }

    /** How far the row's audio was played, in percent (0 to 100). */
    public void setProgress(float progress) {
        // Clamped so the arc never runs past a full ring or backwards: 150 gives 100 and -5 gives
        // 0. invalidate redraws the ring.
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // At 0 no ring is drawn, only the bars.
        if (progress <= 0f) {
            return;
        }
        float stroke = dpToPx(1.5f);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(0xFFE8462D);
        // Inset by the stroke width so the ring stays inside the view's bounds. It starts at the
        // top (-90°) and runs clockwise: 25 percent sweeps 90°.
        canvas.drawArc(stroke, stroke, getWidth() - stroke, getHeight() - stroke, -90f, 360f * progress / 100f,
                false, progressPaint);
    }
}
