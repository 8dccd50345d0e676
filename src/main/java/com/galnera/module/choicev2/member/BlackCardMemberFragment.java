/*
 * Hosts a web page as the header view of a RecyclerView, with a progress bar and a multi-state
 * layout that takes the page's place when it cannot be shown. onViewCreated installs the retry
 * listener, builds the WebView and adds it to a MemberAdapter; showUrlByWebView, declared by the
 * base class, stores the URL and loads it when online, and onVisibilityChanged loads it again on
 * becoming visible until a page has finished. The WebView callbacks share pageLoaded and
 * loadFailed: loadPage clears loadFailed, a main-frame error sets it through showState, and
 * onPageFinished sets pageLoaded and reveals the page only while loadFailed is still false.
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
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.component.jsbridge.JsBridge;
import com.galnera.component.net.params.CommonHeaders;
import com.galnera.utils.Utils;
import com.galnera.widget.HorizontalEventWebView;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.layoutmanager.ScrollEnableLinearLayoutManager;

import java.util.Map;

@Deprecated
public class BlackCardMemberFragment extends BaseMemberCenterFragment {

    /**
     * Created in code by initWebView rather than bound from the layout; null before onViewCreated
     * and after onDestroyView, which is why the callbacks check it.
     */
    private DnWebView webView;
    /**
     * Set by onPageFinished and never cleared here; once true, showUrlByWebView and
     * onVisibilityChanged load nothing, leaving the retry click as the only way to load again.
     */
    private boolean pageLoaded;
    private boolean loadFailed;
    /**
     * Last non-empty URL given to showUrlByWebView, reused by onVisibilityChanged and by the retry
     * click.
     */
    private String url;

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_wrapper)
    View mMultiStateLayoutWrapper;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.web_pb)
    DnProgressBar mProgressBar;

    private MemberAdapter adapter;

    public static BlackCardMemberFragment newInstance() {
        BlackCardMemberFragment fragment = new BlackCardMemberFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Hides the WebView so the state view in the wrapper takes its place. onPageFinished makes it
     * visible again after a later load that finishes without an error.
     */
    private void showState(int state) {
        // Stays true until loadPage clears it, which keeps onPageFinished for the failed load from
        // swapping the WebView back in.
        loadFailed = true;
        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
        mMultiStateLayoutWrapper.setVisibility(View.VISIBLE);
        mMultiStateLayout.setState(state);
    }

    /**
     * Replaces the initial one-screen height with WRAP_CONTENT so the header takes the page's own
     * height; run after a finish and after main-frame errors.
     */
    private void updateWebViewLayout() {
        if (webView == null) {
            return;
        }
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    private void initWebView() {
        webView = new HorizontalEventWebView(getContext());
        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight()));
        webView.setBackgroundColorSupport(R.color.dn_white);
        Utils.setDefaultWebSettings(webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        Utils.setDefaultWebSettings(webView);

        webSettings.setUseWideViewPort(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);
        webSettings.setDisplayZoomControls(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // The cache mode is chosen once, at creation: online uses normal caching, offline prefers
        // any cached copy and falls back to the network; later connectivity changes do not alter
        // it.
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
                mProgressBar.setVisibility(View.GONE);
                pageLoaded = true;
                // Example: loadPage, then onReceivedError sets loadFailed, then onPageFinished
                // leaves the error state on screen; a load with no main-frame error finds
                // loadFailed false and swaps the hidden WebView back in for the wrapper.
                if (!loadFailed && webView != null && webView.getVisibility() != View.VISIBLE) {
                    webView.setVisibility(View.VISIBLE);
                    mMultiStateLayoutWrapper.setVisibility(View.GONE);
                }
                updateWebViewLayout();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of subresources such as images or scripts are ignored; only the page's
                // main document switches to the error state.
                if (!request.isForMainFrame()) {
                    return;
                }
                showState(MultiStateLayout.STATE_ERROR);
                updateWebViewLayout();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Same rule for HTTP status errors: a 404 on the main document shows the error
                // state, a 404 on an image does not.
                if (!request.isForMainFrame()) {
                    return;
                }
                showState(MultiStateLayout.STATE_ERROR);
                updateWebViewLayout();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (handler != null) {
                    // Cancelling refuses the certificate, so the request is not completed and the
                    // error state is shown instead.
                    handler.cancel();
                }
                showState(MultiStateLayout.STATE_ERROR);
            }
        });

        JsBridge jsBridge = new JsBridge(getActivity(), webView);
        jsBridge.setRequestCode(7009);
        // Page scripts reach the bridge through the global name android.
        webView.addJavascriptInterface(jsBridge, "android");
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if (webView == null) {
            return;
        }
        webView.setBackgroundColorSupport(R.color.dn_white);
        // Reloads only when the fragment becomes visible, no page has finished and a URL was
        // stored; the background is reset on every visibility change.
        if (visible && !pageLoaded && !TextUtils.isEmpty(url)) {
            loadPage(url);
        }
    }

    @Override
    void showUrlByWebView(String url) {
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
            loadPage(this.url);
        } else {
            // Offline, nothing is loaded; the retry click on this state loads the stored url.
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void loadPage(String url) {
        loadFailed = false;
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
        // Request headers are built per URL by CommonHeaders and sent with the load.
        Map<String, String> headers = CommonHeaders.buildWebView(url);
        webView.loadUrl(url, headers);
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Detached from its parent, then emptied, blanked and stopped; both clients are
            // removed before destroy so no callback reaches the fragment after its views are
            // unbound, and the field is nulled so the other methods' checks skip it.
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
    public boolean needLazyLoad() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStateLayout();
        // initWebView must run before addHeaderView, since it creates the WebView that becomes the
        // adapter's header.
        initWebView();
        mProgressBar.setCustomProgressAnim(true);
        adapter = new MemberAdapter();
        adapter.addHeaderView(webView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new ScrollEnableLinearLayoutManager(getContext()));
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
                            // Retry keeps the WebView hidden; onPageFinished shows it again if
                            // this load gets no main-frame error.
                            if (NetworkUtils.isConnected()) {
                                loadPage(url);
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

    @Override
    public int getLayoutId() {
        return R.layout.fragment_black_vip;
    }
}
