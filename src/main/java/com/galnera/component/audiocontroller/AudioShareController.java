/*
 * Loads an article's content by id and shares it from the audio player activity. init() fetches
 * the content on an IO thread, delivers it on the main thread while the activity lives, stores it,
 * and can share it right away. doShare() chooses between an invite dialog for readable paid-column
 * articles and a platform share sheet. doShare(articleId) reuses the stored content when the ids
 * match, and otherwise loads the content first. The share sheet maps report_type to a share type,
 * tracks the share, sends a link share through ShareHelper, and logs an event for WeChat
 * platforms.
 */
package com.galnera.component.audiocontroller;

import android.text.TextUtils;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.component.audio.ui.HXAudioPlayActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.article.daterepo.ArticleModel;
import com.galnera.umeng.ShareHelper;
import com.galnera.umeng.ShareTracker;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.widget.ShareBtDialog;
import com.galnera.widget.bottomsheet.sharev2.ShareListener;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AudioShareController {

    /**
     * This activity hosts the dialogs and supplies the lifecycle binding; when it is null, no
     * binding is applied to the request.
     */
    private HXAudioPlayActivity mContext;
    /**
     * Holds the last loaded content; it stays null until a response carrying data arrives, and
     * doShare does nothing while it is null.
     */
    private ArticleContent mArticleContent;

    public AudioShareController(HXAudioPlayActivity context) {
        this.mContext = context;
    }

    public void init(String articleId) {
        init(articleId, false);
    }

    public void init(String articleId, boolean isShare) {
        Observable<Response<HttpResponse<ArticleContent>>> observable = new ArticleModel()
                .getArticleByAid(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (mContext != null) {
            // The subscription ends when the activity is destroyed, so no callback reaches a
            // destroyed activity.
            observable = observable.compose(mContext.bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<ArticleContent>>>(true) {
            @Override
            public void onNext(Response<HttpResponse<ArticleContent>> response) {
                // Content that carries data is stored and, when requested, shared at once; a
                // response without data leaves the earlier content in place.
                if (response != null && response.body() != null && response.body().data != null) {
                    mArticleContent = response.body().data;
                    if (isShare) {
                        doShare();
                    }
                }

                // Network responses stop here. For a cached response, the body's data is assigned
                // again even when it is null, which can replace the stored content with null.
                if (response == null || !response.isFromCache()) {
                    return;
                }
                if (response.body() == null) {
                    return;
                }
                mArticleContent = response.body().data;
            }
        });
    }

    public void doShare() {
        // When the fast-click check returns true, the share is aborted before the content is even
        // checked.
        if (Utils.isFastClick(1000)) {
            return;
        }
        if (mArticleContent == null) {
            return;
        }

        // Articles that are paid, not free and readable (read allowed or the VIP column bought)
        // get the invite dialog, passing aid, report_type and 1; every other case gets the
        // platform share sheet.
        if (mArticleContent.isPayColumn()
                && !mArticleContent.isFree()
                && (mArticleContent.is_allow_read
                || mArticleContent.is_buy_vip_column)) {
            new ShareBtDialog(mContext,
                    mContext.getString(R.string.share_first_20_friend_could_read),
                    mContext.getString(R.string.invite_friend_free_read),
                    mArticleContent)
                    .toShareAid(mArticleContent.aid,
                            mArticleContent.report_type, 1)
                    .show();
        } else {
            showShareBottomSheetDialog();
        }
    }

    public void doShare(String articleId) {
        // The stored content is reused only when its aid is non-empty and equals the id. Otherwise
        // a fresh load shares on arrival, and that path passes the fast-click check again.
        if (mArticleContent != null
                && !TextUtils.isEmpty(mArticleContent.aid)
                && mArticleContent.aid.equals(articleId)) {
            doShare();
        } else {
            init(articleId, true);
        }
    }

    private void showShareBottomSheetDialog() {
        if (mArticleContent == null) {
            return;
        }
        ShareBottomDialog taskShareDialog = new ShareBottomDialog(mContext);
        taskShareDialog.setShareListener(new ShareListener() {
            @Override
            public void onPlatformShare(ShareBottomDialog curDialog,
                                        SHARE_MEDIA platform) {
                // report_type values 1, 2 and 3 map to types 4, 5 and 6. Any other report_type
                // maps to 7 when a video is present, and otherwise stays 1. Example: report_type 0
                // with a video gives 7.
                int type = 1;
                if (mArticleContent.report_type == 1) {
                    type = 4;
                } else if (mArticleContent.report_type == 2) {
                    type = 5;
                } else if (mArticleContent.report_type == 3) {
                    type = 6;
                } else if (mArticleContent.video != null) {
                    type = 7;
                }

                // The platform and type are tracked before the share request is made.
                ShareTracker.INSTANCE.track(platform, type);
                ShareHelper helper = new ShareHelper(mContext);
                helper.setTitle(mArticleContent.getShareTitle());
                // The description passes through Utils.subString before it is set as the share
                // content.
                helper.setContent(Utils.subString(mArticleContent.getShareDesc()));
                helper.setLink(mArticleContent.getShareUrl());
                helper.setImageUrl(mArticleContent.getShareImg());
                helper.setPlatform(platform);
                helper.setShareType(type);
                helper.shareLink();

                // Only WeChat moments and WeChat chat log an analytics event; other platforms just
                // share.
                switch (platform) {
                    case WEIXIN_CIRCLE:
                        UMEvent.eventMap(App.getInstance(), "audio_home", "点击分享到微信朋友圈的次数");
                        break;
                    case WEIXIN:
                        UMEvent.eventMap(App.getInstance(), "audio_home", "点击分享到微信的次数");
                        break;
                    default:
                        break;
                }
                // The sheet is dismissed after shareLink returns.
                curDialog.dismissDialog();
            }
        });
        taskShareDialog.show();
    }
}
