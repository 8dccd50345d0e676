/*
 * Hosts a web page as the header view of a RecyclerView, with a multi-state layout shown in its
 * place when the main document fails. onViewCreated installs the retry listener, builds the
 * WebView and adds it to a MemberAdapter; showUrlByWebView, declared by the base class, stores the
 * URL and loads it when online, and onVisibilityChanged loads it again on becoming visible while
 * pageLoaded is false. onPageFinished sets pageLoaded and onEvent clears it after a flagged
 * user-info event, which reopens both load paths. An error hides the WebView until the retry click
 * shows it again, and onDestroyView detaches and destroys it.
 */
package com.galnera.module.choicev2.member;

import com.galnera.module.choicev2.member.adapter.MemberAdapter;

import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.component.jsbridge.JsBridge;
import com.galnera.component.net.params.CommonHeaders;
import com.galnera.utils.Utils;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.layoutmanager.ScrollEnableLinearLayoutManager;

import java.util.Map;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.event.Event;

@Deprecated
public class DiamondMemberFragment extends BaseMemberCenterFragment {

    /**
     * Built in code by initWebView; null before onViewCreated and after onDestroyView.
     */
    private DnWebView webView;
    /**
     * Set by onPageFinished and cleared only by onEvent; while true, neither showUrlByWebView nor
     * onVisibilityChanged loads.
     */
    private boolean pageLoaded;
    /**
     * Last non-empty URL from showUrlByWebView; used again by onVisibilityChanged and the retry
     * click.
     */
    private String url;
    /**
     * Page scripts reach this bridge under the global name android.
     */
    private JsBridge jsBridge;

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_wrapper)
    View mMultiStateLayoutWrapper;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.web_pb)
    DnProgressBar mProgressBar;

    public static DiamondMemberFragment newInstance() {
        DiamondMemberFragment fragment = new DiamondMemberFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * After this hides the WebView, only the retry click in initStateLayout makes it visible
     * again; a finished load does not.
     */
    private void showState(int state) {
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
        mMultiStateLayoutWrapper.setVisibility(View.VISIBLE);
        mMultiStateLayout.setState(state);
    }

    /**
     * Swaps the initial one-screen height for WRAP_CONTENT so the header matches the page's
     * height; run after a finish and after main-frame errors.
     */
    private void updateWebViewLayout() {
        if (webView == null) {
            return;
        }
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void initWebView() {
        webView = new DnWebView(getContext());
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight()));
        webView.setBackgroundColorSupport(R.color.dn_white);
        Utils.setDefaultWebSettings(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);

        webSettings.setUseWideViewPort(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);
        webSettings.setDisplayZoomControls(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Decided once when the WebView is built: LOAD_DEFAULT while online, otherwise any cached
        // copy before the network; later connectivity changes do not alter it.
        if (NetworkUtils.isConnected()) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webView.setNestedScrollingEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mProgressBar == null) {
                    return;
                }
                mProgressBar.setProgress(newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Unlike the error path, nothing here changes which of the WebView and the state
                // wrapper is visible.
                pageLoaded = true;
                updateWebViewLayout();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Subresource failures are ignored; only an error on the main document shows the
                // error state.
                if (!request.isForMainFrame()) {
                    return;
                }
                showState(MultiStateLayout.STATE_ERROR);
                updateWebViewLayout();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Example: an HTTP 500 on the main document shows the error state, while the same
                // status on a stylesheet changes nothing.
                if (!request.isForMainFrame()) {
                    return;
                }
                showState(MultiStateLayout.STATE_ERROR);
                updateWebViewLayout();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (handler != null) {
                    // Cancelling refuses the certificate so the load does not go on, and the error
                    // state replaces the page.
                    handler.cancel();
                }
                showState(MultiStateLayout.STATE_ERROR);
            }
        });

        jsBridge = new JsBridge(getActivity(), webView);
        jsBridge.setRequestCode(7009);
        webView.addJavascriptInterface(jsBridge, "android");
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (webView == null) {
            return;
        }
        webView.setBackgroundColorSupport(R.color.dn_white);
        // Example: becoming visible with pageLoaded false and a stored url loads again; becoming
        // hidden, a finished page or no stored url returns early. The background is reset first in
        // every case.
        if (!visible || pageLoaded || TextUtils.isEmpty(url)) {
            return;
        }
        // Loads directly, without touching the state layout or the WebView's visibility.
        Map<String, String> headers = CommonHeaders.buildWebView(url);
        webView.loadUrl(url, headers);
    }

    @Override
    void showUrlByWebView(String url) {
        // Ignored before initWebView has run and while pageLoaded is true.
        if (webView == null || pageLoaded) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // A null or empty URL shows the empty state and is not stored, so url keeps any
            // earlier value.
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            return;
        }

        this.url = url;

        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            Map<String, String> headers = CommonHeaders.buildWebView(this.url);
            webView.loadUrl(this.url, headers);
        } else {
            // Offline, nothing loads; the retry click on this state tries the stored url again.
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Detached from its parent before being emptied, blanked and stopped; clearing both
            // clients before destroy keeps callbacks from touching unbound views, and nulling the
            // field makes the other methods' checks skip it.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_diamond_member;
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // reload the page once user info was refreshed with the flag set
        if ("com.galnera.action_get_user_info_success".equals(event.getAction())
                && ObjectUtils.isNotEmpty(event.getBundle())
                && event.getBundle().getBoolean("com.galnera.arg_boolean")) {
            // This only clears the flag; the page loads again on the next visible
            // onVisibilityChanged or showUrlByWebView call, with the stored url. isNotEmpty above
            // keeps getBoolean off a null bundle, and a missing key reads as false, so such an
            // event changes nothing.
            pageLoaded = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStateLayout();
        // initWebView must come before addHeaderView, which needs the WebView it creates.
        initWebView();
        mProgressBar.setCustomProgressAnim(true);

        BaseUMTracker.track("diamond_card_Introduction_page", "点击钻卡介绍页浏览");

        MemberAdapter adapter = new MemberAdapter();
        adapter.addHeaderView(webView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new ScrollEnableLinearLayoutManager(getContext()));
        BaseUMTracker.track("diamond_card_Introduction_page", "点击钻卡介绍页浏览");
    }

    private void initStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int viewState) {
                // error (3) and no-network (4) states retry on click
                if (viewState == MultiStateLayout.STATE_ERROR
                        || viewState == MultiStateLayout.STATE_NETWORK_ERROR) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils.isConnected()) {
                                // Retry shows the WebView and hides the wrapper before loading,
                                // since onPageFinished here never reveals it.
                                webView.setVisibility(View.VISIBLE);
                                mMultiStateLayoutWrapper.setVisibility(View.GONE);
                                Map<String, String> headers = CommonHeaders.buildWebView(url);
                                webView.loadUrl(url, headers);
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
                }
            }
        });
    }
}
