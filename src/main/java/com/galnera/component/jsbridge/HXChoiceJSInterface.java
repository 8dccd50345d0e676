/*
 * Exposes methods that web pages in a WebView can call, and turns each call into a native action:
 * opening a list screen, showing the phone dialer, calling into a MemberCenterActivity, or posting
 * an Event on EventBus with an action string and Bundle extras. Because the WebView invokes
 * JavascriptInterface methods on its own background thread, most methods post their work to the
 * main handler, and each Runnable re-checks the context when it runs. Many actions then record a
 * click with both BaseUMTracker and HaAgent through the private track helpers. mFrom, set by the
 * three-argument constructor, picks which tracking showMore does, and setDarkMode pushes state
 * back into the page by loading a javascript: URL.
 */
package com.galnera.component.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.component.ActivityManager;
import com.galnera.component.event.Event;
import com.galnera.component.ha.HaAgent;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.module.choicev2.column.ColumnListActivity;
import com.galnera.module.choicev2.corporate.company.CompanyListActivity;
import com.galnera.module.choicev2.member.MemberCenterActivity;
import com.galnera.ui.activity.PayColumnArticleListActivity;
import com.galnera.utils.LoginManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 用来处理 Web 端的按钮事件
 */
@Deprecated
public class HXChoiceJSInterface extends JsBridge3 {

    /**
     * Starts true; chooseVipSale clears it on its first call from an Activity context, and nothing
     * in this class sets it back to true.
     */
    private boolean mDefaultChooseVip = true;

    /**
     * Only the three-argument constructor sets this; showMore compares it with 7009 and 8008, so
     * with the one-argument constructor it stays 0 and showMore records nothing.
     */
    protected int mFrom;

    private static final String FLAG_STR_1 = "1";
    private static final String FLAG_STR_2 = "2";

    public HXChoiceJSInterface(Context context) {
        // Passes no WebView to the parent and assigns neither mWebView nor mFrom here.
        super(context, null);
        mContext = context;
    }

    public HXChoiceJSInterface(Context context, WebView webView, int from) {
        super(context, webView);
        mContext = context;
        mWebView = webView;
        mFrom = from;
    }

    /**
     * 跳转到深案例列表
     */
    @JavascriptInterface
    public void toShenAnliArticleList() {
        // Navigation must happen on the main thread, so the call is posted from the WebView's
        // bridge thread and does not wait for the screen to open.
        App.getMainHandler().post(this::gotoDeepCaseArticleListReal);
    }

