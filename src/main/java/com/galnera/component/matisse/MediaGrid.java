/*
 * A grid cell view whose three constructors pass straight to SquareFrameLayout, so any squaring of
 * the cell comes from that parent class.
 */
package com.galnera.component.matisse;

import android.content.Context;
import android.util.AttributeSet;

import com.galnera.widget.SquareFrameLayout;

/**
 * One square cell of the picker's media grid.
 */
public class MediaGrid extends SquareFrameLayout {

    public MediaGrid(Context context) {
        super(context);
    }

    public MediaGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaGrid(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
