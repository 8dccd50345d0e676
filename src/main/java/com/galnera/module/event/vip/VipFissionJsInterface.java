/*
 * Exposes methods that a page in a WebView calls through the JavaScript bridge to share an event,
 * open member, column, protocol and home pages, and log analytics events. Bridge calls run off the
 * UI thread, so most UI work is moved to the main thread, either through the main handler or
 * through an empty Observable observed on the main thread. The VipFission passed to setData is
 * shared state that the click handlers read; until it is set, sharing and the rules click do
 * nothing. Sharing schedules a delayed gift claim whose response refreshes the hosting screen and
 * posts an app-wide event.
 */
package com.galnera.module.event.vip;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.ContextUtils;
import com.galnera.common.HtmlShowActivity;
import com.galnera.common.Toasts;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.module.choicev2.member.LaunchParameter;
import com.galnera.module.choicev2.member.MemberIntroduceRouter;
import com.galnera.module.event.vip.bean.VipFission;
import com.galnera.ui.activity.ColumnIntroduceActivity;
import com.galnera.ui.activity.MainActivity;
import com.galnera.umeng.ShareGrowingIO;
import com.galnera.umeng.ShareHelper;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Utils;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VipFissionJsInterface {
    /**
     * Host activity, used as the context for navigation, dialogs and strings, and checked in the
     * gift response to decide whether to refetch.
     */
    BaseActivity mContext;
    private WebView     mWebView;
    private VipFission mVipFission;

    /**
     * Keeps callers from building an instance without a host activity and WebView.
     */
    private VipFissionJsInterface() {
    }

    VipFissionJsInterface(BaseActivity context, WebView webView) {
        mContext = context;
        mWebView = webView;
    }

    /**
     * Must be called with the fetched event data before the page's buttons do their full work;
     * later clicks and the gift claim read whatever was set last.
     */
    public void setData(VipFission vipFission) {
        mVipFission = vipFission;
    }

    @JavascriptInterface
    public void onClickShare() {
        //防止连续点击
        if (Utils.isFastClick(1000)) {
            return;
        }

        // An empty Observable emits no items, so only onCompleted runs, here on the main thread;
        // this moves the login check and the share dialog off the bridge thread.
        Observable
                .empty()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Object>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (null == mVipFission) {
                            return;
                        }
                        if (LoginManager.checkLogin(mContext)) {
                            showShareBottomSheet(mVipFission);
                        }

                        // Tracking runs whether or not the user was logged in and the sheet was
                        // shown.
                        if (mVipFission.isReceive) {
                            BaseUMTracker.track("black_card_fission_success_ereceive_gift_bag", "点击分享好友再领x天免费黑卡会员");
                        } else {
                            BaseUMTracker.track("black_card_fission_receive_gift_bag", "点击分享好友，立即领取");
                        }
                    }

                    @Override
                    public void onCall(Object o) {

                    }
                });
    }

    @JavascriptInterface
    public void onClickGotoChoicenessHomePage() {
        //防止连续点击
        if (Utils.isFastClick(1000)) {
            return;
        }
        // The tab switch and relaunch run on the main thread because this method is called on the
        // bridge thread.
        App.getMainHandler().post(() -> {
            // 切换到精选tab
            EventBus.getDefault().post(new Event("com.galnera.action.switchtotab_choice"));
            MainActivity.launchActivityClearTop(mContext, 2);
            if (null != mContext) {
                // Sets the exit animation for the transition that
                // MainActivity.launchActivityClearTop has just started, so it has to follow that
                // call.
                mContext.overridePendingTransition(0, R.anim.alpha_exit);
            }
            BaseUMTracker.track("black_card_fission_success_ereceive_gift_bag", "点击发现更多会员专享内容");
        });
    }

    @JavascriptInterface
    public void onClickGotoVipIntroducePage() {
        //防止连续点击
        if (Utils.isFastClick(1000)) {
            return;
        }
        App.getMainHandler().post(() -> {
            LaunchParameter parameter = new LaunchParameter();
            // Navigation happens even with no event data; only the tracking below needs
            // mVipFission.
            MemberIntroduceRouter.router(mContext, parameter);
            if (null == mVipFission) {
                return;
            }

            // A received gift logs by event phase; if the event is neither started nor finished,
            // nothing is logged.
            if (mVipFission.isReceive) {
                if (mVipFission.isEventStarted()) {
                    BaseUMTracker.track("black_card_fission_success_ereceive_gift_bag", "点击了解更多会员权益");
                } else if (mVipFission.isEventFinished()) {
                    BaseUMTracker.track("black_card_fission_end_activity", "点击开通黑卡会员，全平台付费内容免费看");
                }
            } else {
                BaseUMTracker.track("black_card_fission_receive_gift_bag", "点击进入会员中心了解详情");
            }
        });

    }


    @JavascriptInterface
    public void onClickGotoVipColumnIntroducePage(String columnId) {
        //防止连续点击
        if (Utils.isFastClick(1000)) {
            return;
        }
        App.getMainHandler().post(() -> {
            // The column id is passed through exactly as the page sent it.
            mContext.startActivity(ColumnIntroduceActivity.createIntent(mContext, columnId, 0, null));
            BaseUMTracker.track("black_card_fission_success_ereceive_gift_bag", "点击专栏");
        });
    }

    @JavascriptInterface
    public void memberServiceProtocol(String url) {
        //防止连续点击
        if (Utils.isFastClick(1000)) {
            return;
        }
        App.getMainHandler().post(() -> {
            // The page supplies the URL, while the title comes from app resources.
            HtmlShowActivity.launchActivity(mContext, url, mContext.getString(R.string.member_service_protocol), false);
        });

    }

    @JavascriptInterface
    public void onClickEventRules() {
        //防止连续点击
        if (Utils.isFastClick(1000)) {
            return;
        }
        // This handler only logs analytics, so without event data there is nothing to do.
        if (null == mVipFission) {
            return;
        }
        if (mVipFission.isEventStarted()) {
            if (mVipFission.isReceive) {
                BaseUMTracker.track("black_card_fission_success_ereceive_gift_bag", "点击活动规则");
            } else {
                BaseUMTracker.track("black_card_fission_receive_gift_bag", "点击活动规则");
            }
        }
        // Checked separately from the started case, so if both flags are true, two events are
        // logged.
        if (mVipFission.isEventFinished()) {
            BaseUMTracker.track("black_card_fission_end_activity", "点击活动规则");
        }

    }

    private void showShareBottomSheet(VipFission vipFission) {
        try {
            // Returns without showing anything if no Activity can be resolved from the host
            // context.
            Activity activity = ContextUtils.getActivity(mContext);
            if (null == activity) {
                return;
            }

            List<SHARE_MEDIA> list = new ArrayList<>();
            list.add(SHARE_MEDIA.WEIXIN);
            list.add(SHARE_MEDIA.WEIXIN_CIRCLE);
            list.add(SHARE_MEDIA.QQ);
            list.add(SHARE_MEDIA.SINA);
            ShareBottomDialog mBottomSheet = new ShareBottomDialog(activity);
            mBottomSheet.setVisiblePlatforms(list);
            // Runs when the user picks a platform: it builds a ShareHelper from the event's share
            // fields, with title and description passed through Utils.subString, starts the share,
            // and then closes the sheet.
            mBottomSheet.setShareListener((sheet, platform) -> {
                ShareHelper shareHelper = new ShareHelper(activity);
                shareHelper.setTitle(Utils.subString(vipFission.shareTitle));
                shareHelper.setContent(Utils.subString(vipFission.shareDesc));
                shareHelper.setLink(vipFission.shareUrl);
                shareHelper.setImageUrl(vipFission.shareImg);
                shareHelper.setPlatform(platform);
                shareHelper.setListener(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                        // The gift claim fires two seconds after the share starts, not on a
                        // successful result, and is skipped if the host activity is finishing by
                        // then.
                        App.getMainHandler().postDelayed(() -> {
                            if (mContext != null && !mContext.isFinishing()) {
                                doReceiveGift();
                            }
                        }, 2000);
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        // A successful share only shows a toast; the claim was already scheduled
                        // in onStart.
                        Toasts.showShort(mContext.getString(R.string.vip_fission_event_share_success));
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {

                    }
                });
                // The tracker code is chosen by whether the gift was already received: 8010 if so,
                // otherwise 8009.
                shareHelper.setShareTracker(new ShareGrowingIO(vipFission.isReceive ? 8010 :
                        8009, String.valueOf(1), vipFission.shareTitle));
                shareHelper.shareLink();
                sheet.dismissDialog();
            });
            mBottomSheet.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void doReceiveGift() {
        // Skips the request when there is no data, the gift is already marked received, or there
        // is no gift info to claim.
        if (null == mVipFission || mVipFission.isReceive || null == mVipFission.giftInfo) {
            return;
        }
        postReceiveGiftInternal(mVipFission);
    }

    private void postReceiveGiftInternal(VipFission vipFission) {
        // The request runs on the IO scheduler, and its result is delivered on the main thread.
        VipFissionModel.newInstance()
                .postReceiveGift(vipFission.giftInfo.id, vipFission.lx, vipFission.code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<VipFission>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<VipFission>> responseData) {
                        // Only a VipFissionActivity host refetches its data, but the payment-ok
                        // event below is posted for any host.
                        if (mContext instanceof VipFissionActivity) {
                            ((VipFissionActivity) mContext).fetchData();
                        }
                        EventBus.getDefault().post(new Event("com.galnera.component.playpay.payok"));
                    }
                });

    }


}
