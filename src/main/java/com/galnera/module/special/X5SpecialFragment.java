/*
 * Shows a special-topic page in a Tencent X5 web view, with a bottom bar for back, like, favorite
 * and share. newInstance stores a SpecialDetail in the arguments, and onViewCreated configures the
 * web view, sets cookies, wires the clicks and loads that detail's URL. A later onDetailLoaded
 * replaces the detail, rewrites cookies and reloads after a delay. Like and favorite clicks change
 * the shared specialDetail and icons right away, then call DataRepo. A failed or empty response
 * flips the change back, and one busy flag per action ignores taps while its request is pending.
 */
package com.galnera.module.special;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.Bind;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.component.jsbridge.JsBridge;
import com.galnera.common.Toasts;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonHeaders;
import com.galnera.component.video.SimpleResponse;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.AppConfig;
import com.galnera.utils.Utils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ExternalFilePath;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.umeng.ShareHelper2;
import com.galnera.widget.base.DnX5WebView;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class X5SpecialFragment extends BaseFragment {

    /**
     * A soft-input height above this value hides the bottom menu. Only a height of exactly 0 shows
     * it again, so heights from 1 to 300 leave the menu unchanged.
     */
    private static final int KEYBOARD_SHOWN_THRESHOLD = 300;
    private static final int COLLAPSED_HEIGHT         = 80;

    @Bind(R.id.webView)
    DnX5WebView       mWebView;
    @Bind(R.id.iv_back)
    ImageView         mBackIv;
    @Bind(R.id.iv_like)
    ImageView         mLikeIv;
    @Bind(R.id.iv_collect)
    ImageView         mCollectIv;
    @Bind(R.id.iv_share)
    ImageView         mShareIv;
    @Bind(R.id.tv_like_count)
    TextView          mLikeCountTv;
    @Bind(R.id.rl_bottom_menu)
    View              mBottomMenuRl;

    /**
     * Set when a favorite request starts and cleared in that request's onError or onNext. Further
     * favorite taps are dropped while it is true.
     */
    private boolean             favoriteRequesting;
    /**
     * Same guard as favoriteRequesting, but for the like (agree) requests.
     */
    private boolean             agreeRequesting;
    /**
     * The current page data. Clicks, request callbacks and the icon updates all read and mutate
     * it, and it is null until arguments or onDetailLoaded supply one.
     */
    private SpecialDetail       specialDetail;
    /**
     * Stays false until positionLikeCount has placed the count label. Until then updateLikeState
     * keeps the label GONE, so it never shows at an unpositioned spot.
     */
    private boolean             likeCountVisible;

    /**
     * The detail is passed as a Serializable argument under the arg_data key, which
     * loadDetailFromArguments reads back.
     */
    public static X5SpecialFragment newInstance(SpecialDetail detail) {
        X5SpecialFragment fragment = new X5SpecialFragment();
        Bundle arg = new Bundle();
        arg.putSerializable("com.galnera.arg_data", detail);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Holds the fragment only through a WeakReference, so the web view's client does not keep a
     * destroyed fragment in memory. Each callback checks both the reference and the referent.
     */
    private static class SpecialWebViewClient extends WebViewClient {

        private WeakReference<X5SpecialFragment> fragmentRef;

        public SpecialWebViewClient(X5SpecialFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (fragmentRef == null) {
                return;
            }
            X5SpecialFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            if (fragment.mWebView == null) {
                return;
            }
            // 2: compatibility mode, passive mixed content only (no insecure scripts)
            fragment.mWebView.getSettings().setMixedContentMode(2);
        }

        /**
         * Every non-empty URL is handed to Router.openUrl and true is returned, so the web view
         * never navigates by itself. An empty URL, or a fragment that is already gone, falls back
         * to the default handling.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (fragmentRef == null) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            X5SpecialFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            if (!ObjectUtils.isNotEmpty(url)) {
                return super.shouldOverrideUrlLoading(view, url);
            }
            Router.openUrl(fragment.getActivity(), url);
            return true;
        }

        /**
         * The request-based overload extracts the URL string and delegates to the string overload,
         * so both paths route links the same way.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request == null || request.getUrl() == null || !ObjectUtils.isNotEmpty(request.getUrl().toString())) {
                return super.shouldOverrideUrlLoading(view, request);
            }
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }
    }

    /**
     * Also weakly referenced. Both the show and hide custom-view callbacks set the activity to
     * portrait, and only while it is still alive.
     */
    private static class SpecialWebChromeClient extends WebChromeClient {

        private WeakReference<X5SpecialFragment> fragmentRef;

        public SpecialWebChromeClient(X5SpecialFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (fragmentRef == null) {
                return;
            }
            X5SpecialFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            Activity activity = fragment.getActivity();
            if (!ActivityUtils.isActivityAlive(activity)) {
                return;
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            if (fragmentRef == null) {
                return;
            }
            X5SpecialFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            Activity activity = fragment.getActivity();
            if (!ActivityUtils.isActivityAlive(activity)) {
                return;
            }
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_special_x5;
    }

    /**
     * Order matters here. Settings, including cookies in configureWebSettings, must be in place
     * before loadDetailFromArguments issues the first loadUrl. Click handlers are wired before any
     * detail exists and return early while specialDetail is null.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupWebView();
        configureWebSettings();
        bindClickListeners();
        loadDetailFromArguments();
        registerKeyboardListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    /**
     * After a user-info success event, asks the hosting SpecialActivity to refetch data. That
     * refetch presumably ends in onDetailLoaded, which refreshes cookies with the user id.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if ("com.galnera.action_get_user_info_success".equals(event.getAction())) {
            if (!ActivityUtils.isActivityAlive(getActivity())) {
                return;
            }
            ((SpecialActivity) getActivity()).requestData();
        }
    }

    /**
     * Replaces the argument detail with fresh data. Cookies are rewritten before the delayed
     * reload so the new request carries them.
     */
    @Override
    public void onDetailLoaded(SpecialDetail detail) {
        specialDetail = detail;
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (specialDetail.is_transparent_status_bar) {
            ((SpecialActivity) getActivity()).setStatusBar();
        }
        setWebCookies();
        loadDetailDelayed();
        updateLikeState();
        updateFavoriteIcon();
    }

    /**
     * Posting to the menu view's queue defers the hide until the view's next message-loop turn
     * instead of changing visibility inline.
     */
    @Override
    public void hideBottomMenuDeferred() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (mBottomMenuRl == null) {
            return;
        }
        mBottomMenuRl.post(this::hideBottomMenu);
    }

    @Override
    public void showBottomMenuDeferred() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (mBottomMenuRl == null) {
            return;
        }
        mBottomMenuRl.post(this::showBottomMenu);
    }

    /**
     * Tear-down order: detach from the parent, clear children, load a blank page and stop loading,
     * drop both clients, then destroy. The field is nulled last so that null checks in delayed
     * runnables and the client callbacks see the view as gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mWebView != null) {
            final ViewGroup parent = (ViewGroup) mWebView.getParent();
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

    /**
     * Applies the shared X5 defaults first, then overrides individual settings. The JsBridge is
     * exposed to page scripts under the name "android" and is given this fragment and the web
     * view.
     */
    private void setupWebView() {
        Utils.setX5DefaultWebSettings(mWebView);
        final JsBridge jsHandler = new JsBridge(getActivity(), null);
        jsHandler.setWebView(mWebView);
        jsHandler.setFragment(this);
        mWebView.addJavascriptInterface(jsHandler, "android");
        mWebView.setWebViewClient(new SpecialWebViewClient(this));
        mWebView.setWebChromeClient(new SpecialWebChromeClient(this));
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setSaveFormData(true);
        mWebView.getSettings().setSavePassword(true);
        // The valueOf/toString round trip yields MEDIUM itself.
        mWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.valueOf(WebSettings.ZoomDensity.MEDIUM.toString()));
        mWebView.getSettings().setUserAgentString(Utils.getUserAgent());
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        CookieManager.getInstance().setAcceptCookie(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setLightTouchEnabled(true);
        mWebView.getSettings().setGeolocationEnabled(true);
        mWebView.getSettings().setSupportZoom(true);
        // Text zoom 100 means page text is rendered at its own size, regardless of the system font
        // scale.
        mWebView.getSettings().setTextZoom(100);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.setSoundEffectsEnabled(true);
        // Back and share are shown unconditionally. Like and favorite become visible only in
        // updateLikeState and updateFavoriteIcon once a detail exists.
        ViewUtils.setVisibility(View.VISIBLE, mBackIv, mShareIv);
        waitForLikeLayout();
    }

    /**
     * The cache mode is chosen once, from connectivity at view creation. Online uses LOAD_DEFAULT,
     * and offline prefers cached copies via LOAD_CACHE_ELSE_NETWORK.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        if (mWebView == null) {
            return;
        }
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        if (NetworkUtils.isConnected()) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // The database and app-cache paths both point at this directory, which is created if
        // missing.
        File cacheLocation = new File(ExternalFilePath.WEBVIEW_PATH);
        if (!cacheLocation.exists()) {
            cacheLocation.mkdirs();
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(cacheLocation.getPath());
        webSettings.setAppCachePath(cacheLocation.getPath());
        // 1024 * 1024 * 100 = 104,857,600 bytes, i.e. 100 MiB.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 100);
        // Cookies are written here, before the first load in loadDetailFromArguments.
        setWebCookies();
    }

    /**
     * The like icon's screen position is only valid after layout. If it is not laid out yet, a
     * global-layout listener waits for the first pass in which it is.
     */
    private void waitForLikeLayout() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (mLikeIv == null) {
            return;
        }
        if (ViewCompat.isLaidOut(mLikeIv)) {
            positionLikeCount();
        } else {
            mLikeIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (!ActivityUtils.isActivityAlive(getActivity())) {
                        return;
                    }
                    if (mLikeIv == null) {
                        return;
                    }
                    if (ViewCompat.isLaidOut(mLikeIv)) {
                        // The listener removes itself once the icon is laid out, so positioning
                        // runs once instead of on every later layout pass.
                        mLikeIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        positionLikeCount();
                    }
                }
            });
        }
    }

    // Aligns the like count label with the like icon's on-screen position
    private void positionLikeCount() {
        if (mLikeIv == null || mLikeCountTv == null) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        int[] location = new int[2];
        mLikeIv.getLocationOnScreen(location);
        // The cast assumes the count label sits in a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mLikeCountTv.getLayoutParams();
        // For example, an icon at screen x = 900 px with dp2px(5) = 15 px on a 3x display gives
        // leftMargin 885. The screen x is used as a margin inside the label's parent.
        layoutParams.leftMargin = location[0] - ConvertUtils.dp2px(5);
        mLikeCountTv.requestLayout();
        // Only from this point may updateLikeState show the count.
        likeCountVisible = true;
        updateLikeState();
    }

    /**
     * Subscribed once per view creation. Each handler rechecks that the activity is alive because
     * clicks can arrive during tear-down.
     */
    private void bindClickListeners() {
        ViewClick.clicks(mBackIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (!ActivityUtils.isActivityAlive(getActivity())) {
                    return;
                }
                getActivity().finish();
            }
        });
        ViewClick.clicks(mLikeIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (!ActivityUtils.isActivityAlive(getActivity())) {
                    return;
                }
                if (specialDetail == null) {
                    return;
                }
                // agreeRequesting drops taps until the pending addAgree or cancelAgree callback
                // clears it.
                if (agreeRequesting) {
                    return;
                }
                agreeRequesting = true;
                // The update is optimistic. For example, with agree_num 10 and is_agree false, a
                // tap sets 11 and true before addAgree runs. A failure in addAgree sets it back to
                // false and 10.
                if (specialDetail.is_agree) {
                    if (specialDetail.count_info != null) {
                        specialDetail.count_info.agree_num--;
                    }
                    cancelAgree();
                } else {
                    if (specialDetail.count_info != null) {
                        specialDetail.count_info.agree_num++;
                    }
                    addAgree();
                }
                // The flip happens after choosing the request, so addAgree or cancelAgree is
                // picked by the state before the tap.
                specialDetail.is_agree = !specialDetail.is_agree;
                updateLikeState();
            }
        });
        ViewClick.clicks(mCollectIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (!ActivityUtils.isActivityAlive(getActivity())) {
                    return;
                }
                if (specialDetail == null) {
                    return;
                }
                if (favoriteRequesting) {
                    return;
                }
                // Unlike likes, favorites need a logged-in user. Without one, a toast is shown and
                // neither the flag nor the state changes.
                if (!LoginManager.checkLogin(getActivity())) {
                    Toasts.showShort(R.string.login_favorite);
                    return;
                }
                favoriteRequesting = true;
                if (specialDetail.is_favorite) {
                    removeFavorite();
                } else {
                    addFavorite();
                }
                // An optimistic toggle. removeFavorite and addFavorite flip it back on error or on
                // a response without data.
                specialDetail.is_favorite = !specialDetail.is_favorite;
                updateFavoriteIcon();
            }
        });
        ViewClick.clicks(mShareIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                openShareDialog();
            }
        });
    }

    /**
     * Loads the URL from the arguments immediately. It returns quietly if the arguments are
     * missing or do not hold a SpecialDetail.
     */
    private void loadDetailFromArguments() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        Serializable data = args.getSerializable("com.galnera.arg_data");
        if (!(data instanceof SpecialDetail)) {
            return;
        }
        specialDetail = (SpecialDetail) data;
        if (specialDetail.is_transparent_status_bar) {
            ((SpecialActivity) getActivity()).setStatusBar();
        }
        // CommonHeaders.build() supplies the extra request headers for the page load.
        mWebView.loadUrl(specialDetail.url, CommonHeaders.build());
        updateLikeState();
        updateFavoriteIcon();
    }

    /**
     * Builds name=value cookie strings: the OS with its API level and a channel entry. A user_id
     * is added only when logged in.
     */
    private void setWebCookies() {
        List<String> cookies = new ArrayList<>();
        cookies.add("os=Android" + Build.VERSION.SDK_INT);
        cookies.add("channel=");
        if (UserManager.get().isLogin()) {
            cookies.add("user_id=" + UserManager.get().getUid());
        }
        setCookies(".portal.example", cookies);
    }

    /**
     * Reloads the detail URL on the app-wide handler after 600 ms. The runnable rechecks the web
     * view, the detail and the activity, since the fragment may be torn down in between.
     */
    private void loadDetailDelayed() {
        App.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mWebView == null || specialDetail == null) {
                    return;
                }
                if (!ActivityUtils.isActivityAlive(getActivity())) {
                    return;
                }
                mWebView.loadUrl(specialDetail.url, CommonHeaders.build());
            }
        }, 600);
    }

    /**
     * The keyboard listener shows or hides the bottom menu as the soft input opens and closes. See
     * KEYBOARD_SHOWN_THRESHOLD for which heights act.
     */
    private void registerKeyboardListener() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), height -> {
            if (!ActivityUtils.isActivityAlive(getActivity())) {
                return;
            }
            if (height > KEYBOARD_SHOWN_THRESHOLD) {
                hideBottomMenu();
            }
            if (height == 0) {
                showBottomMenu();
            }
        });
    }

    /**
     * The count label is hidden with the menu, because it is positioned over that menu.
     */
    private void hideBottomMenu() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        ViewUtils.setVisibility(View.GONE, mBottomMenuRl, mLikeCountTv);
    }

    private void showBottomMenu() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        // Showing forces the count label visible even when updateLikeState hid it for a zero
        // count.
        ViewUtils.setVisibility(View.VISIBLE, mBottomMenuRl, mLikeCountTv);
    }

    /**
     * Runs on the io scheduler and delivers on the main thread. bindUntilEvent(DESTROY)
     * unsubscribes when the fragment is destroyed.
     */
    private void addAgree() {
        DataRepo.newInstance().addAgree(specialDetail.object_id, specialDetail.object_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {

                    // Reverts the optimistic like: is_agree flips back and the count, raised by
                    // the click, is lowered again.
                    @Override
                    public void onError(Throwable e) {
                        agreeRequesting = false;
                        if (specialDetail == null) {
                            return;
                        }
                        specialDetail.is_agree = !specialDetail.is_agree;
                        if (specialDetail.count_info != null) {
                            specialDetail.count_info.agree_num--;
                        }
                        updateLikeState();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        agreeRequesting = false;
                        // A response without body data counts as a failure and gets the same
                        // rollback as onError. A response with data keeps the optimistic state.
                        if (response == null || response.body() == null || response.body().data == null) {
                            if (specialDetail == null) {
                                return;
                            }
                            specialDetail.is_agree = !specialDetail.is_agree;
                            if (specialDetail.count_info != null) {
                                specialDetail.count_info.agree_num--;
                            }
                            updateLikeState();
                        }
                    }
                });
    }

    /**
     * Mirror of addAgree. Here the click lowered the count, so the rollbacks raise it again.
     */
    private void cancelAgree() {
        DataRepo.newInstance().delAgree(specialDetail.object_id, specialDetail.object_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {

                    @Override
                    public void onError(Throwable e) {
                        agreeRequesting = false;
                        if (specialDetail == null) {
                            return;
                        }
                        specialDetail.is_agree = !specialDetail.is_agree;
                        if (specialDetail.count_info != null) {
                            specialDetail.count_info.agree_num++;
                        }
                        updateLikeState();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        agreeRequesting = false;
                        if (response == null || response.body() == null || response.body().data == null) {
                            if (specialDetail == null) {
                                return;
                            }
                            specialDetail.is_agree = !specialDetail.is_agree;
                            if (specialDetail.count_info != null) {
                                specialDetail.count_info.agree_num++;
                            }
                            updateLikeState();
                        }
                    }
                });
    }

    /**
     * Both rollbacks flip is_favorite back and redraw the icon. Only a response that carries data
     * broadcasts a favorite-add event on the EventBus.
     */
    private void addFavorite() {
        DataRepo.newInstance().addFavorite(specialDetail.object_id, specialDetail.object_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {

                    @Override
                    public void onError(Throwable e) {
                        favoriteRequesting = false;
                        if (specialDetail == null) {
                            return;
                        }
                        specialDetail.is_favorite = !specialDetail.is_favorite;
                        updateFavoriteIcon();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        favoriteRequesting = false;
                        if (response == null || response.body() == null || response.body().data == null) {
                            if (specialDetail == null) {
                                return;
                            }
                            specialDetail.is_favorite = !specialDetail.is_favorite;
                            updateFavoriteIcon();
                        } else {
                            EventBus.getDefault().post(new Event("com.galnera.actions_favorite_add"));
                        }
                    }
                });
    }

    /**
     * Copies the four share_info fields and the chosen platform into ShareHelper2. Nothing happens
     * when the detail or share_info is missing.
     */
    private void shareDetail(SHARE_MEDIA media) {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (specialDetail != null && specialDetail.share_info != null) {
            HxShareInfo info = specialDetail.share_info;
            ShareHelper2 helper = new ShareHelper2(getActivity());
            helper.setTitle(info.share_title);
            helper.setDescription(info.share_desc);
            helper.setUrl(info.share_url);
            helper.setImageUrl(info.share_img);
            helper.setPlatform(media);
            helper.share();
        }
    }

    /**
     * On success, posts a favorite-del event whose bundle carries this detail's object_id under
     * the arg_id key.
     */
    private void removeFavorite() {
        DataRepo.newInstance().delFavorite(specialDetail.object_id, specialDetail.object_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {

                    @Override
                    public void onError(Throwable e) {
                        favoriteRequesting = false;
                        if (specialDetail == null) {
                            return;
                        }
                        specialDetail.is_favorite = !specialDetail.is_favorite;
                        updateFavoriteIcon();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        favoriteRequesting = false;
                        if (response == null || response.body() == null || response.body().data == null) {
                            if (specialDetail == null) {
                                return;
                            }
                            specialDetail.is_favorite = !specialDetail.is_favorite;
                            updateFavoriteIcon();
                        } else {
                            Event event = new Event("com.galnera.actions_favorite_del");
                            event.getBundle().putString("com.galnera.arg_id", specialDetail == null ? "" : specialDetail.object_id);
                            EventBus.getDefault().post(event);
                        }
                    }
                });
    }

    /**
     * ThemeUtils.getResId maps the chosen drawable through the current theme before it is set on
     * the favorite icon.
     */
    private void updateFavoriteIcon() {
        if (specialDetail == null) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        ViewUtils.setImageResource(ThemeUtils.getResId(getActivity(), specialDetail.is_favorite ? R.drawable.ic_special_collect_selected : R.drawable.ic_special_collect), mCollectIv);
        ViewUtils.setVisibility(View.VISIBLE, mCollectIv);
    }

    /**
     * The count is shown only when agree_num is above 0 and positionLikeCount has already run.
     * Otherwise the label is GONE.
     */
    private void updateLikeState() {
        if (specialDetail == null) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        ViewUtils.setImageResource(ThemeUtils.getResId(getActivity(), specialDetail.is_agree ? R.drawable.ic_special_like_selected : R.drawable.ic_special_like), mLikeIv);
        ViewUtils.setVisibility(View.VISIBLE, mLikeIv);
        SpecialDetail.CountInfo countInfo = specialDetail.count_info;
        if (countInfo != null && countInfo.agree_num > 0) {
            mLikeCountTv.setText(Utils.affectNumConvert(countInfo.agree_num));
            ViewUtils.setVisibility(likeCountVisible ? View.VISIBLE : View.GONE, mLikeCountTv);
        } else {
            ViewUtils.setVisibility(View.GONE, mLikeCountTv);
        }
    }

    /**
     * The dialog opens only when share_info exists, so shareDetail's own share_info check passes
     * whenever it is called from here.
     */
    private void openShareDialog() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (specialDetail == null || specialDetail.share_info == null) {
            return;
        }
        new ShareBottomDialog(getActivity())
                .setShareListener((dialog, media) -> {
                    dialog.showProgress();
                    shareDetail(media);
                    dialog.hideProgress();
                    dialog.dismissDialog();
                })
                .show();
    }

    /**
     * Acceptance is enabled before writing. Each entry goes through its own setCookie call on the
     * same url, followed by the Domain and Path strings.
     */
    private void setCookies(String url, List<String> cookies) {
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        if (cookies != null && cookies.size() != 0) {
            for (String cookie : cookies) {
                manager.setCookie(url, cookie);
            }
        }
        manager.setCookie(url, "Domain=.portal.example");
        manager.setCookie(url, "Path=/");
        // flush asks the cookie manager to persist the cookies it has stored.
        CookieManager.getInstance().flush();
    }
}
