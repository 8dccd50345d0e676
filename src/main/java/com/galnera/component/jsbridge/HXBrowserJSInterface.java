/*
 * Bridges JavaScript calls from a web page to the screen that hosts it. Each @JavascriptInterface
 * method is invoked by the WebView off the main thread. It drops blank input or rejected repeat
 * calls, moves to the main thread through an RxJava Observable, and only there checks
 * servesCurrentPage before touching the activity. Most actions apply only when mContext is a
 * BrowserActivity or MTBrowserActivity, which they cast to finish, share, route or log in. Two
 * native-started queries, checkSpecialShareStrategyMeta and handleCustomShare, run script in the
 * page and race its answer against a postDelayed timeout, using boolean fields so each listener
 * hears one result per query.
 */
package com.galnera.component.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.component.navigator.Router;
import com.galnera.component.router.RouteConstants;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.module.miaotou.MTBrowserActivity;
import com.galnera.module.promotion.fm.model.MiniProgram;
import com.galnera.module.promotion.mainprofile.manager.MainProfilePromotionManager;
import com.galnera.module.promotion.mainprofile.model.Share;
import com.galnera.module.share.HxShareInfo;
import com.galnera.module.user.SubscribeManage;
import com.galnera.ui.activity.BrowserActivity;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Utils;
import com.galnera.utils.MiniProgramUtils;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class HXBrowserJSInterface extends BaseJSInterface {
    /**
     * Status codes the page sends to onNativeSubmission: "1" is handled as success, "0" only shows
     * the message, and any other value is ignored.
     */
    private static final String FLAG_STR_0 = "0";
    private static final String FLAG_STR_1 = "1";

    private HXBrowserJSInterface.OnSubmissionStatus mOnSubmissionStatus;

    /**
     * Set once the page answers the current meta check; the timeout in
     * checkSpecialShareStrategyMeta reports false only while this is still false.
     */
    private boolean mSpecialShareStrategyMetaCheckResponded;
    /**
     * Set once a result, true or false, has gone to the meta-check listener, so a repeat answer,
     * or a late one after the timeout, is not passed on again. Both flags are reset at the start
     * of each check.
     */
    private boolean mSpecialShareStrategyMetaConsumed;
    private HXBrowserJSInterface.OnSpecialShareStrategyMetaCheckListener mOnSpecialShareStrategyMetaCheckListener;

    /**
     * Guards handleCustomShare so its listener gets a single result: either the page's parsed info
     * or null from the timeout.
     */
    private boolean mHandleCustomShareConsumeCallBack;

    /**
     * Defaults to false, so every page may call the bridge until setOwnPagesOnly(true) is called.
     */
    private boolean mOwnPagesOnly;

    /**
     * Leaves mWebView unset; if own-pages-only is then turned on, servesCurrentPage always returns
     * false and every bridged call is ignored.
     */
    public HXBrowserJSInterface(Context context) {
        mContext = context;
    }

    public HXBrowserJSInterface(Context context, WebView webView) {
        this.mContext = context;
        this.mWebView = webView;
    }

    @JavascriptInterface
    public void onNavigateByScheme(String scheme) {
        if (TextUtils.isEmpty(scheme)) return;
        // A true result from Utils.isFastClick(1000) drops the call before any thread hop; the
        // same guard appears in most methods below.
        if (Utils.isFastClick(1000)) return;
        // subscribeOn moves the subscription, and with it the emission from just, onto the main
        // thread, where the page check and the activity calls must run.
        Observable.just(scheme)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<String>() {
                    @Override
                    public void onCall(String scheme) {
                        // Checked here rather than before the hop because servesCurrentPage reads
                        // the web view, which must happen on the main thread; every bridged method
                        // keeps this order.
                        if (!servesCurrentPage()) return;
                        if (mContext != null) {
                            Router.openUrlWithTitle(mContext, scheme, null);
                            // After routing, the current screen is closed so the new destination
                            // replaces it; a screen that is already finishing is left alone.
                            if (mContext instanceof BaseActivity) {
                                if (((BaseActivity) mContext).isFinishing()) return;
                                ((BaseActivity) mContext).finish();
                            }
                        }
                    }
                });
    }

    @JavascriptInterface
    public void onNativeSubmission(final String status, final String msg) {
        // Observable.empty emits no items, so onCall never runs; only onCompleted is delivered, on
        // the main thread, and it carries the work. The methods below use the same pattern.
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Object>() {
                    @Override
                    public void onCall(Object o) {

                    }

                    @Override
                    public void onCompleted() {
                        if (!servesCurrentPage()) return;
                        if (TextUtils.isEmpty(status)) return;
                        if (!(mContext instanceof Activity)) return;
                        // For "1" the listener is told before finish is called, while the activity
                        // is still live. Example: status "1" with msg "Sent" fires the listener,
                        // finishes the activity and shows "Sent"; status "0" with "Retry" only
                        // shows "Retry" and the screen stays open.
                        if (FLAG_STR_1.equals(status)) {
                            if(mOnSubmissionStatus != null){
                                mOnSubmissionStatus.submissionSuccess();
                            }
                            ((Activity) mContext).finish();
                            if (!TextUtils.isEmpty(msg)) {
                                Toasts.showShort(msg);
                            }
                        } else if (FLAG_STR_0.equals(status)) {
                            if (!TextUtils.isEmpty(msg)) {
                                Toasts.showShort(msg);
                            }
                        }
                    }
                });
    }

    @JavascriptInterface
    public void onNativeCloseSubmission() {
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Object>() {
                    @Override
                    public void onCall(Object o) {

                    }

                    @Override
                    public void onCompleted() {
                        if (!servesCurrentPage()) return;
                        if (mContext instanceof BaseActivity) {
                            // Clears the flag that onNativeLoadSuccess sets, and does so before
                            // the back press runs, so that back handling already sees it as false.
                            if (mContext instanceof BrowserActivity) {
                                ((BrowserActivity) mContext).mVideoContributionsPrepare = false;
                            } else if (mContext instanceof MTBrowserActivity) {
                                ((MTBrowserActivity) mContext).mVideoContributionsPrepare = false;
                            }
                            ((BaseActivity) mContext).onBackPressed();
                        }
                    }
                });
    }

    @JavascriptInterface
    public void onNativeLoadSuccess() {
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Object>() {
                    @Override
                    public void onCall(Object o) {

                    }

                    @Override
                    public void onCompleted() {
                        if (!servesCurrentPage()) return;
                        // Marks the page as loaded for the two browser screens;
                        // onNativeCloseSubmission clears the same flag, and other contexts ignore
                        // the call.
                        if (mContext instanceof BrowserActivity) {
                            ((BrowserActivity) mContext).mVideoContributionsPrepare = true;
                        } else if (mContext instanceof MTBrowserActivity) {
                            ((MTBrowserActivity) mContext).mVideoContributionsPrepare = true;
                        }
                    }
                });
    }

    @JavascriptInterface
    public void onClickToShowShareModule(final String json) {
        if (Utils.isFastClick(1000)) return;
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Object>() {
                    @Override
                    public void onCall(Object o) {

                    }

                    @Override
                    public void onCompleted() {
                        if (!servesCurrentPage()) return;
                        // Both screens parse the same Share JSON but show it through different
                        // methods; malformed JSON throws inside the try, only the stack trace is
                        // printed, and nothing is shown.
                        if (mContext instanceof BrowserActivity) {
                            try {
                                Share share = new Gson().fromJson(json, Share.class);
                                ((BrowserActivity) mContext).shareWithModel(share);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (mContext instanceof MTBrowserActivity) {
                            try {
                                Share share = new Gson().fromJson(json, Share.class);
                                ((MTBrowserActivity) mContext).showWebShareDialog(share);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }

    @JavascriptInterface
    public void onClickToLogin() {
        if (Utils.isFastClick(1000)) return;
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Object>() {
                    @Override
                    public void onCall(Object o) {

                    }

                    @Override
                    public void onCompleted() {
                        if (!servesCurrentPage()) return;
                        checkLoginInternal();
                    }
                });
    }

    @JavascriptInterface
    public void onFmCheckLogin(final String params) {
        if (Utils.isFastClick(1000)) return;
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Object>() {
                    @Override
                    public void onCall(Object o) {

                    }

                    @Override
                    public void onCompleted() {
                        if (!servesCurrentPage()) return;
                        // With non-empty params, a BrowserActivity appends them to its URL and
                        // returns without a login check. An MTBrowserActivity appends them as a
                        // query and then still falls through to checkLoginInternal. Empty params,
                        // or any other context, only check login.
                        if (ObjectUtils.isNotEmpty(params)) {
                            if (mContext instanceof BrowserActivity) {
                                ((BrowserActivity) mContext).appendUrlParam(params);
                                return;
                            } else if (mContext instanceof MTBrowserActivity) {
                                ((MTBrowserActivity) mContext).appendQuery(params);
                            }
                        }
                        checkLoginInternal();
                    }
                });
    }

    @JavascriptInterface
    public void onCloseWebPage() {
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Object>() {
                    @Override
                    public void onCall(Object o) {

                    }

                    @Override
                    public void onCompleted() {
                        if (!servesCurrentPage()) return;
                        if (mContext instanceof BrowserActivity) {
                            ((BrowserActivity) mContext).finish();
                        } else if (mContext instanceof MTBrowserActivity) {
                            ((MTBrowserActivity) mContext).finish();
                        }
                    }
                });
    }

    @JavascriptInterface
    public void onGoWeChatMiniProgram(final String programJson) {
        if (Utils.isFastClick(1000)) return;
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Object>() {
                    @Override
                    public void onCall(Object o) {

                    }

                    @Override
                    public void onCompleted() {
                        if (!servesCurrentPage()) return;
                        try {
                            MiniProgram miniProgram = new Gson().fromJson(programJson, MiniProgram.class);
                            // A missing parse result or a blank programId ends the call silently;
                            // programPath is passed through as given, even if empty.
                            if (miniProgram == null) return;
                            if (TextUtils.isEmpty(miniProgram.programId)) return;
                            // Launches only when MiniProgramUtils.isAvailable reports true;
                            // otherwise the call does nothing and the page is not told.
                            if (MiniProgramUtils.isAvailable(mContext)) {
                                MiniProgramUtils.launch(mContext, miniProgram.programId, miniProgram.programPath);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @JavascriptInterface
    public void onShowPushNotificationDialog(final String uid) {
        if (Utils.isFastClick(1000)) return;
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Object>() {
                    @Override
                    public void onCall(Object o) {

                    }

                    @Override
                    public void onCompleted() {
                        if (!servesCurrentPage()) return;
                        try {
                            if (TextUtils.isEmpty(uid)) return;
                            // The cast to Activity throws ClassCastException for a non-activity
                            // context; the catch absorbs it, so the dialog is simply not shown.
                            SubscribeManage manage = new SubscribeManage((Activity) mContext);
                            manage.showSubscribeMessageDialog(uid, -1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @JavascriptInterface
    public void onClickToHome() {
        if (Utils.isFastClick(1000)) return;
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Object>() {
                    @Override
                    public void onCall(Object o) {

                    }

                    @Override
                    public void onCompleted() {
                        if (!servesCurrentPage()) return;
                        // Both browser types return to MainActivity with a clear-top launch and
                        // replace the usual exit with R.anim.alpha_exit; other contexts ignore the
                        // call.
                        if (mContext instanceof BrowserActivity) {
                            MainActivity.launchActivityClearTop(mContext);
                            ((BrowserActivity) mContext).overridePendingTransition(0, R.anim.alpha_exit);
                        } else if (mContext instanceof MTBrowserActivity) {
                            MainActivity.launchActivityClearTop(mContext);
                            ((MTBrowserActivity) mContext).overridePendingTransition(0, R.anim.alpha_exit);
                        }
                    }
                });
    }

    /**
     * H5 回调：当前页面存在 hx-use-share 标签时被调用，通知监听者结果为 true
     */
    @JavascriptInterface
    public void onGotShareEnableMetaTag(String enableMetaTag) {
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Object>() {
                    @Override
                    public void onCall(Object o) {

                    }

                    @Override
                    public void onCompleted() {
                        // The argument is never read: any call counts as finding the tag, so the
                        // listener hears true. The answer is marked as received first, which keeps
                        // the pending timeout silent.
                        if (!servesCurrentPage()) return;
                        mSpecialShareStrategyMetaCheckResponded = true;
                        // A second call, or one arriving after the timeout already reported false,
                        // stops here.
                        if (mSpecialShareStrategyMetaConsumed) return;
                        if (isInstanceBrowserActivity()) {
                            if (mOnSpecialShareStrategyMetaCheckListener != null) {
                                mOnSpecialShareStrategyMetaCheckListener.onChecked(true);
                            }
                        }
                        // Marked consumed even when mContext is not a browser screen and no
                        // listener was told.
                        mSpecialShareStrategyMetaConsumed = true;
                    }
                });
    }

    @JavascriptInterface
    public void onJoinCallback() {
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Object>() {
                    @Override
                    public void onCall(Object o) {

                    }

                    @Override
                    public void onCompleted() {
                        if (!servesCurrentPage()) return;
                        // Asks the shared promotion manager to reload its data when the page
                        // reports a join; no payload is read.
                        MainProfilePromotionManager.getInstance().fetchDataAgain();
                    }
                });
    }

    @JavascriptInterface
    public void gotoLogin() {
        // Unlike most methods here, it has no fast-click guard and uses a plain Subscriber. onNext
        // and onError stay empty because empty emits nothing, so only onCompleted acts.
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        if (!servesCurrentPage()) return;
                        LoginManager.gotoLogin(mContext);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * Shared by onClickToLogin and onFmCheckLogin; skipped when no context was given.
     */
    private void checkLoginInternal() {
        if (mContext != null) {
            LoginManager.checkLogin(mContext);
        }
    }

    /**
     * 检查是否有 hx-use-share 标签，结果通过监听者回调
     */
    public void checkSpecialShareStrategyMeta(
            WebView webView,
            OnSpecialShareStrategyMetaCheckListener onSpecialShareStrategyMetaCheckListener) {
        // Both flags are cleared and the new listener is stored before the script runs, so state
        // from an earlier check does not carry over into this one.
        mSpecialShareStrategyMetaCheckResponded = false;
        mSpecialShareStrategyMetaConsumed = false;
        mOnSpecialShareStrategyMetaCheckListener = onSpecialShareStrategyMetaCheckListener;
        // The script calls the bridge as window.android, so this interface must be added under
        // that name. If the page has no element named hx-use-share, indexing [0] yields undefined
        // and reading content throws in the page, so no call comes back and only the timeout
        // answers.
        webView.loadUrl("javascript:window.android.onGotShareEnableMetaTag(document.getElementsByName(\"hx-use-share\")[0].content);");
        // Runs on the main thread, like onGotShareEnableMetaTag's handler, so the two never
        // interleave. After 1000 ms with no answer, while a browser screen is still alive, false
        // is reported and the result is marked consumed. For example, a reply at 1200 ms then
        // finds consumed set and is dropped.
        webView.postDelayed(() -> {
            if (isInstanceBrowserActivity()
                    && !((BaseActivity) mContext).isFinishing()
                    && !mSpecialShareStrategyMetaCheckResponded) { // 如果 1s 内没来回调则强制设为没有此标签
                mSpecialShareStrategyMetaConsumed = true;
                OnSpecialShareStrategyMetaCheckListener specialShareStrategyMetaCheckListener = mOnSpecialShareStrategyMetaCheckListener;
                if (specialShareStrategyMetaCheckListener != null) {
                    specialShareStrategyMetaCheckListener.onChecked(false);
                }
            }
        }, 1000L);

    }

    /**
     * 判断此 WebView 对应的 context 是否为 BrowserActivity / MTBrowserActivity
     */
    private boolean isInstanceBrowserActivity() {
        // Decides whether the meta-check listener may be called; the timeout also tests it before
        // casting mContext to BaseActivity.
        return mContext instanceof BrowserActivity || mContext instanceof MTBrowserActivity;
    }

    /**
     * Lets the bridge answer only while the web view shows one of the app's own pages ({@link #isOwnPageUrl}), for
     * screens whose web view also opens other sites (ad landing pages, followed links).
     */
    public void setOwnPagesOnly(boolean ownPagesOnly) {
        mOwnPagesOnly = ownPagesOnly;
    }

    /** Whether the page shown may call the bridge; it reads the web view, so it runs on the main thread. */
    protected boolean servesCurrentPage() {
        // With the flag off, this is always true. With it on, a null web view or a URL that fails
        // isOwnPageUrl rejects the call.
        return !mOwnPagesOnly || (mWebView != null && isOwnPageUrl(mWebView.getUrl()));
    }

    /**
     * The app's own pages: https on the app's domain, or a page of the server that the galnera.server setting points
     * the app's hosts at (see UrlLoader.onServer).
     */
    public static boolean isOwnPageUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        // The server setting is matched as a plain string prefix, with no scheme check, and is
        // tried before the domain rule.
        String server = System.getProperty("galnera.server");
        if (!TextUtils.isEmpty(server) && url.startsWith(server)) return true;
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        return RouteConstants.HTTPS_SCHEME.equalsIgnoreCase(uri.getScheme()) && host != null
                && (host.equalsIgnoreCase(RouteConstants.AUTHORITY_BASE)
                || host.toLowerCase().endsWith("." + RouteConstants.AUTHORITY_BASE));
    }

    /**
     * Listener called by onNativeSubmission on status "1", just before the activity finishes; if
     * it is null, no notice is sent.
     */
    public void setOnSubmissionStatus(HXBrowserJSInterface.OnSubmissionStatus onSubmissionStatus) {
        mOnSubmissionStatus = onSubmissionStatus;
    }

    @JavascriptInterface
    @Override
    public void onNavigateByUrl(String url) {
        // Same flow as onNavigateByScheme, except that the current screen is not finished after
        // routing.
        if (TextUtils.isEmpty(url)) return;
        if (Utils.isFastClick(1000)) return;
        Observable.just(url)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<String>() {
                    @Override
                    public void onCall(String url) {
                        if (!servesCurrentPage()) return;
                        if (mContext != null) {
                            Router.openUrlWithTitle(mContext, url, null);
                        }
                    }
                });
    }

    public void handleCustomShare(WebView webView, OnHandleCustomShareListener onHandleCustomShareListener) {
        // Reset on each call so each request gets its own single answer.
        mHandleCustomShareConsumeCallBack = false;
        // evaluateJavascript hands back the script's result JSON-encoded on the main thread, and
        // Gson turns it into HxShareInfo.
        webView.evaluateJavascript("getShareInfo()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // Once the timeout has answered, a late result is dropped.
                if (mHandleCustomShareConsumeCallBack) return;
                try {
                    HxShareInfo hxShareInfo = new Gson().fromJson(value, HxShareInfo.class);
                    if (onHandleCustomShareListener != null) {
                        // The flag is set only when a listener exists. If parsing throws, the flag
                        // stays false and the timeout reports null instead.
                        mHandleCustomShareConsumeCallBack = true;
                        onHandleCustomShareListener.callBack(hxShareInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The page gets only 50 ms. For example, a result arriving at 80 ms is ignored, because by
        // then the listener has already received null.
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (onHandleCustomShareListener != null && !mHandleCustomShareConsumeCallBack) {
                    mHandleCustomShareConsumeCallBack = true;
                    onHandleCustomShareListener.callBack(null);
                }
            }
        }, 50L);
    }

    /**
     * Receives one result per checkSpecialShareStrategyMeta call: true when the page answers, or
     * false from the timeout.
     */
    public interface OnSpecialShareStrategyMetaCheckListener {
        void onChecked(boolean result);
    }

    /**
     * Notified by onNativeSubmission on a success status, before the hosting activity finishes.
     */
    public interface OnSubmissionStatus {
        void submissionSuccess();
    }

    /**
     * Receives the page's share info, or null when the page does not answer within the timeout or
     * its answer cannot be parsed.
     */
    public interface OnHandleCustomShareListener {
        void callBack(HxShareInfo hxShareInfo);
    }

}
