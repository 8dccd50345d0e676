package com.galnera.widget.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Web view at the root of the app's own web views. Subclasses call
 * {@link #initAttrs(Context, AttributeSet)} from their constructors, after this one has run.
 */
public class BaseWebView extends WebView {

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        // No constructor calls initAttrs: from here it would run before the subclass's fields are
        // set.
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads the subclass's own XML attributes; the base has none.
     */
    protected void initAttrs(Context context, AttributeSet attrs) {
    }
}
