/*
 * Shows a club's rights introduction page in a WebView, choosing the retail or technology URL from
 * the club data according to the position extra. The club data either arrives serialized in the
 * launching Intent or, when absent, comes from a network request whose result replaces it.
 * bindClubData is the one place that turns this data into the title, the page load, the button
 * text and a tracking event, so it runs once at creation and again after a successful fetch. The
 * multi-state layout shows the loading and error screens, and its error screens retry the fetch.
 */
package com.galnera.module.choicev2.member;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.component.umtrack.base.BaseUMTracker;

import butterknife.Bind;
import butterknife.OnClick;
import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.jsbridge.JsBridge;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonHeaders;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.choicev2.bean.TigerRunningClub;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.module.choicev2.tigergroup.purchase.ui.TigerRunningPurchaseActivity;
import com.galnera.module.share.HxShareInfo;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.Utils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.PopularizeCodeHelper;
import com.galnera.utils.UserManager;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * @Deprecated 废弃
 * 零售消费团介绍 & 前沿技术团介绍
 */
@Deprecated
public class MemberClubRightsActivity extends BaseActivity {

    /**
     * Switches between loading, content, error and network-error views; onStateViewCreated gives
     * the error views a retry listener.
     */
    @Bind(R.id.multi_state_layout)
    DnMultiStateLayout mMultiStateLayout;
    @Bind(R.id.webView)
    DnWebView mWebView;
    @Bind(R.id.tv_title)
    TextView mTitleTv;
    /**
     * Its text comes from the membership status in bindClubData: either renew or apply.
     */
    @Bind(R.id.tv_next_step)
    TextView mNextStepTv;

    // 来自 Intent 或网络请求的俱乐部数据
    private TigerRunningClub mClub;

    /**
     * Values of the position extra; every reader defaults to 1 (retail) when the extra is absent.
     */
    public static final int RETAIL_POSITION = 1;
    public static final int TECH_POSITION = 2;

    /**
     * Passing the club lets onCreate bind at once without a network request; onCreate reads it
     * back with getSerializableExtra.
     */
    public static void start(Context context, TigerRunningClub data, int position) {
        Intent mIntent = new Intent(context, MemberClubRightsActivity.class);
        mIntent.putExtra("com.galnera.arg_data", data);
        mIntent.putExtra("com.galnera.arg_position", position);
        context.startActivity(mIntent);
    }

