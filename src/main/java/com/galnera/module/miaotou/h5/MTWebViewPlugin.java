/*
 * Binds a web page to a floating plugin view: tapping an icon reveals or hides a web view with a
 * circular animation centred on that icon. onViewCreated binds the views and configures the web
 * view once. onDataBinding loads the page URL with common headers, skips data equal to what is
 * already loaded, and updates whether the root is shown. The page reloads when a user-info-success
 * event arrives, tab changes re-check root visibility, and onDestroy detaches and destroys the web
 * view. The animating flag, set by the animation listeners, blocks icon taps while a reveal is
 * running.
 */
package com.galnera.module.miaotou.h5;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.jsbridge.JsBridge3;
import com.galnera.component.net.params.CommonHeaders;
import com.galnera.component.viewbinder.base.BaseLifeCycleViewBinder;
import com.galnera.module.choicev2.main.bean.MTH5;
import com.galnera.utils.Utils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.hxtabbar.HXTabBar;
import com.galnera.widget.webview.BaseWebView;

import java.util.Map;

import com.galnera.component.event.Event;

public class MTWebViewPlugin extends BaseLifeCycleViewBinder<MTH5> {

    @Bind(R.id.cl_mt_plugin_root)
    View mRootView;
    @Bind(R.id.iv_icon)
    ImageView mIconIv;
    @Bind(R.id.webview)
    BaseWebView mWebView;

