/*
 * Shows a web page in a WebView with a JavaScript bridge; launchActivity opens it with the address
 * to load. onCreate binds the layout, applies the shared web settings and registers the bridge
 * under the name "android". It then loads the extra's address, or the event index address when the
 * extra is null or empty, with common request headers. A state layout shows loading until the
 * WebView reports a finished page. showOpenPushDialog does nothing while notifications are enabled
 * and otherwise shows a notice dialog.
 */
package com.galnera.component.ireaderunion.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.ireaderunion.IReaderUnionJsInterface;
import com.galnera.component.net.params.CommonHeaders;
import com.galnera.component.net.NetworkConstants;
import com.galnera.databinding.ActivityIreaderUnionBinding;
import com.galnera.utils.NotificationsUtils;
import com.galnera.utils.Utils;

/**
 * The reading-union event page: the event's web page (the url it was opened with, else the event's index page)
 * with its JavaScript bridge (sign in, close, check that notifications are on).
 */
public class IReaderUnionActivity extends BaseActivity {

    private static final String EXTRA_URL = "com.galnera.arg_url";

    private ActivityIreaderUnionBinding binding;

    public static void launchActivity(Context context, String url, int flags) {
        Intent intent = new Intent(context, IReaderUnionActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // Only a positive value is added, so passing 0 keeps the intent's default flags.
        if (flags > 0) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ireader_union;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds to the first child of the content frame, so the layout named by getLayoutId must
        // already be in place when this runs.
        binding = ActivityIreaderUnionBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.titleBar.setOnClickMenuListener(this::finish);
        Utils.setDefaultWebSettings(binding.webView);
        // The bridge is registered before the first loadUrl, so the page's scripts can reach it as
        // window.android from the first load on.
        binding.webView.addJavascriptInterface(new IReaderUnionJsInterface(this, binding.webView), "android");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Every finished load, including later navigations inside the page, switches to
                // the content state.
                binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(url)) {
            url = NetworkConstants.getIReaderEventIndexUrl();
        }
        // Loading is set just before loadUrl so that it lasts until onPageFinished.
        binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        binding.webView.loadUrl(url, CommonHeaders.buildWebView(url));
    }

    /**
     * The page asked whether notifications are on: while they are off, a dialog leads to the system setting.
     */
    public void showOpenPushDialog() {
        if (NotificationsUtils.isNotificationsEnabled(this)) {
            return;
        }
        Utils.showDialogToNotice(this, getString(R.string.open_news_push), getString(R.string.system_push_open), null);
    }
}
