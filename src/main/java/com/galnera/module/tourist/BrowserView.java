package com.galnera.module.tourist;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Web view of the tourist pages; the event pages' browser view.
 */
public class BrowserView extends com.galnera.module.choicev2.event.BrowserView {

    /**
     * Adds nothing. The constructors pass straight to the event browser view, so the class can be
     * inflated from XML under this name.
     */
    public BrowserView(Context context) {
        super(context);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