    /**
     * Sends no club data, so onCreate fetches it when online. Flags are applied only when greater
     * than zero; zero leaves the Intent's default flags.
     */
    public static void startWithFlags(Context context, int position, int flags) {
        Intent mIntent = new Intent(context, MemberClubRightsActivity.class);
        mIntent.putExtra("com.galnera.arg_position", position);
        if (flags > 0) {
            mIntent.setFlags(flags);
        }
        context.startActivity(mIntent);
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.tv_operate})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                shareClub();
                break;
            // Without login, only the login check runs, and the purchase page is not opened on
            // this tap.
            case R.id.tv_operate:
                // 是否登录
                if (UserManager.get().isLogin()) {
                    openPurchasePage();
                } else {
                    LoginManager.checkLogin(this);
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the activity was started without data, as startWithFlags does; the fetch
        // branch below depends on that null.
        mClub = (TigerRunningClub) getIntent().getSerializableExtra("com.galnera.arg_data");

        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        // 自适应屏幕
        Utils.setDefaultWebSettings(mWebView);
        // These calls come after the shared defaults, so their viewport and zoom values replace
        // whatever that helper set.
        webSettings.setUseWideViewPort(false);
        // 禁用网页放大缩小
        webSettings.setBuiltInZoomControls(false);
        // 不支持放大缩小
        webSettings.setSupportZoom(false);
        // 固定字体大小
        webSettings.setTextZoom(100);
        webSettings.setDisplayZoomControls(false);
        // Https 页面只按兼容模式加载 Http 资源（图片等，不含脚本）
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 设置缓存模式
        if (NetworkUtils.isConnected()) {
            // The cache mode is fixed once from connectivity at creation; offline, cached content
            // is used before the network.
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        mWebView.setNestedScrollingEnabled(false);
        // JS 交互接口
        JsBridge mJsBridge = new JsBridge(this, mWebView);
        // The bridge gets request code 7009 and is exposed to page scripts under the name android.
        mJsBridge.setRequestCode(7009);
        mWebView.addJavascriptInterface(mJsBridge, "android");

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation inside the page goes to the Router as a separate screen.
                // Returning true keeps this WebView on its first page, and empty URLs are simply
                // dropped.
                if (ObjectUtils.isNotEmpty(url)) {
                    Router.openUrlWithTitle(MemberClubRightsActivity.this, url, null);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes a page with a certificate error fail to load instead of
                // continuing.
                handler.cancel();
            }
        });
        // Offline, only the network-error screen is set; online with no Intent data, the loading
        // screen shows while the fetch runs. bindClubData runs on every path, so the title is
        // always set even when mClub is null.
        if (!NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        } else {
            // 填充数据
            if (mClub == null) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                requestClubData();
            }
        }
        bindClubData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_rights;
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            // Loading about:blank and clearing the clients stop the page and drop its callbacks
            // into this activity. destroy comes last, and the field is nulled so the destroyed
            // view is not used again.
            mWebView.loadUrl("about:blank");
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    /**
     * Only error and network-error views get the retry click; loading and content views get no
     * listener.
     */
    private void onStateViewCreated(View view, int state) {
        // 错误或无网络状态时点击重试
        switch (state) {
            case MultiStateLayout.STATE_NETWORK_ERROR:
            case MultiStateLayout.STATE_ERROR:
                view.setOnClickListener(this::onRetryClick);
                break;
            default:
                break;
        }
    }

    private void requestClubData() {
        // Bound to DESTROY, so the subscription ends with the activity and its callbacks stop
        // reaching released views.
        ChoiceDataRepo.newInstance()
                .requestTigerRunningClub()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<TigerRunningClub>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mMultiStateLayout != null) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<TigerRunningClub>> response) {
                        // A missing response, body or data counts as failure: the error screen is
                        // shown and mClub stays unchanged.
                        if (response == null
                                || response.body() == null
                                || response.body().data == null) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                            return;
                        }
                        // The popularize code comes from a string extra and is null when that
                        // extra is absent. It is attached to the fetched club so the page URLs and
                        // the purchase page receive it.
                        String popularizeCode = getIntent().getStringExtra("com.galnera.arg_string");
                        mClub = response.body().data;
                        mClub.popularizeCode = popularizeCode;
                        // Binding before switching to content starts the page load behind the
                        // loading screen.
                        bindClubData();
                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);

                        // 保存服务条款
                        if (mClub.blackCard_vip != null) {
                            PersistenceUtils.setVieServiceUrl(mClub.blackCard_vip.vip_service_url);
                        }

                        // When both memberships are present, this second call stores its URL last,
                        // so the diamond value is the one kept.
                        if (mClub.diamond_vip != null) {
                            PersistenceUtils.setVieServiceUrl(mClub.diamond_vip.vip_service_url);
                        }
                    }
                });
    }

    private void bindClubData() {
        int group = getIntent().getIntExtra("com.galnera.arg_position", 1);
        // Any value other than 1 gets the technology title. Page loading below handles only 1 and
        // 2, so another value shows a title with no page.
        mTitleTv.setText(group == 1
                ? R.string.member_diamond_retail
                : R.string.member_diamond_technology);

        // Before data arrives, only the title is set.
        if (mClub == null) {
            return;
        }

        if (group == RETAIL_POSITION && ObjectUtils.isNotEmpty(mClub.diamond_vip)) {
            // The helper appends the popularize code to the URL, and the page is loaded with
            // headers built for that URL.
            String url = PopularizeCodeHelper.addPopularizeCode(mClub.diamond_vip.retail_group_url, mClub.popularizeCode);
            mWebView.loadUrl(url, CommonHeaders.buildWebView(url));
        } else if (group == TECH_POSITION && ObjectUtils.isNotEmpty(mClub.diamond_vip)) {
            String url = PopularizeCodeHelper.addPopularizeCode(mClub.diamond_vip.tech_group_url, mClub.popularizeCode);
            mWebView.loadUrl(url, CommonHeaders.buildWebView(url));
        }

        // Status stays 0 when the membership or its status object is missing.
        int userState = 0;

        TigerRunningClub.Member detail = mClub.diamond_vip;
        if (detail != null) {
            User.Vip vip = detail.diamond_vip_status;
            if (vip != null) {
                userState = vip.vip_status_int;
            }
        }

        // Example: status 2 shows the renew text, while 0 or any value above 3 shows the
        // application text.
        if (userState == 1 || userState == 2 || userState == 3) {
            mNextStepTv.setText(R.string.choice_renew);
        } else {
            mNextStepTv.setText(R.string.application_for_registration);
        }

        // This is reached only with data, so a launch without data records the view only after the
        // fetch succeeds.
        if (group == RETAIL_POSITION) {
            BaseUMTracker.track("lingshouxiaofeituan_introduction_detail_page", "点击零售消费团全年权益介绍页浏览量");
        } else {
            BaseUMTracker.track("qianyanjishutuan_introduction_detail_page", "点击前沿技术团全年权益介绍页浏览量");
        }
    }

    private void shareClub() {
        // Sharing needs the diamond membership data. Without it, or without share info for this
        // position, the tap does nothing.
        if (mClub == null || mClub.diamond_vip == null) {
            return;
        }
        int group = getIntent().getIntExtra("com.galnera.arg_position", 1);
        // Position 1 shares the retail info; any other value shares the technology info.
        HxShareInfo shareInfo = group == 1
                ? mClub.diamond_vip.retail_share_info
                : mClub.diamond_vip.tech_share_info;
        if (shareInfo == null) {
            return;
        }
        final ShareBottomDialog dialog = new ShareBottomDialog(this);
        dialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog shareBottomDialog, @NonNull SHARE_MEDIA share_media) {
                // The fields are read when a platform is picked, from the info captured when the
                // dialog was built.
                String shareUrl = shareInfo.share_url;
                String shareTitle = shareInfo.share_title;
                String shareContent = shareInfo.share_desc;
                String shareImage = shareInfo.share_img;

                ShareHelper2 shareHelper2 = new ShareHelper2(MemberClubRightsActivity.this);
                shareHelper2.setUrl(shareUrl);
                shareHelper2.setTitle(shareTitle);
                shareHelper2.setDesc(shareContent);
                shareHelper2.setMedia(share_media);
                shareHelper2.setImage(shareImage);
                shareHelper2.share();
                // The dialog closes after each share request is issued.
                shareBottomDialog.dismissDialog();
            }
        });
        dialog.show();
    }

    /**
     * Retries only when connected; otherwise it shows the network-error screen again without
     * sending a request.
     */
    private void onRetryClick(View view) {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            requestClubData();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void openPurchasePage() {
        // Status is read only for the retail position; for technology it stays 0.
        int status = 0;
        int group = getIntent().getIntExtra("com.galnera.arg_position", 1);
        if (group == RETAIL_POSITION
                && mClub != null
                && mClub.diamond_vip != null
                && mClub.diamond_vip.diamond_vip_status != null) {
            status = mClub.diamond_vip.diamond_vip_status.vip_status_int;
        }
        // The popularize code is passed as null when no club data has loaded.
        TigerRunningPurchaseActivity.start(
                this,
                status,
                mClub == null ? null : mClub.popularizeCode
        );
        // 打开埋点
        if (status == 0) {
            // Status 0 tracks the open button and 1 or 3 track renew. Status 2 records no event,
            // although bindClubData labels it as renew.
            BaseUMTracker.track("diamond_card_Introduction_page", "点击钻卡介绍页立即开通button");
        } else if (status == 3 || status == 1) {
            BaseUMTracker.track("diamond_card_Introduction_page", "点击钻卡介绍页续费button");
        }
    }
}
