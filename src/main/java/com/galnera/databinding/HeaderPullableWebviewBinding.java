/*
 * Wraps a layout whose root is itself a touch-dispatching web view, exposing that one view both
 * through getRoot and as webView. The inflate overloads read header_pullable_webview and pass the
 * root to bind, which needs no child lookups.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.DispatchTouchEventWebView;

import androidx.viewbinding.ViewBinding;

public final class HeaderPullableWebviewBinding implements ViewBinding {

    @NonNull
    private final DispatchTouchEventWebView rootView;

    @NonNull
    public final DispatchTouchEventWebView webView;

    private HeaderPullableWebviewBinding(@NonNull DispatchTouchEventWebView rootView,
            @NonNull DispatchTouchEventWebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public DispatchTouchEventWebView getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderPullableWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderPullableWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the web view itself, which bind then
        // casts.
        View root = inflater.inflate(R.layout.header_pullable_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderPullableWebviewBinding bind(@NonNull View rootView) {
        // A cast of null succeeds in Java, so without this check a null root would yield a binding
        // holding null references.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a DispatchTouchEventWebView.
        DispatchTouchEventWebView webView = (DispatchTouchEventWebView) rootView;

        return new HeaderPullableWebviewBinding((DispatchTouchEventWebView) rootView, webView);
    }
}
