/*
 * Shows a news-list video ad by loading the entity's target URL in an embedded WebView, with back
 * and forward buttons and a progress bar. onViewCreated binds the views, resolves a context and
 * wires throttled button clicks. onDataBinding stores the entity, configures the WebView and then
 * starts the load. Button clicks and finished page loads both refresh the navigation icons. Links
 * claimed by the link handler open outside the WebView, SSL errors cancel the load, and an offline
 * bind shows the network-error state on the layout passed to setStateLayout, if one was set.
 */
package com.galnera.module.news.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.viewbinder.BaseViewBinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.ContextUtils;
import com.galnera.component.net.params.CommonHeaders;
import com.galnera.component.video.player.VideoItemParentLayout;
import com.galnera.component.x5.X5LinkHandler;
import com.galnera.component.jsbridge.JsBridge3;
import com.galnera.module.news.NewsAdVideoEntity;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Description:视频广告，需要Webview加载视频
 */
public class AdVideoWebViewViewBinder extends BaseViewBinder<NewsAdVideoEntity> {

    @Bind(R.id.webView)
    WebView mWebView;
    @Bind(R.id.img_browser_back)
    ImageView mBack;
    @Bind(R.id.img_browser_next)
    ImageView mNext;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.video_root_view)
    VideoItemParentLayout mRootView;
    private NewsAdVideoEntity mEntity;
    private Context mContext;
    private static final String ASSET_BASE_URL = "file:///android_asset";
    private MultiStateLayout mStateLayout;

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        ButterKnife.bind(this, itemView);
        // Prefers the hosting Activity, which is later handed to the JS bridge; if the lookup
        // throws, the view's own context is used instead.
        try {
            mContext = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            mContext = itemView.getContext();
        }
        bindClicks();
    }

    /**
     * Steps back only when history allows, but refreshes the icons in either case so they match
     * the current history.
     */
    private void onBackClick() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        }
        updateNavButtons();
    }

    /**
     * Each direction gets its active icon when that move is possible and otherwise the disabled
     * icon, which is resolved through ThemeUtils for the current theme.
     */
    private void updateNavButtons() {
        if (mWebView.canGoBack()) {
            mBack.setImageResource(R.drawable.ic_browser_left);
        } else {
            mBack.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.ic_browser_left_unclickabel));
        }
        if (mWebView.canGoForward()) {
            mNext.setImageResource(R.drawable.ic_browser_right);
        } else {
            mNext.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.ic_browser_right_unclickabel));
        }
    }

    /**
     * throttleFirst passes only the first click in each one-second window: taps at 0 ms and 600 ms
     * trigger one action, and a tap at 1100 ms triggers another. The empty error actions keep
     * RxJava from raising its missing-handler error.
     */
    private void bindClicks() {
        RxView.clicks(mBack).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        onBackClick();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        RxView.clicks(mNext).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        onForwardClick();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Does nothing for a null or empty URL. When offline, nothing loads, and the error state
     * appears only if a state layout was supplied before binding.
     */
    private void loadTargetUrl() {
        if (TextUtils.isEmpty(mEntity.getTargetUrl())) {
            return;
        }
        if (NetworkUtils.isConnected()) {
            final String url = mEntity.getTargetUrl();
            // The headers are built for this exact URL and sent with the first request.
            mWebView.loadUrl(url, CommonHeaders.buildWebView(url));
        } else {
            if (mStateLayout != null) {
                mStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            }
        }
    }

    private void onForwardClick() {
        if (mWebView.canGoForward()) {
            mWebView.goForward();
        }
        updateNavButtons();
    }


    /**
     * Runs on every bind, so the clients, the bridge and all settings are applied again each time
     * and a new JsBridge3 is created per bind.
     */
    private void setupWebView() {
        Utils.setDefaultWebSettings(mWebView);
        mWebView.setWebViewClient(new AdWebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar becomes visible on the first progress callback of a load and is hidden
                // once progress reaches 100.
                if (mProgressBar.getVisibility() != View.VISIBLE) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
                mProgressBar.setProgress(newProgress);
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The ad's page may lead to any site: the bridge serves the app's own pages only.
        JsBridge3 jsBridge = new JsBridge3(mContext, mWebView);
        jsBridge.setOwnPagesOnly(true);
        mWebView.addJavascriptInterface(jsBridge, "android");
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setSaveFormData(true);
        mWebView.getSettings().setSavePassword(true);
        // valueOf on the constant's own name yields MEDIUM itself; the same holds for ON_DEMAND
        // below.
        mWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.valueOf(WebSettings.ZoomDensity.MEDIUM.toString()));
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        CookieManager.getInstance().setAcceptCookie(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.valueOf(WebSettings.PluginState.ON_DEMAND.toString()));
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setTextZoom(100);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        //自适应屏幕
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, NewsAdVideoEntity entity) {
        // The entity must be stored before loadTargetUrl reads its URL, and setup must come before
        // the load so the client and bridge are in place when the page starts.
        mEntity = entity;
        setupWebView();
        loadTargetUrl();
    }

    public void setStateLayout(MultiStateLayout stateLayout) {
        mStateLayout = stateLayout;
    }

    private class AdWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            updateNavButtons();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            X5LinkHandler handler = X5LinkHandler.getInstance();
            if (handler.canHandle(url)) {
                Activity topActivity = ActivityUtils.getTopActivity();
                if (ActivityUtils.isActivityAlive(topActivity)) {
                    handler.handle(topActivity, url);
                } else {
                    handler.handle(App.getContext(), url);
                }
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Every SSL error cancels the request, so a page with a certificate problem never
            // loads and proceed is never called.
            handler.cancel();
        }
    }
}
