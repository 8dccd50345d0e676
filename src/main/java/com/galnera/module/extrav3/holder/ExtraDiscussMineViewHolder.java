/*
 * Renders one of the signed-in user's own discussion entries in a list and handles every action on
 * it. setData stores the item and themes the row, then three refresh helpers draw the content
 * text, the vote counts and icons, and the support/oppose bar from the item's flags. Votes are
 * applied to the shared item and the view first and only then sent to the server; the error
 * callback reverses them using flags saved by the matching toggle method. Menu actions, the fold
 * and unfold spans and the reject dialog all change the same item and then rerun the refresh
 * helpers.
 */
package com.galnera.module.extrav3.holder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import android.widget.FrameLayout;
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
import com.galnera.common.datarepo.DataRepository;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.comment.CommentRemoveEventBusInfo;
import com.galnera.component.commentv2.datarepo.StickerRepository;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.comment.CommentMenuDialog;
import com.galnera.module.comment.CommentTrackHelper;
import com.galnera.module.comment.RejectReasonDialog;
import com.galnera.module.extra.bean.ExtraDiscuss;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.CenterAlignImageSpan;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.AlertDialog;
import com.galnera.widget.UsernameSpan;
import com.galnera.widget.percentagegraph.PercentageGraphView;

import com.galnera.component.event.Event;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.lzy.okgo.model.Response;

import com.trello.rxlifecycle.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.rxextension.SubscriberExtension;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.component.animation.ViewAnimator;

/**
 * Click handlers, both spans and the constructor's why-no-show subscriber all read discuss, which
 * is only assigned in setData.
 */
public class ExtraDiscussMineViewHolder extends BaseViewHolder implements ItemBinder<ExtraDiscuss> {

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

    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;
    @Bind(R.id.iv_avatar_mark)
    ImageView mAvatarMarkIv;
    @Bind(R.id.ll_no_pass_comment)
    LinearLayout mNoPassCommentLl;
    @Bind(R.id.tv_no_pass_tips)
    TextView mNoPassTipsTv;
    @Bind(R.id.tv_no_pass_reason)
    TextView mNoPassReasonTv;
    @Bind(R.id.tv_why_no_show)
    TextView mWhyNoShowTv;


    /**
     * The item currently shown. Votes, folding and rejection change this object in place, so a
     * later setData with the same object draws the changed state.
     */
    private ExtraDiscuss discuss;
    private Context context;
    /**
     * Passed to the reply screen; it stays null until setSourceId is called.
     */
    private String sourceId;
    /**
     * agreeUndone is written by toggleAgree and read by sendAgree's error handler. It is true when
     * the click removed an existing agree.
     */
    private boolean agreeUndone;
    /**
     * true when adding an agree also removed a disagree; written by toggleAgree and read by
     * sendAgree's error handler.
     */
    private boolean disagreeUndone;
    /**
     * The matching pair for the disagree path, written by toggleDisagree and read by
     * sendDisagree's error handler. Each pair describes only the most recent toggle on this
     * holder.
     */
    private boolean disagreeCanceledOnDislike;
    private boolean agreeCanceledOnLike;

