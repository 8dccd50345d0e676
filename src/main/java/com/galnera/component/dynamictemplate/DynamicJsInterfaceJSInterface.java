/*
 * Connects a dynamic's detail page, rendered in a WebView, with native code in both directions.
 * The public non-annotated methods build a JavaScript call string and run it in mWebView. The
 * @JavascriptInterface methods take clicks from the page, which arrive off the main thread, and
 * move the work to the main thread before opening native screens or sending comment agree or
 * disagree requests. Comment lookup, the comment-list link and text sharing all read mDynamic, so
 * setDynamic must be called first, or those callbacks return early or do nothing. Agree and
 * disagree clicks update the comment model and the page at once, then either re-enable the praise
 * area or roll back and repaint.
 */
package com.galnera.component.dynamictemplate;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.jsbridge.BaseJSInterface;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.module.choicev2.bean.DynamicTextShare;
import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;
import com.galnera.module.choicev2.corporate.dynamic.comment.DynamicCommentListActivity;
import com.galnera.module.choicev2.corporate.dynamic.detail.DynamicVerticalPageActivity;
import com.galnera.module.comment.CommentCommon;
import com.galnera.module.moment.info.MomentSingleCommentInfo;
import com.galnera.module.picture.Picture;
import com.galnera.module.picture.PictureActivity;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Utils;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One instance serves one activity and its WebView, and holds the dynamic whose comments the page
 * shows.
 */
public class DynamicJsInterfaceJSInterface extends BaseJSInterface {
    
    /// 属性 ////////////////////////////////////////////////////////////////////////////////////////
    
    private DynamicJsInterfaceJSInterface() {
        
    }
    
    /**
     * Used as the context that launches every native screen, and its DESTROY event ends the
     * in-flight comment requests.
     */
    private BaseActivity mContext;
    /**
     * Every native-to-page call in this class runs its script in this view.
     */
    private WebView mWebView;
    /**
     * Stays null until setDynamic runs, and every reader checks for that.
     */
    private Dynamic mDynamic;
    
    public DynamicJsInterfaceJSInterface(BaseActivity mContext, WebView mWebView) {
        this.mContext = mContext;
        this.mWebView = mWebView;
    }
    
    public void setDynamic(Dynamic dynamic) {
        this.mDynamic = dynamic;
    }
    
    // 设置评论点赞状态
    public void setCommentPraiseStatus(String commentId, @PraiseType int type, String argeeNum, String disagreeNum) {
        // For example, commentId "12", type 1 and counts "3" and "0" produce
        // javascript:setCommentPraiseStatus("12", 1, "3", "0"), so the page gets the id and counts
        // as strings and the type as a number.
        String execStr = String.format("javascript:setCommentPraiseStatus(\"%s\", %d, \"%s\", \"%s\")", commentId, type, argeeNum, disagreeNum);
        mWebView.loadUrl(execStr);
    }
    
    // 设置评论点赞区域是否可点击
    public void setCommentPraiseAreaEnable(String commentId) {
        String execStr = String.format("javascript:setCommentPraiseAreaEnable(\"%s\")", commentId);
        mWebView.loadUrl(execStr);
    }
    
    // commentAreaHtml comes escaped for a JS string (caller's escapeJava); it runs as a script, not as a
    // javascript: URL, whose percent-decoding would turn a '%22' of a comment's text into a quote.
    public void replaceCommentAreaHtml(String commentAreaHtml) {
        String execStr = String.format("replaceCommentAreaHtml(\"%s\")", commentAreaHtml);
        // The null callback discards whatever value the page script returns.
        mWebView.evaluateJavascript(execStr, null);
    }
    
    // 切换黑夜模式
    public void toggleDarkMode(boolean isDarkMode) {
        // The page takes a number, not a boolean: true becomes darkModeToggle(2) and false becomes
        // darkModeToggle(1).
        String execStr = String.format("javascript:darkModeToggle(%d)", isDarkMode ? 2 : 1);
        mWebView.loadUrl(execStr);
    }
    
    // 页面可见性
    public void setPageVisible(boolean visible) {
        // %b writes true or false, so the page receives a JavaScript boolean literal.
        String execStr = String.format("javascript:setPageVisible(%b)", visible);
        mWebView.loadUrl(execStr);
    }

    // 原生 //////////////////////////////////////////////////////////////////////////////////////////
    
