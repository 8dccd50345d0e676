/*
 * Builds a centered share dialog with two share buttons and a close button, and sends the share
 * through ShareHelper. Callers construct it with header text, may chain toShareParams and
 * toShareAid, then call show. A share click either shares the stored title, link, image and
 * description right away or, when aid is non-empty, first requests invite data via CommonDateRepo
 * and fills only the fields still empty. Both paths end in shareWeChat, which picks the platform
 * and logs an analytics event chosen by laiyuan and repottype. The dialog is dismissed on the
 * click itself, before any async request returns.
 */
package com.galnera.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.datarepo.CommonDateRepo;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.ShareVip;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.umeng.ShareHelper;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import rx.Observable;

public class ShareBtDialog {
    private CustomDialog customDialog;
    public Activity mActivity;
    private String textTitle;
    private String textNum;
    private String title;
    private String link;
    private String imageUrl;
    private String description;
    public ShareVip mShare;
    public String aid;
    public int repottype;
    public int laiyuan;
    private ArticleContent mArticleContent;

    /**
     * textNum and textTitle are assigned before the CustomDialog is built because its init reads
     * them; mOnClickListener, a field initializer, is already set by the time init attaches it.
     */
    public ShareBtDialog(Activity activity, String textNum, String textTitle, ArticleContent articleContent) {
        super();
        this.textNum = textNum;
        this.textTitle = textTitle;
        this.mActivity = activity;
        customDialog = new CustomDialog(mActivity);
        // A null article is replaced with an empty ArticleContent, so mArticleContent is never
        // null.
        if (articleContent == null) {
            articleContent = new ArticleContent();
        }
        mArticleContent = articleContent;
    }

    public Dialog getDialog() {
        return customDialog;
    }

    /**
     * Repeated calls while visible do nothing, and nothing is shown once the activity is null or
     * finishing, since a dialog can't attach to a finishing activity's window.
     */
    public void show() {
        if (customDialog.isShowing()) {
            return;
        }
        if (mActivity != null && !mActivity.isFinishing()) {
            customDialog.show();
        }
    }

    /**
     * Returns this for chaining; any field left empty here can later be filled from the invite
     * response in vipInvite.
     */
    public ShareBtDialog toShareParams(String shareTitle, String shareLink, String imageUrl, String shareDescription) {
        this.title = shareTitle;
        this.link = shareLink;
        this.imageUrl = imageUrl;
        this.description = shareDescription;
        return this;
    }

    /**
     * A non-empty aid sends both share clicks through vipInvite; repottype picks the link tag and
     * event page, and laiyuan == 1 picks the invite-button event labels.
     */
    public ShareBtDialog toShareAid(String aid, int repottype, int laiyuan) {
        this.aid = aid;
        this.repottype = repottype;
        this.laiyuan = laiyuan;
        return this;
    }

    private final class CustomDialog extends Dialog {
        private ImageView share_weixin;
        private ImageView share_timeline;
        private ImageView close;
        private TextView mtextTitle;
        private TextView text_content;

        CustomDialog(Context context) {
            super(context, R.style.DialogStyle);
            init();
        }

        private void init() {
            setContentView(R.layout.layout_alert_sharedialog);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
            getWindow().setGravity(Gravity.CENTER);
            getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            share_weixin = (ImageView) findViewById(R.id.share_wechat);
            share_timeline = (ImageView) findViewById(R.id.share_wechat_life);
            close = (ImageView) findViewById(R.id.close);
            mtextTitle = (TextView) findViewById(R.id.title);
            mtextTitle.setText(textTitle);
            text_content = (TextView) findViewById(R.id.text_content);
            // An empty textNum hides the second text line instead of showing a blank one.
            if (Utils.isEmpty(textNum)) {
                text_content.setVisibility(View.GONE);
            } else {
                text_content.setVisibility(View.VISIBLE);
                text_content.setText(textNum);
            }
            // All three views share one listener, which dispatches on the view id.
            share_weixin.setOnClickListener(mOnClickListener);
            share_timeline.setOnClickListener(mOnClickListener);
            close.setOnClickListener(mOnClickListener);
        }

    }

    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.share_wechat:
                    // A click flagged by Utils.isFastClick(1000) returns early and leaves the
                    // dialog open.
                    if (Utils.isFastClick(1000)) {
                        return;
                    }

                    // 0 means the friends share and 1 the timeline share once the invite data
                    // arrives.
                    if (!Utils.isEmpty(aid)) {
                        vipInvite(0);
                    } else {
                        shareWeChatFriends();
                    }

