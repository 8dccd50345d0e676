/*
 * Renders one ExtraDiscuss row in a list, either a viewpoint or a comment: author header, body
 * text in its normal, linked, folded or rejected form, agree/disagree counts and a percentage bar.
 * setData stores the item in discuss, and every later handler, span and network callback reads
 * that same object, so setData must run before any click arrives. Votes are optimistic: a switch,
 * toggle or cancel method changes the model and redraws, records what it changed in boolean flags,
 * and then sends the request. The request's onError uses those flags to undo. Long presses open a
 * menu to report, copy, reject, fold or delete, and a reject or delete broadcasts a removal event.
 */
package com.galnera.module.extrav3.holder;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.component.animation.ViewAnimator;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.comment.CommentRemoveEventBusInfo;
import com.galnera.component.commentv2.datarepo.StickerRepository;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.user.report.ReportDialogController;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.comment.CommentDeleteHelper;
import com.galnera.module.comment.CommentMenuDialog;
import com.galnera.module.comment.RejectReasonDialog;
import com.galnera.module.comment.CommentTrackHelper;
import com.galnera.module.extra.bean.ExtraDiscuss;
import com.galnera.module.extra.model.ExtraModel;
import com.galnera.module.extra.response.ExtraMessageResponse;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.utils.CenterAlignImageSpan;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.percentagegraph.PercentageGraphView;
import com.galnera.widget.UsernameSpan;

import com.lzy.okgo.model.Response;

import com.trello.rxlifecycle.android.ActivityEvent;

import com.galnera.component.event.Event;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Used through ItemBinder.setData. The view fields below are filled in the constructor.
 */
public class ExtraDiscussViewHolder extends BaseViewHolder implements ItemBinder<ExtraDiscuss> {

    /**
     * Filled by ExtraDiscussViewHolder$$ViewBinder. Each id must exist in the item layout, or
     * binding throws.
     */
    @Bind(R.id.iv_avatar_mark_small)
    ImageView mAvatarMarkSmallIv;
    @Bind(R.id.iv_avatar_mark_max)
    ImageView mAvatarMarkMaxIv;
    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;
    @Bind(R.id.tv_username)
    TextView mUsernameTv;
    @Bind(R.id.tv_send_time)
    TextView mSendTimeTv;
    @Bind(R.id.tv_introduction)
    TextView mIntroductionTv;
    @Bind(R.id.tv_content)
    TextView mContentTv;
    @Bind(R.id.tv_top_label)
    TextView mTopLabelTv;
    @Bind(R.id.tv_support_num)
    TextView mSupportNumTv;
    @Bind(R.id.tv_oppose_num)
    TextView mOpposeNumTv;
    @Bind(R.id.pgv)
    PercentageGraphView mPgv;
    @Bind(R.id.comment_layout)
    ConstraintLayout mCommentLayout;
    @Bind(R.id.user_layout)
    LinearLayout mUserLayout;
    @Bind(R.id.iv_hot_flag)
    ImageView mIvHotFlag;
    @Bind(R.id.iv_oppose)
    ImageView mOpposeIv;
    @Bind(R.id.iv_support)
    ImageView mSupportIv;
    @Bind(R.id.ll_root)
    LinearLayout mRootLayout;
    @Bind(R.id.view_holder)
    View mHolderView;
    @Bind(R.id.support_layout)
    View mSupportLayout;
    @Bind(R.id.support_click_layout)
    View mSupportClickLayout;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;
    @Bind(R.id.ll_no_pass_comment)
    LinearLayout mNoPassCommentLl;
    @Bind(R.id.tv_no_pass_tips)
    TextView mNoPassTipsTv;
    @Bind(R.id.tv_no_pass_reason)
    TextView mNoPassReasonTv;
    @Bind(R.id.tv_why_no_show)
    TextView mWhyNoShowTv;

    /**
     * Item currently bound, replaced on every setData as the holder is recycled. Spans, the
     * why-no-show subscription and network callbacks read this field when they run, so a late
     * callback acts on whatever item is bound at that moment.
     */
    private ExtraDiscuss discuss;
    /**
     * Activity resolved from the item view. Dialogs, the report controller and the lifecycle
     * binding in deleteComment depend on it being a FragmentActivity, an Activity or a
     * BaseActivity.
     */
    private Context context;
    // 标识用户是否已反对然后又点了支持的情况
    private boolean wasDisagreedBeforeAgree;
    /**
     * Set by switchToDisagree when an agree was removed to make room for the disagree;
     * postOpposeVote's onError restores that agree. Like the other vote flags, it is per holder
     * and each new tap overwrites it.
     */
    private boolean wasAgreedBeforeDisagree;
    // 标识用户是否取消支持后支持的数量被扣了
    private boolean agreeRevertedOnCancel;
    /**
     * Counterpart of agreeRevertedOnCancel for a cancelled disagree. cancelVote sets exactly one
     * of the two, and postCancelViewPointVote's onError adds back only that side.
     */
    private boolean disagreeRevertedOnCancel;
    /**
     * Set by toggleAgree when the tap removed an existing agree, so postAgreeComment's onError
     * adds the agree back instead of undoing a new one.
     */
    private boolean agreeRevertedOnToggle;
    /**
     * Set by toggleAgree when a disagree was switched to an agree. On error the disagree is
     * restored and the bar thumb returns to gravity 2.
     */
    private boolean disagreeRevertedOnToggle;
    //是否取消反对
    private boolean disagreeWasCanceled;
    //是否取消支持
    private boolean agreeWasCanceled;

    /**
     * Page source forwarded to the reply screen. It stays null until setPageSource is called.
     */
    private String source;

