/*
 * A WebView subclass that adds nothing of its own; each of its three constructors passes its
 * arguments straight to DnWebView, so it can be created in code or inflated from XML.
 */
package com.galnera.module.choicev2.event;

import android.content.Context;
import android.util.AttributeSet;

import com.galnera.widget.base.DnWebView;

/**
 * WebView
 */
public class BrowserView extends DnWebView {

    public BrowserView( Context context ) {
        super( context );
    }

    public BrowserView( Context context, AttributeSet attrs ) {
        super( context, attrs );
    }

    public BrowserView( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
    }

}
