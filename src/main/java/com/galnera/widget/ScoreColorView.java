/*
 * Plays a radial glow that grows and fades from the view's centre, driven by a progress value from
 * 0 to 1. play replaces any running animator with a new one of the set duration, playing once or
 * repeating. Each update stores progress and invalidates the view, and onDraw derives radius and
 * alpha from it. When an animation ends or is cancelled, progress returns to 0 so nothing is
 * drawn; detaching from the window cancels the animator.
 */
package com.galnera.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The glow played over the stars for a full score: a warm radial burst that swells and fades out.
 */
public class ScoreColorView extends View {

    private static final int GLOW_COLOR = 0xFFFF5A3C;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private long duration = 300;
    private float progress;

    public ScoreColorView(Context context) {
        this(context, null);
    }

    public ScoreColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Length of one swell-and-fade, in ms.
     */
    public void setDuration(long duration) {
        // Only later calls to play use the new value; an animator that is already running keeps
        // its duration.
        this.duration = duration;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    /**
     * Plays the glow once, or over and over with repeat until the view is detached.
     */
    public void play(boolean repeat) {
        if (animator != null) {
            // Cancelling also fires the old animator's end listener, which resets progress to 0
            // before the new run starts.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(repeat ? ValueAnimator.INFINITE : 0);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progress = 0f;
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Progress 0 means idle. A zero size would give a radius of 0, which RadialGradient does
        // not accept.
        if (progress <= 0f || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // The radius grows from 30% to 100% of half the larger side: a 200x100 view at progress
        // 0.5 gives 100 * 0.65 = 65.
        float radius = Math.max(getWidth(), getHeight()) / 2f * (0.3f + 0.7f * progress);
        // Alpha falls from 255 to 0 as progress rises; at 0.5 it is 127.5, which rounds to 128.
        int alpha = Math.round(255 * (1f - progress));
        // Keeps the glow's RGB and replaces its alpha byte with the fading value.
        int center = (alpha << 24) | (GLOW_COLOR & 0x00FFFFFF);
        // A new shader is built on every draw because the radius changes. It fades from the centre
        // colour to transparent at the edge.
        paint.setShader(new RadialGradient(getWidth() / 2f, getHeight() / 2f, radius, center, Color.TRANSPARENT,
                Shader.TileMode.CLAMP));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
