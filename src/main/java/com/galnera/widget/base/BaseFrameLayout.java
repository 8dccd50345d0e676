package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.galnera.listener.WindowVisibilityListener;

/**
 * Frame layout at the root of the app's own view family. Subclasses call {@link
 * #initAttributes(Context, AttributeSet)} from their constructors, after this one has run. Video
 * items listen to it to learn when their window is shown or hidden.
 */
public class BaseFrameLayout extends FrameLayout {

    private WindowVisibilityListener windowVisibilityListener;

    public BaseFrameLayout(Context context) {
        super(context);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs) {
        // Used by the layout inflater; attrs holds the tag's attributes.
        super(context, attrs);
    }

    public BaseFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads the subclass's own XML attributes; the base has none.
     */
    protected void initAttributes(Context context, AttributeSet attrs) {
    }

    /**
     * One listener at a time; null removes it.
     */
    public void setOnWindowVisibilityChangedListener(WindowVisibilityListener listener) {
        this.windowVisibilityListener = listener;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // Super runs first, so the frame's own handling is done before the listener hears of the
        // change.
        super.onWindowVisibilityChanged(visibility);
        if (windowVisibilityListener != null) {
            // visibility is one of VISIBLE, INVISIBLE or GONE for the window holding this view.
            windowVisibilityListener.onWindowVisibilityChanged(visibility);
        }
    }
}
