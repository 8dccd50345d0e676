/*
 * Connects an article or event page in a WebView to native screens. Page script calls the methods
 * marked @JavascriptInterface, and most of them move to the main thread by subscribing to an empty
 * Observable observed on the Android main scheduler, then doing their work in onCompleted. The
 * host supplies shared state through the constructors and setters (mArticleContent,
 * mHuoDongActivity, canCopy, mFragment), and many handlers read mArticleContent without a null
 * check, so it must be set before the page calls in. Calls from native code to the page go through
 * webview.loadUrl with javascript: URLs. The invite flow runs vipInviteNum, then optional WeChat
 * authorization and binding, then shareDia; audio runs playAudio, then checkNet or showNetHint,
 * then playOrPause, then handlePlayerStatus.
 */
package com.galnera.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.common.controller.BreakOffController;
import com.galnera.component.net.HXResponseCode;
import com.galnera.component.adplatform.ADJumpUtils;
import com.galnera.component.analytics.UA;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.auth.galnera.AuthModel;
import com.galnera.component.event.Event;
import com.galnera.component.largess.LargessActivity;
import com.galnera.component.largess.LargessModel;
import com.galnera.component.largess.LargessUtils;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ActivityInfo;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.SetRewardSwitchInfo;
import com.galnera.component.net.model.ShareNum;
import com.galnera.component.net.model.VipColumn;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.component.sharecard.bean.ArticleTextShare;
import com.galnera.component.sharecard.bean.ShareCommentInfo;
import com.galnera.component.umtrack.ArticleOperateTracker;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.module.article.daterepo.ArticleModel;
import com.galnera.module.picture.Picture;
import com.galnera.module.picture.PictureActivity;
import com.galnera.module.share.HxShareInfo;
import com.galnera.ui.activity.ColumnIntroduceActivity;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.ui.activity.PayColumnArticleListActivity;
import com.galnera.ui.activity.SettingLargessActivity;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.module.choicev2.event.ui.EventDetailActivity;
import com.galnera.ui.activity.UserSignActivity;
import com.galnera.ui.fragments.ArticleDetailFragment;
import com.galnera.widget.AlertDialog;
import com.galnera.widget.CommonAlertDialog;
import com.galnera.widget.ShareBtDialog;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HXJSInterface {
    public int mCollapseWebViewHeight; //webview折叠后高度
    /**
     * Copied unchanged into the share data that shouText builds; nothing in this class assigns
     * them, so the host sets them.
     */
    public int origin, objectType;
    /**
     * Set only by the second constructor; shouText takes the event id from mHuoDongActivity.hid,
     * not from this field.
     */
    public String hid;//活动id
    /**
     * Filled by a successful reply in vipInviteNum and read by shareDia for the dialog text, so
     * shareDia may only run after that reply has arrived.
     */
    public ShareNum shareNum;
    /**
     * When true, shouText copies the selected text to the clipboard instead of opening the share
     * preview; set through setCanCopy.
     */
    private boolean canCopy = false;

    /**
     * Stays false until playOrPause first loads this article's audio into the player; after that,
     * a repeat call for the same audio only toggles play and pause instead of reloading it.
     */
    public boolean isInitPlayer;

    /**
     * 当前文章内容
     */
    public ArticleContent mArticleContent;
    /**
     * 上下文
     */
    public Activity mContext;
    /**
     * Receives every call from native code to the page, each made with loadUrl and a javascript:
     * URL.
     */
    public WebView webview;
    /**
     * shouText builds an article share only when this is 3 and mArticleContent is set; otherwise
     * it falls back to mHuoDongActivity.
     */
    public int shareType;//3：页面文章分享

    /**
     * Constructor for article pages. It is the only place mWechatApi is created, and vipInviteNum
     * dereferences that field, so the invite flow needs an instance built here.
     */
    public HXJSInterface(Activity context, ArticleContent mArticleContent, WebView webView,
                         int type) {
        mWechatApi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER");
        this.mContext = context;
        this.mArticleContent = mArticleContent;
        this.webview = webView;
        this.shareType = type;
    }

    /**
     * Constructor for event pages. No article is set and mWechatApi stays null, so article
     * handlers need setArticleContent first.
     */
    public HXJSInterface(Activity context, String hid, WebView webView, int type) {
        this.mContext = context;
        this.hid = hid;
        this.webview = webView;
        this.shareType = type;
    }

    /**
     * Read only by onClickVideoArticleSpreadOut, which acts only when the value is an
     * ArticleDetailFragment.
     */
    public Fragment mFragment;

    public void setFragment(Fragment fragment) {
        this.mFragment = fragment;
    }

    public IWXAPI mWechatApi;

    /**
     * Opens the footer ad's target on the main thread; it does nothing when no article or no ad
     * data is set.
     */
    @JavascriptInterface
    public void onClickFooterAdBanner() {
        // An empty Observable completes at once, and observeOn moves that completion to the main
        // thread; bridge calls arrive on a WebView thread, so onCompleted is where UI work can
        // run.
        Observable observable = Observable.empty();
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        if (mArticleContent != null && mArticleContent.adData != null) {
                            ADJumpUtils.launch(mContext, mArticleContent.adData);
                        }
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
     * Opens the author's page: the user's own creations screen when the current uid equals the
     * author uid, otherwise the author's user center.
     */
    @JavascriptInterface
    public void toPersonal() {
        Observable observable = Observable.empty();
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        if (mArticleContent != null && mArticleContent.user_info != null) {
                            Intent intent;

                            // ARTICLE_TYPE is a shared static field. When it is 6 or 7, this visit
                            // is logged under the news event and the field is reset to 0, so later
                            // visits log under the author event until something sets it again.
                            if (UMEvent.ARTICLE_TYPE == 6
                                    || UMEvent.ARTICLE_TYPE == 7) {
                                UMEvent.ARTICLE_TYPE = 0;
                                UMEvent.eventMap(App.getInstance(), "app_news", "早晚报-从文章详情页进入作者详情页的次数");
                            } else {
                                UMEvent.eventMap(App.getInstance(), "app_author", "作者详情页-从文章详情页进入作者详情页的次数");
                            }

                            boolean isOwn = false;
                            String currentUserId = UserManager.get().getUid();
                            // An empty current uid never counts as the author, so that case always
                            // takes the user-center branch.
                            if (!TextUtils.isEmpty(currentUserId) && mArticleContent.user_info != null && currentUserId.equals(mArticleContent.user_info.uid)) {
                                isOwn = true;
                            }

                            if (isOwn) { //判断是否是自己
                                intent = MyCreationActivity.createIntent(mContext);
                                mContext.startActivity(intent);
                            } else {
                                // A uid that UserManager rejects is dropped silently, with no
                                // toast and no screen.
                                if (!UserManager.get().isValidUser(mArticleContent.user_info.uid)) {
                                    return;
                                }
                                UserCenterActivity.launchActivity(mContext, mArticleContent.user_info.uid);
                            }

                        }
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
     * 分享微信
     */
    private void shareWeChat(IWXAPI api, String shareUrl, String title, String desc, Bitmap bmp, boolean isCircleStuffTmp) {
        // Returns with a toast when WeChat is not installed, and again when the client's supported
        // API level is below the timeline threshold, so a request is built only for a client at or
        // above that level.
        if (!api.isWXAppInstalled()) {
            Utils.showToast(R.string.wechat_not_installed);
            return;
        }

        if (api.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants
                .Build.TIMELINE_SUPPORTED_SDK_INT) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = shareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            if (desc != null) {
                msg.description = desc;
            }
            msg.setThumbImage(bmp);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Appending the millisecond clock to "webpage" gives each request its own transaction
            // id.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            // true posts to the timeline; false posts to a chat session.
            req.scene = isCircleStuffTmp ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX
                    .Req.WXSceneSession;

            api.sendReq(req);
        } else {
            Utils.showToast(R.string.wechat_not_supported);
        }
    }


    /**
     * Opens the picture viewer for the page's images, and pos is handed to PictureActivity
     * unchanged. A null or empty array only writes a log line.
     */
    @JavascriptInterface
    public void clickPic(String[] urls, int pos) {
        if (null != urls && urls.length > 0) {
            // The list is built on the calling bridge thread, and only the launch is posted to the
            // main handler.
            ArrayList<Picture> pictures = new ArrayList<>(urls.length);
            for (int i = 0; i < urls.length; i++) {
                pictures.add(new Picture(urls[i]));
            }

            App.getMainHandler().post(() -> {
                    // The posted block runs later, by which time the Activity may be destroyed;
                    // the launch is skipped in that case.
                    if (Utils.isActivityDestroyed(mContext)) {
                        return;
                    }
                    PictureActivity.launchActivity(mContext, pictures, pos, null);
        }
       );
        } else {
            LogUtil.e("JavascriptInterface", "没有数据");
        }
    }


    /**
     * Replaces the article that every handler reads; instances built with the hid constructor need
     * this before any article handler runs.
     */
    public void setArticleContent(ArticleContent mArticleContent) {
        this.mArticleContent = mArticleContent;
    }

    /**
     * Bridge entry for the member invite flow. It requires login, drops a repeat call within 2000
     * ms, and logs an analytics event chosen by report_type (1, 2 or 3; other values log nothing).
     * It then fetches the invite count.
     */
    @JavascriptInterface
    public void vipInviteRead() {
        if (!LoginManager.checkLogin(mContext)) {
            return;
        }
        if (Utils.isFastClick(2000)) {
            return;
        }

        if (!Utils.isEmpty(mArticleContent.report_type) && mArticleContent.report_type == 1) {
            UMEvent.eventMap(mContext, "chuangxinanli_page", "案例详情-邀请好友阅读按钮");
        } else if (!Utils.isEmpty(mArticleContent.report_type) && mArticleContent.report_type == 2) {
            UMEvent.eventMap(mContext, "zhoubaoxiangqing_page", "周报详情-会员邀请好友阅读按钮");
        } else if (!Utils.isEmpty(mArticleContent.report_type) && mArticleContent.report_type == 3) {
            UMEvent.eventMap(mContext, "guanfangbiji_page", "笔记详情-会员邀请好友阅读按钮");
        }

        vipInviteNum();
    }

    /**
     * 显示邀请数量的请求
     */
    public void vipInviteNum() {
        // Fetches the invite count on the io scheduler and handles the reply on the main thread. A
        // null, bodiless, dataless or unsuccessful reply ends the flow with no dialog.
        ArticleModel articleModel = new ArticleModel();
        articleModel.getVipArticleNum(mArticleContent.aid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ShareNum>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<ShareNum>> response) {
                        if (response != null && response.body() != null && response.body().data != null && response.body().success) {
                            // Stored before any branch below, so shareDia can read its text
                            // whether it is reached directly or after WeChat authorization.
                            shareNum = response.body().data;

                            // A user whose is_bind_weixin is 1 goes straight to the dialog.
                            // Otherwise WeChat must be installed, and the user goes through
                            // authorization and account binding first.
                            if (Global.user != null && !Utils.isEmpty(Global.user.is_bind_weixin) && Global.user.is_bind_weixin == 1) {
                                shareDia();
                            } else if (!Utils.isWeixinAvilible(mContext)) {
                                Toasts.showShort(R.string.weixin_not_installed);
                            } else {
                                if (mWechatApi.isWXAppInstalled()) {
                                    reqWXAuth();
                                } else {
                                    Toasts.showShort(R.string.weixin_not_installed);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Asks the share SDK for WeChat platform info. On success, the bind result decides what
     * happens next. An error, a cancel, or an exception while reading the result map all fall back
     * to shareDia, so the invite dialog still opens when authorization fails.
     */
    private void reqWXAuth() {
        UMShareAPI.get(mContext).getPlatformInfo(mContext,
                SHARE_MEDIA.WEIXIN,
                new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action,
                                           Map<String, String> data) {
                        try {
                            // The value under "openid" is passed as the first bind argument; if
                            // the map is null, the exception is caught below and the dialog opens.
                            String unionid = data.get("openid");
                            String access_token = data.get("access_token");
                            reqBindWXAccount(unionid, access_token);
                        } catch (Exception e) {
                            e.printStackTrace();
                            shareDia();
                        }

                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                        shareDia();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        shareDia();
                    }
                });
    }

    private void reqBindWXAccount(String unionid, String access_token) {
        // Casts mContext to BaseActivity, so the host must be one. A true result opens the dialog,
        // false shows the bind-failure toast and ends the flow, and an error still opens the
        // dialog.
        new AuthModel().bindWXAccount((BaseActivity) mContext, unionid, access_token, true).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    shareDia();
                } else {
                    Utils.showToast(mContext.getString(R.string.fail_bind_account));
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                shareDia();
            }
        });
    }

    private void shareDia() {
        // The AsyncTask does no background work; onPostExecute runs on the main thread, so the
        // dialog is built there whichever thread called shareDia.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // While a dialog from an earlier call is still showing, later calls return here,
                // so dialogs never stack.
                if (mShareBtDialog != null && mShareBtDialog.getDialog() != null && mShareBtDialog.getDialog().isShowing())
                    return;
                // Reads shareNum.text without a check; every path that reaches here passes through
                // vipInviteNum after shareNum was assigned.
                mShareBtDialog = new ShareBtDialog(mContext,
                        shareNum.text,
                        mContext.getResources().getString(R.string.invist_firend_read),
                        mArticleContent);
                mShareBtDialog.toShareAid(mArticleContent.aid,
                        mArticleContent.report_type,
                        2).show();
            }
        }.execute();
    }


    /**
     * Event data used by shouText when no article share applies; set through setActivityInfo.
     */
    public ActivityInfo mHuoDongActivity;

    public void setActivityInfo(ActivityInfo info) {
        mHuoDongActivity = info;
    }

    public void setCanCopy(boolean canCopy) {
        this.canCopy = canCopy;
    }

    private ShareBtDialog mShareBtDialog;

    /**
     * 评论分享
     */
    @JavascriptInterface
    public void shouText(String js) {
        // A null or empty selection is ignored.
        if (TextUtils.isEmpty(js)) {
            return;
        }

        // In copy mode the text goes to the clipboard as plain text, and no share preview opens.
        if (canCopy) {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", js));
            return;
        }

        // shareObj stays a plain Object when neither branch below applies (no article with
        // shareType 3, and no event data), and the instanceof test further down then skips the
        // preview entirely.
        Object shareObj = new Object();
        ShareCommentInfo data = new ShareCommentInfo();
        String title = null;
        String labelText = null;
        // Article branch. A paid-column article gets the member-exclusive label and isMTPro. Any
        // other article gets the app-type label formatted with the article word.
        if (mArticleContent != null && shareType == 3) {
            shareObj = new ArticleTextShare(mArticleContent.user_info, js, mArticleContent
                    .getShareUrl());
            ((ArticleTextShare) shareObj).shareType = mArticleContent.report_type;
            ((ArticleTextShare) shareObj).bgImage = mArticleContent.pic_path;
            ((ArticleTextShare) shareObj).title = mArticleContent.getShareTitle();
            title = mArticleContent.title;
            ((ArticleTextShare) shareObj).time = mArticleContent.dateline;
            ((ArticleTextShare) shareObj).user = mArticleContent.user_info;
            ((ArticleTextShare) shareObj).objectId = mArticleContent.aid;
            ((ArticleTextShare) shareObj).isColumnArticle = mArticleContent.shouldApplyBlackSkin();
            if (mArticleContent.isPayColumn()) {
                labelText = mContext.getString(R.string.vip_exclusive);
                data.isMTPro = true;
            } else {
                labelText = mContext.getString(R.string.galnera_app_type,mContext.getString(R.string.article));
            }

        } else if (mHuoDongActivity != null) {
            // Event branch. shareType is fixed to 5 and isEvent is set. An objectType of 3 gives
            // the activity label; any other value gives the diamond-exclusive label and sets
            // isMTPro.
            shareObj = new ArticleTextShare(null, js, mHuoDongActivity.share_url);
            ((ArticleTextShare) shareObj).shareType = 5;
            ((ArticleTextShare) shareObj).bgImage = mHuoDongActivity.pic;
            title = mHuoDongActivity.title;
            ((ArticleTextShare) shareObj).title = mHuoDongActivity.title;
            ((ArticleTextShare) shareObj).publish_time = mHuoDongActivity.publish_time;
            ((ArticleTextShare) shareObj).isEvent = true;
            ((ArticleTextShare) shareObj).objectId = mHuoDongActivity.hid;

            if (mHuoDongActivity.objectType == 3) {
                labelText = mContext.getString(R.string.galnera_app_type,mContext.getString(R.string.menu_activity));
            } else {
                labelText = mContext.getString(R.string.diamond_exclusive);
                data.isMTPro = true;
            }
        }

        // Copies the share object into ShareCommentInfo. The object id fills both commentId and
        // objectId, and the agree and disagree controls are turned off.
        if (shareObj instanceof ArticleTextShare) {
            data.user = ((ArticleTextShare) shareObj).user;
            data.headerImageUrl = ((ArticleTextShare) shareObj).bgImage;
            data.title = ((ArticleTextShare) shareObj).title;
            data.originTitle = title;
            data.content = ((ArticleTextShare) shareObj).shareText;
            data.time = ((ArticleTextShare) shareObj).time;

            data.shareInfo = new HxShareInfo();
            data.shareInfo.share_url = ((ArticleTextShare) shareObj).shareUrl;
            data.objectType = objectType;
            data.origin = origin;
            data.commentId = ((ArticleTextShare) shareObj).objectId;
            data.objectId = ((ArticleTextShare) shareObj).objectId;
            data.labelText = labelText;
            data.showAgreeAndDisagree = false;

            // Posted to the main handler because this method runs on the bridge thread; the value
            // 7 goes to SharePreviewActivity as given.
            App.getMainHandler().post(() -> SharePreviewActivity.startWithArgs(mContext, data,
                    7));
        }

    }

    /**
     * 进入虎跑活动详情
     */
    @JavascriptInterface
    public void gotoHuRunDetailPage() {
        // Reads mArticleContent.table_info.table_id with no null check, so it needs an article
        // that carries table info.
        Observable observable = Observable.empty();
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        EventDetailActivity.launch(mContext, mArticleContent.table_info.table_id);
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
     * 去登录
     */
    @JavascriptInterface
    public void gotoLogin() {
        // Opens login on the main thread and counts the tap under the time-limited free article
        // event.
        Observable observable = Observable.empty();
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        LoginManager.gotoLogin(mContext);
                        BaseUMTracker.track("featured_timelimit_free_articler_details", "点击 登录后解锁全文 button 数量");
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
     * Holds the last intent built for the column article list; only onClickColumnDetail writes it.
     */
    public Intent intent;

    /**
     * 查看专栏
     */
    @JavascriptInterface
    public void onClickColumnDetail() {
        // Opens the first VIP column linked to the article: its article list when the user bought
        // the column, otherwise its introduction. It ends quietly when there is no article, the
        // Activity is no longer alive, or no column is linked.
        Observable observable = Observable.empty();
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        try {
                            if (mArticleContent == null || !ActivityUtils.isActivityAlive(mContext)) {
                                return;
                            }

                            if (mArticleContent.relation_info == null || ObjectUtils.isEmpty(mArticleContent.relation_info.vip_column)) {
                                return;
                            }

                            VipColumn column = mArticleContent.relation_info.vip_column.get(0);

                            if (mArticleContent.is_buy_vip_column) {
                                // column.type is parsed as an int. A non-numeric value throws
                                // NumberFormatException, which the surrounding catch logs, and
                                // nothing opens.
                                intent = PayColumnArticleListActivity.getStartIntent(mContext, column.id, Integer.parseInt(column.type), column.name);
                                mContext.startActivity(intent);

                            } else {
                                // The introduction screen gets the column id, with 0 and null for
                                // the remaining arguments.
                                Intent introduceIntent = ColumnIntroduceActivity.createIntent(mContext, column.id, 0, null);
                                mContext.startActivity(introduceIntent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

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
     * 播放语音
     */
    @JavascriptInterface
    public void playAudio(final boolean status) {
        // Bridge entry for audio. Free audio (is_free "1") needs only login. Other audio also
        // needs a bought column or is_allow_read; without either it shows a toast and stops. Both
        // paths then choose between the network check and direct playback.
        Observable observable = Observable.empty();
        observable.observeOn(AndroidSchedulers.mainThread())
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        if ("1".equals(mArticleContent.is_free)) {
                            if (!LoginManager.checkLogin(mContext)) {
                                return;
                            }

                            //第一次播放用户会有提示
                            if (!TextUtils.isEmpty(CacheUtils.getString(mContext, "audio_net_hint", ""))) {
                                // A non-empty "audio_net_hint" value means the Wi-Fi prompt was
                                // already answered once, so playback skips the network check.
                                playOrPause(status);
                            } else {
                                checkNet(status);
                            }

                        } else {
                            if (!LoginManager.checkLogin(mContext)) {
                                return;
                            }
                            if (!(mArticleContent.is_buy_vip_column || mArticleContent.is_allow_read)) {
                                Utils.showToast(mContext.getString(R.string.audio_pay));
                                return;
                            }

                            //第一次播放用户会有提示
                            if (!TextUtils.isEmpty(CacheUtils.getString(mContext, "audio_net_hint", ""))) {
                                playOrPause(status);
                            } else {
                                checkNet(status);
                            }
                        }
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
     * Mirrors the requested state to the page and to the model: true sends audioToggle(0), false
     * sends audioToggle(1), and audio_info.isPlay takes the same value. It never asks the player
     * for its real state.
     */
    private void handlePlayerStatus(boolean status) {
        if (status) {
            webview.loadUrl("javascript:audioToggle(0)");
        } else {
            webview.loadUrl("javascript:audioToggle(1)");
        }

        if (mArticleContent != null) {
            if (mArticleContent.audio_info != null) {
                mArticleContent.audio_info.isPlay = status;
            }
        }
    }

    private void checkNet(boolean isPlay) {
        // On Wi-Fi it plays at once; on any other connection it asks first through showNetHint.
        if (!NetworkUtils3.isWifiConnected(mContext)) {
            showNetHint(isPlay);
        } else {
            playOrPause(isPlay);
        }
    }

    private void playOrPause(boolean isPlay) {
        // Hands the article's audio to the shared AudioPlayerManager; nothing happens when the
        // article has no audio_info.
        HXAudioInfo audioInfo = mArticleContent.audio_info;

        if (audioInfo != null) {
            HXAudioInfo currentAudioInfo = AudioPlayerManager.getInstance().getCurrentAudio();
            String currentPlayUrl = null;
            String newUrl = null;

            // currentPlayUrl comes from the current playable audio, and newUrl from the current
            // audio; for the check below, newUrl only has to be non-empty.
            HXAudioInfo freeAudioInfo = AudioPlayerManager.getInstance().getCurrentPlayableAudio();

            if (freeAudioInfo != null) {
                currentPlayUrl = freeAudioInfo.url;
            }

            HXAudioInfo info = AudioPlayerManager.getInstance().getCurrentAudio();
            if (info != null) {
                newUrl = info.url;
            }

            //判断是否是同一条音频或在播的列表是不是这一条音频
            if (!TextUtils.isEmpty(audioInfo.path) &&
                    !TextUtils.isEmpty(newUrl) &&
                    audioInfo.path.equals(currentPlayUrl) &&
                    currentAudioInfo != null &&
                    currentAudioInfo.is_ad_audio == 1 &&
                    AudioPlayerManager.getInstance().getPlayStatus() == 1) {
                // Leaves the player untouched when this article's path equals the playable audio's
                // url, the current audio has is_ad_audio 1, and the play status is 1.
                // handlePlayerStatus is skipped too, so the page is not updated.
                return;
            }

            String path = audioInfo.path;
            String title = mArticleContent.title;
            String userName = null;
            if (mArticleContent.user_info != null) {
                userName = mArticleContent.user_info.username;
            }
            String userImageUrl = "";
            // The cover image comes from the first linked VIP column when one exists; otherwise it
            // stays an empty string.
            if (mArticleContent.relation_info != null && !ObjectUtils.isEmpty(mArticleContent.relation_info.vip_column)) {
                userImageUrl = mArticleContent.relation_info.vip_column.get(0).head_img;
            }

            // Widened to long and then multiplied by 1000 in the constructor call below; for
            // example, 95 becomes 95000.
            long time = (long) audioInfo.length;

            HXAudioInfo singleAudio = new HXAudioInfo(mArticleContent.aid, path, userImageUrl, title, userName, time * 1000, mArticleContent.is_free);

            List<HXAudioInfo> list = AudioPlayerManager.getInstance().getPlaylist();

            // flag becomes true only when the playlist's first entry has a url other than this
            // path, meaning other audio is loaded. An empty playlist or an empty path leaves it
            // false.
            boolean flag = false;

            if (!ObjectUtils.isEmpty(list) && (list.size() >= 1) && !TextUtils.isEmpty(path)) {
                if (!path.equals(list.get(0).url)) {
                    flag = true;
                }
            }

            // When this instance has already loaded the same audio, it only toggles. Otherwise it
            // replaces the playlist with this one item, starts at index 0, marks the player as set
            // up, and posts the init-article-audio event.
            if (isInitPlayer && (!flag)) {
                AudioPlayerManager.getInstance().togglePlayPause();
            } else {
                AudioPlayerManager.getInstance().playSingleAudio(singleAudio);
                AudioPlayerManager.getInstance().playAtIndex(0);
                isInitPlayer = true;
                EventBus.getDefault().post(new Event("com.galnera.action.actions_init_article_audio_listener"));
            }
            // Runs after both branches with the caller's flag, so the page follows isPlay even
            // when the branch above only toggled.
            handlePlayerStatus(isPlay);
        }
    }

    /**
     * Kept in a field because the button handlers are built before the dialog exists and need it
     * to dismiss.
     */
    private AlertDialog netWiFiDialog;

    /**
     * The dialog cannot be cancelled, so the user must press a button. Both buttons store the
     * "audio_net_hint" flag, so the prompt appears once per stored flag; only the continue button
     * starts playback.
     */
    private void showNetHint(final boolean isPlay) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(mContext.getString(R.string.wifi_hint_title));
        builder.setMessage(mContext.getString(R.string.wifi_hint_message))
                .setNegativeButton(mContext.getString(R.string.goon_play), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Dismissing is wrapped so that a failure there cannot stop the
                            // playback or the flag write below.
                            netWiFiDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        playOrPause(isPlay);
                        //已经提示
                        CacheUtils.putString(mContext, "audio_net_hint", "audio_net_hint");
                    }
                }).setPositiveButton(mContext.getString(R.string.stop_play), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    netWiFiDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //已经提示
                CacheUtils.putString(mContext, "audio_net_hint", "audio_net_hint");
            }
        });
        netWiFiDialog = builder.create();
        netWiFiDialog.setCancelable(false);
        netWiFiDialog.show();
    }


    //--------------------------------------------------------------------------------
    //赏
    //--------------------------------------------------------------------------------

    @JavascriptInterface
    public void rewardTextEdit() {
        // Only the article's author gets a result: the logged-in uid is compared with
        // user_info.uid. A match opens the comment editor with the article id, "1" and the code
        // 6028, and logs the tap.
        Observable observable = Observable.empty();
        observable.observeOn(AndroidSchedulers.mainThread())
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                        boolean isOwn = false;
                        String currentUserId = UserManager.get().getUid();
                        if (!TextUtils.isEmpty(currentUserId) && mArticleContent.user_info != null && currentUserId.equals(mArticleContent.user_info.uid)) {
                            isOwn = true;
                        }
                        if (isOwn) { //判断是否是自己
                            SubmitCommentActivity.launchWithFromCode(mContext, mArticleContent.aid, String.valueOf(1), 6028);
                            UMEvent.eventMap(App.getInstance(), UA.getRewardContentEventId(mArticleContent), "点击编辑赞赏引导文案按钮的数量");
                        }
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
     * Checks the global reward setting first; when it is off, the user is pointed to the settings
     * screen instead. Otherwise reward_status "1" counts as open, and the dialog offers to close;
     * any other value offers to open.
     */
    private void showRewardDialog() {
        //当设置页面的赏被关闭
        if (!Settings.switchGetlargess()) {
            jumpOpenRewardSwitch();
            return;
        }

        String message = "1".equals(mArticleContent.reward_status) ? mContext.getString(R.string.confirm_close_reward) :
                mContext.getString(R.string.confirm_open_reward);
        if ("1".equals(mArticleContent.reward_status)) {
            // In this dialog the confirm button comes first, so index 0 confirms.
            new CommonAlertDialog(mContext)
                    .withContent(null, message, null)
                    .withButtonTexts("1".equals(mArticleContent.reward_status) ? mContext.getString(R.string.close) : mContext.getString(R.string.open), mContext.getString(R.string.cancel))
                    .setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
                        @Override
                        public void onButtonClick(android.app.AlertDialog alertDialog, int which) {
                            if (which == 0) {
                                //点击确认
                                final boolean isOpenReward = !"1".equals(mArticleContent.reward_status);
                                reqUpdateRewardSwitch(isOpenReward);
                                UMEvent.eventMap(App.getInstance(), UA.getRewardContentEventId(mArticleContent), "在关闭赞赏弹层，点击关闭的数量");
                            } else {
                                //点击取消
                                UMEvent.eventMap(App.getInstance(), UA.getRewardContentEventId(mArticleContent), "在关闭赞赏弹层，点击取消的数量");
                            }
                        }
                    })
                    .show();
        } else {
            // Here cancel comes first, so index 1 confirms; the two branches check different
            // indexes because the button order differs.
            new CommonAlertDialog(mContext)
                    .withContent(null, message, null)
                    .withButtonTexts(mContext.getString(R.string.cancel), "1".equals(mArticleContent.reward_status) ? mContext.getString(R.string.close) : mContext.getString(R.string.open))
                    .setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
                        @Override
                        public void onButtonClick(android.app.AlertDialog alertDialog, int which) {
                            if (which == 1) {
                                //点击确认
                                final boolean isOpenReward = !"1".equals(mArticleContent.reward_status);
                                reqUpdateRewardSwitch(isOpenReward);
                                UMEvent.eventMap(App.getInstance(), UA.getRewardContentEventId(mArticleContent), "在打开赞赏弹层，点击打开的数量");
                            } else {
                                //点击取消
                                UMEvent.eventMap(App.getInstance(), UA.getRewardContentEventId(mArticleContent), "在打开赞赏弹层，点击取消的数量");
                            }
                        }
                    })
                    .show();
        }
    }


    //关闭引导用户到打开
    private void jumpOpenRewardSwitch() {
        // Only the second button, index 1, opens SettingLargessActivity; the cancel button just
        // closes the dialog.
        new CommonAlertDialog(mContext)
                .withContent(mContext.getString(R.string.largess_close_string), mContext.getString(R.string.largess_close_message_string), "")
                .withButtonTexts(mContext.getString(R.string.cancel), mContext.getString(R.string.notify_dialog_ok))
                .setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
                    @Override
                    public void onButtonClick(android.app.AlertDialog alertDialog, int which) {
                        if (which == 1) {
                            mContext.startActivity(new Intent(mContext, SettingLargessActivity.class));
                        }
                    }
                })
                .show();
    }

    /**
     * 修改文章赏赞开关接口
     *
     * @param open 是否打开赏赞
     */
    private void reqUpdateRewardSwitch(final boolean open) {
        // The request is bound to the host's DESTROY event, so mContext must be a BaseActivity,
        // and no callback runs after it is destroyed. The model and page change only on a
        // successful reply whose data carries a message.
        final LargessModel largessModel = new LargessModel();
        largessModel.setRewardSwitch(mArticleContent.aid, String.valueOf(1), open).compose(((BaseActivity) mContext).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SetRewardSwitchInfo>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<SetRewardSwitchInfo>> response) {
                        if (response != null && response.body() != null && response.body().data != null && response.body().data.message != null && response.body().success) {
                            // The local status is set from the requested value, not read back from
                            // the reply.
                            mArticleContent.reward_status = open ? "1" : "0";

                            //是否显示“想开（关）赏赞的”文字
                            final String currentUid = UserManager.get().getUid();
                            final String authorUid = mArticleContent.user_info != null && !TextUtils.isEmpty(mArticleContent.user_info.uid) ? mArticleContent.user_info.uid : "";
                            // LargessUtils picks the 1 or 0 passed to rewardSwitch from the
                            // current uid, the author uid (empty when missing) and the new status;
                            // the cache refresh event is posted afterwards.
                            webview.loadUrl("javascript:rewardSwitch(" + (LargessUtils.isItemOpenReward(currentUid, authorUid, mArticleContent.reward_status) ? 1 : 0) + ")");
                            EventBus.getDefault().post(new Event("com.galnera.actions_refresh_article_cache"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error is shown as a toast with the exception message, and
                        // reward_status keeps its old value.
                        Utils.showToast(e.getMessage());
                    }
                });
    }

    /**
     * Works only for the author: it opens the reward switch dialog and logs whether the author
     * wants to close or open rewards, judged from the status before any change.
     */
    @JavascriptInterface
    public void onClickRewardSwitch() {
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                        boolean isOwn = false;
                        String currentUserId = UserManager.get().getUid();
                        if (!TextUtils.isEmpty(currentUserId) && mArticleContent.user_info != null && currentUserId.equals(mArticleContent.user_info.uid)) {
                            isOwn = true;
                        }
                        if (isOwn) { //判断是否是自己
                            showRewardDialog();

                            boolean isOpenReward = LargessUtils.isItemOpenReward(UserManager.get().getUid(), mArticleContent.user_info != null && !TextUtils.isEmpty(mArticleContent.user_info.uid) ? mArticleContent.user_info.uid : "", mArticleContent.reward_status);
                            if (isOpenReward) {
                                UMEvent.eventMap(App.getInstance(), UA.getRewardContentEventId(mArticleContent), "作者点击“想关闭赞赏”的数量");
                            } else {
                                UMEvent.eventMap(App.getInstance(), UA.getRewardContentEventId(mArticleContent), "作者点击“想打开赞赏”的数量");
                            }
                        }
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
     * Reader side of the reward button; the author's own tap is ignored. With rewards open, an
     * article that disallows interaction shows the break-off dialog, and otherwise the reward
     * screen opens. With rewards closed, a toast explains that the author turned them off.
     */
    @JavascriptInterface
    public void toReward() {
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        boolean isOwn = false;
                        String currentUid = UserManager.get().getUid();
                        if (!TextUtils.isEmpty(currentUid) && mArticleContent.user_info != null && currentUid.equals(mArticleContent.user_info.uid)) {
                            isOwn = true;
                        }
                        //判断是否是自己
                        if (isOwn) {
                            return;
                        }

                        //文章是否开放打赏，如果关闭打赏，给客户关闭打赏吐丝，但不允许点击
                        boolean isOpenReward = LargessUtils.isItemOpenReward(UserManager.get().getUid(), mArticleContent.user_info != null && !TextUtils.isEmpty(mArticleContent.user_info.uid) ? mArticleContent.user_info.uid : "", mArticleContent.reward_status);
                        if (isOpenReward) {
                            if (mArticleContent.isNotAllowInteraction()) {
                                BreakOffController.getInstance().setContext(mContext)
                                        .showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);

                            } else {
                                LargessActivity.start(mContext, mArticleContent.aid, String.valueOf(1),
                                        mArticleContent.user_info != null ? mArticleContent.user_info.uid : ""
                                        , mArticleContent.getArticleType4UA());
                                UMEvent.eventMap(App.getInstance(), UA.getRewardContentEventId(mArticleContent), "点击开放中的赞赏按钮的数量");
                            }

                        } else {
                            Utils.showToast(mContext.getString(R.string.author_close_reward));
                            UMEvent.eventMap(App.getInstance(), UA.getRewardContentEventId(mArticleContent), "点击已关闭的赞赏按钮的数量");
                        }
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
     * Does nothing without an author uid. A logged-out user always gets the user center. A
     * logged-in user who is the author gets the sign page through start10, and others get the user
     * center. The tracker counts every tap that gets past the uid check.
     */
    @JavascriptInterface
    public void onClickAuthorCard() {
        Observable.empty().observeOn(AndroidSchedulers.mainThread())
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        if (mArticleContent == null || mArticleContent.user_info == null || TextUtils.isEmpty(mArticleContent.user_info.uid)) {
                            return;
                        }
                        String targetUserId = mArticleContent.user_info.uid;
                        if (!UserManager.get().isLogin()) {
                            UserCenterActivity.launchActivity(mContext, targetUserId);
                        } else {
                            if (targetUserId.equals(UserManager.get().getUid())) {
                                UserSignActivity.start10(mContext);
                            } else {
                                UserCenterActivity.launchActivity(mContext, targetUserId);
                            }
                        }

                        ArticleOperateTracker
                                .getInstance()
                                .clickBottomAuthorCardNum();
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
     * Lets the page ask native code to pause its video by posting an event to EventBus
     * subscribers.
     */
    @JavascriptInterface
    public void onPauseNativeVideo() {
        Observable.empty().observeOn(AndroidSchedulers.mainThread())
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        EventBus.getDefault().post(new Event("com.galnera.actions_pause_article_detail_video"));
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
     * 暂停内置视频的播放
     */
    public void pauseVideoInWebView() {
        // Asks the page script to stop its own video; a null webview makes this do nothing.
        if (webview != null) {
            webview.loadUrl("javascript:stopVideoPlay()");
        }
    }

    /**
     * 设置是否关注
     */
    public void setFollowed(boolean is_follow) {
        // Keeps the model and the page in step: the follow flag is stored on user_info when
        // present, and dyToggle receives 1 or 0.
        if (mArticleContent != null && mArticleContent.user_info != null) {
            mArticleContent.user_info.is_follow = is_follow;
        }
        if (webview != null) {
            webview.loadUrl(String.format("javascript:dyToggle(%d)", is_follow ? 1 : 0));
        }
    }

    public void setDarkMode(boolean status) {
        if (webview == null) {
            return;
        }

        // true maps to 1 and false to 2, never 0; for example, setDarkMode(false) sends
        // darkModeToggle_android(2).
        int paraDarkModeStatus = (status) ? 1 : 2;
        webview.loadUrl(String.format("javascript:darkModeToggle_android(%d)", paraDarkModeStatus));
    }

    /**
     * Logs the expand tap, then 200 ms later reruns initShareMonitor on the host fragment, but
     * only if the Activity is not finishing and mFragment is an ArticleDetailFragment at that
     * point.
     */
    @JavascriptInterface
    public void onClickVideoArticleSpreadOut() {
        Observable.empty().observeOn(AndroidSchedulers.mainThread())
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        BaseUMTracker.track("article_detail", "视频文章-点击展开折叠的次数");
                        webview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mContext != null && !mContext.isFinishing()
                                        && mFragment instanceof ArticleDetailFragment) {
                                    ((ArticleDetailFragment) mFragment)
                                            .initShareMonitor();
                                }
                            }
                        }, 200);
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
     * Opens a URL supplied by the page through the Router, with a null title. Empty URLs are
     * dropped before any stream is built, and subscribeOn moves the subscription to the main
     * thread.
     */
    @JavascriptInterface
    public void onNavigateByUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        Observable
                .just(url)
                .debounce(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<String>() {
                    @Override
                    public void onCall(final String url) {
                        if (mContext == null) {
                            return;
                        }
                        Router.openUrlWithTitle(mContext, url, null);
                    }
                });
    }
}
