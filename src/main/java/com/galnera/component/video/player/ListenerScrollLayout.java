/*
 * A LinearLayout that relays two view events to optional callbacks. While attached to a window it
 * registers itself for its view tree's scroll-change notifications and forwards each one to the
 * listener given to setOnScrollChangedListener. Every window-visibility change is passed to a
 * WindowVisibilityListener together with the view's tag. Either listener may stay null, in which
 * case that event is simply dropped.
 */
package com.galnera.component.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

public class ListenerScrollLayout extends LinearLayout implements ViewTreeObserver.OnScrollChangedListener {

    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    private WindowVisibilityListener windowVisibilityListener;

    public ListenerScrollLayout(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration on attach and removal on detach keep the view tree from holding on to a
        // detached layout. The observer reports scrolling anywhere in the same view tree, not only
        // inside this layout.
        getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnScrollChangedListener(this);
    }

    @Override
    public void onScrollChanged() {
        if (null != scrollChangedListener) {
            scrollChangedListener.onScrollChanged();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (windowVisibilityListener != null) {
            // The tag, whatever setTag last stored and possibly null, lets a listener tell which
            // layout reported the change.
            windowVisibilityListener.onVisibilityChanged(visibility, getTag());
        }
    }

    public ListenerScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListenerScrollLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public void setOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

    public void setWindowVisibilityListener(WindowVisibilityListener windowVisibilityListener) {
        this.windowVisibilityListener = windowVisibilityListener;
    }

    public interface WindowVisibilityListener {

        void onVisibilityChanged(int visibility, Object tag);
    }
}
