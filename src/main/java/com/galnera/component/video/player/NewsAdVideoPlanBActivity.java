/*
 * Shows a video ad above an embedded web page for the ad's click URL, with a title bar, a share
 * button and back/forward arrows for the page. onCreate reads the launch parameter from the intent
 * and configures the browser: headers, optional system download, and URL interception driven by an
 * A/B value keyed by the ad id. It then hosts the browser fragment, attaches the video binder and
 * shows either the content or a network-error state. The multi-state layout's listeners route
 * retry taps to showContent and restore the video view on returning to content, while onResume and
 * onPause start and stop playback.
 */
package com.galnera.component.video.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.android.browser.ui.HXBrowserFragment;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.android.abtester.ABValue;
import com.galnera.base.BaseActivity;
import com.galnera.component.adplatform.ADABData;
import com.galnera.component.net.params.CommonHeaders;
import com.galnera.component.video.NewsAdVideoPlanBLaunchParam;
import com.galnera.module.ad.binder.AdVideoBinder;
import com.galnera.module.news.NewsAdVideoEntity;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.Utils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.galnera.widget.titlebar.TitleBar;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;

import com.galnera.android.abtester.ABTester;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.android.browser.HXBrowserDataParam;
import com.galnera.android.browser.HXBrowser;
import com.galnera.android.browser.HXBrowserDownloadFileInfo;
import com.galnera.android.browser.listener.CallCanBackListener;
import com.galnera.android.browser.listener.HXBrowserDownloadListener;
import com.galnera.android.browser.listener.CallCanGoForwardListener;
import com.galnera.android.browser.listener.HXBrowserPageFinishedListener;
import com.galnera.android.browser.listener.HXBrowserShouldOverrideUrlLoadingListener;
import com.galnera.android.browser.config.HXBrowserConfigCollection;

/**
 * 视频广告 B计划的广告样式
 */
public class NewsAdVideoPlanBActivity extends BaseActivity {