    /**
     * Attached to the whole fold notice, icon included. A tap unfolds manually: isFold becomes
     * false but isManualUnfold becomes true, so the content shows while updateVoteViews and
     * updateProgressGraph still keep the vote row and bar hidden.
     */
    private ClickableSpan foldToggleSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            if (context instanceof FragmentActivity && ((FragmentActivity) context).getSupportFragmentManager()
                    .findFragmentByTag(ActionDialog.class.getSimpleName()) != null) {
                // 存在 Dialog，不处理
                return;
            }
            discuss.isFold = false;
            discuss.isManualUnfold = true;
            updateContent();
            updateVoteViews();
            updateProgressGraph();
            BaseUMTracker.track("event_detail", "点击讨论区-展开查看的数量");
        }

        // Overriding without calling super skips ClickableSpan's default underline and link color,
        // so the span text keeps the TextView's own color.
        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            paint.setUnderlineText(false);
        }
    };

    private ClickableSpan linkSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            // With no url the tap does nothing. Otherwise a visit_source parameter is joined onto
            // the url by Utils.jointUrlOfMap, and the result is opened with a null title.
            if (!TextUtils.isEmpty(discuss.url)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("visit_source", "号外详情页");
                String url = Utils.jointUrlOfMap(discuss.url, params);
                Router.openUrlWithTitle(context, url, null);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }
    };

    /**
     * Covers the why-fold line that updateContent appends, not the no-pass panel. Like
     * foldToggleSpan, it ignores taps while the menu dialog fragment is showing.
     */
    private ClickableSpan noPassReasonSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            if (context instanceof FragmentActivity && ((FragmentActivity) context).getSupportFragmentManager()
                    .findFragmentByTag(ActionDialog.class.getSimpleName()) != null) {
                // 存在 Dialog，不处理
                return;
            }
            // Updates the stored why-fold count. On the next rebuild, updateContent leaves out the
            // why-fold line once that count reaches 3.
            PersistenceUtils.setWhyFoldClickCount();
            CommentTrackHelper.with(context).showWhyFold();
            BaseUMTracker.track("event_detail", "点击讨论区-为何折叠的数量");
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }
    };

    /**
     * Binding must come first, because everything after it reads the view fields. The why-no-show
     * subscription is made once per holder but reads discuss at tap time, so it shows the reason
     * of whichever item is bound then.
     */
    public ExtraDiscussViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        context = ContextUtils.getActivity(view);
        ViewClick.clicks(mWhyNoShowTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void ignored) {
                CommentTrackHelper.with(context).showNoPassReason(discuss.noPassReason);
            }
        });
    }

    /**
     * Every themed color and background is reset on each call because a recycled holder keeps
     * whatever the previous item set. Several steps write back into the item itself
     * (isShowSendTime, user_info, the default introduction), so those changes persist if the same
     * object is bound again.
     */
    @Override
    public void setData(ExtraDiscuss item) {
        discuss = item;
        mRootLayout.setBackgroundColor(ThemeUtils.getColor(context, R.color.dn_white));
        mCommentLayout.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.bg_extra_comment_gray_left_selector));
        mUsernameTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_user_name_1));
        mIntroductionTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_3));
        mIvHotFlag.setImageResource(ThemeUtils.getResId(context, R.drawable.icon_fire_gray));
        mSendTimeTv.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.bg_gray_c0_corners_11));
        mSendTimeTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_1));
        // A pinned item never shows its send time, because isShowSendTime is cleared on the model
        // before the check below.
        if (item.is_top) {
            item.isShowSendTime = false;
            mTopLabelTv.setVisibility(View.VISIBLE);
            mTopLabelTv.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.bg_extra_top_white_1));
        } else {
            mTopLabelTv.setVisibility(View.GONE);
        }
        if (item.isShowSendTime && !TextUtils.isEmpty(item.formatSendTime)) {
            mSendTimeTv.setVisibility(View.VISIBLE);
            mSendTimeTv.setText(item.formatSendTime);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mSendTimeTv.getLayoutParams();
            // The first row (itemPosition 0) gets a 16dp top margin above the time label and every
            // other row gets 28dp. The params object is changed in place and takes effect at the
            // next layout.
            if (item.itemPosition == 0) {
                layoutParams.topMargin = Utils.dip2px(16.0F);
            } else {
                layoutParams.topMargin = Utils.dip2px(28.0F);
            }
        } else {
            mSendTimeTv.setVisibility(View.GONE);
        }
        // Substitutes an empty User so the username, introduction and avatar steps below can
        // dereference user_info.
        if (item.user_info == null) {
            item.user_info = new User();
        }

        SpannableStringBuilder userNameTextSpannableBuilder = new SpannableStringBuilder();
        userNameTextSpannableBuilder.append(item.user_info.username.trim());
        userNameTextSpannableBuilder.setSpan(new UsernameSpan(), 0, userNameTextSpannableBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mUsernameTv.setText(userNameTextSpannableBuilder);

        // Viewpoints always get an introduction line: an empty one is replaced with the default
        // string, and that string is written into the model.
        if (item.isViewPoint() && TextUtils.isEmpty(item.user_info.yijuhua)) {
            item.user_info.yijuhua = context.getString(R.string.default_introduction);
        }
        // With an introduction, the avatar is 30dp and the larger mark is used. Without one, the
        // avatar is 20dp, the small mark is used and the user row gets a 2dp top margin. Either
        // mark shows only for isExcellentAuthor users.
        if (!TextUtils.isEmpty(item.user_info.yijuhua)) {
            RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(Utils.dip2px(30.0F), Utils.dip2px(30.0F));
            mAvatarIv.setLayoutParams(relParams);
            mIntroductionTv.setVisibility(View.VISIBLE);
            mIntroductionTv.setText(item.user_info.yijuhua.trim());
            mAvatarMarkMaxIv.setVisibility(item.user_info.isExcellentAuthor() ? View.VISIBLE : View.GONE);
            mAvatarMarkSmallIv.setVisibility(View.GONE);
        } else {
            RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(Utils.dip2px(20.0F), Utils.dip2px(20.0F));
            mAvatarIv.setLayoutParams(relParams);

            mIntroductionTv.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mUserLayout.getLayoutParams();
            params.topMargin = Utils.dip2px(2.0F);
            mUserLayout.setLayoutParams(params);

            mAvatarMarkSmallIv.setVisibility(item.user_info.isExcellentAuthor() ? View.VISIBLE : View.GONE);
            mAvatarMarkMaxIv.setVisibility(View.GONE);
        }
        // Circle-cropped avatar with the same placeholder for loading and for failure; the url
        // passes through getSmallAvatarUrl first.
        ImageOptions options = new ImageOptions().circleCrop().diskCacheStrategy(ImageOptions.DISK_CACHE_DATA).placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150);
        ImageLoader.displayImage(mAvatarIv.getContext(), mAvatarIv, CDNImageArguments.getSmallAvatarUrl(item.user_info.avatar), options);
        mUmlLayout.setData(discuss.user_info);
        // Order matters here. These three calls make the vote row and bar visible in the normal
        // state, and the disableFunction and fold checks below run afterwards to hide them again.
        updateContent();
        updateVoteViews();
        updateProgressGraph();
        mIvHotFlag.setVisibility(item.isHotDiscuss() ? View.VISIBLE : View.GONE);
        // A disabled item loses the vote row and bar, and its content gets 11dp bottom padding
        // instead of 0.
        boolean disableFunction = discuss.isDisableFunction();
        mSupportLayout.setVisibility(disableFunction ? View.GONE : View.VISIBLE);
        mSupportClickLayout.setVisibility(disableFunction ? View.GONE : View.VISIBLE);
        mPgv.setVisibility(disableFunction ? View.GONE : View.VISIBLE);
        mContentTv.setPadding(Utils.dip2px(13.0F), Utils.dip2px(11.0F), Utils.dip2px(13.0F), disableFunction ? Utils.dip2px(11.0F) : 0);

        if (discuss.isFold || discuss.isManualUnfold) {
            mSupportLayout.setVisibility(View.GONE);
            mSupportClickLayout.setVisibility(View.GONE);
            mPgv.setVisibility(View.GONE);
        }
    }

    /**
     * One handler for every id the binder wires up. Author ids open the user center when the uid
     * is valid, else the homepage url, else nothing. Vote ids split by item kind: viewpoints call
     * agree, oppose or cancel explicitly and are tracked here, while comments toggle and are
     * tracked inside toggleAgree or toggleDisagree.
     */
    @OnClick({R.id.tv_introduction, R.id.iv_avatar,R.id.tv_username, R.id.iv_support, R.id.tv_support_num, R.id.zan_click_layout
            , R.id.tv_oppose_num, R.id.iv_oppose, R.id.un_zan_click_layout, R.id.comment_layout, R.id.tv_content})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_username:
            case R.id.tv_introduction:
            case R.id.iv_avatar:
                User user = discuss.user_info;
                if (user != null && user.uidIsValid()) {
                    UserCenterActivity.startWithType(context, 4, discuss.user_info.uid);
                    BaseUMTracker.track("event_detail", "在话题讨论区，点击用户头像/昵称跳转个人中心页的次数");
                } else {
                    if (TextUtils.isEmpty(discuss.homepage)) {
                        return;
                    }
                    Router.openUrlWithTitle(context, discuss.homepage, null);
                }
                break;
            case R.id.iv_support:
            case R.id.tv_support_num:
            case R.id.zan_click_layout:
                // When Utils.isFastClick(1000L) reports true, the tap is dropped before the
                // animation and before any request.
                if (Utils.isFastClick(1000L)) {
                    return;
                }
                new ViewAnimator().animate(mSupportIv);
                // A viewpoint decides by is_agree: an existing agree is cancelled through the
                // cancel endpoint, otherwise postAgreeVote switches it to agreed. A comment goes
                // through postAgreeComment, which decides inside toggleAgree.
                if (discuss.isViewPoint()) {
                    if (discuss.is_agree) {
                        postCancelViewPointVote(true);
                        BaseUMTracker.track("event_detail", "在话题讨论区，取消支持观点/评论内容的次数");
                    } else {
                        postAgreeVote();
                        BaseUMTracker.track("event_detail", "在话题讨论区，点击支持观点/评论内容的次数");
                    }
                } else {
                    postAgreeComment();
                }
                break;
            case R.id.tv_oppose_num:
            case R.id.iv_oppose:
            case R.id.un_zan_click_layout:
                if (Utils.isFastClick(1000L)) {
                    return;
                }
                new ViewAnimator().animate(mOpposeIv);
                // Same split for oppose: an existing disagree on a viewpoint is cancelled,
                // otherwise postOpposeVote runs, and comments toggle.
                if (discuss.isViewPoint()) {
                    if (discuss.is_disagree) {
                        postCancelViewPointVote(false);
                        BaseUMTracker.track("event_detail", "在话题讨论区，取消反对观点/评论内容的次数");
                    } else {
                        postOpposeVote();
                        BaseUMTracker.track("event_detail", "在话题讨论区，点击反对观点/评论内容的次数");
                    }
                } else {
                    postDisagreeComment();
                }
                break;

            // Tapping the text marks the card pressed and opens a reply. It does nothing for
            // rejected items or in either fold state, where the text spans handle taps instead.
            case R.id.tv_content:
                if (discuss.isShowNoPassTips || discuss.isFold || discuss.isManualUnfold) {
                    return;
                }
                mCommentLayout.setPressed(true);
                openReply();
                break;
            case R.id.comment_layout:
                // The card also ignores taps when the item's functions are disabled.
                if (discuss.isShowNoPassTips || discuss.isFold || discuss.isManualUnfold || discuss.isDisableFunction()) {
                    return;
                }
                openReply();
                BaseUMTracker.track("event_detail", "在话题讨论区，点击观点/评论内容的次数");
                break;
            default:

                break;
        }
    }

    @OnLongClick({R.id.comment_layout, R.id.tv_content})
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.tv_content:
            case R.id.comment_layout: {
                if (!discuss.isShowNoPassTips) {
                    showCommentActions(discuss);
                }
                break;
            }
            default:
                break;
        }
        return true;
    }

    /**
     * top is the content's on-screen y position from openReply. For a reply to a reply, both id
     * arguments use the parent discuss id; otherwise they use the item's own id. The kind argument
     * is 0 for a viewpoint, 1 for a reply to a reply and 2 otherwise. A missing user_info falls
     * back to an empty User.
     */
    private void openSubmitComment(int top) {
        if (discuss == null) {
            return;
        }
        User user = discuss.user_info == null ? new User() : discuss.user_info;
        SubmitCommentActivity.launchReplyWithGroup(context, source, user.uid, discuss.isReplyToReply() ?
                discuss.getDiscussParentId() : discuss.getDiscussId(), discuss.isReplyToReply() ?
                discuss.getDiscussParentId() : discuss.getDiscussId(), user.username,
                String.valueOf(16), top, discuss.event_id,
                discuss.isViewPoint() ? 0 : discuss.isReplyToReply() ? 1 : 2, discuss.groupId);
    }

    /**
     * Viewpoint agree. Because switchToAgree runs first, the request sends is_agree already true.
     * onNext is empty, so success keeps the optimistic state, while onError undoes it.
     */
    private void postAgreeVote() {
        // 先更新 UI
        switchToAgree();
        // 再处理网络请求
        DataRepository.getInstance().agree(discuss.is_agree, String.valueOf(discuss
                .getDiscussId()), String.valueOf(59)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (discuss == null) {
                            return;
                        }
                        // Example: with is_agree false and is_disagree true before the tap,
                        // switchToAgree made the item agreed and set wasDisagreedBeforeAgree. Here
                        // it returns to is_disagree true and is_agree false, with the thumb at
                        // gravity 2.
                        if (wasDisagreedBeforeAgree) {
                            discuss.is_disagree = true;
                            discuss.plusDisagree();
                        }
                        discuss.is_agree = false;
                        discuss.subtractionAgree();
                        updateVoteViews();
                        if (wasDisagreedBeforeAgree) {
                            mPgv.setThumbGravity(2);
                        } else {
                            mPgv.setThumbGravity(1);
                        }
                        mPgv.changeProgress(discuss.getSupportPercent(), true);
                        updateVoteCountColors();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> videoData) {
                    }
                });
    }

    /**
     * Cancels one side of a viewpoint vote. cancelVote removes that side and records which one in
     * the RevertedOnCancel flags. onError adds that side back and sets the thumb to 1 for agree or
     * 2 for disagree. Success needs no handling.
     */
    private void postCancelViewPointVote(boolean isAgree) {
        cancelVote(isAgree);
        new ExtraModel().postCancelEventViewPoint(discuss.getDiscussId(), isAgree)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ExtraMessageResponse>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (discuss == null) {
                            return;
                        }
                        if (agreeRevertedOnCancel) {
                            discuss.is_agree = true;
                            discuss.plusAgree();
                            mPgv.setThumbGravity(1);
                        }
                        if (disagreeRevertedOnCancel) {
                            discuss.is_disagree = true;
                            discuss.plusDisagree();
                            mPgv.setThumbGravity(2);
                        }
                        updateVoteViews();
                        mPgv.changeProgress(discuss.getSupportPercent(), true);
                        updateVoteCountColors();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ExtraMessageResponse>> data) {

                    }
                });
    }

    /**
     * Mirror of postAgreeVote for disagree: switchToDisagree runs first, then the request is sent
     * with is_disagree already true. onError always removes the disagree and restores an agree if
     * one was removed (thumb 1); otherwise the thumb stays at 2.
     */
    private void postOpposeVote() {
        // 先更新 UI
        switchToDisagree();
        // 再处理网络请求
        DataRepository.getInstance().disagree(discuss.is_disagree, String.valueOf(discuss
                .getDiscussId()), String.valueOf(59)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (discuss == null) {
                            return;
                        }
                        if (wasAgreedBeforeDisagree) {
                            discuss.is_agree = true;
                            discuss.plusAgree();
                        }
                        discuss.is_disagree = false;
                        discuss.subtractionDisagree();
                        updateVoteViews();
                        if (wasAgreedBeforeDisagree) {
                            mPgv.setThumbGravity(1);
                        } else {
                            mPgv.setThumbGravity(2);
                        }
                        mPgv.changeProgress(discuss.getSupportPercent(), true);
                        updateVoteCountColors();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> videoData) {
                    }
                });
    }

    /**
     * Comment agree as a toggle. toggleAgree either cancels an existing agree or adds one, so the
     * request sends the new is_agree, which may be true or false. onError reverses whichever
     * happened.
     */
    private void postAgreeComment() {
        // 先更新 UI
        toggleAgree();
        // 再处理网络请求
        DataRepository.getInstance().agree(discuss.is_agree, String.valueOf(discuss
                .getDiscussId()), String.valueOf(21)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (discuss == null) {
                            return;
                        }
                        // Example: an agreed comment tapped again ends with is_agree false and
                        // agreeRevertedOnToggle true, so a failure sets is_agree back to true. A
                        // disagreed comment that is tapped ends agreed with
                        // disagreeRevertedOnToggle true, so a failure clears the agree, restores
                        // the disagree and sets gravity 2.
                        if (agreeRevertedOnToggle) {
                            discuss.is_agree = true;
                            discuss.plusAgree();
                        } else {
                            discuss.is_agree = false;
                            discuss.subtractionAgree();
                            if (disagreeRevertedOnToggle) {
                                discuss.is_disagree = true;
                                discuss.plusDisagree();
                            }
                        }
                        updateVoteViews();
                        if (disagreeRevertedOnToggle) {
                            mPgv.setThumbGravity(2);
                        } else {
                            mPgv.setThumbGravity(1);
                        }
                        mPgv.changeProgress(discuss.getSupportPercent(), true);
                        updateVoteCountColors();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> videoData) {
                    }
                });
    }

    /**
     * Builds the long-press menu. Viewpoints get the report and screen options but never delete;
     * comments get delete and delete reasons only when the item allows them. Items already in a
     * fold state get a menu only when delete is allowed, so folded viewpoints get none. In the
     * normal state, the fold option appears only when the current user has isAllowFoldComment.
     */
    private void showCommentActions(ExtraDiscuss data) {
        if (data == null) {
            return;
        }
        // The dialogs need a FragmentActivity; with any other context, a log line is written and
        // no menu is built.
        if (!(context instanceof FragmentActivity)) {
            LogUtil.d("jthou", "需要一个FragmentActivity上下文");
            return;
        }
        FragmentActivity fragmentActivity = ((FragmentActivity) context);
        // 观点
        boolean requiredReport = data.isViewPoint();
        // 是否允许删除
        boolean allowDelete = !data.isViewPoint() && data.is_allow_delete_comment;
        // 是否显示删除理由
        boolean showReason = !data.isViewPoint() && data.is_show_delete_reason;
        // 标识可以屏蔽
        boolean requiredScreen = data.isViewPoint();
        // 标识是否可以折叠评论
        boolean allowFoldComment = UserManager.get() != null && UserManager.get().getCurrentUser() != null && UserManager.get().getCurrentUser().isAllowFoldComment;
        // 是否已经折叠
        boolean foldOptions = data.isFold || data.isManualUnfold;
        CommentMenuDialog dialog = null;
        if (foldOptions) {
            if (allowDelete) {
                dialog = CommentMenuDialog.newFoldInstance(fragmentActivity, true);
            }
        } else if (allowFoldComment) {
            dialog = CommentMenuDialog.newInstance(fragmentActivity, requiredReport, allowDelete, false, requiredScreen, true);
        } else {
            dialog = CommentMenuDialog.newInstance(fragmentActivity, requiredReport, allowDelete, false, requiredScreen, false);
        }
        // A null dialog here comes only from the fold-state path without delete permission, and no
        // listener is attached.
        if (dialog == null) {
            return;
        }
        // Copies captured for the listener. normalContent is always passed as false, so action 602
        // decides on allowDelete alone.
        boolean finalShowReason = showReason;
        boolean finalAllowDelete = allowDelete;
        dialog.getActionDialog().setOnItemClickListener(new ActionDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position, HxActionData action, DialogInterface dialog) {
                onActionSelected(data, finalAllowDelete, false, finalShowReason, position, action, dialog);
            }
        });
    }

    /**
     * Dispatches on action.id. The dialog is dismissed after every id, unknown ones included.
     */
    private void onActionSelected(ExtraDiscuss data, boolean allowDelete, boolean normalContent, boolean showReason, int position, HxActionData action, DialogInterface dialog) {
        switch (action.id) {
            // 举报
            case 602: {
                // With delete allowed, the report action opens the delete-with-reason dialog
                // instead of reporting. Otherwise it reports directly, as 603 always does.
                if (allowDelete || normalContent) {
                    showSelectionDialog(allowDelete, showReason, data);
                } else {
                    reportComment(data);
                }
                break;
            }
            case 603: {
                reportComment(data);
                break;
            }
            // 复制文本
            case 601: {
                copyContent(data);
                break;
            }
            // 屏蔽
            case 645: {
                showNoPassDialog();
                break;
            }

            // 折叠评论
            case 636: {
                foldComment();
                break;
            }

            default: {
                break;
            }
        }
        dialog.dismiss();
    }

    /**
     * Asks for a reject reason, then calls the reject endpoint with comment_id. A context that is
     * not a FragmentActivity shows nothing.
     */
    private void showNoPassDialog() {
        if (context instanceof FragmentActivity) {
            RejectReasonDialog dialog = RejectReasonDialog.newInstance(((FragmentActivity) context));
            dialog.setOnRejectListener(new RejectReasonDialog.OnRejectListener() {
                @Override
                public void onReject(String reason) {
                    //线上达标失败评论接口
                    new StickerRepository().rejectComment(discuss.comment_id, reason)
                            .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                                @Override
                                public void onNext(Response<HttpResponse<Object>> response) {
                                    // A null response, a null body or success false leaves the
                                    // item untouched. On success the item is marked rejected with
                                    // the given reason and the same removal event as deleteComment
                                    // is posted. The row draws its no-pass panel only on the next
                                    // setData, because updateContent is not called here.
                                    if (response == null || response.body() == null
                                            || !response.body().success) {
                                        return;
                                    }
                                    discuss.isShowNoPassTips = true;
                                    discuss.noPassReason = reason;
                                    CommentRemoveEventBusInfo commentRemoveEventBusInfo = new CommentRemoveEventBusInfo();
                                    commentRemoveEventBusInfo.mType = 0;
                                    commentRemoveEventBusInfo.commentId = discuss.getDiscussId();
                                    commentRemoveEventBusInfo.groupId = discuss.groupId;
                                    Bundle args = new Bundle();
                                    args.putSerializable("com.galnera.arg_data", commentRemoveEventBusInfo);
                                    Event actionEvent = new Event("com.galnera.actions_comment_remove_success",
                                            args);
                                    EventBus.getDefault().post(actionEvent);
                                }
                            });
                }
            });
            dialog.show();
        }
    }

    /**
     * Opens the report flow with type 4 and this item's discuss id, using context as the Activity.
     */
    private void reportComment(ExtraDiscuss data) {
        new ReportDialogController((Activity) context).setType(4).setContentId(data.getDiscussId()).show();
    }


    /**
     * Copies the raw content field, not the displayed text with its fold notice or placeholders.
     */
    private void copyContent(ExtraDiscuss data) {
        Utils.doCopy(data.content);
        Toasts.showShort(R.string.content_copy_to_clipboardm_success);
    }

    /**
     * Shown for action 602 when deletion is allowed. The reason the user picks goes through
     * onReportReasonSelected to deleteComment.
     */
    private void showSelectionDialog(boolean allowDelete, boolean showReason, ExtraDiscuss data) {
        if (context instanceof FragmentActivity) {
            // The value 25 is passed through to CommentDeleteHelper as given.
            CommentDeleteHelper dialog = CommentDeleteHelper.newInstance(((FragmentActivity) context), allowDelete, showReason, 25);
            dialog.setOnDeleteListener(new CommentDeleteHelper.OnDeleteListener() {
                @Override
                public void onDelete(String reason) {
                    ExtraDiscussViewHolder.this.onReportReasonSelected(data, reason);
                }
            });
            dialog.show();
        }
    }

    private void onReportReasonSelected(ExtraDiscuss data, String reason) {
        deleteComment(data, reason);
    }

    private void deleteComment(ExtraDiscuss data, String reason) {
        CommentModel commentApi = CommentModel.newInstance();
        Observable observable = commentApi.reqRemoveComment(data.getDiscussId(), reason).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Under a BaseActivity the request is bound to the DESTROY event, so no result or toast
        // arrives after the activity is destroyed.
        if (context instanceof BaseActivity) {
            observable = observable.compose(((BaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Toasts.showShort(context.getString(R.string.del_error));
            }

            @Override
            public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                // A body with null data counts as failure and shows the server-busy toast. Only
                // non-null data leads to the removal event and the success toast.
                if (response.body().data == null) {
                    Toasts.showShort(context.getString(R.string.server_busy));
                    return;
                }
                // Same event shape that showNoPassDialog posts: type 0, the discuss id and
                // groupId, wrapped in a Bundle under the arg key.
                CommentRemoveEventBusInfo commentRemoveEventBusInfo = new CommentRemoveEventBusInfo();
                commentRemoveEventBusInfo.mType = 0;
                commentRemoveEventBusInfo.commentId = data.getDiscussId();
                commentRemoveEventBusInfo.groupId = data.groupId;
                Bundle args = new Bundle();
                args.putSerializable("com.galnera.arg_data", commentRemoveEventBusInfo);
                Event actionEvent = new Event("com.galnera.actions_comment_remove_success", args);
                EventBus.getDefault().post(actionEvent);
                Toasts.showShort(context.getString(R.string.del_comment_success));
            }
        });
    }

    /**
     * Mirror of postAgreeComment: toggleDisagree runs first, then the request is sent with the new
     * is_disagree. onError either adds back a cancelled disagree (thumb 2), or removes the new
     * disagree and restores an agree that was switched away (thumb 1).
     */
    private void postDisagreeComment() {
        // 先更新 UI
        toggleDisagree();
        // 再处理网络请求
        DataRepository.getInstance().disagree(discuss.is_disagree, String.valueOf(discuss
                .getDiscussId()), String.valueOf(21)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (discuss == null) {
                            return;
                        }
                        if (disagreeWasCanceled) {
                            discuss.is_disagree = true;
                            discuss.plusDisagree();
                        } else {
                            discuss.is_disagree = false;
                            discuss.subtractionDisagree();
                            if (agreeWasCanceled) {
                                discuss.is_agree = true;
                                discuss.plusAgree();
                            }
                        }
                        updateVoteViews();
                        if (disagreeWasCanceled) {
                            mPgv.setThumbGravity(2);
                        } else {
                            mPgv.setThumbGravity(1);
                        }
                        mPgv.changeProgress(discuss.getSupportPercent(), true);
                        updateVoteCountColors();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> videoData) {
                    }
                });
    }

    /**
     * Moves a viewpoint to agreed in one step, removing an existing disagree first so the two are
     * never both set. Gravity 1 is the value updateProgressGraph uses for an agreed item. With no
     * item bound it returns before touching the flags.
     */
    private void switchToAgree() {
        if (discuss == null) {
            return;
        }
        if (discuss.is_disagree) {
            discuss.is_disagree = false;
            discuss.subtractionDisagree();
            wasDisagreedBeforeAgree = true;
        } else {
            wasDisagreedBeforeAgree = false;
        }
        discuss.is_agree = true;
        discuss.plusAgree();
        // 支持/反对的数量更新完了再更新 UI
        updateVoteViews();
        mPgv.setThumbGravity(1);
        mPgv.changeProgress(discuss.getSupportPercent(), true);
        updateVoteCountColors();
    }

    /**
     * Mirror for disagree with gravity 2. wasAgreedBeforeDisagree tells the error path whether to
     * restore an agree.
     */
    private void switchToDisagree() {
        if (discuss == null) {
            return;
        }
        if (discuss.is_agree) {
            discuss.is_agree = false;
            discuss.subtractionAgree();
            wasAgreedBeforeDisagree = true;
        } else {
            wasAgreedBeforeDisagree = false;
        }
        discuss.is_disagree = true;
        discuss.plusDisagree();
        // 支持/反对的数量更新完了再更新 UI
        updateVoteViews();
        mPgv.setThumbGravity(2);
        mPgv.changeProgress(discuss.getSupportPercent(), true);
        updateVoteCountColors();
    }

    /**
     * Comment toggle for disagree: a second tap cancels the disagree and moves the thumb to 1.
     * Otherwise any agree is removed and the disagree is added with thumb 2. Example: an agreed
     * comment ends with is_agree false, is_disagree true, agreeWasCanceled true and
     * disagreeWasCanceled false.
     */
    private void toggleDisagree() {
        if (discuss == null) {
            return;
        }
        if (discuss.is_disagree) {
            // 再次点击 → 取消反对
            discuss.is_disagree = false;
            discuss.subtractionDisagree();
            mPgv.setThumbGravity(1);
            disagreeWasCanceled = true;
            BaseUMTracker.track("event_detail", "在话题讨论区，取消反对观点/评论内容的次数");
        } else {
            disagreeWasCanceled = false;
            // 支持切换成反对
            if (discuss.is_agree) {
                discuss.is_agree = false;
                discuss.subtractionAgree();
                agreeWasCanceled = true;
            } else {
                agreeWasCanceled = false;
            }
            discuss.is_disagree = true;
            discuss.plusDisagree();
            mPgv.setThumbGravity(2);
            BaseUMTracker.track("event_detail", "在话题讨论区，点击反对观点/评论内容的次数");
        }
        updateVoteViews();
        mPgv.changeProgress(discuss.getSupportPercent(), true);
        updateVoteCountColors();
    }

    /**
     * Comment toggle for agree. Unlike toggleDisagree, the thumb is set to 1 after both branches,
     * a cancel included.
     */
    private void toggleAgree() {
        if (discuss == null) {
            return;
        }
        if (discuss.is_agree) {
            // 再次点击 → 取消支持
            discuss.is_agree = false;
            discuss.subtractionAgree();
            agreeRevertedOnToggle = true;
            BaseUMTracker.track("event_detail", "在话题讨论区，取消支持观点/评论内容的次数");
        } else {
            agreeRevertedOnToggle = false;
            // 反对切换成支持
            if (discuss.is_disagree) {
                discuss.is_disagree = false;
                discuss.subtractionDisagree();
                disagreeRevertedOnToggle = true;
            } else {
                disagreeRevertedOnToggle = false;
            }
            discuss.is_agree = true;
            discuss.plusAgree();
            BaseUMTracker.track("event_detail", "在话题讨论区，点击支持观点/评论内容的次数");
        }
        updateVoteViews();
        mPgv.setThumbGravity(1);
        mPgv.changeProgress(discuss.getSupportPercent(), true);
        updateVoteCountColors();
    }

    /**
     * supportCanceled picks the side to remove. Exactly one RevertedOnCancel flag is set true, so
     * the error path re-adds only that side. The thumb is set to 1 either way.
     */
    private void cancelVote(boolean supportCanceled) {
        if (discuss == null) {
            return;
        }
        if (supportCanceled) {
            discuss.is_agree = false;
            discuss.subtractionAgree();
            agreeRevertedOnCancel = true;
            disagreeRevertedOnCancel = false;
        } else {
            agreeRevertedOnCancel = false;
            disagreeRevertedOnCancel = true;
            discuss.is_disagree = false;
            discuss.subtractionDisagree();
        }
        updateVoteViews();
        mPgv.setThumbGravity(1);
        mPgv.changeProgress(discuss.getSupportPercent(), true);
        updateVoteCountColors();
    }

    /**
     * A closed comment shows a toast and stops before the login check, and a failed login check
     * stops without a message. The content's on-screen y coordinate becomes the top argument for
     * the reply screen.
     */
    private void openReply() {
        if (discuss != null && discuss.isCloseComment) {
            Toasts.showShort(R.string.comment_close_tips);
            return;
        }
        if (!LoginManager.checkLogin(context)) {
            return;
        }
        // 内容控件在屏幕上的位置
        int[] location = new int[2];
        mContentTv.getLocationOnScreen(location);
        openSubmitComment(location[1]);
    }

    /**
     * 更新评论内容
     */
    private void updateContent() {
        // Rejected items show only the no-pass panel and return here, skipping the spans, holder
        // view and line spacing below. The reason line hides when the reason is empty.
        if (discuss != null && discuss.isShowNoPassTips) {
            mNoPassTipsTv.setText(R.string.comment_no_show);
            mNoPassReasonTv.setText(discuss.noPassReason);
            mNoPassReasonTv.setVisibility(ObjectUtils.isEmpty(discuss.noPassReason) ? View.GONE : View.VISIBLE);
            mContentTv.setVisibility(View.GONE);
            mNoPassCommentLl.setVisibility(View.VISIBLE);
            return;
        }
        mContentTv.setVisibility(View.VISIBLE);
        mNoPassCommentLl.setVisibility(View.GONE);
        // Plain text is built first and spans are added afterwards, so every span position is a
        // character offset into builder.
        StringBuilder builder = new StringBuilder();
        String whyFoldString = context.getString(R.string.why_fold);
        String contentHolderText = context.getString(R.string.content_holder_text);
        String lineBreak = context.getString(R.string.line_break);
        // -1 means there is no why-fold line. Once the line is added, this holds the index of the
        // line break's last character.
        int whyFoldDotStartPosition = -1;
        // 折叠文本
        String foldEntity = context.getString(R.string.comment_already_fold);
        // 占位字符
        String holderSpot = context.getString(R.string.holder_space);
        int foldCount = PersistenceUtils.getWhyFoldClickCount();
        //匹配折叠链接详情
        int matchStartPosition = -1;
        // The why-fold line needs a fold state and a stored count below 3. Example: a folded item
        // with count 2 shows it, and with count 3 it does not.
        boolean showWhyFold = discuss.isFold || discuss.isManualUnfold;
        showWhyFold = showWhyFold && foldCount < 3;
        //折叠文案+链接
        if (discuss.isFold) {
            // Folded items hide the content and show the notice, three holder spaces and the icon
            // placeholder instead. Example: a 4-character notice with a 1-character holder puts
            // the placeholder at index 7.
            builder.append(foldEntity);
            builder.append(holderSpot);
            builder.append(holderSpot);
            builder.append(holderSpot);
            builder.append(contentHolderText);
        } else if (!TextUtils.isEmpty(discuss.url)) {
            // Linked items show the content, a holder space, the link icon placeholder and a
            // trailing holder space.
            builder.append(discuss.content);
            builder.append(holderSpot);
            // The link icon placeholder begins after the content and one holder space. That offset
            // is saved here for CenterAlignImageSpan and linkSpan.
            matchStartPosition = builder.length();
            builder.append(contentHolderText);
            builder.append(holderSpot);
        } else {
            builder.append(discuss.content);
        }
        if (showWhyFold) {
            builder.append(lineBreak);
            // Example: content "abc" followed by a 1-character line break gives length 4, so the
            // position is 3, which is the line break itself.
            whyFoldDotStartPosition = builder.length() - 1;
            builder.append(whyFoldString);
            builder.append(holderSpot);
        }
        SpannableString spannableString;
        if (discuss.isFold) {
            spannableString = new SpannableString(builder);
            //匹配折叠文案中和链接icon颜色
            Drawable drawable = ContextCompat.getDrawable(context, ThemeUtils.getResId(context, R.drawable.icon_fold_gray));
            if (drawable != null) {
                // indexStart is the third holder space and indexEnd stops just past the
                // placeholder, so the icon replaces that space plus the placeholder. Example:
                // notice length 4, holder length 1 and placeholder length 2 give 7 - 1 = 6 and 6 +
                // 2 + 1 = 9, covering indexes 6 to 8.
                int indexStart = (foldEntity + holderSpot + holderSpot + holderSpot).length() - 1;
                int indexEnd = (indexStart + contentHolderText.length()) + 1;
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                CenterAlignImageSpan foldIconSpan = new CenterAlignImageSpan(drawable);
                spannableString.setSpan(foldIconSpan, indexStart, indexEnd, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                // The toggle span runs from 0 to indexEnd, so the whole notice and icon are
                // tappable. LinkMovementMethod lets ClickableSpan taps reach onClick. When the
                // drawable is missing, no spans are set and the notice is plain text.
                spannableString.setSpan(foldToggleSpan, 0, indexEnd, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
            }

        } else if (!TextUtils.isEmpty(discuss.url)) {
            spannableString = new SpannableString(builder);
            //匹配折叠链接icon颜色
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_viewpoint_link);
            if (drawable != null) {
                // The image and linkSpan both cover the placeholder and the trailing holder space.
                // Example: content "abc", a 1-character holder and a 2-character placeholder give
                // matchStartPosition 4 and an end of 4 + 2 + 1 = 7.
                if (matchStartPosition >= 0) {
                    drawable.setBounds(0, 0, ConvertUtils.dp2px(12), ConvertUtils.dp2px(12));
                    CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
                    spannableString.setSpan(span, matchStartPosition, matchStartPosition + contentHolderText.length() + 1,
                            SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(linkSpan, matchStartPosition, matchStartPosition + contentHolderText.length() + 1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                    mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        } else {
            spannableString = new SpannableString(builder);
        }
        if (showWhyFold && whyFoldDotStartPosition >= 0) {
            // The range covers the line break and the why-fold text; the trailing holder space
            // stays outside it. That range is recolored, shrunk to 0.86 size and made tappable
            // through noPassReasonSpan.
            int endPosition = whyFoldDotStartPosition + whyFoldString.length() + 1;
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context,
                    R.color.color_777799));
            spannableString.setSpan(foregroundColorSpan, whyFoldDotStartPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.86F);
            spannableString.setSpan(relativeSizeSpan, whyFoldDotStartPosition, endPosition, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(noPassReasonSpan, whyFoldDotStartPosition, endPosition, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // mHolderView shows only in either fold state; its height is set after layout below.
        mHolderView.setVisibility(discuss.isFold || discuss.isManualUnfold ? View.VISIBLE : View.GONE);
        mContentTv.setText(spannableString);
        // The line count is known only after the TextView lays out the new text, so spacing and
        // holder height are adjusted in a posted runnable. The runnable reads discuss when it
        // runs, but foldCount as captured now.
        App.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                int currentLineCount = mContentTv.getLineCount();
                // Compact layout (spacing 1.0, 11dp) applies when folded without the why-fold
                // line, or when unfolded content fits on one line; otherwise spacing is 1.3 and
                // height 7dp. Example: a folded item with count 3 gets 11dp, and a two-line
                // comment gets 7dp. Params are reassigned only when the height changes.
                boolean isFoldView = discuss.isFold && foldCount >= 3;
                boolean isSingleLine = !discuss.isFold && currentLineCount == 1;
                mContentTv.setLineSpacing(0F, isFoldView || isSingleLine ? 1.0f : 1.3f);
                int targetHeight = ConvertUtils.dp2px(isFoldView || isSingleLine ? 11 : 7);
                ViewGroup.LayoutParams layoutParams = mHolderView.getLayoutParams();
                if (targetHeight != layoutParams.height) {
                    layoutParams.height = targetHeight;
                    mHolderView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * 投票
     */
    private void updateVoteViews() {
        // Reads discuss without a null check, so an item must be bound; the switch and toggle
        // methods check before calling.
        ExtraDiscuss data = discuss;
        // Fold states hide the vote row. isDisableFunction is not consulted here, which is why
        // setData applies it afterwards.
        if (data.isFold || data.isManualUnfold) {
            ViewUtils.setVisibility(View.GONE, mSupportLayout, mSupportClickLayout);
        } else {
            ViewUtils.setVisibility(View.VISIBLE, mSupportLayout, mSupportClickLayout);
            mSupportNumTv.setText(discuss.getAgreeNum());
            mOpposeNumTv.setText(discuss.getDisAgreeNum());
            // An empty or "0" count is made INVISIBLE rather than GONE, so the row keeps its
            // layout space.
            mSupportNumTv.setVisibility(!TextUtils.isEmpty(discuss.getAgreeNum()) && !"0".equals(discuss.getAgreeNum()) ? View.VISIBLE : View.INVISIBLE);
            mOpposeNumTv.setVisibility(!TextUtils.isEmpty(discuss.getDisAgreeNum()) && !"0".equals(discuss.getDisAgreeNum()) ? View.VISIBLE : View.INVISIBLE);

            updateVoteCountColors();

            // Icons are chosen from is_agree and is_disagree through ThemeUtils, so they follow
            // the current theme.
            mSupportIv.setImageResource(ThemeUtils.getResId(context, discuss.is_agree ? R.drawable.icon_extra_support_yes : R.drawable.icon_extra_support_no));
            mOpposeIv.setImageResource(ThemeUtils.getResId(context, discuss.is_disagree ? R.drawable.icon_extra_un_support_yes : R.drawable.icon_extra_un_support_no));
        }
    }


    private void updateProgressGraph() {
        // The bar is also hidden for rejected items. Each shader runs from a color to the same
        // color, so each segment is a solid fill over a 6dp height: dn_number_6 for support and
        // dn_number_9 for opposition.
        ExtraDiscuss data = discuss;
        if (data.isFold || data.isManualUnfold || data.isShowNoPassTips) {
            mPgv.setVisibility(View.GONE);
        } else {
            mPgv.setVisibility(View.VISIBLE);
            mPgv.setProgressPaintShader(new LinearGradient(0.0F, 0.0F, 0.0F, ConvertUtils.dp2px(6),
                    ThemeUtils.getColor(context, R.color.dn_number_6), ThemeUtils.getColor(context, R.color.dn_number_6),
                    Shader.TileMode.CLAMP));
            mPgv.setSecondaryPaintShader(new LinearGradient(0.0F, 0.0F, 0.0F, ConvertUtils.dp2px(6),
                    ThemeUtils.getColor(context, R.color.dn_number_9), ThemeUtils.getColor(context, R.color.dn_number_9),
                    Shader.TileMode.CLAMP));
            // Thumb gravity is 1 when agreed and 2 when disagreed. With no vote it is 1, unless
            // isEmptyAgree is true, in which case it is 0.
            if (discuss.is_agree || discuss.is_disagree) {
                mPgv.setThumbGravity(discuss.is_agree ? 1 : 2);
            } else {
                mPgv.setThumbGravity(!discuss.isEmptyAgree() ? 1 : 0);
            }
            // Secondary progress takes the oppose percent, and primary progress takes the support
            // percent.
            mPgv.setSecondaryProgress(discuss.getOpposePercent());
            mPgv.setProgress(discuss.getSupportPercent());
        }
    }

    private void updateVoteCountColors() {
        // Returns early when context, the item or either count view is null. A voted side takes
        // its bar color (dn_number_6 for agree, dn_number_9 for disagree), and an unvoted side
        // uses dn_number_4.
        if (context == null || discuss == null || mSupportNumTv == null || mOpposeNumTv == null) {
            return;
        }
        mSupportNumTv.setTextColor(discuss.is_agree ? ThemeUtils.getColor(context, R.color.dn_number_6) : ThemeUtils.getColor(context, R.color.dn_number_4));
        mOpposeNumTv.setTextColor(discuss.is_disagree ? ThemeUtils.getColor(context, R.color.dn_number_9) : ThemeUtils.getColor(context, R.color.dn_number_4));
    }

    private void postFoldViewPoint() {
        // Sends the fold request by viewpoint_id; the response is only logged.
        CommentModel.newInstance().foldViewPoint(discuss.viewpoint_id)
                .subscribe(new SubscriberExtension<Response<HttpResponse<String>>>() {
                    @Override
                    public void onCall(Response<HttpResponse<String>> response) {
                        LogUtil.d("jthou", "response : " + response);
                    }
                });
    }

    private void postFoldComment() {
        // Sends the fold request by comment_id; the response is only logged.
        CommentModel.newInstance().foldComment(discuss.comment_id)
                .subscribe(new SubscriberExtension<Response<HttpResponse<String>>>() {
                    @Override
                    public void onCall(Response<HttpResponse<String>> response) {
                        LogUtil.d("jthou", "response : " + response);
                    }
                });
    }

    private void foldComment() {
        // Folds locally without waiting for the request. isFold true and isManualUnfold false
        // bring back the fold notice and hide the vote row and bar.
        if (discuss.isViewPoint()) {
            postFoldViewPoint();
        } else {
            postFoldComment();
        }
        discuss.isFold = true;
        discuss.isManualUnfold = false;
        updateContent();
        updateVoteViews();
        updateProgressGraph();
    }

    /**
     * Must be called before the user opens a reply, or the reply screen receives a null source.
     */
    public void setPageSource(String source) {
        this.source = source;
    }

}
