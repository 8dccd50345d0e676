/*
 * Displays a prebuilt text Layout. setLayout stores it, onMeasure sizes the view to exactly the
 * layout's width and height, and onDraw paints it at the canvas origin. A relayout is requested
 * only when the new layout's dimensions differ from the last ones seen, so a same-sized layout is
 * picked up by whatever draw comes next, without a new measure pass.
 */
package com.galnera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;

public class StaticLayoutView extends View {

    private Layout layout;
    /**
     * Dimensions of the last layout passed to setLayout, both zero until the first call, compared
     * to decide whether a relayout is needed.
     */
    private int lastWidth;
    private int lastHeight;

    public StaticLayoutView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        if (null != layout) {
            // Null highlight path and paint with zero cursor offset, so only the text is drawn,
            // using the layout's own paint.
            layout.draw(canvas, null, null, 0);
        }
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (layout != null) {
            // The layout's size wins over the parent's specs, so the view can end up larger than
            // what was offered.
            setMeasuredDimension(layout.getWidth(), layout.getHeight());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
        // layout must not be null here. E.g. previous 200x40, new 200x60: the height differs, so
        // both sizes are stored and requestLayout runs so onMeasure picks up the new height.
        if (layout.getWidth() != lastWidth || layout.getHeight() != lastHeight) {
            lastWidth = layout.getWidth();
            lastHeight = layout.getHeight();
            requestLayout();
        }
    }

    public StaticLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StaticLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public StaticLayoutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
