package com.galnera.module.choicev2.member;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.galnera.widget.base.DnWebView;

/**
 * Web view of the membership pages. Its clients are the nested base classes, which pages extend
 * for the callbacks they need; given a lifecycle owner it pauses, resumes and is destroyed with it.
 */
public class BrowserView extends DnWebView {

    /**
     * Web client base of these pages; pages override the callbacks they need.
     */
    public static class BrowserViewClient extends WebViewClient {
    }

    /**
     * Chrome client base of these pages (progress, titles).
     */
    public static class BrowserChromeClient extends WebChromeClient {
    }

    public BrowserView(Context context) {
        super(context);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrowserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes only the nested base class, so every page's client must extend it.
     */
    public void setBrowserViewClient(BrowserViewClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        setWebChromeClient(client);
    }

    /**
     * Each call adds another observer, so call it once per owner. An observer added to a lifecycle
     * is brought up to the owner's current state, so adding it while resumed calls onResume at
     * once.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner source) {
                BrowserView.this.onResume();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner source) {
                BrowserView.this.onPause();
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner source) {
                // Removes itself first, so no later event reaches the destroyed view.
                source.getLifecycle().removeObserver(this);
                // Stops any load before destroy(). The view must not be used after this.
                stopLoading();
                destroy();
            }
        });
    }
}