    private void gotoDeepCaseArticleListReal() {
        // By the time the posted Runnable runs, the hosting activity may be finishing; in that
        // case both the navigation and the click tracking are skipped.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        Intent intent = PayColumnArticleListActivity.getStartIntent(mContext, "3", 3,
                mContext.getString(R.string.deep_case));
        mContext.startActivity(intent);
        // Tracking runs only after startActivity returns, so a click is counted only when the
        // screen was actually launched.
        trackOnClickDeepCase();
    }

    /**
     * 跳转到专栏列表
     */
    @JavascriptInterface
    public void toColumnList() {
        App.getMainHandler().post(this::gotoColumnListReal);
    }

    private void gotoColumnListReal() {
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        // Same pattern as the deep case list: the alive check, then start, then track.
        ColumnListActivity.start(mContext);
        trackOnClickColumn();
    }

    /**
     * 跳转到公司价值
     */
    @JavascriptInterface
    public void toCompanyValue() {
        App.getMainHandler().post(this::gotoCompanyListReal);
    }

    private void gotoCompanyListReal() {
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        CompanyListActivity.start(mContext);
        trackOnClickCompanyValue();
    }

    /**
     * 跳转到图书小程序
     */
    @JavascriptInterface
    public void toProBookMiniProgram(String originalId, String path, String booksName) {
        // Unlike the navigation methods, this posts directly from the bridge thread without the
        // main handler; the EventBus subscriber decides which thread handles it.
        Event event = new Event("com.galnera.actions_galnera_jump_to_wechata_program");
        Bundle bundle = event.getBundle();
        // originalId goes under the arg_id key, path under arg_data and booksName under arg_url,
        // so a subscriber must read each value by exactly these keys.
        bundle.putString("com.galnera.arg_id", originalId);
        bundle.putString("com.galnera.arg_data", path);
        bundle.putString("com.galnera.arg_url", booksName);
        EventBus.getDefault().post(event);
        trackOnClickBooks();
    }

    /**
     * 跳转到vip群
     */
    @JavascriptInterface
    public void toVipGroup(String sourceString) {
        Event event = new Event("com.galnera.actions_galnera_show_vip_assistant_wechat");
        // The raw sourceString from the page is forwarded unchanged under arg_data.
        event.getBundle().putString("com.galnera.arg_data", sourceString);
        EventBus.getDefault().post(event);
        trackOnClickCommunity();
    }

    /**
     * 跳钻石权益详情
     */
    @JavascriptInterface
    public void toDiamondDetail() {
        App.getMainHandler().post(() -> {
            EventBus.getDefault().post(new Event("com.galnera.actions_diamond_rights_detail"));
        });
    }

    /**
     * 企业VIP服务
     */
    @JavascriptInterface
    public void enterpriseVipService(String phoneNumber) {
        App.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // A null context or a null or empty number skips the dial and all tracking; for
                // example, phoneNumber "123" becomes the URI "tel:123", and ACTION_DIAL only fills
                // the dialer without placing the call.
                if (ObjectUtils.isNotEmpty(mContext)
                        && ObjectUtils.isNotEmpty(phoneNumber)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + phoneNumber));
                    mContext.startActivity(intent);
                    BaseUMTracker.track("black_card_Introduction_page", "点击黑卡介绍页企业服务采购电话");
                    // Only the HaAgent part is inside the try, so an exception there is printed
                    // and swallowed after the dialer has already opened and the UM event has been
                    // sent.
                    try {
                        HaLog haLog = HaLogFactory.createClickLog(HaUtils.getEventNameByContext(mContext), HaUtils.getPreviousPageByContext(mContext), Param.createClickParams("申请企业VIP服务"));
                        haLog.refer = 5;
                        HaAgent.onEvent(haLog);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 一键添加
     */
    @JavascriptInterface
    public void oneKeyAdd() {
        App.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // The context is resolved to its Activity first, so the call is ignored unless
                // this bridge belongs to a MemberCenterActivity page.
                Activity activity = ActivityUtils.getActivityByContext(mContext);
                if (!(activity instanceof MemberCenterActivity)) {
                    return;
                }
                MemberCenterActivity memberCenterActivity = (MemberCenterActivity) activity;
                // The type check alone does not prove the activity is still alive, so this check
                // guards toShareQrcode against a finishing or destroyed page.
                if (!ActivityUtils.isActivityAlive(memberCenterActivity)) {
                    return;
                }
                memberCenterActivity.toShareQrcode();
            }
        });
    }

    /**
     * 会员服务协议
     */
    @JavascriptInterface
    public void memberServiceProtocol() {
        App.getMainHandler().post(() -> {
            EventBus.getDefault().post(new Event("com.galnera.actions_member_service_protocol"));
        });
    }

    /**
     * 跳钻石零售详情
     */
    @JavascriptInterface
    public void toRetailDetail() {
        App.getMainHandler().post(() -> {
            EventBus.getDefault().post(new Event("com.galnera.actions_member_diamond_retail"));
        });
    }

    /**
     * 跳钻石技术详情
     */
    @JavascriptInterface
    public void toTechnologyDetail() {
        App.getMainHandler().post(() -> {
            EventBus.getDefault().post(new Event("com.galnera.actions_member_diamond_technology"));
        });
    }

    /**
     * 虎嗅黑卡和虎嗅钻卡的QA展开
     */
    @JavascriptInterface
    public void showMore() {
        App.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (mContext == null) {
                    return;
                }
                // 7009 logs to both UM and HaAgent, 8008 logs only to UM, and any other value does
                // nothing.
                if (mFrom == 7009) {
                    BaseUMTracker.track("black_card_Introduction_page", "点击黑卡介绍页小秘书有话要说_展开");
                    HaLog haLog = HaLogFactory.createClickLog(HaUtils.getEventNameByContext(mContext), HaUtils.getPreviousPageByContext(mContext), Param.createClickParams("展开"));
                    haLog.refer = 5;
                    HaAgent.onEvent(haLog);
                } else if (mFrom == 8008) {
                    BaseUMTracker.track("diamond_card_Introduction_page", "点击钻卡介绍页更多问答与咨询");
                }
            }
        });
    }

    /**
     * 选择vip的商品
     */
    @JavascriptInterface
    public void chooseVipSale(String saleId, String saleName, String salePrice, String saleType) {
        // This runs on the bridge thread without posting, and returns at once when the context is
        // not an Activity, such as an application context.
        if (!(mContext instanceof Activity)) {
            return;
        }
        boolean memberCenterActivity = (Activity) mContext instanceof MemberCenterActivity;
        if (mDefaultChooseVip) {
            mDefaultChooseVip = false;
        }
    }

    public void setDarkMode(boolean isDarkMode) {
        if (mWebView == null) {
            return;
        }
        // 通知H5当前的深色模式
        mWebView.loadUrl(String.format("javascript:darkModeToggle_android(%d)", isDarkMode ? 1 : 2));
    }

    /**
     * 点击选中商品
     */
    @JavascriptInterface
    public void onClickSkuBanner() {
        App.getMainHandler().post(this::onClickSkuBannerReal);
    }

    @Deprecated
    private void onClickSkuBannerReal() {
        // Checks run in this order: the page is still alive, the user is logged in, then a
        // MemberCenterActivity is found; if any check fails, gotoPay is not called.
        if (!ActivityUtils.isActivityAlive(mContext)) {
            return;
        }
        if (!LoginManager.checkLogin(mContext)) {
            return;
        }
        // Unlike oneKeyAdd, the activity is looked up by class name through ActivityManager
        // instead of through this bridge's context, so a registered MemberCenterActivity is
        // reached even when the WebView is hosted elsewhere.
        BaseActivity activity = ActivityManager.getInstance().getActivityInstanceByClassName(MemberCenterActivity.class.getName());
        if (!(activity instanceof MemberCenterActivity)) {
            return;
        }
        ((MemberCenterActivity) activity).gotoPay();
    }

    /**
     * Each track helper sends one UM event under black_card_Introduction_page and one HaAgent
     * click log with refer 5, using the same label for both; a failure while building or sending
     * the HaLog is printed, never thrown to the caller.
     */
    private void trackOnClickDeepCase() {
        BaseUMTracker.track("black_card_Introduction_page", "pro黑卡权益，深案例点击次数");
        try {
            HaLog haLog = HaLogFactory.createClickLog(HaUtils.getEventNameByContext(mContext), HaUtils.getPreviousPageByContext(mContext), Param.createClickParams("pro黑卡权益，深案例点击次数"));
            haLog.refer = 5;
            HaAgent.onEvent(haLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only from gotoCompanyListReal, after CompanyListActivity has been started.
     */
    private void trackOnClickCompanyValue() {
        BaseUMTracker.track("black_card_Introduction_page", "pro黑卡权益，公司价值点击次数");
        try {
            HaLog haLog = HaLogFactory.createClickLog(HaUtils.getEventNameByContext(mContext), HaUtils.getPreviousPageByContext(mContext), Param.createClickParams("pro黑卡权益，公司价值点击次数"));
            haLog.refer = 5;
            HaAgent.onEvent(haLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only from gotoColumnListReal, after ColumnListActivity has been started.
     */
    private void trackOnClickColumn() {
        BaseUMTracker.track("black_card_Introduction_page", "pro黑卡权益，专栏点击次数");
        try {
            HaLog haLog = HaLogFactory.createClickLog(HaUtils.getEventNameByContext(mContext), HaUtils.getPreviousPageByContext(mContext), Param.createClickParams("pro黑卡权益，专栏点击次数"));
            haLog.refer = 5;
            HaAgent.onEvent(haLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from toProBookMiniProgram right after the event is posted, so it runs on the bridge
     * thread.
     */
    private void trackOnClickBooks() {
        BaseUMTracker.track("black_card_Introduction_page", "pro黑卡权益，图书点击次数");
        try {
            HaLog haLog = HaLogFactory.createClickLog(HaUtils.getEventNameByContext(mContext), HaUtils.getPreviousPageByContext(mContext), Param.createClickParams("pro黑卡权益，图书点击次数"));
            haLog.refer = 5;
            HaAgent.onEvent(haLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from toVipGroup on the bridge thread, regardless of whether any subscriber handles
     * the event.
     */
    private void trackOnClickCommunity() {
        BaseUMTracker.track("black_card_Introduction_page", "pro黑卡权益，社群点击次数");
        try {
            HaLog haLog = HaLogFactory.createClickLog(HaUtils.getEventNameByContext(mContext), HaUtils.getPreviousPageByContext(mContext), Param.createClickParams("pro黑卡权益，社群点击次数"));
            haLog.refer = 5;
            HaAgent.onEvent(haLog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