    /**
     * 点击某人的名字
     *
     * @param uid 用户id
     */
    @JavascriptInterface
    public void onClickToPersonalCenterPage(String uid) {
        // Observable.empty emits no items and only completes, so onCall never runs, and observeOn
        // delivers onCompleted on the main thread. The same pattern appears in each click handler
        // below.
        Observable.empty()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SubscriberExtension<Object>() {
                @Override
                public void onCall(Object o) {
                }
                
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    // The uid from the page is passed on unchanged, with an empty string as the
                    // second argument.
                    CommentCommon.nicknameRoute(mContext, "", uid);
                }
            });
    }
    
    /**
     * 点击点赞、踩 按钮
     *
     * @param type 类型，点击的类型
     */
    @JavascriptInterface
    public void onClickChangePraiseStatus(String commentId, @PraiseType int type) {
        Observable.empty()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SubscriberExtension<Object>() {
                @Override
                public void onCall(Object o) {
                }
    
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    // Types 1 and 2 go to the agree request and 3 and 4 to the disagree request.
                    // Any other value matches no case, so nothing happens.
                    switch (type) {
                        case PraiseType.TYPE_AGREE:
                        case PraiseType.TYPE_UN_AGREE:
                            requestCommentAgree(commentId, type);
                            break;
                        
                        case PraiseType.TYPE_DISAGREE:
                        case PraiseType.TYPE_UN_DISAGREE:
                            requestCommentDisagree(commentId, type);
                            break;
                    }
                }
            });
    }
    
    /**
     * 点击图片
     */
    @JavascriptInterface
    public void onClickPics(String[] picUrls, int urlIndex) {
        Observable.empty()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SubscriberExtension<Object>() {
                @Override
                public void onCall(Object o) {
                }
    
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    // A null or empty array only logs an error. urlIndex is passed to the picture
                    // screen without a range check.
                    if (picUrls != null && picUrls.length > 0) {
                        // The list is presized to the URL count, because every URL becomes exactly
                        // one Picture, in the same order.
                        ArrayList<Picture> pictureList = new ArrayList<>(picUrls.length);
                        for (String picUrl : picUrls) {
                            pictureList.add(new Picture(picUrl));
                        }
                        PictureActivity.launchActivity(mContext, pictureList, urlIndex, null);
                    } else {
                        LogUtil.e("JavascriptInterface", "没有数据");
                    }
                }
            });
    }
    
    /**
     * 点击到评论列表
     */
    @JavascriptInterface
    public void onClickToCommentList() {
        Observable.empty()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SubscriberExtension<Object>() {
                @Override
                public void onCall(Object o) {
                }
    
                @Override
                public void onCompleted() {
                    super.onCompleted();
        
                    // Without a dynamic, the click neither opens the list nor tracks anything.
                    if (mDynamic != null) {
                        BaseActivity context = mContext;
                        boolean isUnlockedLocal = false;
                        // The local unlock flag is read only when the host is
                        // DynamicVerticalPageActivity, and stays false for any other host.
                        if (context instanceof DynamicVerticalPageActivity) {
                            isUnlockedLocal = ((DynamicVerticalPageActivity) context).isUnlocked();
                        }
                        // Each link in the chain is null-checked, so a dynamic with no company or
                        // no lock_status counts as locked here.
                        boolean isUnlockedProp = mDynamic.company != null && mDynamic.company.lock_status != null && mDynamic.company.lock_status.isUnlocked();
                        // The list opens unlocked when either the dynamic's own lock status or the
                        // hosting activity says so.
                        DynamicCommentListActivity.start(context, mDynamic.getObjectId(),
                            false, -1,
                            isUnlockedProp || isUnlockedLocal
                        );
            
                        BaseUMTracker.track("company_dynamic_detail_page", "点击公司动态详情中查看全部评论");
                    }
                }
            });
    }
    
    // 评论点赞网络请求
    private void requestCommentAgree(String commentId, @DynamicJsInterfaceJSInterface.PraiseType int type) {
        // An unknown comment id returns before any request is sent, so the page stays as it was.
        MomentSingleCommentInfo comment = getCommentByCommentId(commentId);
        if (comment == null) {
            return;
        }
        
        new CommentModel().praise(commentId)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(() -> {
                comment.temporaryStorage();
                comment.setPraiseStatus(!comment.is_agree);
                setCommentPraiseStatus(
                    commentId,
                    type,
                    Utils.affectNumConvert(comment.agree_num),
                    Utils.affectNumConvert(comment.disagree_num)
                );
            })
            .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                @Override
                public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                    // The praise area is re-enabled on success. The optimistic state set in
                    // doOnSubscribe is kept as the final state.
                    setCommentPraiseAreaEnable(commentId);
                    BaseUMTracker.track("company_dynamic_detail_page", "点击公司动态详情中评论的赞同");
                }
                
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    setCommentPraiseAreaEnable(commentId);
                    // rollback restores the snapshot from temporaryStorage. The repaint then uses
                    // mDynamic.getCurrentPraiseType() instead of the clicked type, with the
                    // restored counts.
                    comment.rollback();
                    setCommentPraiseStatus(
                        commentId,
                        mDynamic.getCurrentPraiseType(),
                        Utils.affectNumConvert(comment.agree_num),
                        Utils.affectNumConvert(comment.disagree_num)
                    );
                }
            });
    }
    
    // 评论踩网络请求
    private void requestCommentDisagree(String commentId, @DynamicJsInterfaceJSInterface.PraiseType int type) {
        MomentSingleCommentInfo comment = getCommentByCommentId(commentId);
        if (comment == null) {
            return;
        }
        
        // Mirrors requestCommentAgree, but calls oppose, flips is_disagree, and subscribes on the
        // io scheduler.
        new CommentModel().oppose(commentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(() -> {
                comment.temporaryStorage();
                comment.setDisagreeStatus(!comment.is_disagree);
                setCommentPraiseStatus(
                    commentId,
                    type,
                    Utils.affectNumConvert(comment.agree_num),
                    Utils.affectNumConvert(comment.disagree_num)
                );
            })
            .compose(mContext.bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                @Override
                public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                    setCommentPraiseAreaEnable(commentId);
                    BaseUMTracker.track("company_dynamic_detail_page", "点击公司动态详情中评论的不赞同");
                }
                
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    setCommentPraiseAreaEnable(commentId);
                    comment.rollback();
                    setCommentPraiseStatus(
                        commentId,
                        mDynamic.getCurrentPraiseType(),
                        Utils.affectNumConvert(comment.agree_num),
                        Utils.affectNumConvert(comment.disagree_num)
                    );
                }
            });
    }
    
    // 通过评论id获取对应评论实体
    private MomentSingleCommentInfo getCommentByCommentId(String commentId) {
        // A missing dynamic or an empty comment list yields null, which makes both request methods
        // return early.
        if (mDynamic == null || ObjectUtils.isEmpty(mDynamic.getCommentList())) {
            return null;
        }
    
        for (MomentSingleCommentInfo info : mDynamic.getCommentList()) {
            // Null entries and entries with an empty id are skipped. A null commentId matches
            // nothing, because equals on a non-empty id returns false for null.
            if (info == null || TextUtils.isEmpty(info.comment_id)) {
                continue;
            }
        
            // The first matching entry wins, so if ids repeat, later entries are never returned.
            if (info.comment_id.equals(commentId)) {
                return info;
            }
        }
        return null;
    }
    
    /**
     * Builds a text-share card from the page's text plus the dynamic's metadata and opens the
     * share preview. An empty data value or a missing dynamic only logs and returns.
     */
    @JavascriptInterface
    public void shouText(String data) {
        if (TextUtils.isEmpty(data)) {
            LogUtil.e(DynamicJsInterfaceJSInterface.class.getName(), "data为空");
            return;
        }
        
        if (mDynamic == null) {
            LogUtil.e(DynamicJsInterfaceJSInterface.class.getName(), "mDynamic为空");
            return;
        }
        
        DynamicTextShare textShareBean = new DynamicTextShare();
        textShareBean.text = data;
        textShareBean.label = mDynamic.tagName;
        textShareBean.author = mDynamic.author;
        // The publish timestamp is formatted by Utils.getDateString2 rather than passed raw.
        textShareBean.date = Utils.getDateString2(mDynamic.publishTimestamp);
        textShareBean.title = mDynamic.title;
        textShareBean.shareUrl = mDynamic.shareUrl;
        // A dynamic without a company shares an empty company name instead of null.
        textShareBean.company = mDynamic.company == null ? "" : mDynamic.company.name;
    
        // Posting to the main handler moves the launch off the JavaScript bridge thread, which the
        // other callbacks do through observeOn.
        App.getMainHandler().post(() -> SharePreviewActivity.startWithArgs(mContext, textShareBean, 11));
    }
    
    /// 注解 ////////////////////////////////////////////////////////////////////////////////////////
    
    @Retention(RetentionPolicy.SOURCE)
    public @interface PraiseType {
        /**
         * These integers travel both ways across the bridge: onClickChangePraiseStatus receives
         * them from the page, and setCommentPraiseStatus sends them back. SOURCE retention means
         * the annotation only checks arguments at compile time.
         */
        int TYPE_AGREE = 1; // 赞同
        int TYPE_UN_AGREE = 2; // 取消赞同
        int TYPE_DISAGREE = 3; // 不赞同
        int TYPE_UN_DISAGREE = 4; // 取消不赞同
    }
}