                    // Dismissal does not wait for vipInvite's response; any exception from dismiss
                    // is only printed.
                    try {
                        customDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case R.id.share_wechat_life:
                    if (Utils.isFastClick(1000)) {
                        return;
                    }
                    if (!Utils.isEmpty(aid)) {
                        vipInvite(1);
                    } else {
                        shareWeChatTimeline();
                    }
                    try {
                        customDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.close:
                    try {
                        customDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Link, title and description come from the arguments, but the image comes from the imageUrl
     * field. Example: laiyuan 0 and repottype 2 log the share-icon label under
     * "zhoubaoxiangqing_page"; a repottype outside 1 to 3 logs nothing.
     */
    private void shareWeChat(String link, String title, String description, boolean isMoment) {
        ShareHelper helper = new ShareHelper(mActivity);
        helper.setPlatform(isMoment ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN);
        helper.setLink(link);
        helper.setTitle(title);
        helper.setImageUrl(imageUrl);
        helper.setContent(description);
        helper.shareLink();
        if (laiyuan == 1) {
            if (!Utils.isEmpty(repottype) && repottype == 1) {
                UMEvent.eventMap(mActivity, "chuangxinanli_page", "案例详情-邀请按钮分享成功");
            } else if (!Utils.isEmpty(repottype) && repottype == 2) {
                UMEvent.eventMap(mActivity, "zhoubaoxiangqing_page", "周报详情-会员邀请按钮分享成功");
            } else if (!Utils.isEmpty(repottype) && repottype == 3) {
                UMEvent.eventMap(mActivity, "guanfangbiji_page", "笔记详情-会员邀请按钮分享成功");
            }
        } else if (!Utils.isEmpty(repottype) && repottype == 1) {
            UMEvent.eventMap(mActivity, "chuangxinanli_page", "案例详情-分享icon分享成功");
        } else if (!Utils.isEmpty(repottype) && repottype == 2) {
            UMEvent.eventMap(mActivity, "zhoubaoxiangqing_page", "周报详情-会员分享icon分享成功");
        } else if (!Utils.isEmpty(repottype) && repottype == 3) {
            UMEvent.eventMap(mActivity, "guanfangbiji_page", "笔记详情-会员分享icon分享成功");
        }

    }

    /**
     * Only repottype 1 or 2 tags the link with an f parameter; the link field itself is
     * reassigned, so the tagged URL stays stored after the share.
     */
    protected void shareWeChatTimeline() {
        if (repottype == 1) {
            link = Utils.UrlJoinShare(link, "f=caseinvite_android_weixin");
        } else if (repottype == 2) {
            link = Utils.UrlJoinShare(link, "f=weeklyinvite_android_weixin");
        }
        shareWeChat(link, title, description, true);
    }

    protected void shareWeChatFriends() {
        if (repottype == 1) {
            link = Utils.UrlJoinShare(link, "f=caseinvite_android_friends");
        } else if (repottype == 2) {
            link = Utils.UrlJoinShare(link, "f=weeklyinvite_android_friends");
        }
        shareWeChat(link, title, description, false);
    }

    private String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * When the activity is a BaseActivity the request is bound to DESTROY, so onNext stops
     * arriving after destroy; other activities get no such binding.
     */
    public void vipInvite(int number) {
        Observable<HttpResponse<ShareVip>> observable = CommonDateRepo.newInstance().reqVipArticle(aid);
        if (mActivity instanceof BaseActivity) {
            observable = observable.compose(((BaseActivity) mActivity).<HttpResponse<ShareVip>>bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ResponseSubscriber<HttpResponse<ShareVip>>() {
            @Override
            public void onNext(HttpResponse<ShareVip> response) {
                // A null, failed or data-less response ends here and nothing is shared.
                if (response == null || !response.success || response.data == null) {
                    return;
                }
                mShare = response.data;
                if (TextUtils.isEmpty(title)) {
                    title = mShare.title;
                }

                if (TextUtils.isEmpty(link)) {
                    link = mShare.url;
                    // A URL such as a?id=5 becomes a?id=5&is_reward=1; if parsing throws, the raw
                    // mShare.url assigned just above is kept.
                    try {
                        if (ObjectUtils.isNotEmpty(mShare.url)) {
                            Uri uri = Uri.parse(mShare.url);
                            // Mark the invite link as rewarded unless it already is
                            if (uri != null && !mShare.url.contains("is_reward=1")) {
                                link = uri.buildUpon().appendQueryParameter("is_reward", "1").build().toString();
                            }
                        }
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                }

                if (TextUtils.isEmpty(imageUrl)) {
                    imageUrl = mShare.pic;
                }

                if (TextUtils.isEmpty(description)) {
                    description = mShare.summary;
                }
                // Any number other than 0 or 1 fills the fields but shares nothing.
                if (0 == number) {
                    shareWeChatFriends();
                } else if (1 == number) {
                    shareWeChatTimeline();
                }
            }
        });
    }

}
