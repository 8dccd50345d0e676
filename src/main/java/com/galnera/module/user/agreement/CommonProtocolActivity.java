/*
 * Shows a protocol or policy web page in a WebView, either from a URL passed in the intent or by
 * fetching the current protocol URL set from the server. The static starters put an origin, a URL
 * and a protocol type into the intent; onCreate reads them, configures the WebView and title bar,
 * then loads the explicit URL or falls back to loadProtocolUrl. A successful request saves each
 * URL field of the response through PersistenceUtils, and on failure selectProtocolUrl reads those
 * saved values instead, with resolveProtocolUrl substituting the policy URL for types 0 and 1.
 * EventBus dark-mode events and system night-mode changes re-theme the bars and the page.
 */
package com.galnera.module.user.agreement;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.galnera.R;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.browser.BrowserPageParameter;
import com.galnera.component.jsbridge.JsBridge;
import com.galnera.component.jsbridge.DnCallJs;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.params.CommonHeaders;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.user.delinstruction.bean.UrlBean;
import com.galnera.module.user.delinstruction.datarepo.UserDelInstructionDataRepo;
import com.galnera.utils.Utils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import com.galnera.component.event.Event;

import com.galnera.component.umtrack.useragreement.UserAgreement;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class CommonProtocolActivity extends RxAppCompatActivity {

    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.webView)
    DnWebView mWebView;

    private ImmersionBar immersionBar;

    /**
     * Taken from the serializable arg_data extra only when it is a BrowserPageParameter; a
     * non-empty URL here wins over every other source in onCreate.
     */
    private BrowserPageParameter pageParameter;//链接信息
    /**
     * Chooses what selectProtocolUrl picks: 0 registration protocol, 1 privacy policy, 2
     * third-party SDK list, 3 jurisdiction_url; any other value, such as the -1 from
     * startWithParameter, selects nothing.
     */
    private int protocolType = 0;
    /**
     * Current page URL, set from the arg_url extra, from pageParameter, or by the request
     * callbacks just before loading.
     */
    private String url;

    private static final String EXTRA_PROTOCOL_TYPE = "extra_protocol_type";

    /**
     * Passes origin -1, so initWebView records no tracking event, and puts no arg_url, so onCreate
     * falls through to loadProtocolUrl for the URL.
     */
    public static void startWithType(@NonNull Context context,int protocolType){
        startWithOrigin(context, -1, protocolType);
    }

    private static void startWithOrigin(@NonNull Context context, int origin, int protocolType) {
        Intent intent = new Intent(context, CommonProtocolActivity.class);
        // The origin is read back in initWebView, where the values 7020 and 7021 each trigger a
        // tracking call.
        intent.putExtra("com.galnera.arg_origin", origin);
        intent.putExtra(EXTRA_PROTOCOL_TYPE, protocolType);
        context.startActivity(intent);
    }
    
    /**
     * 展示用户协议或隐私政策
     *
     * @param context       Context
     * @param pageParameter pageParameter：flags&arg_url
     */
    public static void startWithParameter(@NonNull Context context, BrowserPageParameter pageParameter) {
        Intent intent = new Intent(context, CommonProtocolActivity.class);
        // Intent flags from the parameter are added only when positive. Type -1 makes
        // selectProtocolUrl return null, so the page depends on the arg_url put here.
        if (pageParameter.flags > 0) {
            intent.addFlags(pageParameter.flags);
        }
        intent.putExtra("com.galnera.arg_url", pageParameter.getUrl());
        intent.putExtra(EXTRA_PROTOCOL_TYPE, -1);
        context.startActivity(intent);
    }

    /**
     * Same as startWithParameter but keeps the caller's type, so the title lookup and any request
     * fallback use that type.
     */
    public static void startWithParameterAndType(@NonNull Context context, BrowserPageParameter pageParameter,int protocolType) {
        Intent intent = new Intent(context, CommonProtocolActivity.class);
        if (pageParameter.flags > 0) {
            intent.addFlags(pageParameter.flags);
        }
        intent.putExtra("com.galnera.arg_url", pageParameter.getUrl());
        intent.putExtra(EXTRA_PROTOCOL_TYPE, protocolType);
        context.startActivity(intent);
    }

    /**
     * 读取意图extra
     */
    private void readIntentExtras() {
        // Runs once in onCreate before initWebView, which passes protocolType to the title lookup.
        // A missing type extra yields 0, the registration protocol.
        if (getIntent() != null) {
            if (getIntent().getSerializableExtra("com.galnera.arg_data") instanceof BrowserPageParameter) {
                pageParameter = (BrowserPageParameter) getIntent().getSerializableExtra("com.galnera.arg_data");
            }
            url = getIntent().getStringExtra("com.galnera.arg_url");
            protocolType = getIntent().getIntExtra(EXTRA_PROTOCOL_TYPE, 0);
        }
    }

    /**
     * Bar colours come from ThemeUtils and icon darkness from Global.DAY_MODE, so calling this
     * again after a theme change re-applies them. The keyboard resizes the window, and the
     * keyboard listener does nothing.
     */
    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentNavigationBar()
                .transparentBar()
                .statusBarColor(ThemeUtils.getStatusBarColor())
                .statusBarDarkFont(Global.DAY_MODE, 0.2f)
                .navigationBarColor(ThemeUtils.getNavigationBarColor())
                .navigationBarDarkIcon(Global.DAY_MODE)
                .fullScreen(false)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {

                    }
                });
        immersionBar.init();
    }

    public void loadProtocolUrl() {
        // The request runs on the IO scheduler. Its callbacks run on the main thread, where
        // mWebView may be touched, and the subscription ends at the DESTROY event.
        UserDelInstructionDataRepo.newInstance().reqUserDelUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<UrlBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The null bean makes selectProtocolUrl read the URL saved by an earlier
                        // successful request. The page is loaded only when that yields a non-empty
                        // URL.
                        url = resolveProtocolUrl(protocolType, null);
                        if(!TextUtils.isEmpty(url)){
                            mWebView.loadUrl(url, CommonHeaders.buildWebView(url));
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<UrlBean>> response) {
                        // A null response, body or data leaves the page unloaded and the saved
                        // URLs unchanged.
                        if (response != null && response.body() != null && response.body().data != null) {
                            UrlBean urlBean = response.body().data;
                            url = resolveProtocolUrl(protocolType, urlBean);
                            mWebView.loadUrl(url, CommonHeaders.buildWebView(url));

                            // Every URL field is saved, not only the one shown, so a later failed
                            // request can fall back to them through selectProtocolUrl.
                            PersistenceUtils.setUserDeleteInstructionUrl(urlBean.user_delete_instruction_url);
                            PersistenceUtils.setUserDeleteConfirmUrl(urlBean.user_delete_confirm_url);
                            PersistenceUtils.setUserDeletePolicyUrl(urlBean.user_delete_policy_url);
                            PersistenceUtils.setUserRegisterProtocolUrl(urlBean.registration_protocol_url);
                            PersistenceUtils.setUserPrivacyProtocolUrl(urlBean.privacy_policy_url);
                            PersistenceUtils.setPermissionInstructionsUrl(urlBean.jurisdiction_url);   //权限信息清单
                            PersistenceUtils.setThirdPartySdkUrl(urlBean.third_party_sdk_url);

                        }
                    }
                });
    }

    /**
     * For types 0 and 1, a null or empty selection falls back to NetworkConstants.getPolicyUrl();
     * other types return the selection unchanged. For example, type 1 with an empty
     * privacy_policy_url loads the policy URL, while type 2 with an empty third_party_sdk_url
     * returns the empty string.
     */
    private String resolveProtocolUrl(int type, @Nullable UrlBean urlBean) {
        String localUrl = selectProtocolUrl(type, urlBean);
        if (ObjectUtils.isEmpty(localUrl) && (type == 0 || type == 1)) {
            return NetworkConstants.getPolicyUrl();
        }
        return localUrl;
    }

    /**
     * With a bean, the fresh server value is used; without one, the value saved by the last
     * successful request is used. Unknown types give null.
     */
    private String selectProtocolUrl(int type, @Nullable UrlBean urlBean) {
        switch (type) {
            case 0:
                return urlBean != null ? urlBean.registration_protocol_url : PersistenceUtils.getUserRegisterProtocolUrl();
            case 1:
                return urlBean != null ? urlBean.privacy_policy_url : PersistenceUtils.getUserPrivacyProtocolUrl();
            case 2:
                return urlBean != null ? urlBean.third_party_sdk_url : PersistenceUtils.getThirdPartySdkUrl();
            case 3:
                return urlBean != null ? urlBean.jurisdiction_url : PersistenceUtils.getPermissionInstructionsUrl();
            default:
                return null;
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        handleDarkModeChange(newConfig);
    }

    /**
     * A null configuration is ignored, and nothing happens unless DarkModeManager is following the
     * system setting.
     */
    private void handleDarkModeChange(Configuration newConfig) {
        if (newConfig == null) {
            return;
        }
        if (!DarkModeManager.getInstance().isSystemMode()) {
            return;
        }

        boolean isDarkMode = (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;  // 是否是夜间模式
        // The mode is set whenever the night bits are YES or NO, that is, whenever the system
        // reports a defined night state. UNDEFINED changes nothing.
        if ((newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO || isDarkMode) {
            DarkModeManager.getInstance().setDarkMode(1003);
            DarkModeManager.getInstance().publishDarkModeEvent();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        // Binding must come before anything touches mTitleBar or mWebView, because both fields are
        // null until the binder fills them.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        initImmersionBar();
        // Extras must be read before initWebView, which needs protocolType for the title.
        readIntentExtras();
        initWebView();

        // Precedence is the pageParameter URL, then the arg_url extra, then the server request
        // keyed by protocolType.
        if (pageParameter != null && ObjectUtils.isNotEmpty(pageParameter.getUrl())) {
            url = pageParameter.getUrl();
            mWebView.loadUrl(url, CommonHeaders.buildWebView(url));
        } else if (ObjectUtils.isNotEmpty(url)) {
            mWebView.loadUrl(url, CommonHeaders.buildWebView(url));
        } else {
            loadProtocolUrl();
        }
    }

    private void initWebView() {
        // mProtocolType holds the origin extra, not protocolType, and is -1 when the extra is
        // absent.
        int mProtocolType = getIntent().getIntExtra("com.galnera.arg_origin", -1);

        Utils.setDefaultWebSettings(mWebView);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        JsBridge jsBridge = new JsBridge(this, mWebView);
        // Exposes the JsBridge to page scripts under the name "android".
        mWebView.addJavascriptInterface(jsBridge, "android");
        // The WebView is hidden through Utils.setViVoWebVisibility until onPageFinished shows it
        // again.
        Utils.setViVoWebVisibility(mWebView, false);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                Utils.setViVoWebVisibility(mWebView, true);
            }
        });
        mTitleBar.setTitleText(getTitleText(protocolType));
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }

            @Override
            public void onRightClick() {

            }
        });
        // Origins 7020 and 7021 each trigger their own UserAgreement tracking call; any other
        // origin records nothing.
        if(mProtocolType == 7020){
            UserAgreement.getInstance().fromProfileOpenNumber();
        }
        if(mProtocolType == 7021){
            UserAgreement.getInstance().fromLoginOpenNumber();
        }

    }

    private String getTitleText(int protocolType) {
        return null;
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy() comes first because RxAppCompatActivity emits DESTROY there. That ends
        // the loadProtocolUrl subscription before unbind nulls mWebView.
        super.onDestroy();
        ButterKnife.unbind(this);
        // This matches the register call in onCreate, so the bus stops delivering events to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        initImmersionBar();
    }

    @Subscribe
    public void onEvent(Event event) {
        // Null events and null actions are ignored. The dark-mode action re-applies the bar
        // colours and pushes the mode into the page through DnCallJs, passing true when
        // Global.DAY_MODE is false.
        if (event == null || event.getAction() == null) {
            return;
        }
        if ("com.galnera.actions_dark_mode_change".equals(event.getAction())) {
            initImmersionBar();

            DnCallJs dnCallJs = new DnCallJs(mWebView);
            dnCallJs.setDarkMode(!Global.DAY_MODE);
        }
    }

}
