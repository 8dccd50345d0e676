/*
 * Shows a paid column's introduction page: an embedded web page above two bottom buttons whose
 * labels depend on membership, unlock and subscription state. onCreate reads the column id and an
 * optional cached PayColumn from the intent and wires the web view and click handlers;
 * loadColumnData then fetches the column, reloads the page and recomputes the labels through
 * updateActionButtons. Each click handler picks its action by comparing the button's current text
 * with string resources, so label and action stay tied only through that text. Bus events for
 * login, payment, gift packs and unlocks trigger reloads or the unlock fragment. subscribeColumn
 * flips the subscription state locally and posts the change to the bus.
 */
package com.galnera.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.Bind;

import androidx.annotation.NonNull;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.utils.ParseUtils;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.jsbridge.JsBridge;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.playpay.PlayPayRepo;
import com.galnera.module.choice.bean.PayColumn;
import com.galnera.module.choicev2.bean.UserBuyStatus;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.module.choicev2.main.ProGiftPackDialogFragment;
import com.galnera.module.choicev2.main.ProUnlockFragment;
import com.galnera.module.choicev2.main.bean.LockStatus;
import com.galnera.module.choicev2.main.DelayedTaskHelper;
import com.galnera.module.choicev2.pay.ui.HxPayActivity;
import com.galnera.umeng.ShareGrowingIO;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.PopularizeCodeHelper;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Global;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.vassonic.VasHelper;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnWebView;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.galnera.widget.progressdialog.HXProgressDialog;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.event.Event;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.umtrack.base.BaseUMTracker;

public class ColumnIntroduceActivity extends BaseActivity {

    @Bind(R.id.not_vip_no_purchase)
    DnLinearLayout mNotVipNoPurchaseAllLl;
    @Bind(R.id.column_introduce_webview)
    DnWebView webview;
    @Bind(R.id.rel_left)
    ViewGroup mLeftAll;
    @Bind(R.id.tv_bottom_left)
    TextView mLeftTv;
    @Bind(R.id.rel_center)
    ViewGroup mCenterAll;
    @Bind(R.id.tv_bottom_center)
    TextView mCenterTv;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;

    /**
     * The column key read from the intent; it drives each fetch and filters unlock events meant
     * for other columns.
     */
    private String columnId;
    private int origin;
    private String code;

    /**
     * Loads page URLs and serves intercepted web requests. It is created in initWebView and
     * released in onDestroy.
     */
    private VasHelper sonicHelper;
    private String columnUrl = "";
    private String shareTitle = "";
    /**
     * Set by any payment-success event and consumed once in onResume, which triggers a single
     * reload after returning from payment.
     */
    private boolean payOk;
    private ShareBottomDialog shareDialog;

    private PayColumn column;
    /**
     * Holds the theme mode seen last; onResume compares it with Global.DAY_MODE to redraw the
     * button colours after a change made while this page was hidden.
     */
    private boolean nightModeFlag;
    /**
     * Starts from the intent extra and is replaced by the server's column_type after each fetch;
     * it is passed on to the article list.
     */
    private int columnType;

    /**
     * Passes a null promotion code and an origin of -1 through the longer factory methods.
     */
    public static Intent createIntent(Context context, String id, int type, PayColumn columnData) {
        return createIntentWithCode(context, id, type, null, columnData);
    }

    public static Intent createIntentWithCode(Context context, String columnId, int columnType, String code, PayColumn columnData) {
        return createIntentWithOrigin(context, columnId, columnType, code, columnData, -1);
    }

