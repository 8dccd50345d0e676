package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.galnera.widget.base.DnWebView;

import java.util.List;

/**
 * The in-app browser's web view. A page opened from another one may bring the URLs it came
 * through (its redirect history); the browser then keeps that stack itself, adding each URL it
 * opens, and going back walks down the stack instead of the web view's own history.
 */
public class BrowserWebView extends DnWebView {

    private List<String> urlStack;

    public BrowserWebView(Context context) {
        super(context);
    }

    public BrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrowserWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The URLs this page keeps itself, the current one last; null or empty when the web view's
     * own history is used.
     */
    public List<String> getUrlStack() {
        return urlStack;
    }

    /**
     * The list is kept, not copied, and goBack removes from it. It must be mutable, and the caller
     * sees it shrink.
     */
    public void setManualHostingUrlStack(List<String> urlStack) {
        this.urlStack = urlStack;
    }

    private boolean hostsStack() {
        return urlStack != null && !urlStack.isEmpty();
    }

    @Override
    public boolean canGoBack() {
        // With a hosted stack, back is possible only while a URL lies below the current one. The
        // web view's own history is ignored.
        return hostsStack() ? urlStack.size() > 1 : super.canGoBack();
    }

    @Override
    public void goBack() {
        if (!hostsStack()) {
            super.goBack();
            return;
        }
        // With one URL left this does nothing, which matches canGoBack returning false.
        if (urlStack.size() > 1) {
            // The current URL is dropped, then the one below it loads. For example, [a, b, c]
            // becomes [a, b] and b loads.
            urlStack.remove(urlStack.size() - 1);
            loadUrl(urlStack.get(urlStack.size() - 1));
        }
    }
}
