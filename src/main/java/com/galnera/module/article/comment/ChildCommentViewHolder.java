/*
 * Shows one reply in a comment thread. setData stores the reply, builds its styled text through
 * bindContent, and refreshes the time, the praise and oppose counts, the rank badge and which
 * actions are visible. Praise and oppose taps are applied to the reply at once, sent to the
 * server, rolled back on error and posted as Event objects on EventBus; while its view is attached
 * the holder also receives those events and uses them to update the author-praised label. A tap on
 * the text opens the reply screen, a long press opens a copy, delete and report menu, and the more
 * button toggles an adapter footer panel that can reply to, share or fold the reply. Several
 * handlers read paramsEntity without a null check, so setParamsEntity has to run before user input
 * reaches the holder, and setArticle before setData.
 */
package com.galnera.module.article.comment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import androidx.annotation.NonNull;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.refactor.viewbinder.BaseViewBinder;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.comment.CommentRemoveEventBusInfo;
import com.galnera.component.comment.CommentShareParams;
import com.galnera.component.comment.CommentSubmitLaunchParameter;
import com.galnera.component.comment.viewbinder.CommentMoreDialogViewBinder;
import com.galnera.component.net.HXResponseCode;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.user.report.ReportDialogController;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.dialog.model.HxActionData;
import com.galnera.module.comment.CommentDeleteHelper;
import com.galnera.module.comment.CommentMenuDialog;
import com.galnera.module.comment.CommentCommon;
import com.galnera.module.comment.CommentTrackHelper;
import com.galnera.module.moment.binder.widget.TempCollapseLayout;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.ui.adapter.CommentAdapter;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.UserManager;
import com.galnera.utils.poputils.CommentPopupManager;
import com.galnera.utils.UMUtils;
import com.lzy.okgo.model.Response;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

import com.galnera.component.comment.CommentDeleteEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import com.galnera.component.event.Event;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.module.moment.binder.widget.listener.IClickFoldListener;
import com.galnera.component.animation.ViewAnimator;
import com.galnera.common.controller.BreakOffController;

