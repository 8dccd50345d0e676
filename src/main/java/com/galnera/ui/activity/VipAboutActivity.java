/*
 * Displays one web page whose address and header text arrive as the intent extras "url" and
 * "title". The ArticleWebView sits inside a MultiStateLayout that moves from loading to either
 * content or network error. onCreate configures the WebView and its clients, registers the retry
 * listener and sets the loading state, then either loads the page or shows the error view. Tapping
 * an error view checks connectivity again and reloads. onDestroy detaches and destroys the
 * WebView.
 */
package com.galnera.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.jsbridge.JsBridge;
import com.galnera.component.net.params.CommonHeaders;
import com.galnera.utils.Utils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.widget.ArticleWebView;

public class VipAboutActivity extends BaseActivity {

    @Bind(R.id.webview)
    ArticleWebView webview;

    @Bind(R.id.header_title)
    TextView header_title;

    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    private String url;
    private String title;

    @OnClick({R.id.back})
    public void mOnClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        Utils.setDefaultWebSettings(webview);
        // Page scripts reach the JsBridge under the name "android", and JavaScript is switched on
        // right after, since the bridge is only reachable from scripts.
        JsBridge javascriptBridge = new JsBridge(this, webview);
        webview.addJavascriptInterface(javascriptBridge, "android");
        webview.getSettings().setJavaScriptEnabled(true);
        // PageWebViewClient returns true for every navigation request, so links tapped inside the
        // page are not followed; only loadUrl calls from this activity change the page.
        webview.setWebViewClient(new PageWebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // show the content once loading passes 40%
                if (newProgress >= 40) {
                    // Progress can still arrive while the activity is finishing or destroyed, so
                    // the state change is skipped then. Progress runs 0 to 100, so a page
                    // reporting 40 already shows as content before it has fully loaded.
                    if (mMultiStateLayout != null && !isFinishing() && !isDestroyed()) {
                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        header_title.setText(title);
        // The listener is registered before any state is set, so the error views get their retry
        // click handler whenever they are shown.
        setupStateListener();
        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        // This first check uses NetworkUtils without a context, while the retry path uses
        // NetworkUtils3 with this activity.
        if (NetworkUtils.isConnected()) {
            loadPageUrl();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (webview != null) {
                // The WebView is removed from its parent before destroy is called, and the field
                // is nulled afterwards. Any exception is only printed, so a teardown error does
                // not leave onDestroy.
                ViewGroup group = (ViewGroup) webview.getParent();
                if (group != null) {
                    group.removeView(webview);
                }
                webview.removeAllViews();
                webview.destroy();
                webview = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    class PageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    private void setupStateListener() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int viewType) {
                switch (viewType) {
                    case MultiStateLayout.STATE_ERROR:
                    case MultiStateLayout.STATE_NETWORK_ERROR:
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // A retry returns to the loading state before reloading, and stays
                                // on the network error view while still offline; the switch to
                                // content then comes from the progress callback.
                                if (NetworkUtils3.isConnected(VipAboutActivity.this)) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                    loadPageUrl();
                                } else {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                                }
                            }
                        });
                        break;
                }
            }
        });
    }


    private void loadPageUrl() {
        // Request headers are built from the same url by CommonHeaders.buildWebView and sent with
        // the load.
        webview.loadUrl(url, CommonHeaders.buildWebView(url));

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_about;
    }

}
