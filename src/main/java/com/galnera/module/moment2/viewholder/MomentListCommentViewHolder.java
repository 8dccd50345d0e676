/*
 * Shows one comment under a moment in a list row and handles the row's actions: praise, oppose,
 * reply, and a long-press menu for copy, report, delete, fold and reject. The host supplies
 * context through setters (object id and type, origin, moment, extras, targetUid), and setData
 * then stores the comment and rebuilds the row. Praise and oppose change the model first, restore
 * it on network error, and post EventBus events that this holder also receives in onEvent to
 * update the author-praised marker. Click handlers are wired once and read the comment bound at
 * tap time.
 */
package com.galnera.module.moment2.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.comment.CommentStickerHelper;
import com.galnera.component.comment.CommentSubmitLaunchParameter;
import com.galnera.component.commentv2.datarepo.StickerRepository;
import com.galnera.component.net.HXResponseCode;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.User;
import com.galnera.component.net.model.ext.UserExtKt;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.user.report.ReportDialogController;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.dialog.model.HxActionData;
import com.galnera.module.choicev2.corporate.dynamic.event.DynamicEventBus;
import com.galnera.module.comment.CommentActionDialog;
import com.galnera.module.comment.CommentDeleteHelper;
import com.galnera.module.comment.RejectReasonDialog;
import com.galnera.module.comment.CommentCommon;
import com.galnera.module.comment.CommentTrackHelper;
import com.galnera.module.comment.DialogParameter;
import com.galnera.module.moment2.adapter.MomentCommentAdapter;
import com.galnera.module.moment.info.MomentSingleCommentInfo;
import com.galnera.module.moment2.model.Moment;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.UMEvent;
import com.galnera.utils.viewclicks.ViewClick;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.android.ActivityEvent;