public class ChildCommentViewHolder
        extends BaseViewHolder
        implements ItemBinder<CommentItem.ReplyComment> {

    /**
     * Wraps the content TextView and controls how many lines of it are shown, folded or in full.
     */
    @Bind(R.id.tv_content)
    TempCollapseLayout mClContent;
    @Bind(R.id.tv_releasetime)
    TextView mTvTime;
    @Bind(R.id.iv_more)
    ImageView mIvMore;
    @Bind(R.id.iv_praise)
    ImageView mIvPraise;
    @Bind(R.id.tv_praise_num)
    TextView mTvPraiseNumber;
    @Bind(R.id.iv_disagree)
    ImageView mIvDisagree;
    @Bind(R.id.tv_disagree_text)
    TextView mTvDisagreeNumber;
    @Bind(R.id.ll_praise_all)
    LinearLayout mPraiseAll;
    @Bind(R.id.ll_disagree_all)
    LinearLayout mOpposeAll;
    @Bind(R.id.rl_bottom_bar)
    View mBottomBarRl;
    @Bind(R.id.view_holder)
    View mHolderView;
    @Bind(R.id.ll_bottom_menu)
    ViewGroup mBottomMenu;
    @Bind(R.id.iv_excellent_comment)
    ImageView mExcellentCommentIv;
    @Bind(R.id.fl_pop_more)
    FrameLayout mPopMoreFl;
    @Bind(R.id.tv_author_praised)
    View mAuthorPraisedTv;


    /**
     * Owns the footer that hosts the more panel. While it is null, showMoreMenu and
     * dismissMoreMenu do nothing.
     */
    private CommentAdapter adapter;
    private CommentAdapter.ParamsEntity paramsEntity;
    /**
     * Screen position of the more button, filled just before reply(). Its y value is passed to the
     * reply screen.
     */
    private int[] location = new int[2];

    /**
     * The reply currently bound. Its isFold, isManualUnfold, collapse, lineCount and vote fields
     * are changed in place as UI state.
     */
    private CommentItem.ReplyComment comment;
    private String origin;
    private  ArticleContent article;
    /**
     * Loaded by loadColors on each setData and used by bindContent for the names and the body
     * text.
     */
    private int userNameColor;
    private int contentColor;
    /**
     * Replaced on every bindContent call. The author tag helpers append to whichever builder is
     * current, so they must run right after the name they belong to.
     */
    private SimplifySpanBuild spanBuilder;
    private Context context;
    /**
     * Shared by the why-fold link and the folded notice, and the clicked text decides the action.
     * The why-fold string records a click through PersistenceUtils, whose count bindContent
     * compares with 3. Any other text unfolds the reply and rebuilds it.
     */
    private OnClickableSpanListener foldClickListener = new OnClickableSpanListener() {
        @Override
        public void onClick(TextView textView, String text) {
            if (context.getString(R.string.why_fold).equals(text)) {
                PersistenceUtils.setWhyFoldClickCount();
                CommentTrackHelper.with(context).showWhyFold();
                trackFoldClick();
            } else {
                // isManualUnfold keeps the reply in fold state for bindContent, which then shows
                // the full text with a line break after the names but hides the bottom bar.
                comment.isFold = false;
                comment.isManualUnfold = true;
                bindContent();
                trackUnfoldClick();
            }
        }

        @Override
        public void onLongClick(TextView textView, String text) {

        }
    };

    /**
     * Binds the views, subscribes to the event bus while the row is attached and wires the praise
     * and oppose click streams.
     */
    public ChildCommentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        HXEventBusAutoManager.get().registerWhileAttached(itemView, this);
        // The hosting Activity is preferred because report() and handlePopup cast context to
        // Activity. If the lookup throws, the view's own context is used.
        try {
            context = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            context = itemView.getContext();
        }
        bindClickListeners();
    }

    /**
     * Does nothing unless the reply author has a uid. Passes location[1], which the caller filled,
     * and an empty aid when no article is set.
     */
    private void reply() {
        if (comment == null || comment.user_info == null || TextUtils.isEmpty(comment.user_info.uid)) {
            return;
        }

        SubmitCommentActivity.launchReply(context, origin, comment.user_info.uid, comment.parent_comment_id,
                comment.comment_id, comment.user_info.username,
                comment.object_type, location[1],
                article == null ? "" : article.aid, 1, new CommentSubmitLaunchParameter());
    }

    /**
     * Only the origin values 6014 and 6009 are tracked, each under its own category; any other
     * origin records nothing.
     */
    private void trackFoldClick() {
        if (String.valueOf(6014).equals(origin)) {
            BaseUMTracker.track("timeline_detail", "点击评论区-为何折叠的数量");
        }
        if (String.valueOf(6009).equals(origin)) {
            BaseUMTracker.track("article_detail", "点击评论区-为何折叠的数量");
        }
    }

    /**
     * Appends a label with the author title after the commenter name when comment.isAuthor is set.
     * It returns early if the activity is no longer alive or there is no builder or reply.
     */
    private void addAuthorTag() {

        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }

        if (spanBuilder == null || comment == null || !comment.isAuthor) {
            return;
        }

        String authorStr = context.getString(R.string.search_author_title);
        int size = ConvertUtils.dp2px(9.f);
        int textColor = ThemeUtils.getColor(context, R.color.dn_bg_2);
        int horPadding = ConvertUtils.dp2px(2.f);
        int verPadding = ConvertUtils.dp2px(1.5f);
        spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialLabelUnit(authorStr, Color.WHITE, size, textColor)
                .setLabelBgRadius(horPadding)
                .setPadding(verPadding)
                .setPaddingLeft(ConvertUtils.dp2px(3.f))
                .setPaddingRight(ConvertUtils.dp2px(3.f))
                .setGravity(1));
    }

    /**
     * Builds the same label as addAuthorTag, but it depends on to_user_info.is_object_author and
     * goes after the replied-to name.
     */
    private void addToUserAuthorTag() {

        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }

        if (spanBuilder == null || comment == null || comment.to_user_info == null || !comment.to_user_info.is_object_author) {
            return;
        }

        String authorStr = context.getString(R.string.search_author_title);
        int size = ConvertUtils.dp2px(9.f);
        int textColor = ThemeUtils.getColor(context, R.color.dn_bg_2);
        int horPadding = ConvertUtils.dp2px(2.f);
        int verPadding = ConvertUtils.dp2px(1.5f);
        spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialLabelUnit(authorStr, Color.WHITE, size, textColor)
                .setLabelBgRadius(horPadding)
                .setPadding(verPadding)
                .setPaddingLeft(ConvertUtils.dp2px(3.f))
                .setPaddingRight(ConvertUtils.dp2px(3.f))
                .setGravity(1));
    }

    /**
     * Only objectType "1" is passed to CommentPopupManager; any other type returns false. Callers
     * set paramsEntity.needLogin first. Every caller abandons its action when this returns true.
     */
    private boolean handlePopup() {
        boolean isPopup = false;
        if ("1".equals(paramsEntity.objectType)) {
            isPopup = CommentPopupManager.getInstance().intercept((Activity) context, paramsEntity);
        }
        return isPopup;
    }

    private void trackUnfoldClick() {
        if (String.valueOf(6014).equals(origin)) {
            BaseUMTracker.track("timeline_detail", "点击评论区-展开查看的数量");
        }
        if (String.valueOf(6009).equals(origin)) {
            BaseUMTracker.track("article_detail", "点击评论区-展开查看的数量");
        }
    }

    /**
     * Runs after the server confirms deletion. It posts two events: a CommentDeleteEvent with the
     * child and parent ids, and an Event whose bundle carries the same ids. mType is 1 for a
     * plain reply and 2 for a reply to another user.
     */
    private void removeComment() {
        paramsEntity.needLogin = true;
        if (handlePopup()) {
            return;
        }
        // Both events carry the same child and parent ids, so subscribers of either event type can
        // find the row to drop.
        CommentDeleteEvent removeEvent = new CommentDeleteEvent(comment.comment_id);
        removeEvent.isChild = true;
        removeEvent.parentCommentId = comment.parent_comment_id;
        removeEvent.commentId = comment.comment_id;
        EventBus.getDefault().post(removeEvent);
        CommentRemoveEventBusInfo info = new CommentRemoveEventBusInfo();
        if (comment.to_user_info == null) {
            info.mType = 1;
        } else {
            info.mType = 2;
        }
        info.commentId = comment.comment_id;
        info.parentCommentId = comment.parent_comment_id;
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", info);
        bundle.putString("com.galnera.arg_comment__id", comment.comment_id);
        bundle.putString("com.galnera.arg_comment_parent_comment_id", comment.parent_comment_id);
        Event actionEvent = new Event("com.galnera.actions_comment_remove_success", bundle);
        EventBus.getDefault().post(actionEvent);
    }


    /**
     * Handles a long-press menu choice. 601 copies the passed text and shows a toast. 602 deletes
     * at once when the reply is the user's own; otherwise it opens the delete dialog, but only
     * when isAllowDeleteComment or isAuthor is true. 603 opens the report dialog. The dialog is
     * dismissed for every id, including unknown ones.
     */
    private void onMenuItemSelected(String text, FragmentActivity activity, boolean isAllowDeleteComment,
                                    boolean isAuthor, boolean isShowDeleteReason, int position, HxActionData item, DialogInterface dialog) {
        switch (item.id) {
            case 601:// 复制
                Utils.doCopy(text);
                Toasts.showShort(R.string.copy_success);
                break;
            case 602:
                if (comment.isMyComment()) { // 作者可以删除自己的评论
                    deleteComment(activity, null);
                } else if (isAllowDeleteComment || isAuthor) {
                    // Only this path can ask for a reason; deleting your own reply passes a null
                    // reason.
                    showMoreDialog(activity, isAllowDeleteComment, isShowDeleteReason);
                }
                break;
            case 603:
                report();
                break;
            default:
                break;
        }
        dialog.dismiss();
    }


    /**
     * Opens the delete helper. The reason the user picks goes through deleteWithReason into
     * deleteComment.
     */
    private void showMoreDialog(FragmentActivity fragmentActivity, boolean isAllowDeleteComment,
                                boolean isShowDeleteReason) {
        CommentDeleteHelper dialog = CommentDeleteHelper.newInstance(fragmentActivity, isAllowDeleteComment, isShowDeleteReason, 25);
        dialog.setOnDeleteListener(
                reason -> deleteWithReason(fragmentActivity, reason)
        );
        dialog.show();
    }

    private void deleteWithReason(FragmentActivity fragmentActivity, String reason) {
        deleteComment(fragmentActivity, reason);
    }

    /**
     * Sends the removal request on the io scheduler and handles the result on the main thread.
     * Local removal events are posted only when the body reports success. An error is only logged,
     * so the row stays in place.
     */
    private void deleteComment(final FragmentActivity fragmentActivity, String reason) {
        CommentModel.newInstance().reqRemoveComment(comment.comment_id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.d("commentlog", "删除评论失败嘞");
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        if (response == null || response.body() == null || !response.body().success) {
                            return;
                        }
                        // If the screen is finishing, the success is not posted through
                        // removeComment.
                        if (fragmentActivity.isFinishing()) {
                            return;
                        }

                        removeComment();
                    }

                });
    }


    /**
     * Handles the more-panel choices: 1 replies, 2 shares, 3 folds. Every path through 1 or 2 that
     * goes past the login check closes the panel.
     */
    private void onMoreMenuSelected(BaseViewBinder viewBinder, int id) {
        switch (id) {
            case 1:// 点击回复
                if (!LoginManager.checkLogin(context)) {
                    return;
                }
                UMUtils.replyClick(paramsEntity.umengType);
                // Reply passes needLogin true to the popup check, while share passes false.
                paramsEntity.needLogin = true;
                if (handlePopup()) {
                    dismissMoreMenu(View.GONE);
                    return;
                }

                // When isAllowinteraction() returns true, the blocked-interaction dialog is shown
                // instead of the reply screen.
                if (comment.isAllowinteraction()) {
                    BreakOffController.getInstance().setContext(context).showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
                    dismissMoreMenu(View.GONE);
                } else {
                    // The position is read again here, so the reply screen gets the more button's
                    // current y even after the list has scrolled.
                    location = new int[2];
                    if (mIvMore != null) {
                        mIvMore.getLocationOnScreen(location);
                    }
                    reply();
                    dismissMoreMenu(View.GONE);
                }

                break;
            case 2:// 点击分享
                UMUtils.shareClick(paramsEntity.umengType);
                paramsEntity.needLogin = false;
                if (handlePopup()) {
                    dismissMoreMenu(View.GONE);
                    return;
                }
                // 触发分享的 Event
                CommentShareParams shareParams = new CommentShareParams(comment);
                // The event carries the reply together with its current vote state and counts.
                // Whoever subscribes to the share action does the actual sharing.
                shareParams.commentId = comment.comment_id;
                shareParams.shareUrl = paramsEntity.shareUrl;
                shareParams.origin = origin;
                shareParams.user = comment.user_info;
                shareParams.is_agree = comment.is_agree;
                shareParams.agree_num = comment.agree_num;
                shareParams.is_disagree = comment.is_disagree;
                shareParams.disagree_num = comment.disagree_num;
                Bundle bundle = new Bundle();
                bundle.putSerializable("com.galnera.arg_data", shareParams);
                Event actionEvent = new Event("com.galnera.actions_article_comment_share", bundle);
                EventBus.getDefault().post(actionEvent);
                dismissMoreMenu(View.GONE);
                LogUtil.d("shareCountApi", "点击的评论的 id=" + shareParams.commentId);
                break;
            case 3:// 评论折叠（不感兴趣）
                foldComment();
                break;
        }
    }

    /**
     * Sends the fold request, then marks the reply folded and rebuilds its text without waiting
     * for the response.
     */
    private void foldComment() {
        hideComment();
        comment.isFold = true;
        comment.isManualUnfold = false;
        bindContent();
    }

    private void hideComment() {
        // The response is only logged, so a failed fold request leaves the reply shown as folded.
        CommentModel.newInstance().foldComment(comment.comment_id)
                .subscribe(new SubscriberExtension<Response<HttpResponse<String>>>() {
                    @Override
                    public void onCall(Response<HttpResponse<String>> commentItem) {
                        LogUtil.d("commentlog", "response : " + commentItem);
                    }
                });
    }

    private void loadColors() {
        contentColor = ThemeUtils.getColor(context, R.color.dn_content_2);
        userNameColor = ThemeUtils.getColor(context, R.color.dn_user_name_2);
    }

    /**
     * Works out the user's rights. isMyComment, isAllowDeleteComment and isShowDeleteReason each
     * require a login, the last two also coming from paramsEntity. A folded or manually unfolded
     * reply gets the fold menu only for its owner or a user allowed to delete, and no menu
     * otherwise. Any exception is printed and swallowed.
     */
    private void showLongClickMenu(@NonNull String text) {
        try {
            if (ContextUtils.getActivity(context) instanceof FragmentActivity) {
                FragmentActivity fragmentActivity = (FragmentActivity) context;

                final boolean isMyComment;
                final boolean isAllowDeleteComment;
                final boolean isShowDeleteReason;
                final boolean isAuthor;

                if (UserManager.get().isLogin() && comment.isMyComment()) {
                    isMyComment = true;
                } else {
                    isMyComment = false;
                }

                if (UserManager.get().isLogin() && paramsEntity != null && paramsEntity.isAllowDeleteComment) {
                    isAllowDeleteComment = true;
                } else {
                    isAllowDeleteComment = false;
                }

                if (UserManager.get().isLogin() && paramsEntity != null && paramsEntity.isShowDeleteReason) {
                    isShowDeleteReason = true;
                } else {
                    isShowDeleteReason = false;
                }

                // An empty current uid never counts as the author, even if authorId is also empty.
                isAuthor = !TextUtils.isEmpty(UserManager.get().getUid()) && TextUtils.equals(UserManager.get().getUid(), paramsEntity.authorId);

                CommentMenuDialog commentMenuDialog;
                if (comment.isFold || comment.isManualUnfold) {
                    if (isAllowDeleteComment || isMyComment) {
                        commentMenuDialog = CommentMenuDialog.newFoldInstance(fragmentActivity, true);
                    } else {
                        return;
                    }
                } else {
                    commentMenuDialog = CommentMenuDialog.newInstance(fragmentActivity, isMyComment, isAllowDeleteComment, isAuthor);
                }

                if (commentMenuDialog == null) {
                    return;
                }

                commentMenuDialog.getActionDialog().setOnItemClickListener(
                        (position, item, dialog) -> onMenuItemSelected(text, fragmentActivity, isAllowDeleteComment,
                                isAuthor, isShowDeleteReason, position, item, dialog)
                );
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindClickListeners() {
        // throttleFirst lets the first tap through and drops further taps for one second, so fast
        // tapping cannot send several toggles.
        com.jakewharton.rxbinding.view.RxView.clicks(mPraiseAll)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                        this::onPraiseClick,
                        ChildCommentViewHolder::ignoreError
                );

        // Errors on the oppose stream are swallowed by the empty handler, just as ignoreError does
        // for the praise stream.
        com.jakewharton.rxbinding.view.RxView.clicks(mOpposeAll)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                        new Action1<Void>() {
                            @Override
                            public void call(Void view1) {
                                toggleDisagree();
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        }
                );
    }

    private void onPraiseClick(Void view1) {
        togglePraise();
    }

    private static void ignoreError(Throwable throwable) {

    }

    public void setArticle(ArticleContent article) {
        this.article = article;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * A null argument keeps the previous entity instead of clearing it.
     */
    public void setParamsEntity(CommentAdapter.ParamsEntity paramsEntity) {
        if (paramsEntity != null) {
            this.paramsEntity = paramsEntity;
        }
    }

    public void setAdapter(CommentAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * When mPopMoreFl is hidden, it is installed as the adapter footer with a new binder whose
     * choices go to onMoreMenuSelected. When it is showing, the footer is hidden. The view
     * argument is not read.
     */
    private void showMoreMenu(View view) {
        if (adapter == null || mPopMoreFl == null) {
            return;
        }

        boolean popGone = mPopMoreFl.getVisibility() == View.GONE;
        if (popGone) {
            adapter.setFooterView(mPopMoreFl);
            CommentMoreDialogViewBinder viewBinder = new CommentMoreDialogViewBinder();
            viewBinder.attachView(mPopMoreFl);
            viewBinder.setData(new Bundle());
            viewBinder.setListener(this::onMoreMenuSelected);
        } else {
            adapter.setFooterVisibility(View.GONE);
        }
    }

    /**
     * The article must be set first, because defriend_relation is copied from it onto the reply
     * here.
     */
    @Override
    public void setData(CommentItem.ReplyComment data) {
        this.comment = data;
        if (article != null) {
            this.comment.defriend_relation = article.defriend_relation;
        }
        loadColors();
        bindContent();
        mTvTime.setText(data.showTime);
        updatePraiseView();
        updateDisagreeView();
        // showMore is a one-shot flag. It is cleared before the panel opens, so binding the same
        // reply again does not reopen the panel.
        if (comment.showMore){
            comment.showMore = false;
            showMoreMenu(mIvMore);
        }
        updateRankBadge();
        // A reply that disallows actions hides both the more button and the bottom menu.
        boolean notAllowAction = comment.isNotAllowAction();
        mIvMore.setVisibility(notAllowAction? View.GONE: View.VISIBLE);
        mBottomMenu.setVisibility(notAllowAction? View.GONE: View.VISIBLE);

    }

    private void updateRankBadge() {
        mExcellentCommentIv.setVisibility(comment.is_rank ? View.VISIBLE : View.GONE);
    }

    private Intent intent;

    /**
     * The more button toggles the panel; taps on the text reply. Text taps are ignored for folded
     * or manually unfolded replies and for replies where isNotAllowAction is true. Otherwise the
     * tap closes any open panel and stops if the login check fails (tracking the reply tap) or the
     * popup check intercepts.
     */
    @OnClick({R.id.tv_content, R.id.fold_text, R.id.iv_more})
    public void onClick(View itemView) {
        switch (itemView.getId()) {
            case R.id.iv_more:
                showMoreMenu(itemView);
                break;
            case R.id.tv_content:
            case R.id.fold_text:
                if (comment.isFold || comment.isManualUnfold) {
                    break;
                }
                if (comment.isNotAllowAction()){
                    break;
                }

                dismissMoreMenu(View.GONE);
                if (!LoginManager.checkLogin(context)) {
                    UMUtils.replyClick(paramsEntity.umengType);
                    return;
                }
                paramsEntity.needLogin = true;
                if (handlePopup()) {
                    return;
                }

                if(comment.isAllowinteraction()){
                    BreakOffController.getInstance().setContext(context).showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
                }else {
                    location = new int[2];
                    mIvMore.getLocationOnScreen(location);
                    reply();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Changes the visibility of the adapter footer that hosts the panel, and does nothing without
     * an adapter.
     */
    private void dismissMoreMenu(int visibility) {
        if (adapter == null) {
            return;
        }
        adapter.setFooterVisibility(visibility);
    }

    /**
     * Opens the report dialog for this reply's id. The cast needs context to be an Activity.
     */
    private void report() {
        paramsEntity.needLogin = true;
        new ReportDialogController((Activity) context)
                .setType(4)
                .setContentId(comment.comment_id)
                .show();
    }


    /**
     * Updates before the server answers: temporaryStorage saves the current state, which is then
     * flipped and redrawn. On error, rollback restores the saved state if the activity is still
     * alive. On any response that has a body, the new state and count are posted as a disagree
     * Event, which onMessageEvent in attached holders receives.
     */
    private void toggleDisagree() {
        comment.temporaryStorage();
        comment.setDisagreeStatus(!comment.is_disagree);
        refreshCounts();
        new ViewAnimator().animate(mIvDisagree);
        DataRepository.getInstance()
                .disagree(comment.is_disagree, String.valueOf(comment.comment_id), String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!ActivityUtils.isActivityAlive(context)) {
                            return;
                        }
                        if (comment != null) {
                            // rollback brings back the state saved by temporaryStorage, and
                            // refreshCounts redraws it.
                            comment.rollback();
                            refreshCounts();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        if (response == null || response.body() == null) {
                            return;
                        }

                        if (comment == null) {
                            return;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putBoolean("com.galnera.arg_boolean", comment.is_disagree);
                        bundle.putInt("com.galnera.arg_number", comment.disagree_num);
                        bundle.putString("com.galnera.arg_comment__id", comment.comment_id);
                        bundle.putString("com.galnera.arg_origin", origin);

                        Event actionEvent = new Event("com.galnera.actions_comment_disagree", bundle);
                        EventBus.getDefault().post(actionEvent);
                    }
                });


    }

    /**
     * Follows the same flow as toggleDisagree. The posted praise Event carries the new is_agree
     * state but no count.
     */
    private void togglePraise() {
        comment.temporaryStorage();
        comment.setPraiseStatus(!comment.is_agree);
        refreshCounts();
        new ViewAnimator().animate(mIvPraise);
        DataRepository.getInstance()
                .agree(comment.is_agree, String.valueOf(comment.comment_id), String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!ActivityUtils.isActivityAlive(context)) {
                            return;
                        }
                        if (comment != null) {
                            comment.rollback();
                            refreshCounts();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        if (response == null || response.body() == null) {
                            return;
                        }

                        if (comment == null) {
                            return;
                        }

                        Bundle bundle = new Bundle();
                        bundle.putBoolean("com.galnera.arg_boolean", comment.is_agree);
                        bundle.putString("com.galnera.arg_comment__id", comment.comment_id);
                        bundle.putString("com.galnera.arg_origin", origin);

                        Event actionEvent = new Event("com.galnera.actions_comment_praise", bundle);
                        EventBus.getDefault().post(actionEvent);
                    }
                });

    }

    private void refreshCounts() {
        updateDisagreeView();
        updatePraiseView();
    }

    /**
     * The icon and text color follow is_disagree. The count is formatted by
     * Utils.affectNumConvert.
     */
    private void updateDisagreeView() {
        mIvDisagree.setImageResource(
                ThemeUtils.getResId(
                        context,
                        comment.is_disagree ? R.drawable.bg_comment_reply_oppose_true : R.drawable.bg_comment_reply_oppose_false
                )
        );
        mTvDisagreeNumber.setText(Utils.affectNumConvert(comment.disagree_num));
        mTvDisagreeNumber.setTextColor(
                ThemeUtils.getColor(
                        context,
                        comment.is_disagree ? R.color.dn_number_9 : R.color.dn_number_4)
        );
    }

    private void updatePraiseView() {
        mIvPraise.setImageResource(
                ThemeUtils.getResId(
                        context,
                        comment.is_agree ? R.drawable.bg_comment_reply_praise_true : R.drawable.bg_comment_reply_praise_false
                )
        );
        mTvPraiseNumber.setTextColor(ThemeUtils.getColor(context, comment.is_agree ? R.color.dn_number_6 : R.color.dn_number_4));
        mTvPraiseNumber.setText(Utils.affectNumConvert(comment.agree_num));
    }


    /**
     * Used only to count the lines of the built text at the measuring width in bindContent.
     */
    private StaticLayout textLayout;

    /**
     * Does nothing on either gesture. It is attached to the trailing space after the folded notice
     * and after the why-fold link.
     */
    private OnClickableSpanListener plainClickListener = new OnClickableSpanListener() {
        @Override
        public void onClick(TextView textView, String text) {

        }

        @Override
        public void onLongClick(TextView textView, String text) {

        }
    };

    /**
     * Rebuilds the whole rich text for the reply, then sets its folding and the views around it. A
     * folded reply shows the names and a clickable folded notice with an icon. Otherwise the names
     * are tappable links to the user routes, followed by the content. In both fold states a
     * why-fold link is added while the stored click count is below 3. The measured line count then
     * decides whether the text collapses.
     */
    private void bindContent() {

        spanBuilder = new SimplifySpanBuild();
        String litterSpace = context.getString(R.string.holder_space);

        String lineBreak = context.getString(R.string.line_break);
        TextView contentTv = mClContent.getTextView();
        if (comment.isFold) {
            Bitmap alert
                    = BitmapFactory.decodeResource(context.getResources(),
                    ThemeUtils.getResId(context, R.drawable.icon_fold_gray_article));

            // With no reply target, a plain name ends directly in a line break. An author name
            // ends in a space so the tag sits beside it, and the line break comes after the tag.
            if (comment.to_user_info == null) {
                spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit((comment.isAuthor ? comment.user_info.username + litterSpace : comment.user_info.username + lineBreak))
                        .setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));
                addAuthorTag();

                if (comment.isAuthor) {
                    spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(lineBreak));
                }
            } else {

                spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(comment.user_info.username + litterSpace)
                        .setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));
                addAuthorTag();

                spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit((comment.isAuthor ? litterSpace : "") + context.getString(R.string.space_reply_space))
                        .setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));

                spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(litterSpace + comment.to_user_info.username + litterSpace)
                        .setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));

                addToUserAuthorTag();
                spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(lineBreak));
            }

            // The notice, its text and the icon form one clickable group using foldClickListener.
            // Its text is not the why-fold string, so a tap anywhere on the group unfolds the
            // reply.
            spanBuilder.appendMultiClickable(new cn.iwgang.simplifyspan.unit.SpecialClickableUnit(contentTv, foldClickListener).setNormalTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)),
                    new cn.iwgang.simplifyspan.unit.SpecialTextUnit(context.getString(R.string.comment_already_fold) + litterSpace),
                    new cn.iwgang.simplifyspan.unit.SpecialImageUnit(context, alert, alert.getWidth(), alert.getHeight()).setGravity(ImageSpan.ALIGN_BASELINE))
                    .append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(litterSpace).setClickableUnit(new cn.iwgang.simplifyspan.unit.SpecialClickableUnit(contentTv, plainClickListener)));
        } else {
            if (comment.to_user_info == null) {
                String tmpText = comment.isAuthor ? comment.user_info.username + litterSpace : comment.user_info.username;
                spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(tmpText).setClickableUnit(new cn.iwgang.simplifyspan.unit.SpecialClickableUnit(contentTv, new OnClickableSpanListener() {
                    @Override
                    public void onClick(TextView textView, String text) {
                        CommentCommon.nicknameRoute(context, origin, comment.user_info);
                    }

                    @Override
                    public void onLongClick(TextView textView, String text) {

                    }
                }).setPressBgColor(ContextCompat.getColor(context, R.color.tranparnt)).setNormalBgColor(ContextCompat.getColor(context, R.color.tranparnt))).setTextColor(userNameColor));
                addAuthorTag();
                // A manually unfolded reply puts its content on a new line after the names.
                tmpText = litterSpace;
                if (comment.isManualUnfold) {
                    tmpText = litterSpace + lineBreak;
                }

                spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(tmpText).setTextColor(userNameColor));
                spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit((comment.content))
                        .setTextColor(contentColor));
            } else {
                String tmpText = comment.user_info.username + litterSpace;
                spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(tmpText).setClickableUnit(new cn.iwgang.simplifyspan.unit.SpecialClickableUnit(contentTv, new OnClickableSpanListener() {
                    @Override
                    public void onClick(TextView textView, String text) {
                        CommentCommon.nicknameRoute(context, origin, comment.user_info);
                    }

                    @Override
                    public void onLongClick(TextView textView, String text) {

                    }
                }).setPressBgColor(ContextCompat.getColor(context, R.color.tranparnt))
                        .setNormalBgColor(ContextCompat.getColor(context, R.color.tranparnt)))
                        .setTextColor(userNameColor));
                addAuthorTag();
                spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(litterSpace + context.getString(R.string.space_reply_space) + litterSpace)
                        .setTextColor(contentColor));

                // The trailing space after the target name is added only when addToUserAuthorTag
                // will put a tag after it.
                String toUserStr = comment.to_user_info.is_object_author? comment.to_user_info.username + litterSpace : comment.to_user_info.username ;
                spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(toUserStr)
                        .setClickableUnit(new cn.iwgang.simplifyspan.unit.SpecialClickableUnit(contentTv, new OnClickableSpanListener() {
                            @Override
                            public void onClick(TextView textView, String text) {
                                CommentCommon.nicknameRoute(context, origin, comment.to_user_info);
                            }

                            @Override
                            public void onLongClick(TextView textView, String text) {

                            }
                        }).setPressBgColor(ContextCompat.getColor(context, R.color.tranparnt)).setNormalBgColor(ContextCompat.getColor(context, R.color.tranparnt)))
                        .setTextColor(userNameColor));
                addToUserAuthorTag();
                tmpText = litterSpace;
                if (comment.isManualUnfold) {
                    tmpText = litterSpace + lineBreak;
                }
                spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(tmpText).setTextColor(userNameColor));
                spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit((comment.content))
                        .setTextColor(contentColor));
            }
        }

        boolean isFoldState = comment.isFold || comment.isManualUnfold;
        // For example, a stored count of 2 adds the link and makes the spacer 8dp, while a count
        // of 3 leaves the link out and uses 10dp.
        if (isFoldState && PersistenceUtils.getWhyFoldClickCount() < 3) {
            spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(context.getString(R.string.line_break)))
                    .append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(context.getString(R.string.why_fold)).setClickableUnit(new cn.iwgang.simplifyspan.unit.SpecialClickableUnit(contentTv, foldClickListener)).setTextSize(12f).setTextColor(ThemeUtils.getColor(context, R.color.dn_special_1)))
                    .append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(litterSpace).setClickableUnit(new cn.iwgang.simplifyspan.unit.SpecialClickableUnit(contentTv, plainClickListener)).setTextColor(ThemeUtils.getColor(context, R.color.dn_special_1)));
        }

        mClContent.setDefaultLine(10);
        if (contentTv != null) {
            contentTv.setText(spanBuilder.build());
            TextPaint paint = contentTv.getPaint();
            // The same spans are measured at screen width minus 54dp. The resulting lineCount is
            // kept on the reply for the collapse decision below and for showFullText.
            int length = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(54f);
            textLayout = new StaticLayout(spanBuilder.build(), paint, length, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
            comment.lineCount = textLayout.getLineCount();
        }

        mHolderView.setVisibility(isFoldState ? View.VISIBLE : View.GONE);
        if (isFoldState) {
            ViewGroup.LayoutParams layoutParams = mHolderView.getLayoutParams();
            int temp = ConvertUtils.dp2px(PersistenceUtils.getWhyFoldClickCount() < 3 ? 8 : 10);
            if (temp != layoutParams.width) {
                layoutParams.height = temp;
                mHolderView.setLayoutParams(layoutParams);
            }
        }

        // Normal replies show the bottom bar and may collapse. Both fold states hide the bar and
        // show lineCount lines.
        if (!comment.isFold && !comment.isManualUnfold) {
            mBottomBarRl.setVisibility(View.VISIBLE);
            LogUtil.d("testCollapse", "mItem.collapse= " + comment.collapse + " ,mItem.lineCount= " + comment.lineCount);
            if (comment.collapse) {
                // Only a reply still marked collapse with 12 or more measured lines starts folded;
                // 11 lines, for example, is shown in full.
                if (comment.lineCount >= 12) {
                    mClContent.setFolded(true);
                } else {
                    mClContent.showFullTextNoMore();
                }
            } else {
                mClContent.showFullTextNoMore();
            }
        } else {
            mBottomBarRl.setVisibility(View.GONE);
            mClContent.showFullText(comment.lineCount);
        }

        // Once the user toggles the fold, collapse is cleared, so the next bind shows the full
        // text instead of folding it again.
        mClContent.setFoldListener(new IClickFoldListener() {
            @Override
            public void call(boolean isFolded) {
                comment.collapse = false;
            }
        });
        refreshAuthorPraised();
    }

    /**
     * Returns true so the long press is consumed and the click handler does not also run.
     */
    @OnLongClick({R.id.tv_content, R.id.fold_text})
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.tv_content:
            case R.id.fold_text:
                // The copy action in this menu copies comment.content.
                showLongClickMenu(comment.content);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Keeps the author-praised label in step with the votes. For a praise or disagree event whose
     * id matches this reply, and only when the current uid equals the article author's uid, a
     * praise sets isAuthorPraised to the posted state and a disagree clears it. Events for other
     * replies, or from other users, change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event == null) {
            return;
        }

        if ("com.galnera.actions_comment_praise".equals(event.getAction())) {
            String commentId = event.getBundle().getString("com.galnera.arg_comment__id");
            // The value read here is the new praise state for the matching reply.
            boolean praised = event.getBundle().getBoolean("com.galnera.arg_boolean");

            if (comment == null || commentId == null) {
                return;
            }

            if (!commentId.equals(comment.comment_id)) {
                return;
            }

            String uid = UserManager.get() == null ? null : UserManager.get().getUid();
            if (uid == null || article == null || article.user_info == null || TextUtils.isEmpty(article.user_info.uid)) {
                return;
            }

            if (uid.equals(article.user_info.uid)) {
                comment.isAuthorPraised = praised;
                refreshAuthorPraised();
            }

        } else if ("com.galnera.actions_comment_disagree".equals(event.getAction())) {
            String commentId = event.getBundle().getString("com.galnera.arg_comment__id");
            if (comment == null || commentId == null) {
                return;
            }

            if (!commentId.equals(comment.comment_id)) {
                return;
            }

            String uid = UserManager.get() == null ? null : UserManager.get().getUid();
            if (uid == null || article == null || article.user_info == null || TextUtils.isEmpty(article.user_info.uid)) {
                return;
            }

            if (uid.equals(article.user_info.uid)) {
                comment.isAuthorPraised = false;
                refreshAuthorPraised();
            }
        }
    }

    /**
     * The label is shown only when the reply is not by the author (isAuthor false) and the author
     * has praised it.
     */
    private void refreshAuthorPraised() {
        if (comment == null) {
            return;
        }
        ViewUtils.setVisibility((!comment.isAuthor && comment.isAuthorPraised) ? View.VISIBLE : View.GONE, mAuthorPraisedTv);
    }


}
