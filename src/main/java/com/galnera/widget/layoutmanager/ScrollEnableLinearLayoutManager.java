/*
 * LinearLayoutManager whose scroll directions can be switched on and off. The directions the base
 * class allows for its orientation are cached once, the two overrides return the cached flags, and
 * the setters overwrite them.
 */
package com.galnera.widget.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollEnableLinearLayoutManager extends LinearLayoutManager {

    private boolean verticalScrollable;

    private boolean horizontalScrollable;

    /**
     * Guards the cache so it is filled only once. A later setOrientation therefore does not change
     * what the overrides return.
     */
    private boolean initialized;

    public ScrollEnableLinearLayoutManager(Context context) {
        super(context);
        cacheScrollability();
    }

    public ScrollEnableLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        cacheScrollability();
    }

    public ScrollEnableLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        cacheScrollability();
    }

    private void cacheScrollability() {
        if (!initialized) {
            verticalScrollable = super.canScrollVertically();
            horizontalScrollable = super.canScrollHorizontally();
            initialized = true;
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        // Fills the cache on demand if this is called before any constructor has done so.
        if (!initialized) {
            cacheScrollability();
        }
        return horizontalScrollable;
    }

    @Override
    public boolean canScrollVertically() {
        if (!initialized) {
            cacheScrollability();
        }
        return verticalScrollable;
    }

    /**
     * Only changes what later scroll queries return; the setter triggers no relayout.
     */
    public void setHorizontalScrollable(boolean horizontalScrollable) {
        this.horizontalScrollable = horizontalScrollable;
    }

    public void setVerticalScrollable(boolean verticalScrollable) {
        this.verticalScrollable = verticalScrollable;
    }
}
