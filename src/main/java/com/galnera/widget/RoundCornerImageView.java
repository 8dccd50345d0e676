/*
 * Clips an image view to a rounded rectangle before the image is drawn, using the radius given by
 * setRadius, which starts at 0.
 */
package com.galnera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundCornerImageView extends AppCompatImageView {

    private int radius;

    private Path clipPath;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clipPath = new Path();
    }

    /**
     * Does not invalidate, so a new radius takes effect on the next draw.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();

        // Clipping is skipped unless the view is larger than radius in both directions. With
        // radius 0, any nonempty view gets a plain rectangle clip.
        if (w > radius && h > radius) {
            clipPath.reset();
            // Each corner is a quadratic curve whose control point is the corner itself, which
            // approximates but is not exactly a circular arc. The path is reset and reused on
            // every draw.
            clipPath.moveTo(radius, 0);
            clipPath.lineTo(w - radius, 0);
            clipPath.quadTo(w, 0, w, radius);
            clipPath.lineTo(w, h - radius);
            clipPath.quadTo(w, h, w - radius, h);
            clipPath.lineTo(radius, h);
            clipPath.quadTo(0, h, 0, h - radius);
            clipPath.lineTo(0, radius);
            clipPath.quadTo(0, 0, radius, 0);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
