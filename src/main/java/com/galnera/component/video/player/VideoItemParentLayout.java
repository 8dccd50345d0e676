/*
 * A FrameLayout that relays two view events to optional callbacks. While attached it listens to
 * its view tree's scroll changes and passes each one to the listener given to
 * setOnScrollChangedListener. Each window-visibility change goes to a WindowVisibilityListener
 * along with the view's current tag. With no listener set, the event is simply not forwarded.
 */
package com.galnera.component.video.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class VideoItemParentLayout extends FrameLayout implements ViewTreeObserver.OnScrollChangedListener {

    /**
     * Package-private, so other classes in this package can read or replace these listeners
     * without the setters.
     */
    ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    WindowVisibilityListener windowVisibilityListener;

    public VideoItemParentLayout(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Added on attach and removed on detach; the observer reports scrolling anywhere in the
        // window's view tree.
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
            // The tag, possibly null, lets a listener tell which layout reported the change.
            windowVisibilityListener.onVisibilityChanged(visibility, getTag());
        }
    }

    public VideoItemParentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoItemParentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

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