import cn.iwgang.simplifyspan.SimplifySpanBuilder;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.galnera.widget.span.UserIdSpanHelper;
import com.galnera.module.comment.CommentItemConverter;
import com.galnera.component.event.Event;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.animation.ViewAnimator;
import com.galnera.common.controller.BreakOffController;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MomentListCommentViewHolder extends BaseAdvancedViewHolder<MomentSingleCommentInfo> {
    /**
     * Layout this holder expects. It must contain every id bound below, or binding fails.
     */
    public static final int LAYOUT_RES = R.layout.item_moment_list_comment;
    @Bind(R.id.tv_content)
    TextView                        mTvContent;
    @Bind(R.id.ll_moment_comment_all)
    ViewGroup                       mCommentLayout;
    @Bind(R.id.tv_time)
    TextView                        mTvTime;
    @Bind(R.id.iv_praise)
    ImageView                       mIvPraise;
    @Bind(R.id.tv_praise_num)
    TextView                        mTvPraiseNumber;
    @Bind(R.id.iv_oppose)
    ImageView                       mIvOppose;
    @Bind(R.id.tv_oppose_num)
    TextView                        mTvOpposeNumber;
    @Bind(R.id.ll_praise_all)
    LinearLayout                    mPraiseAll;
    @Bind(R.id.ll_oppose_all)
    LinearLayout                    mOpposeAll;
    @Bind(R.id.iv_comment_label_right)
    ImageView                       mCommentLabelRightIv;// 右侧标签
    @Bind(R.id.iv_comment_label_left)
    ImageView                       mCommentLabelLeftIv;// 左侧标签
    @Bind(R.id.tv_author_praised)
    View                            mAuthorPraisedTv;
    @Bind(R.id.ll_look_more)
    LinearLayout                    mLookMoreLL;
    @Bind(R.id.ll_no_pass_comment)
    LinearLayout                    mNoPassCommentLl;
    @Bind(R.id.tv_no_pass_tips)
    TextView                        mNoPassTipsTv;
    @Bind(R.id.tv_no_pass_reason)
    TextView                        mNoPassReasonTv;
    @Bind(R.id.tv_why_no_show)
    TextView                        mWhyNoShowTv;
    /**
     * The comment currently shown. setData sets it, and every click handler and network callback
     * reads it when it runs, so a callback that arrives after a rebind acts on the newly bound
     * comment.
     */
    private MomentSingleCommentInfo commentInfo;
    private QMUITouchableSpan       userClickSpan;
    private QMUITouchableSpan       toUserClickSpan;
    @ColorInt
    private int                     userNameColor;
    private String                  origin;
    /**
     * Screen y of the bottom edge of the last tapped view. It is passed to SubmitCommentActivity.
     */
    private int                     clickY;
    private String                  objectId;
    private int                     objectType;
    private MomentCommentAdapter    momentAdapter;
    private Context                 hostContext;
    /**
     * Starts as an empty Bundle. setExtras may replace it with null, which getObjectId and
     * onContentClick both allow for.
     */
    private Bundle                  extras = new Bundle();
    /**
     * Compared with the logged-in uid in showLongClickMenu. A match enables the delete
     * confirmation for comments the viewer did not write.
     */
    private String                  targetUid;
    /**
     * Loaded once in the constructor from the themed resource and sized to 24 by 14 dp. It can be
     * null.
     */
    private final Drawable          authorLabel;
    /**
     * Supplies the moment author's uid to onEvent and the defriend relation that setData copies.
     * It stays null until setMoment is called.
     */
    private Moment                  moment;

    /**
     * The holder registers itself on the default EventBus while its row is attached to a window so
     * it can follow praise and oppose events about its own comment, and unregisters on detach.
     */
    public MomentListCommentViewHolder(View itemView) {
        super(itemView);
        HXEventBusAutoManager.get().registerWhileAttached(itemView, this);
        // If no activity can be resolved from the view's context, the plain context is used
        // instead, so hostContext is not guaranteed to be an Activity.
        try {
            hostContext = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            hostContext = itemView.getContext();
        }
        // Both calls read the bound view fields, so they rely on those fields being set by now.
        // The click subscriptions made here are created once per holder and outlive every rebind.
        bindClicks();
        initColorsAndSpans();
        authorLabel = ContextCompat.getDrawable(hostContext, ThemeUtils.getResId(hostContext, R.drawable.ic_author_label));
        if (authorLabel != null) {
            // A drawable placed in text needs explicit bounds to draw. Here that is 24 by 14 dp,
            // for example 72 by 42 px at density 3.
            authorLabel.setBounds(0, 0, ConvertUtils.dp2px(24), ConvertUtils.dp2px(14));
        }
    }

    /**
     * Handles a long-press menu choice by its action id: 636 folds, 645 opens the reject dialog,
     * 601 copies the text with a toast, 603 reports, and 602 deletes. Any other id does nothing.
     * The dialog is dismissed in every case.
     */
    private void handleDialogAction(String content, boolean isMyComment, String commentId, boolean flag, FragmentActivity activity, boolean showDeleteReasonScene, int position, HxActionData data, DialogInterface d) {
        int id = data.id;
        switch (id) {
            case 636:
                foldComment(commentId);
                break;
            case 645: {
                showNoPassDialog();
                break;
            }
            case 601: {
                Utils.doCopy(content);
                Toasts.showShort(R.string.copy_success);
                break;
            }
            case 603:
                reportComment(commentId);
                break;
            case 602: {
                // The viewer's own comment is deleted at once with no reason. Someone else's
                // comment gets a confirmation dialog only when the server allows deletion or the
                // viewer matches targetUid; otherwise the choice has no effect.
                if (isMyComment) {
                    deleteComment(commentId, null);
                } else {
                    // 我不是评论发布者
                    if (commentInfo.isAllowDeleteComment || flag) {
                        showDeleteConfirm(activity, commentInfo.isAllowDeleteComment, showDeleteReasonScene, commentId);
                    }
                }
                break;
            }
        }
        d.dismiss();
    }

    /**
     * Redraws both buttons from commentInfo. It is used after each optimistic toggle and after
     * each rollback.
     */
    private void refreshCounts() {
        bindOpposeView();
        bindPraiseView();
    }

    private void updateAuthorPraised() {
        if (commentInfo == null) {
            return;
        }
        // The marker stays hidden on the author's own comments, even when isAuthorPraised is set.
        ViewUtils.setVisibility(commentInfo.isAuthorPraised && !commentInfo.isAuthor ? View.VISIBLE : View.GONE, mAuthorPraisedTv);
    }

    /**
     * Opens an input box for a reason. On success the comment is marked hidden locally and a
     * remove event is posted with comment, object and origin ids. It does nothing unless
     * hostContext is a FragmentActivity, because RejectReasonDialog needs one.
     */
    private void showNoPassDialog() {
        if (!(hostContext instanceof FragmentActivity)) {
            return;
        }
        RejectReasonDialog helper = RejectReasonDialog.newInstance((FragmentActivity) hostContext);
        helper.setOnRejectListener(new RejectReasonDialog.OnRejectListener() {
            @Override
            public void onReject(String content) {
                new StickerRepository().rejectComment(commentInfo.comment_id, content)
                        .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                            @Override
                            public void onNext(Response<HttpResponse<Object>> response) {
                                // A failed call or an unsuccessful body changes nothing. On
                                // success only the model fields change, and the visible row shows
                                // the no-pass state the next time bindContent runs, for example on
                                // the next setData.
                                if (response != null && response.body() != null) {
                                    if (response.body().success) {
                                        commentInfo.isShowNoPassTips = true;
                                        commentInfo.noPassReason = content;
                                        Bundle bundle = new Bundle();
                                        bundle.putString("com.galnera.arg_id", commentInfo.comment_id);
                                        bundle.putString("com.galnera.arg_object_id", objectId);
                                        bundle.putString("com.galnera.arg_origin", origin);
                                        Event event = new Event("com.galnera.actions_remove_comment", bundle);
                                        EventBus.getDefault().post(event);
                                    }
                                }
                            }
                        });
            }
        });
        helper.show();
    }

    private void reportComment(String id) {
        String reporId = null;
        try {
            reporId = String.valueOf(id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            reporId = "" + id;
        }
        new ReportDialogController((Activity) hostContext).setType(4)
                .setContentId(reporId)
                .show();
    }

    /**
     * Optimistic toggle: take a snapshot, flip the state, redraw and animate, then send the
     * request. For example, a tap on a comment that is not opposed shows it opposed at once; if
     * the request fails, rollback restores the snapshot and redraws.
     */
    private void toggleOppose() {
        if (commentInfo == null) {
            return;
        }
        // The snapshot must come before setDisagreeStatus so that rollback returns to the state
        // before the tap.
        commentInfo.temporaryStorage();
        commentInfo.setDisagreeStatus(!commentInfo.is_disagree);
        refreshCounts();
        new ViewAnimator().animate(mIvOppose);
        DataRepository.getInstance()
                .disagree(commentInfo.is_disagree, String.valueOf(commentInfo.comment_id), String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Once the activity is gone, the optimistic state is kept and nothing is
                        // redrawn.
                        if (!ActivityUtils.isActivityAlive(hostContext)) {
                            return;
                        }
                        if (commentInfo != null) {
                            commentInfo.rollback();
                            refreshCounts();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        // Any non-null body counts as done here. The event carries the new state,
                        // the count and the ids, and because this holder is subscribed, its own
                        // onEvent receives it as well.
                        if (response == null || response.body() == null) {
                            return;
                        }
                        if (commentInfo == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("com.galnera.arg_boolean", commentInfo.is_disagree);
                        bundle.putString("com.galnera.arg_id", objectId);
                        bundle.putInt("com.galnera.arg_object_type", objectType);
                        bundle.putInt("com.galnera.arg_number", commentInfo.disagree_num);
                        bundle.putString("com.galnera.arg_comment__id", commentInfo.comment_id);
                        bundle.putString("com.galnera.arg_origin", origin);
                        Event event = new Event("com.galnera.actions_comment_disagree", bundle);
                        EventBus.getDefault().post(event);
                        // For object type 25, the dynamic feed is also told to resync this
                        // object's comments.
                        if (objectType == 25) {
                            DynamicEventBus.getInstance().postSyncCommentDataAction(objectId);
                        }
                    }
                });
    }

    /**
     * Follows the same optimistic pattern as toggleOppose, except that the animation starts before
     * the snapshot.
     */
    private void togglePraise() {
        if (commentInfo == null) {
            return;
        }
        new ViewAnimator().animate(mIvPraise);
        commentInfo.temporaryStorage();
        commentInfo.setPraiseStatus(!commentInfo.is_agree);
        refreshCounts();
        DataRepository.getInstance()
                .agree(commentInfo.is_agree, String.valueOf(commentInfo.comment_id), String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (!ActivityUtils.isActivityAlive(hostContext)) {
                            return;
                        }
                        if (commentInfo != null) {
                            commentInfo.rollback();
                            refreshCounts();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        if (response == null || response.body() == null) {
                            return;
                        }
                        if (commentInfo == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // The boolean is the new is_agree value. onEvent copies it into
                        // isAuthorPraised when the viewer wrote the moment.
                        bundle.putBoolean("com.galnera.arg_boolean", commentInfo.is_agree);
                        bundle.putString("com.galnera.arg_id", objectId);
                        bundle.putInt("com.galnera.arg_object_type", objectType);
                        bundle.putInt("com.galnera.arg_number", commentInfo.agree_num);
                        bundle.putString("com.galnera.arg_comment__id", commentInfo.comment_id);
                        bundle.putString("com.galnera.arg_origin", origin);
                        Event event = new Event("com.galnera.actions_comment_praise", bundle);
                        EventBus.getDefault().post(event);
                        if (objectType == 25) {
                            DynamicEventBus.getInstance().postSyncCommentDataAction(objectId);
                        }
                    }
                });
    }

    /**
     * Picks the icon and the number color from is_disagree, and hides the count when it is 0 or
     * less. It assumes commentInfo is set.
     */
    private void bindOpposeView() {
        mIvOppose.setImageResource(ThemeUtils.getResId(hostContext,
                commentInfo.is_disagree ? R.drawable.bg_comment_oppose_true : R.drawable.bg_comment_oppose_false));
        mTvOpposeNumber.setText(Utils.affectNumConvert(commentInfo.disagree_num));
        mTvOpposeNumber.setVisibility(commentInfo.disagree_num > 0 ? View.VISIBLE : View.GONE);
        mTvOpposeNumber.setTextColor(ThemeUtils.getColor(hostContext, commentInfo.is_disagree ? R.color.dn_number_9 : R.color.dn_number_4));
    }

    /**
     * Mirror of bindOpposeView for praise. For example, agree_num 0 hides the number, and is_agree
     * true switches to the praised icon and color.
     */
    private void bindPraiseView() {
        mIvPraise.setImageResource(ThemeUtils.getResId(hostContext,
                commentInfo.is_agree ? R.drawable.bg_comment_praise_true : R.drawable.bg_comment_praise_false));
        mTvPraiseNumber.setTextColor(ThemeUtils.getColor(hostContext, commentInfo.is_agree ? R.color.dn_number_6 : R.color.dn_number_4));
        mTvPraiseNumber.setVisibility(commentInfo.agree_num > 0 ? View.VISIBLE : View.GONE);
        mTvPraiseNumber.setText(Utils.affectNumConvert(commentInfo.agree_num));
    }

    /**
     * A hidden comment shows the no-pass tips in place of the text and returns early; the reason
     * line is hidden when the reason is empty. Otherwise the text is rebuilt from scratch, and
     * applyCollapsedSpan then sets it together with its line limit.
     */
    private void bindContent() {
        boolean isShowNoShowTips = commentInfo != null ? commentInfo.isShowNoPassTips : false; // 评论是否不见了
        if (isShowNoShowTips) {
            mNoPassTipsTv.setText(R.string.comment_no_show);
            mNoPassReasonTv.setText(commentInfo.noPassReason);
            mNoPassReasonTv.setVisibility(ObjectUtils.isEmpty(commentInfo.noPassReason) ? View.GONE : View.VISIBLE);

            mTvContent.setVisibility(View.GONE);
            mNoPassCommentLl.setVisibility(View.VISIBLE);

            updateAuthorPraised();
            updateActionVisibility();
            return;
        }
        updateActionVisibility();
        mTvContent.setVisibility(View.VISIBLE);
        mNoPassCommentLl.setVisibility(View.GONE);

        // Each name unit has its own click listener, which passes that user to
        // CommentCommon.nicknameRoute and reads commentInfo only when clicked.
        SimplifySpanBuilder mSsb = new SimplifySpanBuilder();
        if (commentInfo.isAuthor && null != authorLabel) {
            hostContext.getString(R.string.search_author_title);
        }
        // Reply layout is "<user> [id] [badge] reply <target> [id] [badge] content". The first
        // badge comes from isAuthor and the second from to_user_info.is_object_author.
        if (commentInfo.isReplyType()) {
            String commentHeadName = commentInfo.user_info.username + " ";
            String color = hostContext.getString(R.string.reply);
            // reply already ends in a space, and another is added when it is appended, so a reply
            // word "R" is shown as "R" followed by two spaces.
            String reply = color + " ";
            String commentName = commentInfo.to_user_info.username + " ";
            if (commentInfo.to_user_info.is_object_author && null != authorLabel) {
                hostContext.getString(R.string.search_author_title);
            }
            mSsb.append(
                    new SpecialTextUnit(commentHeadName)
                            .setTextColor(ThemeUtils.getColor(hostContext, R.color.dn_user_name_2))
                            .setClickableUnit(new SpecialClickableUnit(mTvContent, new SpanClickListener() {
                                @Override
                                public void onClick(TextView view, String target) {
                                    CommentCommon.nicknameRoute(hostContext, origin, commentInfo.user_info);
                                }
                            })));

            if (UserExtKt.hxIdIsValid(commentInfo.user_info)) {
                UserIdSpanHelper.appendUserId(hostContext, mSsb, commentInfo.user_info);
            }
            mSsb.append(new SpecialTextUnit(" "));
            if (commentInfo.isAuthor) {
                int textSize = ConvertUtils.dp2px(9);
                int textColor = ThemeUtils.getColor(hostContext, R.color.dn_bg_2);
                // The badge is a rounded label: white 9 dp text on the dn_bg_2 color, with 2 dp
                // corners and 1.5 dp padding widened to 3 dp on the left and right.
                mSsb.append(new SpecialLabelUnit(hostContext.getText(R.string.search_author_title).toString(),
                        Color.WHITE, textSize, textColor).setLabelBgRadius(ConvertUtils.dp2px(2))
                        .setPadding(ConvertUtils.dp2px(1.5f))
                        .setPaddingLeft(ConvertUtils.dp2px(3))
                        .setPaddingRight(ConvertUtils.dp2px(3))
                        .setGravity(2));
                mSsb.append(new SpecialTextUnit(" "));
            }
            mSsb.append(new SpecialTextUnit(reply + " ").setTextColor(ThemeUtils.getColor(hostContext, R.color.dn_content_2)));
            mSsb.append(
                    new SpecialTextUnit(commentName)
                            .setTextColor(ThemeUtils.getColor(hostContext, R.color.dn_content_3))
                            .setClickableUnit(new SpecialClickableUnit(mTvContent, new SpanClickListener() {
                                @Override
                                public void onClick(TextView view, String target) {
                                    CommentCommon.nicknameRoute(hostContext, origin, commentInfo.to_user_info);
                                }
                            }))
            );
            if (UserExtKt.hxIdIsValid(commentInfo.to_user_info)) {
                UserIdSpanHelper.appendUserId(hostContext, mSsb, commentInfo.to_user_info);
            }
            mSsb.append(new SpecialTextUnit(" "));
            if (commentInfo != null && commentInfo.to_user_info != null && commentInfo.to_user_info.is_object_author) {
                int textSize = ConvertUtils.dp2px(9);
                int textColor = ThemeUtils.getColor(hostContext, R.color.dn_bg_2);
                mSsb.append(new SpecialLabelUnit(hostContext.getText(R.string.search_author_title).toString(),
                        Color.WHITE, textSize, textColor).setLabelBgRadius(ConvertUtils.dp2px(2))
                        .setPadding(ConvertUtils.dp2px(1.5f))
                        .setPaddingLeft(ConvertUtils.dp2px(3))
                        .setPaddingRight(ConvertUtils.dp2px(3))
                        .setGravity(2));
                mSsb.append(new SpecialTextUnit(" "));
            }
            mSsb.append(new SpecialTextUnit(commentInfo.content).setTextColor(ThemeUtils.getColor(hostContext, R.color.dn_content_2)));
        } else {
            // Plain layout is "<user> [id] [badge] content". appendAuthorBadge adds the badge only
            // for the object's author.
            String headName = commentInfo.user_info.username;
            mSsb.append(
                    new SpecialTextUnit(headName)
                            .setTextColor(ThemeUtils.getColor(hostContext, R.color.dn_user_name_2))
                            .setClickableUnit(new SpecialClickableUnit(mTvContent, new SpanClickListener() {
                                @Override
                                public void onClick(TextView view, String target) {
                                    CommentCommon.nicknameRoute(hostContext, origin, commentInfo.user_info);
                                }
                            }))
            );
            if (UserExtKt.hxIdIsValid(commentInfo.user_info)) {
                UserIdSpanHelper.appendUserId(hostContext, mSsb, commentInfo.user_info);
            }
            mSsb.append(new SpecialTextUnit(" ").setTextColor(ThemeUtils.getColor(hostContext, R.color.dn_content_2)));
            appendAuthorBadge(mSsb);
            mSsb.append(new SpecialTextUnit(commentInfo.content).setTextColor(ThemeUtils.getColor(hostContext, R.color.dn_content_2)));
        }

        applyCollapsedSpan(mSsb);
    }

    /**
     * Appends the author badge and a trailing space only when the comment is by the object's
     * author. It uses the same styling as the inline badges in the reply layout.
     */
    private void appendAuthorBadge(SimplifySpanBuilder mSsb) {
        if (commentInfo.isAuthor) {
            int textSize = ConvertUtils.dp2px(9);
            int textColor = ThemeUtils.getColor(hostContext, R.color.dn_bg_2);
            mSsb.append(new SpecialLabelUnit(hostContext.getText(R.string.search_author_title).toString(),
                    Color.WHITE, textSize, textColor).setLabelBgRadius(ConvertUtils.dp2px(2))
                    .setPadding(ConvertUtils.dp2px(1.5f))
                    .setPaddingLeft(ConvertUtils.dp2px(3))
                    .setPaddingRight(ConvertUtils.dp2px(3))
                    .setGravity(2));
            mSsb.append(new SpecialTextUnit(" ").setTextColor(ThemeUtils.getColor(hostContext, R.color.dn_content_2)));
        }
    }

    /**
     * Applies the same line-limit rules as applyCollapsedSpan, but to a SpannableString that is
     * already built.
     */
    private void applyCollapsedText(SpannableString ssb) {
        TextPaint mTextPaint = mTvContent.getPaint();
        int width = hostContext.getResources().getDisplayMetrics().widthPixels - ConvertUtils.dp2px(32);
        StaticLayout layout = new StaticLayout(ssb.toString(), mTextPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
        int lineCount = layout.getLineCount();
        LogUtil.d("testCollapseResultlineCount=" + lineCount);
        if (commentInfo.collapse) {
            if (lineCount >= 12) {
                mLookMoreLL.setVisibility(View.VISIBLE);
                mTvContent.setMaxLines(10);
            } else {
                mLookMoreLL.setVisibility(View.GONE);
                mTvContent.setMaxLines(12);
            }
        } else {
            mLookMoreLL.setVisibility(View.GONE);
            if (mTvContent.getMaxLines() != lineCount) {
                mTvContent.setMaxLines(Integer.MAX_VALUE);
            }
        }
        mTvContent.setText(ssb);
    }

    /**
     * Measures the plain text with the TextView's paint at screen width minus 32 dp, for example
     * 1080 px at density 3 gives 984 px, which assumes the text view is that wide. When collapsed,
     * 12 or more lines shows the look-more row and caps the text at 10 lines, so 15 lines show as
     * 10; fewer lines are capped at 12, which shows them all. When expanded, look-more is hidden
     * and the cap is lifted unless it already equals the measured count.
     */
    private void applyCollapsedSpan(SimplifySpanBuilder ssb) {
        TextPaint mTextPaint = mTvContent.getPaint();
        int width = hostContext.getResources().getDisplayMetrics().widthPixels - ConvertUtils.dp2px(32);
        StaticLayout layout = new StaticLayout(ssb.build().toString(), mTextPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
        int lineCount = layout.getLineCount();
        LogUtil.d("testCollapseResultlineCount=" + lineCount);
        if (commentInfo.collapse) {
            if (lineCount >= 12) {
                mLookMoreLL.setVisibility(View.VISIBLE);
                mTvContent.setMaxLines(10);
            } else {
                mLookMoreLL.setVisibility(View.GONE);
                mTvContent.setMaxLines(12);
            }
        } else {
            mLookMoreLL.setVisibility(View.GONE);
            if (mTvContent.getMaxLines() != lineCount) {
                mTvContent.setMaxLines(Integer.MAX_VALUE);
            }
        }
        mTvContent.setText(ssb.build());
    }

    /**
     * Reply flow: login check, then the origin gate, then the state checks, then a launch of
     * SubmitCommentActivity to reply to this comment, then an analytics event.
     */
    private void onContentClick(View view) {
        if (!LoginManager.checkLogin(hostContext)) {
            return;
        }
        if (String.valueOf(8000).equals(origin)) {
            // flag is true unless extras holds arg_flag as true. For origin 8000, only a VIP or
            // that extras flag lets the viewer reply.
            boolean flag = extras != null && extras.getBoolean("com.galnera.arg_flag") ? false : true;
            if (!UserManager.get().isVip() && flag) {
                Toasts.showShort(R.string.u_vip_can_comment);
                return;
            }
        }
        if (commentInfo == null) {
            return;
        }
        boolean isShowNoShowTip = commentInfo.isShowNoPassTips;
        // Hidden, folded and manually unfolded comments ignore taps.
        if (isShowNoShowTip || commentInfo.isFold || commentInfo.isManualUnfold) {
            return;
        }
        if (commentInfo.isNotAllowinteraction()) {
            BreakOffController
                    .getInstance()
                    .setContext(hostContext)
                    .showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
            return;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // For example, a view whose top is at y 800 with a height of 120 gives clickY 920, its
        // bottom edge on screen.
        clickY = location[1] + view.getHeight();
        EventBus.getDefault().post(new Event("com.galnera.actions_moment_list_comment_dialog"));
        CommentSubmitLaunchParameter parameter = new CommentSubmitLaunchParameter();
        parameter.setSupportSticker(CommentStickerHelper.isSupported(ParseUtils.parseInt(origin)));
        SubmitCommentActivity.launchComment(hostContext, String.valueOf(objectType), objectId,
                commentInfo.parent_comment_id, commentInfo.comment_id, commentInfo.user_info.username, clickY, origin,
                commentInfo.user_info.uid, parameter);

        // Analytics only: one label for replying to the viewer's own comment; otherwise the label
        // depends on whether origin is 6001.
        if (UserManager.get().getUid() != null && UserManager.get().getUid().equals(commentInfo.user_info.uid)) {
            //点击已有评论并回复
            UMEvent.eventMap(App.getAppContext(), "app_24hours"
                    , "点击已有评论并回复");
        } else {
            if (String.valueOf(6001).equals(origin)) {
                UMEvent.eventMap(App.getAppContext(), "app_24hours"
                        , "24小时列表_点击已有评论并回复");
            } else {
                UMEvent.eventMap(App.getAppContext(), "app_24hours"
                        , "TA的24小时_点击已有评论并回复的数量");
            }
        }
    }

    /**
     * Long press on the row container. Hidden comments get no menu. Returning true consumes the
     * long press, so no click follows on release.
     */
    private boolean onCommentLongClick(View v) {
        if (!commentInfo.isShowNoPassTips) {
            showLongClickMenu(commentInfo.content, commentInfo.comment_id);
        }
        return true;
    }


    @Override
    public void setData(MomentSingleCommentInfo data) {
        super.setData(data);
        commentInfo = data;
        if (this.getAdapter() instanceof MomentCommentAdapter) {
            momentAdapter = (MomentCommentAdapter) this.getAdapter();
        }
        initColorsAndSpans();
        if (moment != null) {
            data.defriend_relation = moment.defriend_relation;
        }
        bindContent();
        // The time label is show_time followed by "·region" when region is not empty; for example,
        // "2h" and "R" give "2h·R".
        String time = commentInfo.show_time;
        if (ObjectUtils.isNotEmpty(commentInfo.region)) {
            time = time + "·" + commentInfo.region;
        }
        mTvTime.setText(time);
        // Both the row and the text view open the reply flow. Only the row's long press skips
        // hidden comments; the text view's long press always opens the menu.
        mCommentLayout.setOnClickListener(this::onContentClick);
        mCommentLayout.setOnLongClickListener(this::onCommentLongClick);

        mTvContent.setOnClickListener(this::onContentClick);
        mTvContent.setOnLongClickListener(this::onContentLongClick);
        bindPraiseView();
        bindOpposeView();
        bindLabels();
        updateAuthorPraised();
        updateActionVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event actionEvent) {
        if (actionEvent == null) {
            return;
        }
        if ("com.galnera.actions_comment_praise".equals(actionEvent.getAction())) {
            String commentId = actionEvent.getBundle().getString("com.galnera.arg_comment__id");
            boolean status = actionEvent.getBundle().getBoolean("com.galnera.arg_boolean");
            if (commentInfo == null || commentId == null || !commentId.equals(commentInfo.comment_id)) {
                return;
            }
            String logUid = null;
            if (UserManager.get() != null) {
                logUid = UserManager.get().getUid();
            }
            if (logUid == null) {
                return;
            }
            if (moment == null || moment.user_info == null) {
                return;
            }
            if (TextUtils.isEmpty(moment.user_info.uid)) {
                return;
            }
            if (logUid.equals(moment.user_info.uid) && commentInfo != null) {
                commentInfo.isAuthorPraised = status;
                updateAuthorPraised();
            }
        } else if ("com.galnera.actions_comment_disagree".equals(actionEvent.getAction())) {
            String commentId = actionEvent.getBundle().getString("com.galnera.arg_comment__id");
            if (commentInfo == null || commentId == null || !commentId.equals(commentInfo.comment_id)) {
                return;
            }
            String logUid = null;
            if (UserManager.get() != null) {
                logUid = UserManager.get().getUid();
            }
            if (logUid == null) {
                return;
            }
            if (moment == null || moment.user_info == null) {
                return;
            }
            if (TextUtils.isEmpty(moment.user_info.uid)) {
                return;
            }
            if (logUid.equals(moment.user_info.uid) && commentInfo != null) {
                commentInfo.isAuthorPraised = false;
                updateAuthorPraised();
            }
        }
    }

    private void onOpposeClick(Void v) {
        toggleOppose();
    }

    private boolean onContentLongClick(View v) {
        showLongClickMenu(commentInfo.content, commentInfo.comment_id);
        return true;
    }

    /**
     * The right label shows if any of is_rank, is_point or is_recommend is set. The left label
     * shows only for is_rank together with point or recommend. For example, rank and point give
     * the excellent icon on the right and the point icon on the left, while point alone gives the
     * point icon on the right with the left hidden. Point wins over recommend in both slots.
     */
    private void bindLabels() {
        mCommentLabelRightIv.setVisibility((commentInfo.is_rank || commentInfo.is_point || commentInfo.is_recommend) ?
                View.VISIBLE : View.GONE);

        mCommentLabelLeftIv.setVisibility((commentInfo.is_rank && (commentInfo.is_point || commentInfo.is_recommend)) ?
                View.VISIBLE : View.GONE);

        if (commentInfo.is_rank) {
            mCommentLabelRightIv.setBackgroundResource(R.drawable.ic_excellent_comment_imperfect);
            if (commentInfo.is_point) {
                mCommentLabelLeftIv.setBackgroundResource(R.drawable.ic_mini_point);
            } else if (commentInfo.is_recommend) {
                mCommentLabelLeftIv.setBackgroundResource(R.drawable.ic_mini_recommend);
            }
        } else {
            if (commentInfo.is_point) {
                mCommentLabelRightIv.setBackgroundResource(R.drawable.ic_mini_point_imperfect);
            } else if (commentInfo.is_recommend) {
                mCommentLabelRightIv.setBackgroundResource(R.drawable.ic_mini_recommend_imperfect);
            }
        }
    }

    /**
     * An empty error handler keeps an error in the click stream from being raised as an unhandled
     * RxJava error. The error still ends that click subscription.
     */
    private static void onOpposeClickError(Throwable throwable) {

    }

    /**
     * The reason chosen in the dialog is passed on to deleteCommentById. myCommentDelete receives
     * isAllowDeleteComment from handleDialogAction.
     */
    private void showDeleteConfirm(FragmentActivity activity, boolean myCommentDelete, boolean showDeleteReason, String commentId) {
        CommentDeleteHelper dialog = CommentDeleteHelper.newInstance(activity, myCommentDelete, showDeleteReason, 24);
        dialog.setOnDeleteListener((reason) -> {
            deleteCommentById(commentId, reason);
        });
        dialog.show();
    }

    /**
     * userNameColor must be read before the spans are created, because the default
     * CommentTouchableSpan constructor copies it. New span objects are made on every call.
     */
    private void initColorsAndSpans() {
        userNameColor = ThemeUtils.getColor(hostContext, R.color.dn_user_name_2);
        mTvContent.setTextColor(ThemeUtils.getColor(hostContext, R.color.dn_content_2));
        userClickSpan = new UserNameSpan();
        toUserClickSpan = new ToUserNameSpan();
    }

    private void deleteCommentById(String commentId, String reason) {
        deleteComment(commentId, reason);
    }

    /**
     * Sends the removal request on the io scheduler and delivers the result on the main thread.
     * When the host is a BaseActivity, the chain is bound to its DESTROY, so no callback runs
     * after destruction. A body with non-null data counts as success: the adapter drops the
     * comment, a toast shows, and a remove event is posted. Anything else shows the busy toast.
     */
    private void deleteComment(String commentId, String reason) {
        Observable<Response<HttpResponse<CommunalEntity>>> observable = CommentModel.newInstance().reqRemoveComment(commentId, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (hostContext instanceof BaseActivity) {
            observable = observable.compose(((BaseActivity) hostContext).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                Toasts.showShort(hostContext.getString(R.string.del_error));
            }

            @Override
            public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                if (response == null || response.body() == null || response.body().data == null) {
                    Toasts.showShort(hostContext.getString(R.string.server_busy));
                } else {
                    if (momentAdapter != null) {
                        momentAdapter.removeComment(objectId, commentId);
                    }
                    Toasts.showShort(hostContext.getString(R.string.del_comment_success));
                    Bundle bundle = new Bundle();
                    // The event uses the commentId argument, not the bound comment's id. These
                    // differ if the holder was rebound while the request ran.
                    bundle.putString("com.galnera.arg_id", commentId);
                    bundle.putString("com.galnera.arg_object_id", objectId);
                    bundle.putString("com.galnera.arg_origin", origin);
                    Event event = new Event("com.galnera.actions_remove_comment", bundle);
                    EventBus.getDefault().post(event);
                }
            }
        });
    }

    /**
     * The fold event is posted at once, without waiting for sendFoldRequest. It carries the object
     * id, and the comment id under arg_data.
     */
    private void foldComment(String commentId) {
        sendFoldRequest();
        Event event = new Event("com.galnera.actions_moment_fold_comment");
        Bundle bundle = event.getBundle();
        bundle.putString("com.galnera.arg_origin", origin);
        bundle.putString("com.galnera.arg_id", objectId);
        bundle.putString("com.galnera.arg_data", commentId);
        bundle.putString("com.galnera.arg_origin", origin);
        EventBus.getDefault().post(event);
    }

    /**
     * The request uses the bound comment's id, and its response is only logged.
     */
    private void sendFoldRequest() {
        CommentModel.newInstance().foldComment(commentInfo.comment_id).subscribe(new SubscriberExtension<Response<HttpResponse<String>>>() {
            @Override
            public void onCall(Response<HttpResponse<String>> response) {
                LogUtil.d("tlynn", "response : " + response);
            }
        });
    }

    /**
     * Praise and oppose taps are throttled to the first tap in each one-second window. For
     * example, taps at 0, 400 and 1100 ms toggle only at 0 and 1100.
     */
    private void bindClicks() {
        RxView.clicks(mPraiseAll)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onPraiseClick, MomentListCommentViewHolder::onPraiseClickError);
        RxView.clicks(mOpposeAll)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onOpposeClick, MomentListCommentViewHolder::onOpposeClickError);
        ViewClick.clicks(mLookMoreLL)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Setting collapse to false makes applyCollapsedSpan lift the cap and hide
                        // the look-more row. The flag lives on the model, so the same info stays
                        // expanded when it is bound again.
                        commentInfo.collapse = false;
                        bindContent();
                    }
                });
        ViewClick.clicks(mWhyNoShowTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        CommentTrackHelper.with(hostContext)
                                .showNoPassReason(commentInfo.noPassReason);
                    }
                });
    }

    private void onPraiseClick(Void v) {
        togglePraise();
    }

    /**
     * Empty on purpose, like onOpposeClickError: praise click errors are dropped, and they end the
     * praise click subscription.
     */
    private static void onPraiseClickError(Throwable throwable) {

    }

    private void updateActionVisibility() {
        // Praise and oppose are hidden together when following is not allowed or the comment is
        // hidden.
        boolean disableAction = commentInfo.isNotAllowfollow() || commentInfo.isShowNoPassTips;
        mPraiseAll.setVisibility(disableAction ? View.GONE : View.VISIBLE);
        mOpposeAll.setVisibility(disableAction ? View.GONE : View.VISIBLE);
    }

    public void setTargetUid(String uid) {
        this.targetUid = uid;
    }

    /**
     * The permission flags are worked out once, when the menu opens, and captured for the item
     * listener. CommentActionDialog takes its actions from the converted comment and a User that
     * carries only targetUid; if there are no actions, nothing is shown. An exception at any step
     * is printed and swallowed.
     */
    private void showLongClickMenu(@NonNull String content, String commentId) {
        try {
            Activity current = ContextUtils.getActivity(hostContext);
            if (!(current instanceof FragmentActivity)) {
                return;
            }
            FragmentActivity activity = (FragmentActivity) current;
            boolean isMyComment = UserManager.get().isLogin() && commentInfo.isMyComment(commentInfo.user_info);
            boolean allowDelete = UserManager.get().isLogin() && commentInfo.isAllowDeleteComment;
            boolean showDeleteReason = UserManager.get().isLogin() && commentInfo.isShowDeleteReason;
            // flag is true only for a non-empty logged-in uid equal to targetUid, so a null
            // targetUid gives false.
            boolean flag = UserManager.get() != null && !TextUtils.isEmpty(UserManager.get().getUid())
                    && TextUtils.equals(UserManager.get().getUid(), targetUid);

            User user = new User();
            user.uid = targetUid;

            DialogParameter parameter = new DialogParameter(CommentItemConverter.convert(commentInfo), user);
            CommentActionDialog dialog = new CommentActionDialog(parameter);
            if (ObjectUtils.isEmpty(dialog.getActions())) {
                return;
            }
            dialog.show(activity).setOnItemClickListener(((position, data, d) -> {
                handleDialogAction(content, isMyComment, commentId, flag, activity, showDeleteReason, position, data, d);
            }));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public void setMoment(Moment moment) {
        this.moment = moment;
    }

    @Nullable
    public String getObjectId() {
        // Reads arg_object_id from extras, not the objectId field set by setObjectId, so the two
        // can differ. It returns null when extras is null.
        if (extras == null) {
            return null;
        }
        return extras.getString("com.galnera.arg_object_id");
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * The default constructor uses userNameColor for both normal and pressed text and 0 for both
     * backgrounds.
     */
    private abstract class CommentTouchableSpan extends QMUITouchableSpan {
        CommentTouchableSpan() {
            this(userNameColor, userNameColor, 0, 0);
        }

        CommentTouchableSpan(int normalTextColor, int pressedTextColor, int normalBackgroundColor, int pressedBackgroundColor) {
            super(normalTextColor, pressedTextColor, normalBackgroundColor, pressedBackgroundColor);
        }
    }

    private class UserNameSpan extends CommentTouchableSpan {
        private UserNameSpan() {
            super();
        }

        @Override
        public void onSpanClick(View widget) {
            // Reads commentInfo at click time, so the route follows the currently bound commenter.
            CommentCommon.nicknameRoute(hostContext, origin, commentInfo.user_info);
        }
    }

    private class ToUserNameSpan extends CommentTouchableSpan {


        private ToUserNameSpan() {
            super();
        }

        @Override
        public void onSpanClick(View widget) {
            // Routes to the user being replied to. It reads to_user_info at click time.
            CommentCommon.nicknameRoute(hostContext, origin, commentInfo.to_user_info);
        }
    }

    /**
     * No-op defaults, so the anonymous listeners in bindContent override only onClick, and a long
     * press on a name span does nothing.
     */
    static abstract class SpanClickListener implements OnClickableSpanListener {

        @Override
        public void onClick(TextView view, String value) {

        }

        @Override
        public void onLongClick(TextView view, String value) {

        }
    }
}
