/*
 * Shows a company page in a WebView placed as the header of a RecyclerView whose adapter holds no
 * items, so the list's scrolling carries the page. setUrl checks the network, keeps the url and
 * loads it with the common web headers, or else switches the MultiStateLayout to the empty or
 * network-error view. Main-frame load and HTTP errors, and any SSL error, also show the error
 * view, and tapping it runs setUrl again. Link taps are handed to Router rather than loaded in
 * place. In progress mode the bar follows loading, and list drags call a page script once loading
 * has finished.
 */
package com.galnera.module.choicev2.company;

import android.annotation.SuppressLint;
import android.net.Uri;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.jsbridge.BaseJSInterface;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.params.CommonHeaders;
import com.galnera.module.choicev2.company.jsbridge.CompanyJsBridge;
import com.galnera.module.choicev2.company.jsbridge.WebResourceInterceptor;
import com.galnera.utils.Utils;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnWebView;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;

public class CompanyDetailWebViewFragment extends BaseFragment {

    public static final int TYPE_NORMAL = 0; //正常的H5
    public static final int TYPE_PROGRESS = 1; //支持进度条滚动的 H5

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_wrapper)
    View mMultiStateLayoutWrapper;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.pb)
    DnProgressBar mProgressBar;

    /**
     * Last non-empty url accepted by setUrl while connected; retries reuse it.
     */
    private String url;
    private DnWebView webView;
    private String companyId;
    private int type;
    /**
     * Set by onPageFinished and never cleared, so once any load has finished notifyTouchScrollOut
     * may call into the page.
     */
    private boolean pageLoaded;

    /**
     * Both values travel in the arguments bundle and are read back by initArguments in
     * onViewCreated.
     */
    public static CompanyDetailWebViewFragment newInstance(@NonNull String id, int type) {
        CompanyDetailWebViewFragment helper = new CompanyDetailWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", id);
        bundle.putInt("com.galnera.arg_type", type);
        helper.setArguments(bundle);
        return helper;
    }

    /**
     * With no arguments the fields keep their defaults: type 0, which is TYPE_NORMAL, and a null
     * companyId.
     */
    private void initArguments() {
        if (getArguments() != null) {
            type = getArguments().getInt("com.galnera.arg_type");
            companyId = getArguments().getString("com.galnera.arg_id");
        }
    }

    /**
     * Can run before the view exists, as setUrl may, and each retry goes through postState back
     * into this method, so the check repeats every 16 ms until binding has happened. Once bound it
     * hides the WebView and shows the wrapper, which loadWebPage hides again on the next load.
     */
    private void showState(int state) {
        if (mMultiStateLayout == null) {
            // Views are not bound yet, retry on the next frame
            App.getMainHandler().postDelayed(() -> postState(state), 16L);
            return;
        }

        if (webView != null) {
            webView.setVisibility(View.GONE);
        }
        mMultiStateLayoutWrapper.setVisibility(View.VISIBLE);
        mMultiStateLayout.setState(state);
    }

    /**
     * initWebView gives the WebView a fixed height of one screen; after a finish or an error this
     * switches it to WRAP_CONTENT, so the header takes the height of what was rendered and the
     * list scrolls through all of it.
     */
    private void adjustWebViewLayout() {
        if (webView == null) {
            return;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        webView.setLayoutParams(params);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // A new WebView is made on each view creation and destroyed in onDestroyView, so it lives
        // as long as the fragment's view.
        webView = new DnWebView(getContext());
        // Until the page finishes, the header is one full screen tall, e.g. 2000 px on a 2000 px
        // high screen, whatever the page's real height.
        int height = ScreenUtils.getScreenHeight();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                height);
        webView.setLayoutParams(params);
        webView.setBackgroundColorSupport(R.color.dn_white);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        // The viewport, zoom and text-zoom settings below come after this shared helper, so their
        // values are the ones in force whatever it sets.
        Utils.setDefaultWebSettings(webView);
        webSettings.setUseWideViewPort(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setTextZoom(100);
        webSettings.setDisplayZoomControls(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // The cache mode is chosen once, when the WebView is made: offline it serves cached copies
        // even if stale and only goes to the network when nothing is cached.
        if (NetworkUtils.isConnected()) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webView.setNestedScrollingEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs before pageLoaded is set; pageLoaded stays true for this and every later
                // finish.
                adjustWebViewLayout();
                pageLoaded = true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // State 3 is the error view, and tapping it reloads the page through onRetryClick.
                // Only a failing main page triggers it.
                if (request != null && !request.isForMainFrame()) {
                    return;
                }
                showState(MultiStateLayout.STATE_ERROR);
                adjustWebViewLayout();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Same main-frame filter as above: an HTTP error on an image or script leaves the
                // page showing.
                if (request != null && !request.isForMainFrame()) {
                    return;
                }
                showState(MultiStateLayout.STATE_ERROR);
                adjustWebViewLayout();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes the WebView abandon the load, and no main-frame check is made
                // here, so any SSL error switches to the error view.
                if (handler != null) {
                    handler.cancel();
                }
                showState(MultiStateLayout.STATE_ERROR);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // WebView calls this off the main thread for each request; when the interceptor
                // yields no response, the request falls through to the default loading.
                if (request != null && request.getUrl() != null) {
                    WebResourceResponse response = WebResourceInterceptor.loadEChartsJsResource(getActivity(), request.getUrl());
                    if (response != null) {
                        return response;
                    }
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any non-empty url the page navigates to is opened through Router, and returning
                // true keeps this WebView on the current page. The parameter shadows the field
                // url, which stays unchanged.
                if (ObjectUtils.isNotEmpty(url)) {
                    Router.openUrl(getActivity(), url);
                    // Tracking runs after routing, and trackReportData ignores every path other
                    // than /finance/reportData.
                    trackReportData(Uri.parse(url));
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            // Only calls through to the default handling; the request-based overload above holds
            // the error logic.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // In TYPE_NORMAL the bar is left alone; the null check covers progress reported
                // while the bound field is null.
                if (type != TYPE_PROGRESS) {
                    return;
                }
                if (mProgressBar != null) {
                    mProgressBar.setProgress(newProgress);
                }
            }
        });

        // The bridge gets showEmpty as its callback, so the page's script can switch this fragment
        // to the empty view.
        BaseJSInterface jsBridge = new CompanyJsBridge(this::showEmpty);

        jsBridge.setContext(getActivity());
        // Exposed to the page's script under the name android.
        webView.addJavascriptInterface(jsBridge, "android");
    }

    /**
     * Only links with the path /finance/reportData and a known type2 are tracked. The HaTracker
     * event is caught separately so that a failure there still lets BaseUMTracker run.
     */
    private void trackReportData(@NonNull Uri uri) {
        if (!"/finance/reportData".equals(uri.getPath())) {
            return;
        }
        String label = parseEventLabel(uri);
        if (ObjectUtils.isEmpty(label)) {
            return;
        }
        try {
            // companyId is converted by HaUtils.getParseIntSafety before it is attached to the
            // event.
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setEventName(label)
                    .setObject(13, HaUtils.getParseIntSafety(companyId))
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseUMTracker.track("company_detail_page", label);
    }

    /**
     * The drag listener calls this; before the first onPageFinished, or outside TYPE_PROGRESS,
     * nothing is sent. The page's onTouchScrollOut function is run through a javascript: url.
     */
    @MainThread
    private void notifyTouchScrollOut() {
        if (!pageLoaded) {
            return;
        }
        if (type == TYPE_PROGRESS) {
            webView.loadUrl("javascript:onTouchScrollOut()");
        }
    }

    /**
     * Maps the type2 query parameter to a tracking label: R7 to the cash-flow statement, R8 to the
     * balance sheet and R9 to the income statement. For example ...?type2=R8 yields the
     * balance-sheet label; a missing, empty or other value yields null, which makes
     * trackReportData stop.
     */
    @Nullable
    private String parseEventLabel(@NonNull Uri uri) {
        String type2 = uri.getQueryParameter("type2");
        if (TextUtils.isEmpty(type2)) {
            return null;
        }
        String label = null;
        if ("R7".equals(type2)) {
            label = "个股（公司）详情页，财务tab，点击进入“现金流量表”次数";
        } else if ("R8".equals(type2)) {
            label = "个股（公司）详情页，财务tab，点击进入“资产负债表”次数";
        } else if ("R9".equals(type2)) {
            label = "个股（公司）详情页，财务tab，点击进入“利润表”次数";
        }
        return label;
    }

    /**
     * Re-posts itself every 16 ms while webView is null, so setUrl may run before onViewCreated
     * has built it. It then hides the state views and loads url together with headers built for
     * that url.
     */
    private void loadWebPage() {
        if (webView == null) {
            // The web view is not created yet, retry on the next frame
            App.getMainHandler().postDelayed(this::loadWebPage, 16L);
            return;
        }

        if (mMultiStateLayoutWrapper != null) {
            mMultiStateLayoutWrapper.setVisibility(View.GONE);
        }
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(url, CommonHeaders.buildWebView(url));
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void onDestroyView() {
        // Detaching first and clearing both clients before destroy keeps later page callbacks from
        // reaching this fragment; loading about:blank and stopping end any work the page was still
        // doing.
        if (webView != null) {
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
            // With the field null, getWebView returns null and adjustWebViewLayout does nothing.
            webView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The state listener must be attached before any state view is made, and the WebView must
        // exist before it is added as the list header.
        initArguments();
        initStateLayout();
        initWebView();
        mProgressBar.setCustomProgressAnim(true);
        // The adapter gets no items, so the header WebView is the only row the list shows.
        BaseQuickAdapter<PlaceholderItem, CompanyDetailViewHolder> adapter = new NothingAdapter();
        adapter.addHeaderView(webView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Only the start of a drag, not a fling or settling, tells the page through
        // notifyTouchScrollOut.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    notifyTouchScrollOut();
                }
            }
        });
    }

    /**
     * Public entry point, callable before the view exists because showState and loadWebPage wait
     * for it. Offline it shows the network-error view without storing the url; online an empty url
     * shows the empty view and any other is stored and loaded.
     */
    public void setUrl(String url) {
        if (NetworkUtils.isConnected()) {
            if (ObjectUtils.isEmpty(url)) {
                showState(MultiStateLayout.STATE_EMPTY);
            } else {
                this.url = url;
                loadWebPage();
            }
        } else {
            showState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void initStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
    }

    private void postState(int state) {
        showState(state);
    }

    /**
     * Re-runs setUrl with the stored url, so the network is checked again; if no url was ever
     * stored, a retry while online lands on the empty view.
     */
    private void onRetryClick(View v) {
        setUrl(url);
    }

    private void onStateViewCreated(View view, int viewState) {
        // Only the error and network-error views get the retry tap; the empty view does not.
        if (viewState == MultiStateLayout.STATE_ERROR || viewState == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(this::onRetryClick);
        }
    }

    private void showEmpty() {
        showState(MultiStateLayout.STATE_EMPTY);
    }

    static class PlaceholderItem {
    }

    /**
     * Null before onViewCreated and after onDestroyView.
     */
    public WebView getWebView() {
        return webView;
    }

    static class CompanyDetailViewHolder extends BaseViewHolder {

        public CompanyDetailViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * An empty convert is enough because this adapter receives no data here; it only carries the
     * WebView as its header.
     */
    static class NothingAdapter extends BaseQuickAdapter<PlaceholderItem, CompanyDetailViewHolder> {

        NothingAdapter() {
            super(R.layout.layout_nothing);
        }

        @Override
        protected void convert(@NonNull CompanyDetailViewHolder holder, PlaceholderItem item) {

        }
    }
}
