package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Picture strip of the picture viewers: a recycler view that stops on one whole picture after
 * each swipe (the viewer attaches the pager snap helper that does so).
 */
public class ScrollRecyclerView extends RecyclerView {

    /**
     * All constructors chain to the three-argument one, which only passes through to RecyclerView.
     */
    public ScrollRecyclerView(Context context) {
        this(context, null);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