    public ExtraDiscussMineViewHolder(View itemView) {
        super(itemView);
        // Binding has to come first so the fields are non-null before mUmlLayout is used on the
        // next lines.
        ButterKnife.bind(this, itemView);
        this.context = itemView.getContext();
        mUmlLayout.setReverseSort(true);
        // The why-no-show link is handled through ViewClick rather than the binder's onClick. It
        // shows noPassReason of whichever item was bound last.
        ViewClick.clicks(mWhyNoShowTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                CommentTrackHelper.with(context).showNoPassReason(discuss.noPassReason);
            }
        });
    }


    @OnClick({R.id.zan_click_layout, R.id.tv_support_num, R.id.iv_support,
            R.id.un_zan_click_layout, R.id.tv_oppose_num, R.id.iv_oppose, R.id.tv_username, R.id.iv_avatar, R.id.tv_introduction, R.id.tv_content, R.id.comment_layout})
    public void onClick(View view) {
        // Called by the generated binder for every view listed in the annotation; the switch
        // groups these IDs into four actions.
        switch (view.getId()) {
            case R.id.zan_click_layout:
            case R.id.tv_support_num:
            case R.id.iv_support:
                // A vote click is dropped when Utils.isFastClick(1000) reports a fast click, so a
                // double tap does not toggle the vote twice and send two requests.
                if (Utils.isFastClick(1000)) {
                    return;
                }
                // The icon animates before the request goes out, so feedback appears without
                // waiting for the server.
                ViewAnimator viewAnimator = new ViewAnimator();
                viewAnimator.animate(mSupportIv);
                sendAgree();
                break;
            case R.id.un_zan_click_layout:
            case R.id.tv_oppose_num:
            case R.id.iv_oppose:
                if (Utils.isFastClick(1000)) {
                    return;
                }
                viewAnimator = new ViewAnimator();
                viewAnimator.animate(mOpposeIv);
                sendDisagree();
                break;
            case R.id.tv_username:
            case R.id.iv_avatar:
            case R.id.tv_introduction:
                // The creation screen opens only when the author uid is non-empty and passes both
                // current-user checks. Taps on any other author's name or avatar do nothing.
                if (discuss.user_info != null
                        && !TextUtils.isEmpty(discuss.user_info.uid)
                        && UserManager.get().isMe(discuss.user_info.uid)
                        && discuss.user_info.uid.equals(UserManager.get().getUid())) {
                    context.startActivity(MyCreationActivity.createIntent(context, 0));
                }
                break;
            case R.id.tv_content:
            case R.id.comment_layout:
                // Content taps are ignored while the entry shows the rejection notice, is folded
                // or manually unfolded, or has its functions disabled. Otherwise the reply screen
                // opens and a tracking event is recorded.
                if (discuss.isShowNoPassTips || discuss.isFold || discuss.isManualUnfold || discuss.isDisableFunction()) {
                    return;
                }
                onContentClick();
                BaseUMTracker.track("event_detail",
                        "\u5728\u8bdd\u9898\u8ba8\u8bba\u533a\uff0c\u70b9\u51fb\u89c2\u70b9/\u8bc4\u8bba\u5185\u5bb9\u7684\u6b21\u6570");
                break;
        }
    }

    @OnLongClick({R.id.tv_content, R.id.comment_layout})
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.tv_content:
            case R.id.comment_layout:
                // The menu is suppressed while the rejection notice is shown. The method still
                // returns true, so the long press counts as consumed.
                if (!discuss.isShowNoPassTips) {
                    showActionMenu(discuss);
                }
                break;
        }
        return true;
    }


    /**
     * 反对
     */
    private void sendDisagree() {
        // The local toggle happens first, so the request carries the new is_disagree value. Only
        // errors are acted on: onNext leaves the response unread.
        toggleDisagree();
        DataRepository.getInstance().disagree(discuss.is_disagree, String.valueOf(discuss.getDiscussId()), String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (discuss == null) {
                            return;
                        }
                        // Example: the entry starts agreed and not disagreed. toggleDisagree
                        // clears the agree, sets the disagree and records agreeCanceledOnLike
                        // true. On error this else branch clears the disagree and re-adds the
                        // agree, returning both flags and counts to their starting values.
                        if (disagreeCanceledOnDislike) { // 这次取消反对的状态改变, 需要撤销
                            discuss.is_disagree = true;
                            discuss.plusDisagree();
                        } else {
                            discuss.is_disagree = false;
                            discuss.subtractionDisagree();
                            if (agreeCanceledOnLike) { // 如果这次改变的反对对立的支持取消了, 需要撤销
                                discuss.is_agree = true;
                                discuss.plusAgree();
                            }
                        }
                        // After the restore, the bar is redrawn with animation. The thumb value is
                        // 2 when a disagree was put back and 1 otherwise, the same values
                        // toggleDisagree uses for add and cancel.
                        refreshVoteState();
                        if (disagreeCanceledOnDislike) {
                            mPgv.setThumbGravity(2);
                        } else {
                            mPgv.setThumbGravity(1);
                        }
                        mPgv.changeProgress(discuss.getSupportPercent(), true);
                        refreshVoteColors();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> responseResponse) {

                    }
                });

    }

    /**
     * 点赞
     */
    private void sendAgree() {
        toggleAgree();
        // As with disagree, the toggle runs first and the request sends the post-toggle is_agree
        // value.
        DataRepository.getInstance().agree(discuss.is_agree, String.valueOf(discuss.getDiscussId()), String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> responseResponse) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (discuss == null) {
                            return;
                        }
                        // Example: the entry starts disagreed. toggleAgree clears the disagree,
                        // sets the agree, and records agreeUndone false and disagreeUndone true.
                        // On error the else branch removes the agree and the nested check restores
                        // the disagree.
                        if (agreeUndone) { // 这次取消赞的状态改变, 需要撤销
                            discuss.is_agree = true;
                            discuss.plusAgree();
                        } else {
                            discuss.is_agree = false;
                            discuss.subtractionAgree();
                            if (disagreeUndone) { // 如果这次改变的赞对立的反对取消了, 需要撤销
                                discuss.is_disagree = true;
                                discuss.plusDisagree();
                            }
                        }
                        refreshVoteState();
                        // The thumb goes to 2 when a disagree was restored and to 1 otherwise.
                        if (disagreeUndone) {
                            mPgv.setThumbGravity(2);
                        } else {
                            mPgv.setThumbGravity(1);
                        }
                        mPgv.changeProgress(discuss.getSupportPercent(), true);
                        refreshVoteColors();
                    }
                });
    }

    /**
     * 赞或取消赞
     */
    private void toggleAgree() {
        // There are three cases. An agreed entry loses its agree. A disagreed entry switches to
        // agree. An entry with neither gains an agree. Both flags are assigned on every path that
        // reaches a toggle, so sendAgree's error handler always sees values from this click.
        if (discuss == null) {
            return;
        }
        if (discuss.is_agree) {
            discuss.is_agree = false;
            discuss.subtractionAgree();
            agreeUndone = true;
            BaseUMTracker.track("event_detail",
                    "\u5728\u8bdd\u9898\u8ba8\u8bba\u533a\uff0c\u53d6\u6d88\u652f\u6301\u89c2\u70b9/\u8bc4\u8bba\u5185\u5bb9\u7684\u6b21\u6570");
        } else {
            agreeUndone = false;
            if (discuss.is_disagree) { // 反对的情况的赞
                discuss.is_disagree = false;
                discuss.subtractionDisagree();
                disagreeUndone = true;
            } else {
                disagreeUndone = false;
            }
            discuss.is_agree = true;
            discuss.plusAgree();
            BaseUMTracker.track("event_detail",
                    "\u5728\u8bdd\u9898\u8ba8\u8bba\u533a\uff0c\u70b9\u51fb\u652f\u6301\u89c2\u70b9/\u8bc4\u8bba\u5185\u5bb9\u7684\u6b21\u6570");
        }
        // Counts and icons are redrawn first, then the bar moves with thumb 1, then colors are
        // refreshed.
        refreshVoteState();
        mPgv.setThumbGravity(1);
        mPgv.changeProgress(discuss.getSupportPercent(), true);
        refreshVoteColors();
    }

    /**
     * 反对或取消反对
     */
    private void toggleDisagree() {
        if (discuss == null) {
            return;
        }
        // Unlike toggleAgree, the thumb value is set inside each branch: 1 after cancelling a
        // disagree, 2 after adding one.
        if (discuss.is_disagree) {
            discuss.is_disagree = false;
            discuss.subtractionDisagree();
            mPgv.setThumbGravity(1);
            disagreeCanceledOnDislike = true;
            BaseUMTracker.track("event_detail",
                    "\u5728\u8bdd\u9898\u8ba8\u8bba\u533a\uff0c\u53d6\u6d88\u53cd\u5bf9\u89c2\u70b9/\u8bc4\u8bba\u5185\u5bb9\u7684\u6b21\u6570");
        } else {
            disagreeCanceledOnDislike = false;
            if (discuss.is_agree) { // 支持的情况下的反对
                discuss.is_agree = false;
                discuss.subtractionAgree();
                agreeCanceledOnLike = true;
            } else {
                agreeCanceledOnLike = false;
            }
            discuss.is_disagree = true;
            discuss.plusDisagree();
            mPgv.setThumbGravity(2);
            BaseUMTracker.track("event_detail",
                    "\u5728\u8bdd\u9898\u8ba8\u8bba\u533a\uff0c\u70b9\u51fb\u53cd\u5bf9\u89c2\u70b9/\u8bc4\u8bba\u5185\u5bb9\u7684\u6b21\u6570");
        }
        refreshVoteState();
        mPgv.changeProgress(discuss.getSupportPercent(), true);
        refreshVoteColors();
    }

    /**
     * 根据支持或反对的状态, 设置文字颜色
     */
    private void refreshVoteColors() {
        // Returns without change when anything it reads is null.
        if (context == null || discuss == null || mSupportNumTv == null || mOpposeNumTv == null) {
            return;
        }
        // Agree count uses dn_number_6 when agreed and disagree count uses dn_number_9 when
        // disagreed; otherwise both use dn_number_4. These are the same colors as the bar fills in
        // refreshProgress.
        mSupportNumTv.setTextColor(discuss.is_agree ? ThemeUtils.getColor(context, R.color.dn_number_6) : ThemeUtils.getColor(context, R.color.dn_number_4));
        mOpposeNumTv.setTextColor(discuss.is_disagree ? ThemeUtils.getColor(context, R.color.dn_number_9) : ThemeUtils.getColor(context, R.color.dn_number_4));
    }

    private void onActionSelected(ExtraDiscuss discuss, int position, HxActionData data, DialogInterface dialog) {
        // Action id 601 copies, 602 asks to delete, 636 folds and 645 opens the reject dialog. Any
        // other id does nothing, and the menu is dismissed in every case.
        switch (data.id) {
            case 601:
                this.copyContent(discuss);
                break;
            case 602:
                this.showDeleteDialog(discuss);
                break;
            case 636:
                this.foldComment();
                break;
            case 645:
                showNoPassReasonDialog();
                break;
        }
        dialog.dismiss();
    }

    private void showNoPassReasonDialog() {
        // Requires a FragmentActivity context; with any other context no dialog appears.
        if (context instanceof FragmentActivity) {
            RejectReasonDialog nPassReasonDialog = RejectReasonDialog.newInstance((FragmentActivity) context);
            nPassReasonDialog.setOnRejectListener(new RejectReasonDialog.OnRejectListener() {
                @Override
                public void onReject(final String reason) {
                    // The reject request uses comment_id, while the removal event below carries
                    // getDiscussId.
                    new StickerRepository().rejectComment(discuss.comment_id, reason)
                            .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                                @Override
                                public void onNext(Response<HttpResponse<Object>> response) {
                                    // On success only the item's fields change and a removal event
                                    // is posted. This holder does not redraw itself here, so the
                                    // notice appears on the next setData.
                                    if (response != null && response.body() != null && response.body().success) {
                                        discuss.isShowNoPassTips = true;
                                        discuss.noPassReason = reason;
                                        CommentRemoveEventBusInfo info = new CommentRemoveEventBusInfo();
                                        // Same event payload as a delete: type 0 with the discuss
                                        // id and group id, stored under the arg key.
                                        info.mType = 0;
                                        info.commentId = discuss.getDiscussId();
                                        info.groupId = discuss.groupId;
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("com.galnera.arg_data", info);
                                        Event actionEvent = new Event("com.galnera.actions_comment_remove_success", bundle);
                                        EventBus.getDefault().post(actionEvent);
                                    }
                                }
                            });
                }
            });
            nPassReasonDialog.show();
        }
    }

    private void deleteComment(ExtraDiscuss discuss, String deleteTips) {
        CommentModel commentApi = CommentModel.newInstance();
        // Empty or null tips are sent as an empty string; showDeleteDialog always passes null.
        Observable observable = commentApi.reqRemoveComment(discuss.getDiscussId()
                , TextUtils.isEmpty(deleteTips) ? "" : deleteTips)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // For a BaseActivity, bindUntilEvent ends the subscription at the activity's DESTROY
        // event, so the callbacks below, which use context, do not run after that.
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
                // A missing response, body or data counts as failure and shows the server-busy
                // toast. Any non-null data counts as success.
                if (response == null || response.body() == null || response.body().data == null) {
                    Toasts.showShort(context.getString(R.string.server_busy));
                    return;
                }
                CommentRemoveEventBusInfo info = new CommentRemoveEventBusInfo();
                info.mType = 0;
                info.commentId = discuss.getDiscussId();
                info.groupId = discuss.groupId;
                Bundle bundle = new Bundle();
                bundle.putSerializable("com.galnera.arg_data", info);
                Event actionEvent = new Event("com.galnera.actions_comment_remove_success", bundle);
                EventBus.getDefault().post(actionEvent);
                Toasts.showShort(context.getString(R.string.del_success));
            }
        });
    }

    private void foldComment() {
        // The fold is applied locally without waiting for the server, whose reply is only logged.
        // The three refreshes then redraw the text and hide the vote area and the bar.
        requestHideComment();
        discuss.isFold = true;
        discuss.isManualUnfold = false; // 如果手动展开后, 再折叠，需require成false
        refreshContentText();
        refreshVoteState();
        refreshProgress();
    }

    private void requestHideComment() {
        CommentModel.newInstance()
                .foldComment(discuss.isViewPoint() ? discuss.viewpoint_id : discuss.comment_id)
                .subscribe(new SubscriberExtension<Response<HttpResponse<String>>>() {
                    @Override
                    public void onCall(Response<HttpResponse<String>> responseResponse) {
                        LogUtil.d("devuser", "response : " + responseResponse);
                    }
                });
    }

    private void showDeleteDialog(ExtraDiscuss discuss) {
        // Requires the holder's context to be an Activity, and shows nothing when that activity is
        // destroyed.
        if (Utils.isActivityDestroyed((Activity) context)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder((Activity) context);
        builder.setTitle(context.getString(R.string.delete_mine_comment_title))
                .setMessage(context.getString(R.string.delete_mine_comment_message))
                .setPositiveButton(context.getString(R.string.delet_sure), (dialog, which) -> {
                    // Confirming deletes with no tips, which deleteComment turns into an empty
                    // string. The negative button only closes the dialog.
                    deleteComment(discuss, null);
                }).setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> {

                });
        builder.create().show();
    }

    /**
     * 复制内容到剪贴板
     */
    private void copyContent(ExtraDiscuss discuss) {
        // Copies the raw content even when the entry is shown folded.
        Utils.doCopy(discuss.content);
        Toasts.showShort(R.string.content_copy_to_clipboardm_success);
    }

    /**
     * 显示长按操作菜单
     */
    private void showActionMenu(final ExtraDiscuss discuss) {
        if (discuss == null) {
            return;
        }

        if (!(context instanceof FragmentActivity)) {
            LogUtil.d("devuser", "需要一个FragmentActivity上下文");
            return;
        }
        final FragmentActivity fragmentActivity = (FragmentActivity) context;
        // true only when a current user exists and has isAllowFoldComment. That selects the longer
        // newInstance variant, which takes two extra flags.
        final boolean isAllow = UserManager.get() != null
                && UserManager.get().getCurrentUser() != null
                && UserManager.get().getCurrentUser().isAllowFoldComment;
        CommentMenuDialog dialog;

        // The fold state comes from the field, while the menu callback passes on the parameter.
        // Both refer to the same item when called from onLongClick.
        final boolean isFold = this.discuss.isFold || this.discuss.isManualUnfold;
        if (isFold) {
            dialog = CommentMenuDialog.newFoldInstance(fragmentActivity, true);
        } else {
            if (isAllow) {
                dialog = CommentMenuDialog.newInstance(fragmentActivity, true, true, false, false, true);
            } else {
                dialog = CommentMenuDialog.newInstance(fragmentActivity, true, true, false);
            }
        }

        // Every menu selection is routed to onActionSelected, which also dismisses the dialog.
        dialog.getActionDialog().setOnItemClickListener((position, data, di) -> {
            onActionSelected(discuss, position, data, di);
        });
    }


    /**
     * 打开评论页
     */
    private void onContentClick() {
        // A closed discussion shows a toast before the login check runs, so logged-out users see
        // it too.
        if (discuss != null && discuss.isCloseComment) {
            Toasts.showShort(R.string.comment_close_tips);
            return;
        }
        if (!LoginManager.checkLogin(context)) {
            return;
        }
        final int[] location = new int[2];
        // The content text's top on screen is passed to the reply screen as replyTopY.
        mContentTv.getLocationOnScreen(location);
        int replyTopY = location[1];
        openSubmitComment(replyTopY);
    }

    private void openSubmitComment(int replyTopY) {
        if (discuss == null) {
            return;
        }
        User user = discuss.user_info;
        // A missing author is replaced by a fresh User, so uid and username below are whatever
        // User defaults to.
        if (user == null) {
            user = new User();
        }
        // For a reply to a reply, the parent id fills both id arguments. Otherwise the entry's own
        // id is used. The type argument is 0 for a viewpoint, 1 for a reply to a reply and 2
        // otherwise, with the viewpoint check tested first.
        SubmitCommentActivity.launchReplyWithGroup(
                context,
                sourceId,
                user.uid,
                discuss.isReplyToReply() ? discuss.getDiscussParentId() : discuss.getDiscussId(), // comId
                discuss.isReplyToReply() ? discuss.getDiscussParentId() : discuss.getDiscussId(),
                user.username,
                String.valueOf(16),
                replyTopY,
                discuss.event_id,
                discuss.isViewPoint() ? 0 : discuss.isReplyToReply() ? 1 : 2,
                discuss.groupId
        );
    }

    private void refreshProgress() {
        // The bar is hidden when folded, manually unfolded or showing the rejection notice.
        if (discuss.isFold || discuss.isManualUnfold || discuss.isShowNoPassTips) {
            mPgv.setVisibility(View.GONE);
        } else {
            mPgv.setVisibility(View.VISIBLE);
            // Start and end colors are equal, so each fill is solid. The gradient runs vertically
            // over 6dp. The primary fill uses the support color and the secondary fill the oppose
            // color.
            mPgv.setProgressPaintShader(new LinearGradient(0,
                    0,
                    0, ConvertUtils.dp2px(6),
                    ThemeUtils.getColor(context, R.color.dn_number_6),
                    ThemeUtils.getColor(context, R.color.dn_number_6),
                    Shader.TileMode.CLAMP));
            mPgv.setSecondaryPaintShader(new LinearGradient(0,
                    0,
                    0, ConvertUtils.dp2px(6),
                    ThemeUtils.getColor(context, R.color.dn_number_9),
                    ThemeUtils.getColor(context, R.color.dn_number_9),
                    Shader.TileMode.CLAMP));
            // The thumb is 1 when agreed and 2 when disagreed. With no vote it is 0 if
            // isEmptyAgree and 1 otherwise.
            if (discuss.is_agree || discuss.is_disagree) {
                mPgv.setThumbGravity(discuss.is_agree ? 1 : 2);
            } else {
                mPgv.setThumbGravity(discuss.isEmptyAgree() ? 0 : 1);
            }
            // The oppose share is set before the support share.
            mPgv.setSecondaryProgress(discuss.getOpposePercent());
            mPgv.setProgress(discuss.getSupportPercent());
        }
    }

    @Override
    public void setData(ExtraDiscuss item) {
        // Stored before anything else, because the refresh helpers and all later handlers read the
        // field.
        discuss = item;
        // Theme colors and drawables are reapplied on every bind, so a recycled row follows the
        // theme current at bind time.
        mRootLayout.setBackgroundColor(ThemeUtils.getColor(context, R.color.dn_white));
        mCommentLayout.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.bg_extra_comment_line_right_selector));
        mUsernameTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_user_name_1));
        mIntroductionTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_3));
        mIvHotFlag.setImageResource(ThemeUtils.getResId(context, R.drawable.icon_fire_line));
        mSendTimeTv.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.bg_gray_c0_corners_11));
        mSendTimeTv.setTextColor(ThemeUtils.getColor(context, R.color.dn_assist_text_1));

        if (item.is_top) {
            // Pinned entries never show a send time; the flag is cleared on the item itself and
            // stays cleared.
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
            // The first item gets a 16dp top margin and others 28dp; the margin is changed on the
            // existing params object.
            if (item.itemPosition == 0) {
                layoutParams.topMargin = Utils.dip2px(16.0f);
            } else {
                layoutParams.topMargin = Utils.dip2px(28.0f);
            }
        } else {
            mSendTimeTv.setVisibility(View.GONE);
        }

        if (item.user_info == null) {
            // A missing author is replaced on the item itself, so later handlers see the same
            // empty User.
            item.user_info = new User();
        }
        SpannableStringBuilder userName = new SpannableStringBuilder();
        userName.append(item.user_info.username.trim());
        userName.setSpan(new UsernameSpan(), 0, userName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mUsernameTv.setText(userName);

        boolean hasIntroduce = !TextUtils.isEmpty(item.user_info.yijuhua);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mAvatarMarkIv.getLayoutParams();
        // With a one-line intro the avatar is 30dp, the intro is shown, and the mark uses the 30
        // icon with 11dp end and 8dp top margins. Without one the avatar is 20dp, the intro is
        // hidden, the user row's top margin becomes 2dp, and the mark uses the 20 icon with 13dp
        // end and 12dp top margins.
        if (hasIntroduce) {
            RelativeLayout.LayoutParams param =
                    new RelativeLayout.LayoutParams(Utils.dip2px(30.0f), Utils.dip2px(30.0f));
            param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mAvatarIv.setLayoutParams(param);
            mIntroductionTv.setVisibility(View.VISIBLE);
            mIntroductionTv.setText(item.user_info.yijuhua.trim());
            mAvatarMarkIv.setImageResource(R.drawable.ic_user_avatar_mark_30);
            layoutParams.setMarginEnd(ConvertUtils.dp2px(11f));
            layoutParams.topMargin = ConvertUtils.dp2px(8f);
        } else {
            RelativeLayout.LayoutParams param =
                    new RelativeLayout.LayoutParams(Utils.dip2px(20.0f), Utils.dip2px(20.0f));
            param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mAvatarIv.setLayoutParams(param);
            mIntroductionTv.setVisibility(View.GONE);
            LinearLayout.LayoutParams userLayoutParams = (LinearLayout.LayoutParams) mUserLayout.getLayoutParams();
            userLayoutParams.topMargin = Utils.dip2px(2.0f);
            mUserLayout.setLayoutParams(userLayoutParams);
            mAvatarMarkIv.setImageResource(R.drawable.ic_user_avatar_mark_20);
            layoutParams.setMarginEnd(ConvertUtils.dp2px(13f));
            layoutParams.topMargin = ConvertUtils.dp2px(12f);
        }
        mAvatarMarkIv.setLayoutParams(layoutParams);
        ImageOptions options = new ImageOptions()
                .scaleType(ImageOptions.SCALE_CENTER_INSIDE)
                .withDefaults()
                .placeholder(com.galnera.R.drawable.ic_avatar_placeholder_150_150)
                .error(com.galnera.R.drawable.ic_avatar_placeholder_150_150);
        // The placeholder and the error image are the same drawable; the URL is converted by
        // CDNImageArguments first.
        ImageLoader.displayImage(mAvatarIv.getContext(), mAvatarIv, CDNImageArguments.getFormatWebpUrl(item.user_info.avatar), options);
        mAvatarMarkIv.setVisibility(item.user_info.isExcellentAuthor() ? View.VISIBLE : View.GONE);
        mUmlLayout.setData(discuss.user_info);
        // Content, votes and bar are drawn first. The disabled and folded checks below run
        // afterwards, so their hiding of the vote area and bar takes precedence over
        // refreshProgress.
        refreshContentText();
        refreshVoteState();
        refreshProgress();
        mIvHotFlag.setVisibility(item.isHotDiscuss() ? View.VISIBLE : View.GONE);

        // With functions disabled, the vote area and bar are hidden and the content gets 11dp
        // bottom padding instead of 0.
        boolean functionDisable = discuss.isDisableFunction();
        mSupportLayout.setVisibility(functionDisable ? View.GONE : View.VISIBLE);
        mSupportClickLayout.setVisibility(functionDisable ? View.GONE : View.VISIBLE);
        mPgv.setVisibility(functionDisable ? View.GONE : View.VISIBLE);
        mContentTv.setPadding(Utils.dip2px(13.0f),
                Utils.dip2px(11.0f),
                Utils.dip2px(13.0f),
                functionDisable ? Utils.dip2px(11.0f) : 0);
        // Folded or manually unfolded entries hide the vote area and bar even when functions are
        // enabled.
        if (discuss.isFold || discuss.isManualUnfold) {
            mSupportLayout.setVisibility(View.GONE);
            mSupportClickLayout.setVisibility(View.GONE);
            mPgv.setVisibility(View.GONE);
        }
    }

    /**
     * 赞、反对、前区域, 根据是否折叠, 显示或隐藏
     */
    private void refreshVoteState() {
        // When folded, both vote layouts are hidden and the numbers, icons and colors are left as
        // they were.
        if (discuss.isFold || discuss.isManualUnfold) {
            ViewUtils.setVisibility(View.GONE, mSupportLayout, mSupportClickLayout);
        } else {
            ViewUtils.setVisibility(View.VISIBLE, mSupportLayout, mSupportClickLayout);
            mSupportNumTv.setText(discuss.getAgreeNum());
            mOpposeNumTv.setText(discuss.getDisAgreeNum());
            // An empty or "0" count is made INVISIBLE rather than GONE, so it keeps its space in
            // the layout.
            mSupportNumTv.setVisibility(TextUtils.isEmpty(discuss.getAgreeNum()) || "0".equals(discuss.getAgreeNum()) ? View.INVISIBLE : View.VISIBLE);
            mOpposeNumTv.setVisibility(TextUtils.isEmpty(discuss.getDisAgreeNum()) || "0".equals(discuss.getDisAgreeNum()) ? View.INVISIBLE : View.VISIBLE);
            refreshVoteColors();
            mSupportIv.setImageResource(ThemeUtils.getResId(context, discuss.is_agree ? R.drawable.icon_extra_support_yes : R.drawable.icon_extra_support_no));
            mOpposeIv.setImageResource(ThemeUtils.getResId(context, discuss.is_disagree ? R.drawable.icon_extra_un_support_yes : R.drawable.icon_extra_un_support_no));
        }
    }

    /**
     * 根据是否折叠, 显示内容文本
     */
    private void refreshContentText() {

        // For a rejected entry, the notice layout replaces the content. The reason line is hidden
        // when the reason is empty. The method returns before any spans are built and before
        // mHolderView is touched.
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

        StringBuilder contentBuilder = new StringBuilder();

        String whyFoldStr = context.getString(R.string.why_fold);
        String contentHolderStr = context.getString(R.string.content_holder_text);
        String lineBreak = context.getString(R.string.line_break);
        String alreadyFold = context.getString(R.string.comment_already_fold);
        String holderSpaceStr = context.getString(R.string.holder_space);
        int foldTipShowNums = PersistenceUtils.getWhyFoldClickCount();
        // The why-fold link shows only when folded or manually unfolded and the stored click count
        // is below 3.
        boolean showWhyFold = discuss.isFold || discuss.isManualUnfold
                ? foldTipShowNums < 3
                : false;

        int whyFoldStartIndex = -1;
        int contentHolderStartIndex = -1;
        // Folded text is the already-folded label, three holder spaces, then the placeholder.
        // Example with a 5-char label and 1-char holder space: the builder length becomes 8 and
        // contentHolderStartIndex becomes 7, the last space.
        if (discuss.isFold) {
            contentBuilder.append(alreadyFold);
            contentBuilder.append(holderSpaceStr);
            contentBuilder.append(holderSpaceStr);
            contentBuilder.append(holderSpaceStr);
            contentHolderStartIndex = contentBuilder.length() - 1;
            contentBuilder.append(contentHolderStr);
        } else {
            contentBuilder.append(discuss.content);
        }

        if (showWhyFold) {
            // The link starts on a new line; whyFoldStartIndex lands on the last character of the
            // line break, and a holder space follows the link text.
            contentBuilder.append(lineBreak);
            whyFoldStartIndex = contentBuilder.length() - 1;
            contentBuilder.append(whyFoldStr);
            contentBuilder.append(holderSpaceStr);
        }

        SpannableString span = new SpannableString(contentBuilder);


        if (discuss.isFold) {
            int endIndex;
            Drawable unfoldDrawable = ContextCompat.getDrawable(context, ThemeUtils.getResId(context, R.drawable.icon_fold_gray));
            if (unfoldDrawable != null && contentHolderStartIndex >= 0) {
                // Example: with the index at 7 and a 1-char placeholder, endIndex is 7+1+1=9, the
                // builder's length at that point. The icon replaces characters 7 and 8, and
                // foldSpan makes 0 through 8 tappable.
                endIndex = contentHolderStartIndex + contentHolderStr.length() + 1;
                unfoldDrawable.setBounds(0, 0, ConvertUtils.dp2px(12), ConvertUtils.dp2px(12));
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(unfoldDrawable);
                span.setSpan(imageSpan, contentHolderStartIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                span.setSpan(foldSpan, 0, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                // LinkMovementMethod is what lets the ClickableSpans receive taps in a TextView.
                mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
        if (showWhyFold && whyFoldStartIndex >= 0) {
            // Example: line break at index 10 and a 4-char link at 11 to 14 give endIndex
            // 10+4+1=15. The styling covers the line break and the link but not the trailing
            // holder space.
            int endIndex = whyFoldStartIndex + whyFoldStr.length() + 1;
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, com.galnera.R.color.color_777799)),
                    whyFoldStartIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            span.setSpan(new RelativeSizeSpan(0.86f), whyFoldStartIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            span.setSpan(rulesSpan, whyFoldStartIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The spacer view shows only in the folded and manually unfolded states.
        mHolderView.setVisibility(discuss.isFold || discuss.isManualUnfold ? View.VISIBLE : View.GONE);
        mContentTv.setText(span);

        // The line-count work is posted to the main handler so it runs after this bind pass
        // returns. It captures discuss and foldTipShowNums as they are now.
        App.getHandler().post(new Runnable() {
            @Override
            public void run() {
                int lineCount = mContentTv.getLineCount();
                boolean isForeShowFoldTips = foldTipShowNums >= 3;
                // The net result is true only when folded and the stored count is 3 or more, which
                // is when the folded text shows without the link.
                if (discuss.isFold && isForeShowFoldTips) {
                    isForeShowFoldTips = true;
                } else {
                    isForeShowFoldTips = false;
                }

                boolean isContentSingleLine = false;
                // Only unfolded content, including manually unfolded content, can count as
                // single-line.
                if (!discuss.isFold && lineCount == 1) {
                    isContentSingleLine = true;
                }
                // Normally line spacing is 1.3 and the spacer is 7dp. Folded-without-link and
                // single-line content get 1.0 and 11dp instead.
                mContentTv.setLineSpacing(0, !isForeShowFoldTips && !isContentSingleLine ? 1.3f : 1f);
                int holderViewHeight = ConvertUtils.dp2px(!isForeShowFoldTips && !isContentSingleLine ? 7f : 11f);
                ViewGroup.LayoutParams params = mHolderView.getLayoutParams();
                // The params are reassigned only when the height actually changes.
                if (holderViewHeight != params.height) {
                    params.height = holderViewHeight;
                    mHolderView.setLayoutParams(params);
                }
            }
        });
    }

    private ClickableSpan foldSpan = new ClickableSpan() {
        // A tap on the folded text unfolds it locally and sends nothing to the server.
        // isManualUnfold keeps the vote area and bar hidden, and the why-fold link stays while the
        // count is below 3.
        @Override
        public void onClick(@NonNull View widget) {
            // The tap is ignored while a fragment tagged with ActionDialog's simple name is
            // attached.
            if (context instanceof FragmentActivity) {
                if (((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(ActionDialog.class.getSimpleName()) != null) {
                    return;
                }
            }
            discuss.isFold = false;
            discuss.isManualUnfold = true;
            refreshContentText();
            refreshVoteState();
            refreshProgress();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Both spans draw without an underline.
            ds.setUnderlineText(false);
        }
    };

    private ClickableSpan rulesSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View widget) {
            if (context instanceof FragmentActivity) {
                if (((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(ActionDialog.class.getSimpleName()) != null) {
                    return;
                }
            }
            // Records the click through PersistenceUtils. Once the stored count reaches 3, later
            // refreshes leave the link out.
            PersistenceUtils.setWhyFoldClickCount();
            CommentTrackHelper.with(context).showWhyFold();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }
    };

    /**
     * Has to be called before a content tap for the reply screen to receive a source id.
     */
    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
