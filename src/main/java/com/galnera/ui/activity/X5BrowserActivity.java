/*
 * Hosts an X5 (tbs) WebView that shows a URL passed in Intent extras, with a title bar, a progress
 * bar, back/forward arrows and a share action. The static builders pack the launch extras, and
 * onCreate reads them back. onCreate then configures the WebView through initWebView, may append
 * the login token and reseed cookies, and loads the page with common headers. The nested client
 * classes feed progress, titles and history state back into the views. A sticky event can supply
 * ad data that switches sharing to the ad's content, and onDestroy tears the WebView down and
 * nulls it, which the null checks elsewhere rely on.
 */
package com.galnera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.base.BaseActivity;
import com.galnera.component.jsbridge.JsBridge3;
import com.galnera.component.net.model.User;
import com.galnera.component.net.params.CommonHeaders;
import com.galnera.umeng.ShareHelper2;
import com.galnera.umeng.ShareTracker;
import com.galnera.utils.AppConfig;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.component.event.Event;

import java.net.HttpCookie;
import java.util.Map;

/**
 * Description:X5 chromium内核浏览器
 */
public class X5BrowserActivity extends BaseActivity implements GestureDetector.OnGestureListener {

    @Bind(R.id.title)
    TextView mTitleView;
    @Bind(R.id.tv_left)
    TextView mTvLeft;
    @Bind(R.id.pb)
    DnProgressBar mProgressBar;
    @Bind(R.id.webview)
    WebView mWebView;
    @Bind(R.id.img_browser_back)
    ImageView mIvBrowserBack;
    @Bind(R.id.img_browser_next)
    ImageView mBrowserNext;
    @Bind(R.id.ll_bottom_root)
    LinearLayout mBottomLayout;
    /**
     * Global switch read in onCreate: when true, the WebView cookie store is wiped and reseeded
     * from the logged-in user's cookie before the first load; when false, the store is left as it
     * is.
     */
    public static boolean syncCookies = false;
    /**
     * Minimum rightward horizontal travel, in pixels, that onFling requires before it closes the
     * screen.
     */
    private int minSwipeDistance;
    /**
     * Shown in the title bar; seeded from the intent title and replaced by each non-empty page
     * title the chrome client receives.
     */
    private String browserTitle = "";
    /**
     * Page to load; after onCreate it may carry the appended login token, and it is both the link
     * shared and the value compared with the ad click URL.
     */
    private String url;
    /**
     * Launch source from the "from" extra; -1 when absent, and only the value 1 changes the
     * layout.
     */
    private int fromType;
    private boolean needJointToken;
    /**
     * Filled from the share_title and share_pic query parameters of the loaded URL and used by
     * shareBrowserPage, which falls back to the page title when the share title is empty.
     */
    private String shareTitle = "";
    private String sharePic = "";
    /**
     * Set by onStickyEvent; when its click URL equals url, the share button shares the ad instead
     * of the page.
     */
    private ADData adData;

    /**
     * Packs the launch arguments under the keys onCreate reads: from = 1 hides the bottom bar and
     * turns the left text into a cancel button, and needJointToken = true appends the login token
     * to src when a user is logged in.
     */
    public static Intent buildIntentFull(@NonNull Context context, @Nullable String src, @Nullable String title, @Nullable String type, int from, boolean needJointToken) {
        Intent intent = new Intent(context, X5BrowserActivity.class);
        intent.putExtra("url", src);
        intent.putExtra("com.galnera.arg_browser_title", title);
        intent.putExtra("type", type);
        intent.putExtra("from", from);
        intent.putExtra("needJointToken", needJointToken);
        return intent;
    }

    /**
     * Uses an empty title, so the bar stays blank until the page reports its own title.
     */
    public static Intent buildIntentWithFrom(@NonNull Context context, @Nullable String src, int from, boolean needJointToken) {
        return buildIntentFull(context, src, "", null, from, needJointToken);
    }

