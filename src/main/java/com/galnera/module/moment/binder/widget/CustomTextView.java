/*
 * A text view that installs a shared movement method when inflated from XML and resets its scroll
 * offset to the top after every draw and layout pass.
 */
package com.galnera.module.moment.binder.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.galnera.widget.TextMovementHelper;

public class CustomTextView extends androidx.appcompat.widget.AppCompatTextView {
    public CustomTextView(Context context) {
        super(context);
    }

    // Keeps the text anchored at the top even though a movement method is set.
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        scrollTo(0, 0);
    }

    /**
     * Resets the offset after each layout pass as well as after each draw.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        scrollTo(0, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this attribute constructor, the one XML inflation uses, installs the movement
        // method.
        setMovementMethod(TextMovementHelper.getInstance());
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