    @Bind(R.id.fl_root_view)
    RelativeLayout mRootView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.layout_back)
    RelativeLayout mPageBack;
    @Bind(R.id.layout_share)
    RelativeLayout mShare;
    @Bind(R.id.iv_share)
    ImageView mShareIv;

    @Bind(R.id.img_browser_back)
    ImageView mBack;
    @Bind(R.id.img_browser_next)
    ImageView mNext;
    
    /**
     * Set only when the intent extra is a NewsAdVideoPlanBLaunchParam; otherwise it stays null,
     * and so do the entity and ad id derived from it.
     */
    private NewsAdVideoPlanBLaunchParam launchParam;
    private AdVideoBinder adVideoBinder;
    private NewsAdVideoEntity adVideoEntity;
    /**
     * Browser configuration handed to the fragment; the navigation methods later read its back and
     * forward callbacks from it.
     */
    private HXBrowserConfigCollection webController;
    private HXBrowserFragment browserFragment;
    /**
     * Key for the A/B lookup in shouldOverrideUrlLoading; null when no ad data arrived, which
     * skips both A/B branches there.
     */
    private String adId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ad_video_plan_b;
    }

    /**
     * Steps the page history back only when possible, then refreshes both arrow icons at once; the
     * page-finished listener refreshes them again when the new page loads.
     */
    private void goBackInWeb() {
        CallCanBackListener webView = webController.getCallCanBack();
        if (webView == null) {
            return;
        }
        if (webView.canGoBack()) {
            webView.goBack();
        }
        updateNavigationIcons();
    }

    private HXBrowserConfigCollection createWebController() {
        HXBrowserConfigCollection webController = new HXBrowserConfigCollection();
        webController.setPageProgressEnable(false);
        // Each finished page load re-checks canGoBack and canGoForward, so the arrows follow link
        // clicks inside the page, not only taps on the arrows.
        webController.setPageFinishedListener(new HXBrowserPageFinishedListener() {

            @Override
            public void onPageFinished(@Nullable WebView webView, @Nullable String url) {
                updateNavigationIcons();
            }

        });
        return webController;
    }

    /**
     * Does nothing without an entity. The state is switched only when the layout is not already in
     * content. When it does switch, onStateChanged makes the video view visible again after the
     * offline branch of onCreate hid it.
     */
    private void showContent() {
        if (adVideoEntity == null) {
            return;
        }
        mTitleBar.setTitleText(adVideoEntity.getAdVideoTitle());
        adVideoBinder.setSourceId(String.valueOf(6025));
        adVideoBinder.setData(adVideoEntity);
        if (mMultiStateLayout.getState() != MultiStateLayout.STATE_CONTENT) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
        }
    }

    /**
     * Each arrow shows its active drawable only when the controller reports that direction is
     * possible. Otherwise it shows a disabled drawable resolved through ThemeUtils for the current
     * theme. A missing callback counts as not possible.
     */
    private void updateNavigationIcons() {
        if (webController == null) {
            return;
        }
        CallCanBackListener backWebView = webController.getCallCanBack();
        if (backWebView != null && backWebView.canGoBack()) {
            mBack.setImageResource(R.drawable.ic_browser_left);
        } else {
            mBack.setImageResource(ThemeUtils.getResId(this, R.drawable.ic_browser_left_unclickabel));
        }

        CallCanGoForwardListener forwardWebView = webController.getCallCanGoForward();
        if (forwardWebView != null && forwardWebView.canGoForward()) {
            mNext.setImageResource(R.drawable.ic_browser_right);
        } else {
            mNext.setImageResource(ThemeUtils.getResId(this, R.drawable.ic_browser_right_unclickabel));
        }
    }

    /**
     * The created-view listener puts retry taps on error views; the changed listener restores the
     * video view on entering the content state.
     */
    private void bindStateListeners() {
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> NewsAdVideoPlanBActivity.this.onStateViewCreated(view, state));
        mMultiStateLayout.addOnStateChangedListener((state) -> NewsAdVideoPlanBActivity.this.onStateChanged(state));
    }

    /**
     * Sharing requires a non-empty click URL in the ad data. The result decides both the share
     * icon and whether a share tap opens the dialog.
     */
    private boolean hasClickUrl() {
        if (adVideoEntity != null && adVideoEntity.adData != null) {
            return ObjectUtils.isNotEmpty(adVideoEntity.adData.clickUrl);
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the same key that start writes; any other payload leaves launchParam,
        // adVideoEntity and adId null.
        Serializable data = getIntent().getSerializableExtra("com.galnera.arg_data");
        ADData adData = null;
        if (data instanceof NewsAdVideoPlanBLaunchParam) {
            launchParam = (NewsAdVideoPlanBLaunchParam) data;
            adVideoEntity = launchParam.adVideoEntity;
            if (adVideoEntity != null) {
                adData = adVideoEntity.adData;
            }
            if (adData != null) {
                adId = adData.id;
            }
        }
        // Stays an empty string without ad data; with ad data the click URL is used as it is.
        String url = "";
        if (adData != null) {
            url = adData.clickUrl;
        }
        HXBrowserDataParam config = new HXBrowserDataParam(url);
        config.setEnabled(true);
        webController = createWebController();
        // Headers are built for the first URL only; later navigations get them only through the
        // A/B branch of shouldOverrideUrlLoading.
        webController.setHttpHeaders(CommonHeaders.buildWebView(url));

        if (launchParam != null && launchParam.systemBrowserOpenDownloadFile) {
            // 使用android自带浏览器进行打开下载文件
            webController.setDownloadListener(new HXBrowserDownloadListener() {

                @Override
                public void onDownloadStart(@Nullable HXBrowserDownloadFileInfo request) {
                    if (request == null) {
                        return;
                    }
                    try {
                        // Any failure, such as no installed app able to view the URL, is printed
                        // and otherwise ignored, leaving the page open.
                        Uri url = Uri.parse(request.getUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, url);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        webController.setShouldOverrideUrlLoadingListener(new HXBrowserShouldOverrideUrlLoadingListener() {

            @Override
            public boolean shouldOverrideUrlLoading(@Nullable WebView view, @Nullable WebResourceRequest request) {
                // Returning false leaves the load to the WebView itself.
                if (request == null || request.getUrl() == null) {
                    return false;
                }
                String url = request.getUrl().toString();
                // 先判断是否走AB的渠道 支持header 转发
                if (adId != null) {
                    ABValue value = ABTester.get(adId);
                    if (value != null) {
                        ADABData adab = Utils.getData(value.getValue(), ADABData.class);
                        if (adab != null
                                && adab.urlLoadingAddHeader
                                && view != null) {
                            view.loadUrl(url, CommonHeaders.buildWebView(url));
                            // 已经处理完成
                            return true;

                        }
                    }
                }
                // For a scheme other than http or https, for example tel:, filterNoHttp decides
                // the result. True swallows the navigation and false lets the WebView try it.
                // Without an A/B value or parsed data the method falls through to false.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    if (adId != null) {
                        ABValue value = ABTester.get(adId);
                        if (value != null) {
                            ADABData adab = Utils.getData(value.getValue(), ADABData.class);
                            if (adab != null) {
                               return adab.filterNoHttp;
                            }
                        }

                    }
                }
                return false;
            }

        });
        browserFragment = HXBrowser.createFragment(config, webController);

        // commitAllowingStateLoss lets the transaction run even after the activity's state was
        // saved, at the cost of that fragment state not being restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_webView_container, browserFragment)
                .commitAllowingStateLoss();

        bindStateListeners();

        // mRootView and the other bound fields are used right after super.onCreate, so they must
        // already be bound by then. The binder is attached before showContent hands it data.
        adVideoBinder = new AdVideoBinder();
        adVideoBinder.setSourceId(String.valueOf(6025));
        adVideoBinder.attachView(mRootView);
        mShareIv.setImageResource(ThemeUtils.getResId(this, hasClickUrl() ? R.drawable.ic_browser_share : R.drawable.ic_browser_share_disable));
        // When offline at launch, the video view is hidden and the network-error view is shown;
        // its retry handler later calls showContent.
        if (!NetworkUtils.isConnected()) {
            if (adVideoBinder != null && adVideoBinder.getRootView() != null) {
                adVideoBinder.getRootView().setVisibility(View.GONE);
            }
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        } else {
            showContent();
        }

        ViewClick.clicks(mPageBack)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void object) {
                        // Skips the back press once the activity is finishing or destroyed.
                        if (ActivityUtils.isActivityAlive(NewsAdVideoPlanBActivity.this)) {
                            onBackPressed();
                        }
                    }
                });
        ViewClick.clicks(mShare)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void object) {
                        // Taps are ignored without a click URL, matching the disabled share icon.
                        if (!hasClickUrl()) {
                            return;
                        }
                        showShareDialog();
                    }
                });
        ViewClick.clicks(mBack)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        goBackInWeb();
                    }
                });
        ViewClick.clicks(mNext)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        goForwardInWeb();
                    }
                });

    }

    /**
     * Same steps as goBackInWeb, in the forward direction.
     */
    private void goForwardInWeb() {
        CallCanGoForwardListener webView = webController.getCallCanGoForward();
        if (webView == null) {
            return;
        }
        if (webView.canGoForward()) {
            webView.goForward();
        }
        updateNavigationIcons();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops when the activity loses the foreground and is restarted in onResume.
        if (adVideoBinder != null) {
            adVideoBinder.stopPlay();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes results reaching the activity on to the browser fragment so it can react to
        // permissions it asked for.
        if (browserFragment != null) {
            browserFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adVideoBinder != null) {
            adVideoBinder.startPlay();
        }

    }

    /**
     * Checks connectivity again. If connected, it shows the content, and through onStateChanged
     * the video view; if still offline, it re-enters the network-error state.
     */
    private void onRetryClicked(View view) {
        if (NetworkUtils3.isConnected(this)) {
            showContent();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void onStateChanged(int state) {
        switch (state) {
            case MultiStateLayout.STATE_CONTENT:
                // Only entering STATE_CONTENT unhides the video view; other states leave it as it
                // is, so after an offline start it stays hidden until content is shown.
                if ((adVideoBinder != null && adVideoBinder.getRootView() != null) && adVideoBinder.getRootView().getVisibility() != View.VISIBLE) {
                    adVideoBinder.getRootView().setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs when a state view is first created; both error views get the same retry handler, and
     * other states get none.
     */
    private void onStateViewCreated(View view, int state) {
        switch (state) {
            case MultiStateLayout.STATE_ERROR:
            case MultiStateLayout.STATE_NETWORK_ERROR:
                view.setOnClickListener(v -> onRetryClicked(v));
                break;
        }
    }

    public static void start(@NonNull Context context, @NonNull NewsAdVideoPlanBLaunchParam launchParam) {
        Intent starter = new Intent(context, NewsAdVideoPlanBActivity.class);
        starter.putExtra("com.galnera.arg_data", launchParam);
        // Flags are copied only when positive, so 0 keeps the intent's default flags.
        if (launchParam.flags > 0) {
            starter.setFlags(launchParam.flags);
        }
        context.startActivity(starter);
    }

    /**
     * Shares the ad's title, click URL and image URL plus a fixed app string to whichever platform
     * is picked, and dismisses the dialog after each pick.
     */
    private void showShareDialog() {
        if (adVideoEntity == null) {
            return;
        }
        final ShareBottomDialog shareDialog = new ShareBottomDialog(this);
        shareDialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA share_media) {
                if (adVideoEntity != null) {
                    ShareHelper2 shareHelper2 = new ShareHelper2(NewsAdVideoPlanBActivity.this);
                    shareHelper2.setTitle(Utils.subString(adVideoEntity.adData.title));
                    shareHelper2.setContent(getString(R.string.share_from_galnera_app));
                    shareHelper2.setLink(adVideoEntity.adData.clickUrl);
                    shareHelper2.setImageUrl(adVideoEntity.adData.imageUrl);
                    shareHelper2.setPlatform(share_media);
                    shareHelper2.share();
                }
                shareDialog.dismissDialog();
            }
        });
        shareDialog.show();
    }
}