    /**
     * Passes from = -1 and no token joining, which gives the default layout with the back/forward
     * bar.
     */
    public static Intent buildIntentWithTitle(@NonNull Context context, @Nullable String src, @Nullable String title) {
        return buildIntentFull(context, src, title, null, -1, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_browser_tbs;
    }

    /**
     * Must run before any loadUrl call, because it installs the clients that drive progress, title
     * and the navigation icons and registers the JavaScript bridge under the name "android".
     */
    private void initWebView() {
        Utils.setX5DefaultWebSettings(mWebView);
        mWebView.setWebViewClient(new X5BrowserActivity.X5WebViewClient());
        mWebView.setWebChromeClient(new X5BrowserActivity.X5WebChromeClient());
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // Pages lead to any site: the bridge serves the app's own pages only, read from the tbs WebView (with
        // or without the X5 core).
        JsBridge3 jsBridge = new JsBridge3(this, null) {
            @Override
            protected boolean servesCurrentPage() {
                WebView view = X5BrowserActivity.this.mWebView;
                return view != null && isOwnPageUrl(view.getUrl());
            }
        };
        // Without the X5 core the tbs WebView wraps a system WebView, which the bridge calls back into.
        if (mWebView.getView() instanceof android.webkit.WebView) {
            jsBridge.bindWebView((android.webkit.WebView) mWebView.getView());
        }
        mWebView.addJavascriptInterface(jsBridge, "android");
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setAppCacheEnabled(false);

        mWebView.getSettings().setLoadsImagesAutomatically(true);

        // 保存表单数据
        mWebView.getSettings().setSaveFormData(true);
        mWebView.getSettings().setSavePassword(true);

        mWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.valueOf(WebSettings.ZoomDensity.MEDIUM.toString()));

        // Reads the engine's default user agent first and appends the app's own agent after it, so
        // pages see both.
        mWebView.getSettings().setUserAgentString(mWebView.getSettings()
                .getUserAgentString() + " " + Utils.getUserAgent());

        mWebView.getSettings().setUseWideViewPort(true);

        mWebView.getSettings().setLoadWithOverviewMode(true);

        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        CookieManager.getInstance().setAcceptCookie(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.valueOf(WebSettings.PluginState.ON_DEMAND.toString()));


        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setTextZoom(100);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");

        // The visibility flag is cleared here and set again in onPageFinished, so it stays off
        // until a page has finished loading.
        Utils.setX5ViVoWebVisibility(mWebView, false);
    }