    private JsBridge3 jsBridge;
    private HXTabBar tabBar;
    /**
     * True from the start of a reveal animation until it ends or is cancelled; onIconClick ignores
     * taps while it is set.
     */
    private boolean animating;
    /**
     * Last bound data. Reloads take their URL from here, and comparing it with incoming data
     * avoids reloading the same page.
     */
    private MTH5 data;

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        ButterKnife.bind(this, itemView);
        // WebView
        setupWebView();
        // Click event
        setupClickListener();
    }

    @Override
    protected void onDataBinding(@NonNull View itemView, MTH5 data) {
        if (data == null) {
            return;
        }
        // Binding equal data again skips the reload, so a rebind does not reset the page the user
        // is on.
        if (this.data != null && this.data.equals(data)) {
            return;
        }
        this.data = data;
        mWebView.loadUrl(this.data.url, CommonHeaders.buildWebView(this.data.url));
        updateRootVisibility();
    }

    /**
     * Until this is called, updateRootVisibility never makes the root visible. The listener
     * registered here re-checks root visibility on every tab change.
     */
    public void setTabBar(@NonNull HXTabBar tabBar) {
        this.tabBar = tabBar;
        this.tabBar.addOnTabChangeListener(new HXTabBar.OnTabChangeListener() {
            @Override
            public void onTabChanged(int oldChecked, int newChecked) {
                updateRootVisibility();
            }

            @Override
            public void onTabReselected(int index) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Teardown order: detach from the parent, clear child views, load a blank page and stop
        // loading, drop the clients, then destroy the view. Nulling the field makes a later
        // user-info event skip the reload.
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

    @Nullable
    private String getUrl() {
        return this.data == null ? null : this.data.url;
    }


    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null) {
            return;
        }

        String eventAction = event.getAction();
        if (eventAction == null) {
            return;
        }

        switch (eventAction) {
            // After user info loads successfully, the current URL is reloaded with freshly built
            // headers. The reload is skipped when there is no web view or no URL.
            case "com.galnera.action_get_user_info_success":
                if (this.mWebView != null) {
                    String url = getUrl();
                    if (ObjectUtils.isNotEmpty(url)) {
                        final Map<String, String> headers = CommonHeaders.buildWebView(url);
                        this.mWebView.loadUrl(url, headers);
                    }
                }
                break;
            default:
                break;
        }
    }

    private void setupWebView() {
        configureWebView(this.mWebView);

    }

    private void setupClickListener() {
        ViewClick.clicks(mIconIv, this::onIconClick);
    }

    private void configureWebView(@NonNull final WebView webView) {
        jsBridge = new JsBridge3(getContext(), webView);
        Utils.setDefaultWebSettings(webView);
        // Whitelisted URLs keep the default loading inside this web view. Any other URL goes out
        // as a view intent, which is started only when the context is an activity, and returning
        // true cancels loading it here even when no activity is started.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (Utils.isWebUrlWhiteList(url)) {
                    return super.shouldOverrideUrlLoading(view, url);
                }

                // Any page outside the white list, web or not, opens outside this web view and
                // its bridge.
                try {
                    final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    if (getContext() instanceof Activity) {
                        getContext().startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        JsBridge3 jsBridge = new JsBridge3(getContext(), webView);
        this.jsBridge = jsBridge;
        // Page scripts reach the bridge under the name android.
        mWebView.addJavascriptInterface(this.jsBridge, "android");
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setSaveFormData(true);
        mWebView.getSettings().setSavePassword(true);
        mWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.valueOf(WebSettings.ZoomDensity.MEDIUM.toString()));
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        CookieManager.getInstance().setAcceptCookie(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.valueOf(WebSettings.PluginState.ON_DEMAND.toString()));
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setTextZoom(100);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
    }

    private void onIconClick(View view) {
        if (animating) {
            return;
        }
        // The web view's visibility holds the open or closed state: invisible means closed, so a
        // tap opens it, and any other state closes it.
        if (mWebView.getVisibility() == View.INVISIBLE) {
            showWebView();
        } else {
            hideWebView();
        }
    }

    /**
     * The root is hidden when there is no data or the URL is empty. Otherwise it is made visible
     * only when a tab bar is set, and left as it was when there is none.
     */
    private void updateRootVisibility() {
        // 是否需要隐藏逻辑
        boolean needHide = data == null || ObjectUtils.isEmpty(data.url);
        if (needHide) {
            mRootView.setVisibility(View.INVISIBLE);
            return;
        }
        if (tabBar != null) {
            mRootView.setVisibility(View.VISIBLE);
        }
    }

    private void hideWebView() {
        // The centre is the middle of the icon in its parent's coordinates, with the half width
        // rounded down first; for example, x 40.5 and width 51 give 40.5 + 25 = 65.5, cast to 65.
        int cx = (int) (mIconIv.getX() + mIconIv.getWidth() / 2);
        int cy = (int) (mIconIv.getY() + mIconIv.getHeight() / 2);
        int sr = mIconIv.getWidth() / 2;
        // The end radius is the root's diagonal, which covers the whole root from any centre
        // inside it; for example, a 300 by 400 root gives 500.
        int er = (int) Math.sqrt(Math.pow(mRootView.getWidth(), 2) + Math.pow(mRootView.getHeight(), 2));
        // Hiding runs the reveal in reverse, from the full diagonal down to the icon's radius. The
        // web view turns invisible only when the animation ends or is cancelled, so it stays
        // visible while it shrinks.
        Animator animator = ViewAnimationUtils.createCircularReveal(mRootView, cx, cy, er, sr);
        animator.setDuration(370);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mWebView.setVisibility(View.INVISIBLE);
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mWebView.setVisibility(View.INVISIBLE);
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    private void showWebView() {
        int cx = (int) (mIconIv.getX() + mIconIv.getWidth() / 2);
        int cy = (int) (mIconIv.getY() + mIconIv.getHeight() / 2);
        int sr = mIconIv.getWidth() / 2;
        int er = (int) Math.sqrt(Math.pow(mRootView.getWidth(), 2) + Math.pow(mRootView.getHeight(), 2));
        // Showing makes the web view visible at the start of the animation, then grows it from the
        // icon's radius to the full diagonal.
        Animator animator = ViewAnimationUtils.createCircularReveal(mRootView, cx, cy, sr, er);
        animator.setDuration(370);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mWebView.setVisibility(View.VISIBLE);
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animating = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }
}
