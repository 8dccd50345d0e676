/*
 * Draws a cartoon face whose mouth depends on a type set by startAnim, and pops the face in with a
 * short overshooting scale animation. startAnim stores the type, cancels any running animation and
 * animates the scale field from 0.6 to 1. Each update invalidates the view, and onDraw sizes the
 * face from the view's smaller side times that scale. Until startAnim is first called, the type is
 * -1 and nothing is drawn.
 */
package com.galnera.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

/**
 * The face above the 1-10 score row of the rating dialog: a smile for type 1 (9-10), a straight
 * mouth for type 0 (7-8) and a frown for type 2 (1-6). Each new score pops the face in again.
 */
public class NpsFaceView extends View {

    private static final int FACE_COLOR = 0xFFFFC940;
    private static final int LINE_COLOR = 0xFF5C3A00;

    private final Paint facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mouth = new RectF();
    private int type = -1;
    private float scale = 1f;
    private ValueAnimator animator;

    public NpsFaceView(Context context) {
        this(context, null);
    }

    public NpsFaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NpsFaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        facePaint.setColor(FACE_COLOR);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Shows the face for the given type (0 neutral, 1 happy, 2 sad) of the given 1-10 score.
     */
    public void startAnim(int type, int score) {
        this.type = type;
        // The score is used only as the content description, so accessibility services can read it
        // out; it does not change the drawing.
        setContentDescription(String.valueOf(score));
        if (animator != null) {
            // Cancelling first keeps two animators from writing scale at the same time when scores
            // change quickly.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0.6f, 1f);
        animator.setDuration(300);
        // The overshoot carries scale briefly past 1, so the face swells beyond full size before
        // it settles.
        animator.setInterpolator(new OvershootInterpolator());
        animator.addUpdateListener(animation -> {
            scale = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (type < 0) {
            return;
        }
        float size = Math.min(getWidth(), getHeight()) * scale;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = size / 2f;
        // Line thickness follows the radius: a radius of 50 gives 5 px strokes for the eyes and
        // mouth.
        linePaint.setStrokeWidth(r / 10f);
        canvas.drawCircle(cx, cy, r, facePaint);
        canvas.drawCircle(cx - r * 0.35f, cy - r * 0.2f, r * 0.08f, linePaint);
        canvas.drawCircle(cx + r * 0.35f, cy - r * 0.2f, r * 0.08f, linePaint);
        if (type == 0) {
            canvas.drawLine(cx - r * 0.35f, cy + r * 0.35f, cx + r * 0.35f, cy + r * 0.35f, linePaint);
        } else if (type == 1) {
            mouth.set(cx - r * 0.45f, cy - r * 0.1f, cx + r * 0.45f, cy + r * 0.55f);
            // Arc angles start at 3 o'clock and run clockwise on screen, so 20 to 160 degrees
            // traces the lower edge of the oval, which makes a smile.
            canvas.drawArc(mouth, 20, 140, false, linePaint);
        } else {
            mouth.set(cx - r * 0.45f, cy + r * 0.3f, cx + r * 0.45f, cy + r * 0.9f);
            // 200 to 340 degrees traces the upper edge of an oval set lower in the face, which
            // makes a frown.
            canvas.drawArc(mouth, 200, 140, false, linePaint);
        }
    }
}
