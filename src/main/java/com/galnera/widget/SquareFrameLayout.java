/*
 * Measures the frame as a square, then lets FrameLayout measure its children against that square.
 * When both offered sizes are zero it measures normally and trims the result to the shorter side.
 * Otherwise it builds one EXACTLY spec from the offered sizes and passes it for both axes.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // With no size offered on either axis, the children set the size first, then the square
        // takes the smaller measured side.
        if (widthSize == 0 && heightSize == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(size, size);
            return;
        }
        // If one side is zero the other is used, e.g. 0 and 120 gives 120; otherwise the shorter
        // side wins, e.g. 300 by 200 gives 200.
        int size = widthSize == 0 || heightSize == 0
                ? Math.max(widthSize, heightSize)
                : Math.min(widthSize, heightSize);
        widthMeasureSpec = heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