    private class X5WebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only http and https stay in the WebView; any other scheme, such as tel: or mailto:,
            // is handed to the system as ACTION_VIEW, and a failure such as no matching app is
            // caught and logged. True is returned on both paths, so the engine never loads the URL
            // on its own.
            if (!url.startsWith("http:") && !url.startsWith("https:")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Refreshes the back/forward icons once history includes the finished page.
            updateNavigationButtons();
            Utils.setX5ViVoWebVisibility(mWebView, true);

        }
    }

    private class X5WebChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mProgressBar == null) return;
            mProgressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // An empty title keeps the previous one, for example the intent title, instead of
            // blanking the bar.
            if (!TextUtils.isEmpty(title)) {
                browserTitle = title;
            }
            updateTitle();
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
            return super.onCreateWindow(view, dialog, userGesture, resultMsg);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            super.onShowCustomView(view, customViewCallback);
            // Custom view callbacks can arrive after the activity is finishing, and setting the
            // orientation is skipped then; both showing and hiding force portrait.
            if (!ActivityUtils.isActivityAlive(X5BrowserActivity.this)) return;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (!ActivityUtils.isActivityAlive(X5BrowserActivity.this)) return;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Nullable
        @Override
        public View getVideoLoadingProgressView() {
            return super.getVideoLoadingProgressView();
        }
    }

    private void updateTitle() {
        if (mTitleView == null) return;
        mTitleView.setText(browserTitle);
    }

    private void syncCookies(String url) {
        // Empty and javascript: URLs return before the store is touched. Otherwise every session
        // and persistent cookie is removed first. Then cookies are written only when the host
        // contains the fragment checked below and the user cookie has both a domain and a key map.
        if (TextUtils.isEmpty(url)) return;
        if (url.startsWith("javascript:")) return;
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookies(null);
        cookieManager.removeAllCookies(null);

        final User.Cookie mCookie = UserManager.get().getCookie();
        String host = Uri.parse(url).getHost();

        if (!TextUtils.isEmpty(host) && host.contains("galnera.") && mCookie != null && !ObjectUtils.isEmpty(mCookie.getDomain()) && !ObjectUtils.isEmpty(mCookie.getCookieKey())) {
            String domain = mCookie.getDomain();
            String expiresTime = mCookie.getExpireTime();
            Map<String, String> cookieMap = mCookie.getCookieKey();
            for (Map.Entry<String, String> item : cookieMap.entrySet()) {
                // HttpCookie only carries the name and value here; each pair is written as its own
                // "name=value" string under the cookie's domain.
                HttpCookie httpCookie = new HttpCookie(item.getKey(), item.getValue());
                cookieManager.setCookie(domain, httpCookie.getName() + "=" + httpCookie.getValue());
            }
            // The Domain, Path and expires strings are written after all pairs, each in its own
            // setCookie call on the same domain.
            cookieManager.setCookie(domain, "Domain=" + domain);
            cookieManager.setCookie(domain, "Path=" + mCookie.getPath());
            cookieManager.setCookie(domain, "expires=" + expiresTime);
            cookieManager.flush();
        } else {
            // The cleared-only store is flushed as well, so the removals persist even when no
            // cookie is written.
            cookieManager.flush();
        }
    }

    @Override
    public void onDarkModeChange(boolean isDarkMode) {
        super.onDarkModeChange(isDarkMode);
        if (mWebView == null) return;
        // The page function receives 1 for dark mode and 2 for light mode and runs as a
        // javascript: URL in the current page.
        String jsCode = String.format("javascript:darkModeToggle_android(%d)", isDarkMode ? 1 : 2);
        mWebView.loadUrl(jsCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        initWebView();

        mProgressBar.setCustomProgressAnim(true);

        Intent intent = getIntent();
        fromType = intent.getIntExtra("from", -1);
        needJointToken = intent.getBooleanExtra("needJointToken", false);
        this.browserTitle = intent.getStringExtra("com.galnera.arg_browser_title");
        this.url = intent.getStringExtra("url");

        // Only from == 1 changes the layout: the bottom navigation bar is hidden and the left text
        // becomes a cancel button that closes the screen; any other value keeps the defaults.
        if (fromType > 0) {
            if (fromType == 1) {
                mBottomLayout.setVisibility(View.GONE);
                mTvLeft.setText(getResources().getString(R.string.cancel));
                mTvLeft.setOnClickListener(X5BrowserActivity.this::closeActivity);
            }
        }
        if (ObjectUtils.isNotEmpty(url)) {
            if (UserManager.get().isLogin() && needJointToken) {
                url += UserManager.get().getToken();
            }
            if (syncCookies) {
                syncCookies(url);
            }
            mWebView.loadUrl(url, CommonHeaders.build());
        }
        // Share parameters come from the final url; a missing parameter leaves the field null, and
        // a parse failure is caught and logged, leaving the empty-string defaults.
        try {
            Uri uri = Uri.parse(url);
            shareTitle = uri.getQueryParameter("share_title");
            sharePic = uri.getQueryParameter("share_pic");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows the intent title until the page reports its own.
        updateTitle();
    }

    private void closeActivity(View v) {
        finish();
    }

    @OnClick({R.id.layout_back, R.id.layout_share, R.id.img_browser_back, R.id.img_browser_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                // Navigates to about:blank before finishing, so the current page is unloaded at
                // once rather than at destroy.
                mWebView.loadUrl("about:blank");
                finish();
                break;
            case R.id.layout_share:
                // Taps within 1000 ms of the previous one are ignored, so a double tap opens only
                // one dialog.
                if (Utils.isFastClick(1000)) return;
                // 当前页面是广告落地页时分享广告内容
                if (adData != null && !TextUtils.isEmpty(adData.clickUrl) && adData.clickUrl.equals(url)) {
                    shareAdData();
                } else {
                    shareBrowserPage();
                }
                break;
            case R.id.img_browser_back:
                // The icons are refreshed here and again by onPageFinished when the target page
                // loads.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                }
                updateNavigationButtons();
                break;
            case R.id.img_browser_next:
                if (mWebView.canGoForward()) {
                    mWebView.goForward();
                }
                updateNavigationButtons();
                break;
        }
    }

    // 分享广告
    private void shareAdData() {
        // Builds the share from the ad's own title, link and image, with the app's fixed share
        // text as content; the chosen platform is tracked with type 1 before the dialog closes.
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog(this);
        shareBottomDialog.setShareListener(new ShareListener(){

            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA shareMedia) {
                ShareHelper2 helper = new ShareHelper2(X5BrowserActivity.this);
                helper.setTitle(Utils.subString(adData.getShareTitle()));
                helper.setContent(getString(R.string.share_from_galnera_app));
                helper.setLink(adData.getShareUrl());
                helper.setImageUrl(adData.getShareImageUrl());
                helper.setPlatform(shareMedia);
                helper.share();
                ShareTracker.INSTANCE.track(shareMedia,1);
                dialog.dismissDialog();
            }
        });
        shareBottomDialog.show();
    }

    private void shareBrowserPage() {
        ShareBottomDialog shareBottomDialog = new ShareBottomDialog(this);
        shareBottomDialog.setShareListener(new ShareListener(){
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA shareMedia) {
                ShareHelper2 helper = new ShareHelper2(X5BrowserActivity.this);
                // The title prefers share_title from the URL, else the current page title; the
                // link is url, including any joined token, and the share type is set to 1, unlike
                // the ad share.
                helper.setTitle(TextUtils.isEmpty(shareTitle) ? browserTitle : shareTitle);
                helper.setContent(getString(R.string.share_from_galnera_app));
                helper.setLink(url);
                helper.setImageUrl(sharePic);
                helper.setPlatform(shareMedia);
                helper.setShareType(1);
                helper.share();
                ShareTracker.INSTANCE.track(shareMedia,1);
                dialog.dismissDialog();
            }
        });
        shareBottomDialog.show();
    }

    /**
     * Swaps each arrow between its active drawable and a themed inactive one according to the
     * current history; it returns early once onDestroy has cleared the WebView.
     */
    public void updateNavigationButtons() {
        if (mWebView == null) {
            return;
        }
        if (mWebView.canGoBack()) {
            mIvBrowserBack.setImageResource(R.drawable.ic_browser_left);
        } else {
            mIvBrowserBack.setImageResource(ThemeUtils.getResId(this, R.drawable.ic_browser_left_unclickabel));
        }
        if (mWebView.canGoForward()) {
            mBrowserNext.setImageResource(R.drawable.ic_browser_right);
        } else {
            mBrowserNext.setImageResource(ThemeUtils.getResId(this, R.drawable.ic_browser_right_unclickabel));
        }
    }


    @Override
    public void onBackPressed() {
        // System back walks the page history first; only when there is no earlier page is the page
        // blanked and the activity closed.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            if (mWebView != null) {
                mWebView.loadUrl("about:blank");
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: detach from the view tree, unload through about:blank, stop loading,
        // drop both clients so no callback reaches this activity, then destroy. Nulling the field
        // makes the null checks in the other methods return early.
        super.onDestroy();
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.loadUrl("about:blank");
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 != null && e2 != null) {
            // Closes with RESULT_CANCELED on a rightward fling whose end x minus start x exceeds
            // minSwipeDistance and whose horizontal speed is over 200. For example, a 300 px swipe
            // at 500 px/s closes the screen, while a leftward swipe or one at 150 px/s returns
            // false.
            if (e2.getX() - e1.getX() > minSwipeDistance && Math.abs(velocityX) > 200) {
                setResult(RESULT_CANCELED);
                finish();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the lifecycle to the WebView, so the page is paused and resumed along with the
        // activity.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onStickyEvent(Event event) {
        // Events without an action are ignored; only the browser-title action is handled, and it
        // carries the ad shown on this page, stored for the share button.
        if (event.getAction() == null) return;
        if ("com.galnera.actions_browser_title".equals(event.getAction())) {
            this.adData = (ADData) event.getBundle().getSerializable("com.galnera.arg_data");
        }
    }
}
