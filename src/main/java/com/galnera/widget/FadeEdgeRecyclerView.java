/*
 * Lets each fading edge of the list be switched off on its own by reporting zero strength for it,
 * while an enabled edge keeps the base class's strength. The top edge starts enabled and the
 * bottom edge starts disabled. The flags are read whenever the framework asks for edge strength
 * while drawing.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.galnera.widget.base.BaseRecyclerView;

public class FadeEdgeRecyclerView extends BaseRecyclerView {

    private boolean mTopFadingEdgeOpen = true;
    private boolean mBottomFadingEdgeOpen = false;

    public FadeEdgeRecyclerView(Context context) {
        this(context, null);
    }

    public FadeEdgeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadeEdgeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Zero strength makes the framework draw no top fade, even when fading edges are turned on for
     * the view.
     */
    @Override
    protected float getTopFadingEdgeStrength() {
        if (!isTopFadingEdgeOpen()) {
            return 0.0f;
        }
        return super.getTopFadingEdgeStrength();
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        if (!isBottomFadingEdgeOpen()) {
            return 0.0f;
        }
        return super.getBottomFadingEdgeStrength();
    }

    public boolean isBottomFadingEdgeOpen() {
        return mBottomFadingEdgeOpen;
    }

    public boolean isTopFadingEdgeOpen() {
        return mTopFadingEdgeOpen;
    }

    public void setOpenBottomFadingEdge(boolean openBottomFadingEdge) {
        mBottomFadingEdgeOpen = openBottomFadingEdge;
    }

    public void setOpenTopFadingEdge(boolean topFadingEdgeOpen) {
        mTopFadingEdgeOpen = topFadingEdgeOpen;
    }
}
