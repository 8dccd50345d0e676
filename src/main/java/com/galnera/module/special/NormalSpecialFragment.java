/*
 * Shows a web page whose URL comes from a SpecialDetail and lays a bottom menu over it with back,
 * like, favorite and share buttons. The detail arrives through the fragment arguments and can
 * later be replaced through updateDetail, which resyncs cookies and reloads the page after a
 * delay. Like and favorite clicks change the shared detail and the icons at once, then send a
 * request and flip the change back if the request fails or returns no data. The page's own link
 * clicks are handed to Router instead of being loaded in place. Full-screen video and the back key
 * go to a SpecialEventHandler, and the soft keyboard hides or shows the bottom menu.
 */
package com.galnera.module.special;

import android.annotation.SuppressLint;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.Bind;

import com.galnera.component.rxextension.SubscriberExtension;
import androidx.annotation.Nullable;
import com.galnera.component.event.Event;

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
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ExternalFilePath;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NormalSpecialFragment extends BaseFragment {

    /**
     * Not read by any of the code below.
     */
    private static final int minBottomHeight = 80;
    /**
     * Keyboard height threshold in pixels, as passed to the soft-input listener. Only heights
     * above it hide the menu.
     */
    private static final int minKeyboardHeight = 300;
    /**
     * Set when a like click starts a request and cleared in that request's callbacks. While it is
     * set, more like clicks are ignored, so two requests for the same icon never overlap.
     */
    private boolean likeBusy;
    /**
     * Works like likeBusy, but for the favorite button and its add and remove requests.
     */
    private boolean favoriteBusy;
    /**
     * Becomes true only after positionLikeCount has placed the count label. Until then
     * updateLikeView keeps the label hidden, so it never shows at its default position.
     */
    private boolean likeLayoutReady;
    /**
     * Created in initWebView. The chrome client forwards custom-view show and hide calls to it,
     * and onBackPressed asks it whether it handled the key.
     */
    private SpecialEventHandler videoHelper;
    /**
     * Shared model for the whole fragment. Click handlers flip is_agree, is_favorite and agree_num
     * on it before the server answers, and the request callbacks flip them back if the request
     * fails.
     */
    private SpecialDetail detail;
    @Bind(R.id.webView)
    DnWebView mWebView;
    @Bind(R.id.iv_back)
    ImageView mBackIv;
    @Bind(R.id.iv_like)
    ImageView mLikeIv;
    @Bind(R.id.iv_collect)
    ImageView mCollectIv;
    @Bind(R.id.iv_share)
    ImageView mShareIv;
    @Bind(R.id.tv_like_count)
    TextView mLikeCountTv;
    @Bind(R.id.click_view)
    View mClickView;
    @Bind(R.id.rl_bottom_menu)
    View mBottomMenuRl;


    /**
     * The argument key must stay the same as the one read in loadDetailFromArguments. Otherwise
     * the fragment starts with no detail and loads no page.
     */
    public static NormalSpecialFragment newInstance(SpecialDetail detail) {
        NormalSpecialFragment fragment = new NormalSpecialFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", detail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_special_normal;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWebView();
        initWebViewSetting();
        bindClickListener();
        loadDetailFromArguments();
        registerKeyboardListener();
    }

    /**
     * 配置WebView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebViewSetting() {
        if (mWebView == null) {
            return;
        }

        final WebSettings webSettings = mWebView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        webSettings.setAllowFileAccess(true); // 允许访问文件

        webSettings.setAllowContentAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        // Compatibility mode lets the page load some insecure sub-resources on a secure page
        // instead of blocking all of them.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // The cache mode is chosen only once, when the view is set up. Offline, cached copies are
        // used even if they are stale, and the network is tried only on a cache miss.
        if (NetworkUtils.isConnected()) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // 缓存目录
        File cacheDir = new File(ExternalFilePath.WEBVIEW_PATH);
        // The directory is created before it is handed to the database and app-cache path setters
        // below.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        webSettings.setDomStorageEnabled(true); // 是否开启DOM缓存
        webSettings.setDatabaseEnabled(true); // 打开数据库缓存
        webSettings.setDatabasePath(cacheDir.getPath()); // 设置数据库缓存路径
        webSettings.setAppCachePath(cacheDir.getPath()); // 设置 Application Caches 缓存目录
        webSettings.setAppCacheMaxSize(100 * 1024 * 1024); // 最大容量

        // Cookies are written here, before loadDetailFromArguments starts the first load, so the
        // first request already carries them.
        syncCookies();
    }

    /**
     * Listens for soft keyboard height changes from the activity's window. A height above
     * minKeyboardHeight hides the menu and a height of zero shows it again. Heights from 1 to 300
     * leave the menu as it is.
     */
    private void registerKeyboardListener() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }

        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (!ActivityUtils.isActivityAlive(getActivity())) {
                    return;
                }

                if (height > minKeyboardHeight) {
                    hideBottomMenu();
                }

                if (height == 0) {
                    showBottomMenu();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Teardown order: detach the WebView from its parent, clear children, load a blank page,
        // stop loading, drop both clients, then destroy. Setting the field to null lets the
        // delayed reload runnable see that the view is gone and skip the load.
        super.onDestroyView();
        if (mWebView != null) {
            ViewGroup view = (ViewGroup) mWebView.getParent();
            if (view != null) {
                view.removeView(mWebView);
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
     * Returns true only when the video helper exists and its event() call reports the key as
     * consumed. Otherwise the caller can go on with normal back handling.
     */
    public boolean onBackPressed() {
        return videoHelper != null && videoHelper.event();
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
     * Registers the JsBridge under the name "android", so page scripts reach it as window.android.
     * It also builds the video helper, which the chrome client needs, before that client is set.
     */
    private void initWebView() {
        Utils.setDefaultWebSettings(mWebView);
        JsBridge jsBridge = new JsBridge(getActivity(), mWebView);
        jsBridge.setFragment(this);
        jsBridge.setActivity(getActivity());
        mWebView.addJavascriptInterface(jsBridge, "android");
        mWebView.setWebViewClient(new SpecialWebViewClient());
        videoHelper = new SpecialEventHandler(getActivity(), mWebView);
        SpecialChromeClient webChromeClient = new SpecialChromeClient(videoHelper);
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setSaveFormData(true);
        mWebView.getSettings().setSavePassword(true);
        // Takes the constant's name and looks it up again with valueOf, which gives back MEDIUM
        // itself.
        mWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.valueOf(WebSettings.ZoomDensity.MEDIUM.toString()));
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);

        mWebView.getSettings().setLightTouchEnabled(true);

        mWebView.getSettings().setGeolocationEnabled(true);


        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setTextZoom(100);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.setSoundEffectsEnabled(true);
        // The back and share buttons are shown as soon as the view is set up. The like and
        // favorite icons are shown later, by updateLikeView and updateCollectIcon, once a detail
        // exists.
        ViewUtils.setVisibility(View.VISIBLE, mBackIv, mShareIv);

        // 动态获取大小
        waitForLikeLayout();
    }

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
     * Each guard simply returns: no live activity, no arguments, or a value that is not a
     * SpecialDetail. In those cases the page is not loaded and detail stays null, so every like,
     * favorite and share click is ignored.
     */
    private void loadDetailFromArguments() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        Serializable serializable = bundle.getSerializable("com.galnera.arg_data");
        if (!(serializable instanceof SpecialDetail)) {
            return;
        }

        detail = (SpecialDetail) serializable;

        if (detail.is_transparent_status_bar) {
            ((SpecialActivity) getActivity()).setStatusBar();
        }

        String url = detail.url;
        // The extra headers are built for this specific URL and sent with the load.
        mWebView.loadUrl(url, CommonHeaders.buildWebView(url));

        updateLikeView();
        updateCollectIcon();

    }

    /**
     * Builds simple name=value cookie strings. On SDK 30, for example, the first one is
     * "os=Android30". The channel cookie always has an empty value, and user_id is added only
     * while a user is logged in.
     */
    private void syncCookies() {
        List<String> cookies = new ArrayList<String>();
        cookies.add("os=Android" + Build.VERSION.SDK_INT);
        cookies.add("channel=");
        if (UserManager.get().isLogin()) {
            cookies.add("user_id=" + UserManager.get().getUid());
        }

        setCookies(".newsportal.example", cookies);
    }

    /**
     * The like label is positioned from the like icon's screen position, which is valid only after
     * layout. If the icon is already laid out, the label is placed at once. Otherwise a global
     * layout listener waits for the first pass where the icon is laid out, removes itself, and
     * then places it.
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
            return;
        }

        mLikeIv.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (!ActivityUtils.isActivityAlive(getActivity())) {
                            return;
                        }

                        if (mLikeIv == null) {
                            return;
                        }

                        if (ViewCompat.isLaidOut(mLikeIv)) {
                            mLikeIv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            positionLikeCount();
                        }
                    }
                });

    }

    /**
     * Sets the label's left margin to the icon's screen x minus 5 dp. For example, an icon at
     * x=600 px on a 3x screen gives a margin of 600 - 15 = 585. The cast assumes the label's
     * parent is a FrameLayout.
     */
    private void positionLikeCount() {
        if (mLikeIv == null || mLikeCountTv == null) {
            return;
        }

        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }

        int[] location = new int[2];
        mLikeIv.getLocationOnScreen(location);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mLikeCountTv.getLayoutParams();
        params.leftMargin = location[0] - ConvertUtils.dp2px(5);
        mLikeCountTv.requestLayout();
        likeLayoutReady = true;
        // Called again so that a count already in detail now shows, because likeLayoutReady has
        // just become true.
        updateLikeView();
    }

    private void bindClickListener() {
        ViewClick.clicks(mBackIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (!ActivityUtils.isActivityAlive(getActivity())) {
                    return;
                }

                getActivity().finish();
            }
        });

        // Optimistic like: update the model and icon first, then send the request. For example,
        // with agree_num 5 and not liked, a click gives 6 and liked, and a failed request restores
        // 5 and not liked. Unlike favorites, no login check is made here.
        ViewClick.clicks(mLikeIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (!ActivityUtils.isActivityAlive(getActivity())) {
                    return;
                }

                if (detail == null) {
                    return;
                }

                if (likeBusy) {
                    return;
                }

                likeBusy = true;

                if (detail.is_agree) {
                    // 取消喜欢
                    if (detail.count_info != null) {
                        detail.count_info.agree_num--;
                    }
                    removeLike();
                } else {
                    // 添加喜欢
                    if (detail.count_info != null) {
                        detail.count_info.agree_num++;
                    }
                    addLike();
                }

                // The flag is flipped after the request is started. This works because addLike and
                // removeLike read only the object id and type from detail, not is_agree.
                detail.is_agree = !detail.is_agree;

                updateLikeView();
            }
        });

        ViewClick.clicks(mCollectIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (!ActivityUtils.isActivityAlive(getActivity())) {
                    return;
                }

                if (detail == null) {
                    return;
                }

                if (favoriteBusy) {
                    return;
                }

                // A favorite needs a logged-in user. When the check fails, a toast is shown and
                // the click is dropped before favoriteBusy is set.
                if (!LoginManager.checkLogin(getActivity())) {
                    Toasts.showShort(R.string.login_favorite);
                    return;
                }

                favoriteBusy = true;

                if (detail.is_favorite) {
                    removeFavorite();
                } else {
                    addFavorite();
                }

                detail.is_favorite = !detail.is_favorite;

                updateCollectIcon();
            }
        });

        ViewClick.clicks(mShareIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                openShareDialog();
            }
        });

        // This view's clicks only write a debug log.
        ViewClick.clicks(mClickView).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                LogUtil.d("devlog", "onClick");
            }
        });

    }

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

        ViewUtils.setVisibility(View.VISIBLE, mBottomMenuRl, mLikeCountTv);
    }

    /**
     * Posts the change to the menu view's queue, so it runs later on the main thread rather than
     * inside the caller's own call. The posted runnable checks again that the activity is still
     * alive.
     */
    public void hideBottomMenuDeferred() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }

        if (mBottomMenuRl == null) {
            return;
        }

        mBottomMenuRl.post(new Runnable() {
            @Override
            public void run() {
                hideBottomMenu();
            }
        });
    }

    public void showBottomMenuDeferred() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }

        if (mBottomMenuRl == null) {
            return;
        }

        mBottomMenuRl.post(new Runnable() {
            @Override
            public void run() {
                showBottomMenu();
            }
        });
    }

    /**
     * The dialog is not shown at all when there is nothing to share, so a user never picks a
     * platform that would do nothing.
     */
    private void openShareDialog() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (detail == null || detail.share_info == null) {
            return;
        }

        new ShareBottomDialog(getActivity())
                .setShareListener((dialog, media) -> shareFromDialog(dialog, media))
                .show();
    }

    /**
     * The progress indicator is shown and hidden around the share call, which runs in the same
     * call, and then the dialog is closed whatever the share call did.
     */
    private void shareFromDialog(ShareBottomDialog dialog, SHARE_MEDIA media) {
        dialog.showProgress();
        shareTo(media);
        dialog.hideProgress();
        dialog.dismissDialog();
    }

    /**
     * Checks again for a live activity and share info because the dialog's listener may fire
     * later, after the detail has been replaced.
     */
    private void shareTo(SHARE_MEDIA media) {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }

        if (detail == null || detail.share_info == null) {
            return;
        }

        HxShareInfo shareInfo = detail.share_info;
        ShareHelper2 shareHelper = new ShareHelper2(getActivity());
        shareHelper.setTitle(shareInfo.share_title);
        shareHelper.setContent(shareInfo.share_desc);
        shareHelper.setLink(shareInfo.share_url);
        shareHelper.setImageUrl(shareInfo.share_img);
        shareHelper.setPlatform(media);
        shareHelper.share();
    }

    /**
     * Reached only after the click handler has already raised agree_num. Work runs on the IO
     * scheduler and results arrive on the main thread. Delivery stops when the fragment reaches
     * DESTROY, and in that case likeBusy is not cleared.
     */
    private void addLike() {
        Observable<Response<HttpResponse<SimpleResponse>>> responseOb = DataRepo
                .newInstance()
                .addAgree(detail.object_id, detail.object_type);

        responseOb.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        likeBusy = false;
                        if (detail == null) {
                            return;
                        }

                        // Undoes the click: flips the flag back and lowers the count that the
                        // click had raised.
                        detail.is_agree = !detail.is_agree;
                        if (detail.count_info != null) {
                            detail.count_info.agree_num--;
                        }
                        updateLikeView();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        likeBusy = false;
                        // A response without body data counts as a failure and is undone the same
                        // way as an error. A response with data keeps the change already made.
                        if (response == null || response.body() == null || response.body().data == null) {
                            if (detail == null) {
                                return;
                            }

                            detail.is_agree = !detail.is_agree;
                            if (detail.count_info != null) {
                                detail.count_info.agree_num--;
                            }
                            updateLikeView();
                        }
                    }
                });
    }

    /**
     * Mirror of addLike. The click lowered the count, so both failure paths raise it again when
     * they flip the flag back.
     */
    private void removeLike() {
        Observable<Response<HttpResponse<SimpleResponse>>> responseOb = DataRepo
                .newInstance()
                .delAgree(detail.object_id, detail.object_type);

        responseOb.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        likeBusy = false;
                        if (detail == null) {
                            return;
                        }

                        detail.is_agree = !detail.is_agree;
                        if (detail.count_info != null) {
                            detail.count_info.agree_num++;
                        }
                        updateLikeView();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        likeBusy = false;
                        if (response == null || response.body() == null || response.body().data == null) {
                            if (detail == null) {
                                return;
                            }

                            detail.is_agree = !detail.is_agree;
                            if (detail.count_info != null) {
                                detail.count_info.agree_num++;
                            }
                            updateLikeView();
                        }
                    }
                });
    }

    /**
     * The icon follows is_agree. The count text is set only when agree_num is positive, and it is
     * shown only after positionLikeCount has run. A count of zero or less, or a missing
     * count_info, hides the label.
     */
    private void updateLikeView() {
        if (detail == null) {
            return;
        }

        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }

        ViewUtils.setImageDrawable(ThemeUtils.getDrawable(getActivity(), detail.is_agree ? R.drawable.ic_special_like_selected : R.drawable.ic_special_like), mLikeIv);

        ViewUtils.setVisibility(View.VISIBLE, mLikeIv);

        if (detail.count_info != null && detail.count_info.agree_num > 0) {
            mLikeCountTv.setText(Utils.affectNumConvert(detail.count_info.agree_num));
            ViewUtils.setVisibility(likeLayoutReady ? View.VISIBLE : View.GONE, mLikeCountTv);
        } else {
            ViewUtils.setVisibility(View.GONE, mLikeCountTv);
        }

    }

    private void updateCollectIcon() {
        if (detail == null) {
            return;
        }

        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }

        ViewUtils.setImageDrawable(ThemeUtils.getDrawable(getActivity(), detail.is_favorite ? R.drawable.ic_special_collect_selected : R.drawable.ic_special_collect), mCollectIv);

        ViewUtils.setVisibility(View.VISIBLE, mCollectIv);
    }

    /**
     * Reached after the click flipped is_favorite. Any failure flips it back. Success posts the
     * favorite-add event so that other subscribers on the default EventBus can update.
     */
    private void addFavorite() {
        Observable<Response<HttpResponse<SimpleResponse>>> responseOb = DataRepo
                .newInstance()
                .addFavorite(detail.object_id, detail.object_type);

        responseOb.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        favoriteBusy = false;
                        if (detail == null) {
                            return;
                        }
                        detail.is_favorite = !detail.is_favorite;
                        updateCollectIcon();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        favoriteBusy = false;
                        if (response == null || response.body() == null || response.body().data == null) {
                            if (detail == null) {
                                return;
                            }
                            detail.is_favorite = !detail.is_favorite;
                            updateCollectIcon();
                        } else {
                            EventBus.getDefault().post(new Event("com.galnera.actions_favorite_add"));
                        }
                    }
                });
    }

    private void removeFavorite() {
        Observable<Response<HttpResponse<SimpleResponse>>> responseOb = DataRepo
                .newInstance()
                .delFavorite(detail.object_id, detail.object_type);

        responseOb.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        favoriteBusy = false;
                        if (detail == null) {
                            return;
                        }
                        detail.is_favorite = !detail.is_favorite;
                        updateCollectIcon();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        favoriteBusy = false;
                        if (response == null || response.body() == null || response.body().data == null) {
                            if (detail == null) {
                                return;
                            }
                            detail.is_favorite = !detail.is_favorite;
                            updateCollectIcon();
                        } else {
                            Event actionEvent = new Event("com.galnera.actions_favorite_del");
                            // The removed object's id travels in the event bundle, and an empty
                            // string is used if detail has since become null.
                            actionEvent.getBundle().putString("com.galnera.arg_id", detail == null ? "" : detail.object_id);
                            EventBus.getDefault().post(actionEvent);
                        }
                    }
                });
    }

    /**
     * 延迟加载
     */
    private void reloadWebViewDelayed() {
        // Runs 600 ms later on the app's main handler. It reads mWebView and detail when it runs,
        // not when it is posted, so it loads whatever detail is current then, or does nothing if
        // the view was destroyed in the meantime.
        App.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mWebView == null || detail == null) {
                    return;
                }

                if (!ActivityUtils.isActivityAlive(getActivity())) {
                    return;
                }

                mWebView.loadUrl(detail.url, CommonHeaders.buildWebView(detail.url));
            }
        }, 600);
    }

    /**
     * The new detail is stored before the alive check, so it is kept even when the activity is
     * gone. It must not be null, because it is read right after the check. Cookies are written
     * now, and the page reload is delayed.
     */
    public void updateDetail(SpecialDetail detail) {
        this.detail = detail;

        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }

        if (this.detail.is_transparent_status_bar) {
            ((SpecialActivity) getActivity()).setStatusBar();
        }

        syncCookies();
        reloadWebViewDelayed();
        updateLikeView();
        updateCollectIcon();
    }

    /**
     * Each string is stored on its own for the same URL, followed by the Domain and Path strings.
     * Calling flush writes the cookie store to persistent storage before later page loads.
     */
    private void setCookies(String url, List<String> cookies) {
        CookieManager.setAcceptFileSchemeCookies(true);
        CookieManager cm = CookieManager.getInstance();
        cm.setAcceptCookie(true);
        if (cookies != null && cookies.size() != 0) {
            for (String cookie : cookies) {
                cm.setCookie(url, cookie);
            }
        }
        cm.setCookie(url, "Domain=.newsportal.example");
        cm.setCookie(url, "Path=/");
        CookieManager.getInstance().flush();
    }

    private class SpecialWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
        }

        /**
         * Any navigation with a non-empty URL, while the activity is alive, goes to Router.openUrl
         * and returns true, so the WebView does not load it itself. Other cases fall back to the
         * default handling.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (ActivityUtils.isActivityAlive(getActivity())
                    && request != null
                    && request.getUrl() != null
                    && ObjectUtils.isNotEmpty(request.getUrl().toString())) {
                Router.openUrl(getActivity(), request.getUrl().toString());
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    /**
     * Static, so it holds no reference to the fragment. It only forwards full-screen custom view
     * show and hide calls to the IWebVideo listener, which initWebView sets to the video helper. A
     * null listener makes both calls do nothing.
     */
    private static class SpecialChromeClient extends WebChromeClient {

        private IWebVideo listener;

        public SpecialChromeClient(IWebVideo listener) {
            this.listener = listener;
        }

        @Override
        public void onHideCustomView() {
            if (listener == null) {
                return;
            }
            listener.onHideCustomView();
        }

        @Override
        public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
            if (listener == null) {
                return;
            }
            listener.onShowCustomView(paramView, paramCustomViewCallback);
        }

    }

}
