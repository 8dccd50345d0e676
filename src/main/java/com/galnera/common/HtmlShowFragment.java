/*
 * Hosts a web page in a fragment, taking the URL, the starting title and a flag for using the
 * page's own title from an Intent placed in the fragment arguments. onViewCreated reads those
 * arguments, sets up the web view, loads the URL with common headers, and then applies a second
 * settings pass and writes cookies. The nested view client routes every navigation itself, and the
 * chrome client drives the progress bar and the title bar. A state layout shows empty and error
 * views and reloads the stored URL when the user taps an error view.
 */
package com.galnera.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.jsbridge.HXBrowserJSInterface;
import com.galnera.component.jsbridge.JsBridge2;
import com.galnera.component.net.params.CommonHeaders;
import com.galnera.component.x5.X5LinkHandler;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.utils.Utils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ExternalFilePath;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HtmlShowFragment extends BaseFragment {
  @Bind(R.id.pb)
  DnProgressBar     mProgressBar;
  @Bind(R.id.webView)
  DnWebView         mWebView;
  @Bind(R.id.multi_state_layout)
  MultiStateLayout  mMultiStateLayout;
  @Bind(R.id.title_bar)
  TitleBar          mTitleBar;

  /**
   * Page to load; set only by parseArguments and reused by the retry handler, so it stays null
   * when the arguments carry no Intent.
   */
  private String url;
  /**
   * Title bar text; starts from the arguments and may be replaced by the page title when
   * useBrowserTitle is true.
   */
  private String title;
  private boolean useBrowserTitle;


  /**
   * The args Bundle must hold a Parcelable Intent under "com.galnera.arg_intent" carrying the URL,
   * title and browser-title extras, or parseArguments shows the empty state.
   */
  public static HtmlShowFragment newInstance(Bundle args) {
    HtmlShowFragment fragment = new HtmlShowFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_html_show;
  }

  @Override
  protected void initImmersionBar() {
    mImmersionBar = ImmersionBar.with(this)
        .transparentBar()
        .statusBarColor(ThemeUtils.getStatusBarColor())
        .statusBarDarkFont(Global.DAY_MODE, 0.2f)
        .navigationBarColor(ThemeUtils.getNavigationBarColor())
        .navigationBarDarkIcon(Global.DAY_MODE);
    if (mImmersionBar != null) {
      mImmersionBar.init();
    }
  }

  @Override
  public void onVisibilityChanged(boolean isVisibleToUser) {
    super.onVisibilityChanged(isVisibleToUser);
    // Bar styling is re-applied on each visibility change so that returning to this fragment
    // restores its colours.
    initImmersionBar();
    // A new JsBridge2 is built on every call, and it is told whether the page is currently
    // visible.
    JsBridge2 jsBridge = new JsBridge2(mWebView);
    jsBridge.setVisible(isVisibleToUser);
  }

  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    onUiModeChanged(newConfig);
  }

  @Override
  public void onDestroyView() {
    // Teardown order: detach from the parent, blank the page, stop loading, drop both clients,
    // then destroy and null the field so later null checks skip the view.
    super.onDestroyView();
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
  public void onPause() {
    super.onPause();
    mWebView.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    mWebView.onResume();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Arguments are parsed first because initWebView loads url and shows title straight away.
    parseArguments();
    initWebView();
    // This runs after initWebView, so it overwrites some earlier values: wide viewport ends false,
    // zoom support ends false and the app cache ends enabled.
    configureWebSettings();
  }

  private void parseArguments() {
    if (getArguments() != null) {
      Intent intent = getArguments().getParcelable("com.galnera.arg_intent");
      if (intent != null) {
        url = intent.getStringExtra("com.galnera.arg_url");
        title = intent.getStringExtra("com.galnera.arg_title");
        useBrowserTitle = intent.getBooleanExtra("com.galnera.arg_browser_title", false);
        return;
      }
    }
    // Reached when there are no arguments or no Intent in them; url and title stay null.
    mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
  }

  private void initStateLayout() {
    // The click handler is attached only when the error or network-error view is created, so only
    // those two states offer a retry.
    mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
      @Override
      public void onViewCreated(View stateView, int state) {
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
          stateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Retrying rechecks connectivity: when online it shows the loading state and reloads
              // url with headers, and when offline it shows the network-error view again.
              if (NetworkUtils3.isConnected(getContext())) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                if (!TextUtils.isEmpty(url) && mWebView != null) {
                  mWebView.loadUrl(url, CommonHeaders.buildWebView(url));
                }
              } else {
                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
              }
            }
          });
        }
      }
    });
  }

  private void initWebView() {
    initStateLayout();
    // Page progress from HtmlChromeClient feeds this bar.
    mProgressBar.setCustomProgressAnim(true);
    Utils.setDefaultWebSettings(mWebView);
    mWebView.setWebViewClient(new HtmlWebViewClient());
    mWebView.setWebChromeClient(new HtmlChromeClient());
    mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    // Links lead to any site: the bridge serves the app's own pages only.
    HXBrowserJSInterface jsBridge = new HXBrowserJSInterface(getActivity(), mWebView);
    jsBridge.setOwnPagesOnly(true);
    mWebView.addJavascriptInterface(jsBridge, "android");
    // Called with false here and with true in onPageFinished, so it brackets the first page load.
    Utils.setViVoWebVisibility(mWebView, false);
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
    // Each load goes through CommonHeaders so the request carries the app's headers, as later
    // loads in shouldOverrideUrlLoading and the retry handler also do.
    mWebView.loadUrl(url, CommonHeaders.buildWebView(url));
    mTitleBar.setTitleText(title);
    mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
      @Override
      public void onRightClick() {
      }

      @Override
      public void onLeftClick() {
        // The left title-bar button acts like the system back key; the right button does nothing.
        if (getActivity() != null) {
          getActivity().onBackPressed();
        }
      }
    });
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void configureWebSettings() {
    if (mWebView == null) return;
    WebSettings s = mWebView.getSettings();
    s.setDefaultTextEncodingName("utf-8");
    s.setJavaScriptEnabled(true);
    // 允许在 WebView 使用 File 协议
    s.setAllowFileAccess(true);
    s.setAllowContentAccess(true);
    // 设置是否支持 viewport 属性，默认值 false
    s.setUseWideViewPort(false);
    s.setBuiltInZoomControls(false);
    s.setSupportZoom(false);
    s.setTextZoom(100);
    s.setDisplayZoomControls(false);
    s.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    // 是否使用缓存
    if (NetworkUtils.isConnected()) {
      s.setCacheMode(WebSettings.LOAD_DEFAULT);
    } else {
      s.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }
    // 设置存储路径
    File file = new File(ExternalFilePath.WEBVIEW_PATH);
    if (!file.exists()) {
      file.mkdirs();
    }
    // 开启 DOM 存储功能
    s.setDomStorageEnabled(true);
    // 开启数据库存储功能
    s.setDatabaseEnabled(true);
    // 设置数据库路径
    s.setDatabasePath(file.getPath());
    // 开启 application cache 功能
    s.setAppCacheEnabled(true);
    s.setAppCachePath(file.getPath());
    // 1024 * 1024 * 100 = 104,857,600 bytes, i.e. 100 MiB.
    s.setAppCacheMaxSize(1024 * 1024 * 100);
    buildCookies();
  }


  private void buildCookies() {
    List<String> cookies = new ArrayList<>();
    // The SDK level is joined without a separator, e.g. level 33 gives "os=Android33".
    cookies.add("os=Android" + Build.VERSION.SDK_INT);
    cookies.add("channel=");
    // user_id is added only for a logged-in user, so a logged-out session sends just os and an
    // empty channel.
    if (UserManager.get().isLogin()) {
      cookies.add("user_id=" + UserManager.get().getUid());
    }
    setCookies(".news-site.example", cookies);
  }

  private void setCookies(String url, List<String> cookies) {
    CookieManager.setAcceptFileSchemeCookies(true);
    CookieManager cookieManager = CookieManager.getInstance();
    cookieManager.setAcceptCookie(true);
    // Each name=value pair is set separately for the same domain; a null or empty list skips
    // straight to the Domain and Path entries.
    if (cookies != null && cookies.size() != 0) {
      for (String cookie : cookies) {
        cookieManager.setCookie(url, cookie);
      }
    }
    cookieManager.setCookie(url, "Domain=.news-site.example");
    cookieManager.setCookie(url, "Path=/");
    // Flushing writes the cookies to persistent storage so they are in place for the next
    // requests.
    CookieManager.getInstance().flush();
  }

  private void onUiModeChanged(Configuration configuration) {
    if (configuration == null) {
      return;
    }
    // Only acts when the app follows the system theme; a user-chosen mode is left unchanged.
    if (!DarkModeManager.getInstance().isSystemMode()) {
      return;
    }
    // Masking keeps just the night bits; the NO and YES values both lead to the same update, and
    // an undefined value changes nothing.
    int uiModeInt = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
    if (uiModeInt == Configuration.UI_MODE_NIGHT_NO
              || uiModeInt == Configuration.UI_MODE_NIGHT_YES) {
      DarkModeManager.getInstance().setDarkMode(1003);
      DarkModeManager.getInstance().publishDarkModeEvent();
    }
  }

  private class HtmlWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      Utils.setViVoWebVisibility(mWebView, true);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // X5LinkHandler gets the first chance at every URL, and a URL it handles is consumed here.
      if (X5LinkHandler.getInstance().handleUrl(url)) {
        return true;
      }
      // http and https links stay in this view with the common headers; any other scheme, such as
      // tel: or mailto:, is passed to the system as ACTION_VIEW.
      boolean isHttp = url.startsWith("http:") || url.startsWith("https:");
      if (isHttp) {
        view.loadUrl(url, CommonHeaders.buildWebView(url));
      } else {
        try {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
          startActivity(intent);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
      // Returning true in every branch means the WebView never navigates on its own; each load
      // comes from this method.
      return true;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
    }
  }

  private class HtmlChromeClient extends WebChromeClient {

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
      // Progress can still arrive after the views are released, so the bar is checked for null.
      if (mProgressBar == null) {
        return;
      }
      mProgressBar.setProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String newTitle) {
      super.onReceivedTitle(view, newTitle);
      // Without the browser-title flag the title from the arguments is kept for the whole session.
      if (!useBrowserTitle) {
        return;
      }
      // A non-empty title equal to the new one is left alone; otherwise the page title replaces
      // it, e.g. "Home" then "Article" sets the bar to "Article".
      if (!TextUtils.isEmpty(title) && title.equals(newTitle)) {
        return;
      }
      title = newTitle;
      if (mTitleBar != null) {
        mTitleBar.setTitleText(title);
      }
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
      return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }
  }
}