    /**
     * These extra keys are the ones onCreate reads back. columnData must be Serializable, because
     * onCreate reads it with getSerializableExtra.
     */
    public static Intent createIntentWithOrigin(Context context, String columnId, int columnType, String code, PayColumn columnData, int origin) {
        Intent intent = new Intent(context, ColumnIntroduceActivity.class);
        intent.putExtra("com.galnera.arg_id", columnId);
        intent.putExtra("com.galnera.arg_type", columnType);
        intent.putExtra("com.galnera.arg_data", columnData);
        intent.putExtra("com.galnera.arg_code", code);
        intent.putExtra("com.galnera.arg_origin", origin);
        return intent;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public boolean isSupportDarkMode() {
        return true;
    }

    @Override
    public void onDarkModeChange(boolean mode) {
        // The super call runs first; refreshTheme then reapplies colours for the new mode.
        super.onDarkModeChange(mode);
        refreshTheme();
    }

    @Override
    public String getCurrentPageName() {
        return "column_introduction";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_introduce;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        columnId = getIntent().getStringExtra("com.galnera.arg_id");
        columnType = getIntent().getIntExtra("com.galnera.arg_type", 0);
        // When the extra is absent the origin defaults to 0 here, while the factory methods store
        // -1.
        origin = getIntent().getIntExtra("com.galnera.arg_origin", 0);
        code = getIntent().getStringExtra("com.galnera.arg_code");
        column = (PayColumn) getIntent().getSerializableExtra("com.galnera.arg_data");
        // The generic title is set first. It is replaced by the column name when the intent
        // carried a column, and again after each fetch.
        mTitleBar.setTitleText(R.string.column_introduce_nav_string);
        nightModeFlag = Global.DAY_MODE;
        // A cached column gives the web view a URL before initWebView runs, so the page can start
        // loading before the fetch returns.
        if (column != null) {
            columnUrl = column.column_url;
            mTitleBar.setTitleText(column.column_name);
        }
        // initWebView creates sonicHelper, which the fetch callback in loadColumnData later uses
        // to load the page.
        initListeners();
        initWebView();
        bindClickListeners();
        // The loading view stays until the fetch ends. Without a connection the page goes straight
        // to the network-error view, whose retry click is set up in initListeners.
        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        if (NetworkUtils.isConnected()) {
            loadColumnData();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
        // Page views are reported through this callback, not directly from onCreate.
        registerOnPageViewListener(new PageStayListener() {
            @Override
            public void onPageView() {
                reportPageView();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // sonicHelper is null only if initWebView never ran.
        if (sonicHelper != null) {
            sonicHelper.release();
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // Events without an action are ignored before any string comparison.
        if (event.getAction() == null) {
            return;
        }
        if ("com.galnera.actions_dismiss_pro_gift_pack".equals(event.getAction())) {
            // A closed gift pack gives the dialog time to leave; after 500 ms the unlock fragment
            // is shown if it is still needed.
            checkUnlockDelayed();
        } else if ("com.galnera.actions_dismiss_pro_gift_pack_with_received".equals(event.getAction())) {
            loadColumnData();
        } else if ("com.galnera.actions_unlock_rights_success_column".equals(event.getAction())) {
            // This local variable shadows the field. The reload happens only when the unlocked
            // column is this one, for example when both ids are "42".
            String columnId = event.getBundle().getString("com.galnera.arg_id");
            if (this.columnId != null && this.columnId.equals(columnId)) {
                loadColumnData();
            }
        } else if ("com.galnera.component.playpay.payok".equals(event.getAction())) {
            // payOk is set for every payment event, but the share dialog opens only when the paid
            // goods id matches this column, for example goods_id "15" and an event goods id of 15.
            payOk = true;
            int goodsId = event.getBundle().getInt("com.galnera.arg_goods_id");
            if (column != null && !TextUtils.isEmpty(column.goods_id) && column.goods_id.equals(String.valueOf(goodsId))) {
                showShareDialog(true);
            }
        } else if ("com.galnera.action.loginsuccess".equals(event.getAction())
                || "com.galnera.action.logoutsuccess".equals(event.getAction())) {
            loadColumnData();
        } else if ("com.galnera.action.finsh_column_introduce".equals(event.getAction())) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so a later resume does not fetch again.
        if (payOk) {
            payOk = false;
            loadColumnData();
        }
        // Only the button colours depend on the theme, so a mode change redraws the buttons from
        // the current column.
        if (nightModeFlag != Global.DAY_MODE) {
            nightModeFlag = Global.DAY_MODE;
            updateActionButtons(column);
        }
    }

    private void initListeners() {
        // Only the error and network-error views get a retry click. The retry shows loading and
        // fetches again, or stays on network error while offline.
        mMultiStateLayout.setOnStateViewCreatedListener(new cn.refactor.multistatelayout.OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View onCreatedView, int state) {
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    onCreatedView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (NetworkUtils3.isConnected(ColumnIntroduceActivity.this)) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                loadColumnData();
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
                }
            }
        });
    }

    private void bindClickListeners() {
        // The left button acts only while its label is the free-read, paid-read or listen text;
        // any other label makes the click do nothing.
        ViewClick.clicks(mLeftAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (getString(R.string.column_introduce_free_string).equals(mLeftTv.getText().toString())
                        || getString(R.string.column_introduce_haspay_string).equals(mLeftTv.getText().toString()) || getString(R.string.enter_listen).equals(mLeftTv.getText().toString())) {
                    openColumnContent();
                    // The tracking label depends on which of those texts is shown; the listen
                    // label opens content without a tracking call.
                    if (getString(R.string.column_introduce_free_string).equals(mLeftTv.getText().toString())) {
                        BaseUMTracker.track("column_introduction_page", "点击专栏介绍页试读 button");
                    }
                    if (getString(R.string.column_introduce_haspay_string).equals(mLeftTv.getText().toString())) {
                        BaseUMTracker.track("column_introduction_page", "点击专栏介绍页进入阅读button");
                    }
                }
            }
        });

        ViewClick.clicks(mCenterAll).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // checkLogin returns false for a user who is not logged in, and the click then
                // does nothing further.
                if (!LoginManager.checkLogin(ColumnIntroduceActivity.this)) {
                    return;
                }
                // A non-VIP user who unlocked the column sees the already-unlocked label from
                // updateActionButtons, so the click only shows a toast.
                if (column != null && column.lock_status != null && column.lock_status.isUnlocked()
                        && !UserManager.get().isVip()) {
                    Toasts.showShort(R.string.column_unlocked);
                    return;
                }
                if (getString(R.string.subscribed).equals(mCenterTv.getText().toString()) || getString(R.string.subscription).equals(mCenterTv.getText().toString())) {
                    // A status_int of 2 means subscribed, so that case sends false to unsubscribe
                    // and every other status sends true to subscribe.
                    subscribeColumn(column.column_id, column.status_int != 2);
                    if (getString(R.string.subscription).equals(mCenterTv.getText().toString())) {
                        BaseUMTracker.track("column_introduction_page", "点击专栏介绍页订阅button");
                        try {
                            // The click log records this column id as both refer id and object id.
                            // Any exception is caught so that tracking cannot break the click.
                            HaLog haLog = HaLogFactory.createClickLog(HaUtils.getCurrentPageByContext(ColumnIntroduceActivity.this), HaUtils.getPreviousPageByContext(ColumnIntroduceActivity.this), Param.createClickParams(mCenterTv.getText().toString()));
                            haLog.refer = 10;
                            haLog.referId = HaUtils.getParseIntSafety(columnId);
                            haLog.objectType = 15;
                            haLog.objectId = HaUtils.getParseIntSafety(columnId);
                            HaTracker.onEvent(haLog);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (getString(R.string.subscribed).equals(mCenterTv.getText().toString())) {
                        BaseUMTracker.track("column_introduction_page", "点击专栏介绍页已订阅button");
                    }
                }
                // Buy and renew both open payment with the column's goods id and the promotion
                // code from the intent.
                if (getString(R.string.buy_column).equals(mCenterTv.getText().toString()) || getString(R.string.renew_column).equals(mCenterTv.getText().toString())) {
                    HxPayActivity.startWithGoodsIdAndCode(ColumnIntroduceActivity.this, ParseUtils.parseInt(column.goods_id), code);
                    if (getString(R.string.buy_column).equals(mCenterTv.getText().toString())) {
                        BaseUMTracker.track("column_introduction_page", "点击专栏介绍页购买专栏button");
                    }
                    if (getString(R.string.renew_column).equals(mCenterTv.getText().toString())) {
                        BaseUMTracker.track("column_introduction_page", "点击专栏介绍页续费专栏button");
                    }
                }
            }
        });

        // The title bar's left action closes the page and its right action opens the share dialog
        // without the pay-success text.
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                showShareDialog(false);
            }
        });
    }

    private void checkUnlockDelayed() {
        // checkUnlockFragment runs on the main handler after 500 ms.
        App.getMainHandler().postDelayed(() -> checkUnlockFragment(), 500);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // JavaScript may open windows. Text zoom is fixed at 100 so the system font scale does not
        // resize the page.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setSupportMultipleWindows(true);
        webview.getSettings().setTextZoom(100);
        webview.setWebViewClient(new ColumnWebViewClient());
        webview.setWebChromeClient(new ColumnWebChromeClient());
        Utils.setDefaultWebSettings(webview);
        JsBridge jsBridge = new JsBridge(this, webview);
        // The bridge object is visible to page scripts as window.android.
        webview.addJavascriptInterface(jsBridge, "android");
        sonicHelper = new VasHelper(this, webview);
        // A URL is loaded only when the intent carried a column; otherwise the page waits for the
        // fetch to supply one.
        if (column != null) {
            sonicHelper.loadUrl(columnUrl);
            LogUtil.d(ColumnIntroduceActivity.class.getSimpleName(), "打开URL：" + columnUrl);
        }
    }

    private void reportPageView() {
        try {
            // This sends one pageView event with action type 20 and the column id as a custom
            // parameter. Failures are printed rather than thrown.
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this).setActionType(20).setEventName("pageView")
                    .addCustomParam("tracking_id", "61030b59c6f73f95178ab2baf3337ca2")
                    .addCustomParam("column_id", columnId)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadColumnData() {
        // The fetch runs on the io scheduler and reports back on the main thread. The subscription
        // is dropped when the activity is destroyed, so callbacks never touch destroyed views.
        new PlayPayRepo().getColumn(columnId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<PayColumn>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any request failure shows the error view, and a click on that view
                        // retries the fetch.
                        mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<PayColumn>> response) {
                        // A response with no body or no data is shown as a network error rather
                        // than as content.
                        if (response != null && response.body() != null && response.body().data != null) {
                            column = response.body().data;
                            columnType = column.column_type;
                            columnUrl = column.column_url;
                            mTitleBar.setTitleText(column.column_name);
                            // The promotion code is appended to the server URL and the page is
                            // reloaded, even if initWebView already loaded the cached URL.
                            columnUrl = PopularizeCodeHelper.addPopularizeCode(columnUrl, code);
                            sonicHelper.loadUrl(columnUrl);
                            updateActionButtons(column);
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            // The unlock checks run only after content is visible, so the unlock
                            // fragment appears over the loaded page.
                            onColumnReady();
                        } else {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        }
                    }
                });
    }

    private void handleColumnType(int columnType) {

    }

    private void showShareDialog(boolean isFromPaySucceed) {
        if (column != null) {
            // The share title is refreshed from the latest column before the visibility check.
            shareTitle = column.share_title;
        }
        // A dialog that is already showing is kept as is, so the pay-success text is not added to
        // it.
        if (shareDialog != null && shareDialog.isShowing()) {
            return;
        }
        shareDialog = new ShareBottomDialog(this);
        if (isFromPaySucceed) {
            shareDialog.setShareText(getString(R.string.share_pay_success_once));
        }
        shareDialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(@NonNull ShareBottomDialog dialog, @NonNull SHARE_MEDIA shareMedia) {
                // A share attempt before any column is known shows a wait toast and closes the
                // dialog.
                if (column == null) {
                    Toasts.showShort(R.string.crop_wait);
                    dialog.dismissDialog();
                    return;
                }
                ShareHelper2 shareHelper = new ShareHelper2(ColumnIntroduceActivity.this);
                shareHelper.setTitle(shareTitle);
                shareHelper.setContent(column.share_desc);
                shareHelper.setLink(column.share_url);
                shareHelper.setImageUrl(column.share_pic);
                shareHelper.setPlatform(shareMedia);
                // The share is tagged with this column's id and name for share tracking.
                shareHelper.setShareGrowingIO(new ShareGrowingIO(6037, column.column_id, column.column_name));
                shareHelper.share();
                dialog.dismissDialog();
            }
        });
        shareDialog.show();
    }

    private void onColumnReady() {
        // Both follow-up steps need a loaded column with an id.
        if (column != null && column.column_id != null) {
            checkUnlockFragment();
            startLockLoader();
        }
    }

    private DelayedTaskHelper lockLoader;

    private void startLockLoader() {
        // The loader is created and started once per activity, so later reloads do not start it
        // again.
        if (lockLoader != null) {
            return;
        }
        lockLoader = DelayedTaskHelper.create(this, 2);
        lockLoader.start();
    }

    private void showUnlockFragment() {
        // The fragment is not added to a finishing or destroyed activity.
        if (!ActivityUtils.isActivityAlive(this)) {
            return;
        }
        // Only lock status 2 shows the unlock fragment. The check is repeated here because the
        // column can change between scheduling and running.
        if (column == null || column.lock_status == null || column.lock_status.status != 2) {
            return;
        }
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        getSupportFragmentManager()
                .beginTransaction()
                .add(ProUnlockFragment.newInstance(column.lock_status, 1, column.column_id), ProUnlockFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    private void checkUnlockFragment() {
        try {
            // Any other lock status needs no unlock fragment.
            if (column == null || column.lock_status == null || column.lock_status.status != 2) {
                return;
            }
            // An unlock fragment already present stops a second one. A gift pack dialog that is
            // still open also blocks, but one that is being removed does not.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (ObjectUtils.isNotEmpty(fragments)) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof ProUnlockFragment) {
                        return;
                    }
                    if (fragment instanceof ProGiftPackDialogFragment) {
                        ProGiftPackDialogFragment dialogFragment = (ProGiftPackDialogFragment) fragment;
                        if (!dialogFragment.isRemoving()) {
                            return;
                        }
                    }
                }
            }
            showUnlockFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Sets the bottom button texts from the member, lock and subscribe state of the column.
    private void updateActionButtons(PayColumn column) {
        // Without a column the buttons keep their current text.
        if (column == null) {
            return;
        }
        boolean isZeroColumn = column.isZeroColumn;
        boolean isAudioChannel = column.isAudioColumn();
        boolean isYearlyProduct = column.period_type == 2;
        boolean hasMemberVersion = UserManager.get().isVip();
        // The user's own buy status wins over the column status. For example, a null
        // user_buy_status with status_int 2 counts as subscribed.
        int subscribeStatus = column.user_buy_status == null ? column.status_int : column.user_buy_status.status_int;
        boolean isSubscribedColumn = subscribeStatus == 2;
        boolean unlocked = column.lock_status != null && column.lock_status.isUnlocked();
        String leftButtonText = "";
        String centerButtonText = "";
        // Precedence is VIP first, then an unlocked column, then the subscription status; a zero
        // column overrides the labels at the end.
        if (hasMemberVersion) {
            leftButtonText = getString(R.string.column_introduce_haspay_string);
            if (isSubscribedColumn) {
                centerButtonText = getString(R.string.subscribed);
                // Only the VIP and zero-column paths set the centre colour; the other paths keep
                // whatever colour was set before.
                mCenterTv.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_3));
            } else {
                centerButtonText = getString(R.string.subscription);
                mCenterTv.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_12));
            }
        } else if (unlocked) {
            leftButtonText = getString(R.string.column_introduce_haspay_string);
            centerButtonText = getString(R.string.already_unlock);
        } else {
            // A status outside 1 to 3 leaves both labels empty, yet both buttons are still made
            // visible below.
            switch (subscribeStatus) {
                case 1: {
                    UserBuyStatus userBuyStatus = column.user_buy_status;
                    // A status of 1 with a positive expire_time gets paid-read and subscribe
                    // labels; otherwise the labels are free-read and buy.
                    if (userBuyStatus != null && userBuyStatus.expire_time > 0) {
                        leftButtonText = getString(R.string.column_introduce_haspay_string);
                        centerButtonText = getString(R.string.subscription);
                    } else {
                        leftButtonText = getString(R.string.column_introduce_free_string);
                        centerButtonText = getString(R.string.buy_column);
                    }
                }
                break;
                case 2: {
                    // A subscribed yearly product shows the subscribed label; any other period
                    // offers renewal.
                    if (isYearlyProduct) {
                        leftButtonText = getString(R.string.column_introduce_haspay_string);
                        centerButtonText = getString(R.string.subscribed);
                    } else {
                        leftButtonText = getString(R.string.column_introduce_haspay_string);
                        centerButtonText = getString(R.string.renew_column);
                    }
                }
                break;
                case 3: {
                    // Status 3 yearly products offer a new purchase, and other periods offer
                    // renewal; both keep the free-read label.
                    if (isYearlyProduct) {
                        leftButtonText = getString(R.string.column_introduce_free_string);
                        centerButtonText = getString(R.string.buy_column);
                    } else {
                        leftButtonText = getString(R.string.column_introduce_free_string);
                        centerButtonText = getString(R.string.renew_column);
                    }
                }
                break;
            }
        }
        // For example, a non-VIP user with status 3 on a yearly zero audio column ends with listen
        // on the left and subscribe on the right.
        if (isZeroColumn) {
            leftButtonText = isAudioChannel ? getString(R.string.enter_listen) : getString(R.string.column_introduce_haspay_string);
            if (isSubscribedColumn) {
                centerButtonText = getString(R.string.subscribed);
                mCenterTv.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_3));
            } else {
                centerButtonText = getString(R.string.subscription);
                mCenterTv.setTextColor(ThemeUtils.getColor(this, R.color.dn_content_12));
            }
        }
        // Both buttons are made visible every time labels are applied, even when a label is empty.
        mLeftTv.setText(leftButtonText);
        mLeftAll.setVisibility(View.VISIBLE);
        mCenterTv.setText(centerButtonText);
        mCenterAll.setVisibility(View.VISIBLE);
    }

    private void subscribeColumn(String id, final boolean isSubscribe) {
        // The progress dialog appears on subscription and closes on either error or completion.
        ChoiceDataRepo.newInstance().getVipColumnSubscribe(id, isSubscribe)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showProgress();
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissProgress();
                    }
                })
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        dismissProgress();
                    }
                })
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failure is only passed to the base subscriber; the column state and
                        // labels stay unchanged.
                        super.onError(e);
                        LogUtil.d("", "");
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommonEntity>> response) {
                        // On success the local status toggles: 2 becomes 1 with a cancel message,
                        // and anything else becomes 2.
                        if (response != null && response.body() != null && response.body().success) {
                            String msg = getString(R.string.subsctibe_success);
                            if (column != null) {
                                if (column.status_int != 2) {
                                    column.status_int = 2;
                                    if (column.user_buy_status != null) {
                                        // user_buy_status is updated as well, because
                                        // updateActionButtons reads it before the column status.
                                        column.user_buy_status.status_int = 2;
                                    }
                                } else {
                                    column.status_int = 1;
                                    if (column.user_buy_status != null) {
                                        column.user_buy_status.status_int = 1;
                                    }
                                    msg = getString(R.string.cancel_subsctibe);
                                }
                                updateActionButtons(column);
                                Toasts.showShort(msg);
                                Bundle bundle = new Bundle();
                                bundle.putString("com.galnera.arg_id", column.column_id);
                                bundle.putInt("com.galnera.arg_status", column.status_int);
                                // The new status is posted with the column id, so other screens
                                // can update without refetching.
                                Event event = new Event("com.galnera.actions_column_subscribe_change", bundle);
                                EventBus.getDefault().post(event);
                            }
                        }
                    }
                });
    }

    private void openColumnContent() {
        if (column == null) {
            Toasts.showShort(R.string.crop_wait);
            return;
        }
        // Type 2 columns open VipYuanZhuoActivity in a new task at page 0; any other type opens
        // the article list with the fetched columnType.
        if (column.column_type == 2) {
            Intent intent = new Intent(this, VipYuanZhuoActivity.class);
            intent.putExtra("page", 0);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            startActivity(PayColumnArticleListActivity.getStartIntent(this, column.column_id, columnType, column.column_name));
        }
        handleColumnType(column.column_type);
    }

    private HXProgressDialog progressDialog;

    public void dismissProgress() {
        // Nothing happens when no dialog exists or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgress() {
        // The dialog is built once and reused, and is never built while the activity is finishing.
        if (progressDialog == null && !isFinishing()) {
            progressDialog = new HXProgressDialog(this).setDimAmount(0.5f);
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private class ColumnWebViewClient extends WebViewClient {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Request interception is handed to sonicHelper; whenever it returns null the WebView
            // fetches the URL itself.
            return sonicHelper.setupshouldInterceptRequest(url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // sonicHelper is told when each page finishes loading.
            if (sonicHelper != null) {
                sonicHelper.setupPageFinished(url);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    private class ColumnWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Each progress step logs the milliseconds elapsed since sonicHelper.startTime.
            LogUtil.d("vnet470", String.valueOf(System.currentTimeMillis() - sonicHelper.startTime));
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    }
}
