/*
 * Renders one comment row in a moment's comment list and handles the taps, long presses and votes
 * on it. The owner passes in context through the setters (object id and type, origin, moment, uid,
 * extras), then setData stores the comment, builds its styled text in bindContent and refreshes
 * the vote, label and action views. A tap opens the reply screen; a long press opens an action
 * menu whose items copy, report, delete, fold or reject the comment. Praise and oppose change the
 * model first, call the server, and roll back on error. Successful changes are broadcast on
 * EventBus, and onEvent applies matching broadcasts back to the row while it is attached.
 */
package com.galnera.module.moment.holder;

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

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;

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
import com.galnera.module.comment.CommentCommon;
import com.galnera.module.comment.RejectReasonDialog;
import com.galnera.module.comment.CommentTrackHelper;
import com.galnera.module.comment.DialogParameter;
import com.galnera.module.moment.adapter.MomentListCommentAdapter;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.info.MomentSingleCommentInfo;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.trello.rxlifecycle.android.ActivityEvent;

import com.galnera.module.comment.CommentItemConverter;
import com.galnera.widget.span.UserIdSpanHelper;
import com.galnera.component.event.Event;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;
import com.galnera.component.rxextension.SubscriberExtension;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.galnera.component.animation.ViewAnimator;
import com.galnera.common.controller.BreakOffController;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The bound item is also kept in info, so the listeners created once in the constructor read
 * whichever comment is bound at click time.
 */
public class MomentListCommentViewHolder extends BaseAdvancedViewHolder<MomentSingleCommentInfo> {

    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.ll_moment_comment_all)
    ViewGroup mCommentLayout;
    @Bind(R.id.tv_time)
    TextView mTvTime;
    @Bind(R.id.iv_praise)
    ImageView mIvPraise;
    @Bind(R.id.tv_praise_num)
    TextView mTvPraiseNumber;

    @Bind(R.id.iv_oppose)
    ImageView mIvOppose;
    @Bind(R.id.tv_oppose_num)
    TextView mTvOpposeNumber;
    @Bind(R.id.ll_praise_all)
    LinearLayout mPraiseAll;
    @Bind(R.id.ll_oppose_all)
    LinearLayout mOpposeAll;

    @Bind(R.id.iv_comment_label_right)
    ImageView mCommentLabelRightIv;
    @Bind(R.id.iv_comment_label_left)
    ImageView mCommentLabelLeftIv;
    @Bind(R.id.tv_author_praised)
    View mAuthorPraisedTv;
    @Bind(R.id.ll_look_more)
    LinearLayout mLookMoreLL;
    @Bind(R.id.ll_no_pass_comment)
    LinearLayout mNoPassCommentLl;
    @Bind(R.id.tv_no_pass_tips)
    TextView mNoPassTipsTv;
    @Bind(R.id.tv_no_pass_reason)
    TextView mNoPassReasonTv;
    @Bind(R.id.tv_why_no_show)
    TextView mWhyNoShowTv;

    /**
     * Loaded and sized once in the constructor to 24 by 14 dp. It may be null if the themed
     * drawable lookup returns nothing, so bindContent checks it before use.
     */
    private final Drawable authorLabelDrawable;

    /**
     * Holds the hosting Activity when the view context can be unwrapped, otherwise the view's own
     * context. The dialog casts, the BaseActivity lifecycle binding and reportComment depend on
     * which of the two it is.
     */
    private Context context;
    /**
     * Screen y of the clicked view's bottom edge, passed to the reply screen as its anchor.
     */
    private int dialogAnchorY;

    /**
     * Set by the owner. It is used in the delete, fold and vote broadcasts and for the adapter
     * removal. getObjectId does not read it.
     */
    private String objectId;

    /**
     * Themed user-name color. initSpans refreshes it before it builds the click spans, because
     * ColoredUserSpan reads it in its constructor.
     */
    @ColorInt
    private int nameColor;

    private QMUITouchableSpan userSpan;
    private QMUITouchableSpan toUserSpan;

    /**
     * Taken from getAdapter in setData only when the adapter is a MomentListCommentAdapter.
     * Otherwise it stays null, and deleteComment skips the local removal.
     */
    private MomentListCommentAdapter adapter;
    /**
     * Starts as an empty Bundle, but setExtras2 can replace it with null, which is why every
     * reader checks it first.
     */
    private Bundle extras2 = new Bundle();
    public static final int LAYOUT = R.layout.item_moment_list_comment;
    private int objectType;
    /**
     * Kept as a string. It is compared against fixed values in onCommentClick, parsed to int for
     * sticker support, and put into every broadcast bundle.
     */
    private String origin;

    /**
     * onEvent needs it to compare the current user with the moment author, and setData copies
     * defriend_relation from it. Without it, both steps are skipped.
     */
    private Moment moment;
    /**
     * Compared with the logged-in uid to decide _isSelf in the action menu, and set on the User
     * handed to the dialog.
     */
    private String uid;
    /**
     * Changed in place by the vote toggles, by the look-more tap and by a successful rejection.
     */
    private MomentSingleCommentInfo info;

    public MomentListCommentViewHolder(View itemView) {
        super(itemView);
        // Registered while the row is attached to a window and unregistered when it detaches, so
        // the holder receives comment praise and disagree events only while it is on screen.
        HXEventBusAutoManager.get().registerWhileAttached(itemView, this);
        // getActivity unwraps the view context. If it throws, the raw context is kept, so later
        // code always has some context.
        try {
            context = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            context = itemView.getContext();
        }

        // Attached once per holder rather than once per setData, so the click streams are not
        // subscribed again each time a recycled row is rebound.
        bindClickListeners();

        // Needs context to be set above. setData calls it again so the colors are re-read from the
        // theme on every bind.
        initSpans();

        final Context ctx = context;
        authorLabelDrawable = ContextCompat.getDrawable(ctx, ThemeUtils.getResId(context, R.drawable.ic_author_label));
        // Bounds must be set for a drawable drawn inline. dp2px scales by density: at density 2,
        // 24 by 14 dp becomes 48 by 28 px.
        if (authorLabelDrawable != null) authorLabelDrawable.setBounds(0, 0, ConvertUtils.dp2px(24), ConvertUtils.dp2px(14));

    }

    @Override
    public void setData(MomentSingleCommentInfo data) {
        super.setData(data);
        this.info = data;
        if (getAdapter() instanceof MomentListCommentAdapter) {
            adapter = (MomentListCommentAdapter) getAdapter();
        }
        initSpans();

        // Copies the moment's defriend relation onto the comment. If setMoment has not been called
        // yet, the comment keeps its own value.
        if (moment != null) {
            data.defriend_relation = moment.defriend_relation;
        }
        bindContent();

        // Time and region are joined with a middle dot, so show_time "5 min" with region "A" gives
        // "5 min·A". An empty or null region leaves the time alone.
        String timeText = info.show_time;
        if (ObjectUtils.isNotEmpty(info.region)) {
            timeText += "·" + info.region;
        }
        mTvTime.setText(timeText);

        // Listeners are set on every bind. The layout's long press checks isShowNoPassTips and the
        // content's does not, but in that state bindContent has already hidden the content view.
        mCommentLayout.setOnClickListener(this::onCommentClick);
        mCommentLayout.setOnLongClickListener(this::onLayoutLongClick);

        mTvContent.setOnClickListener(this::onCommentClick);
        mTvContent.setOnLongClickListener(this::onContentLongClick);

        // bindContent may already have called updateActionVisibility. Calling it again here gives
        // the same result from the same flags.
        updatePraiseView();
        updateOpposeView();
        updateLabels();
        updateAuthorPraisedVisibility();
        updateActionVisibility();
    }

    private void onCommentClick(View view) {
        // The login check comes first, so a logged-out user is stopped before any other gate or
        // event.
        if (!LoginManager.checkLogin(context)) {
            return;
        }

        // For origin "8000", replying needs VIP unless the extras flag is set. A null extras2
        // counts as a false flag.
        if (String.valueOf(8000).equals(origin)) {
            boolean flag = extras2 != null && extras2.getBoolean("com.galnera.arg_flag");
            if (!UserManager.get().isVip() && !flag) {
                // 无法评论
                Toasts.showShort(R.string.u_vip_can_comment);
                return;
            }
        }

        if (info == null) {
            return;
        }
        // No reply is possible while the row shows the rejection tip, or while it is folded or
        // manually unfolded.
        if (info.isShowNoPassTips || info.isFold || info.isManualUnfold) {
            return;
        }
        // When interaction is not allowed, the break-off dialog is shown instead of the reply
        // screen.
        if (info.isNotAllowinteraction()) {
            BreakOffController.getInstance().setContext(context).showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
            return;
        }

        // The anchor is the view's bottom edge on screen: a view at y 900 with height 120 gives
        // 1020.
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        dialogAnchorY = loc[1] + view.getHeight();

        Event event = new Event("com.galnera.actions_moment_list_comment_dialog");
        EventBus.getDefault().post(event);

        CommentSubmitLaunchParameter parameter = new CommentSubmitLaunchParameter();
        // A non-numeric origin goes through ParseUtils.parseInt, so sticker support depends on what
        // that parser returns for it.
        parameter.setSupportSticker(CommentStickerHelper.isSupported(ParseUtils.parseInt(origin)));
        // user_info is dereferenced here without a check, so every comment bound to this row must
        // carry it.
        SubmitCommentActivity.launchComment(context,
                String.valueOf(objectType),
                objectId,
                info.parent_comment_id,
                info.comment_id,
                info.user_info.username,
                dialogAnchorY,
                origin,
                info.user_info.uid,
                parameter);

        // The analytics label depends on whether the current user wrote the comment. If not, it
        // depends on whether origin is "6001". A null uid counts as not the writer.
        if (UserManager.get().getUid() != null && UserManager.get().getUid().equals(info.user_info.uid)) {
            UMEvent.eventMap(App.getAppContext(), "app_24hours", "点击已有评论并回复");
        } else {
            if (String.valueOf(6001).equals(origin)) {
                UMEvent.eventMap(App.getAppContext(), "app_24hours", "24小时列表_点击已有评论并回复");
            } else {
                UMEvent.eventMap(App.getAppContext(), "app_24hours", "TA的24小时_点击已有评论并回复的数量");
            }
        }
    }

    /**
     * nameColor is assigned before the spans are created, because the ColoredUserSpan constructor
     * reads it.
     */
    private void initSpans() {
        nameColor = ThemeUtils.getColor(context, R.color.dn_user_name_2);
        mTvContent.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_2));
        userSpan = new UserClickSpan();
        toUserSpan = new ToUserClickSpan();
    }

    /**
     * The right icon shows when any of rank, point or recommend is set. The left icon shows only
     * for rank together with point or recommend. With rank and point, the right icon is the
     * excellent badge and the left is the point badge. With point alone, the right icon is the
     * point badge and the left is hidden. Point wins over recommend in both branches.
     */
    private void updateLabels() {
        mCommentLabelRightIv.setVisibility(info.is_rank || info.is_point || info.is_recommend ? View.VISIBLE : View.GONE);
        mCommentLabelLeftIv.setVisibility(info.is_rank && (info.is_point || info.is_recommend)
                ? View.VISIBLE : View.GONE);
        if (info.is_rank) {
            mCommentLabelRightIv.setBackgroundResource(R.drawable.ic_excellent_comment_imperfect);
            if (info.is_point) {
                mCommentLabelLeftIv.setBackgroundResource(R.drawable.ic_mini_point);
            } else if (info.is_recommend) {
                mCommentLabelLeftIv.setBackgroundResource(R.drawable.ic_mini_recommend);
            }
        } else {
            if (info.is_point) {
                mCommentLabelRightIv.setBackgroundResource(R.drawable.ic_mini_point_imperfect);
            } else if (info.is_recommend) {
                mCommentLabelRightIv.setBackgroundResource(R.drawable.ic_mini_recommend_imperfect);
            }
        }
    }

    private void updateAuthorPraisedVisibility() {
        if (info == null) return;
        // The badge shows only when the moment author praised the comment and the comment is not
        // the author's own.
        ViewUtils.setVisibility((info.isAuthorPraised && !info.isAuthor) ? View.VISIBLE : View.GONE, mAuthorPraisedTv);
    }

    private void bindClickListeners() {
        // throttleFirst keeps only the first click in each one-second window, so a quick double
        // tap toggles once instead of flipping twice.
        RxView.clicks(mPraiseAll)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onPraiseClick, MomentListCommentViewHolder::onPraiseError);
        RxView.clicks(mOpposeAll)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onOpposeClick, MomentListCommentViewHolder::onOpposeError);

        // Look more clears collapse and rebuilds the text, so setCollapsibleSpans takes its
        // expanded branch and removes the line cap.
        ViewClick.clicks(mLookMoreLL).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void data) {
                info.collapse = false;
                bindContent();
            }
        });

        ViewClick.clicks(mWhyNoShowTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void data) {
                // Reads info.noPassReason at tap time, so it shows the reason of the comment bound
                // now.
                CommentTrackHelper.with(context).showNoPassReason(info.noPassReason);
            }
        });
    }

    private static void onOpposeError(Throwable e) {
    }

    private void onOpposeClick(Void unused) {
        toggleOppose();
    }

    private static void onPraiseError(Throwable e) {
    }

    private void onPraiseClick(Void v) {
        togglePraise();
    }

    private boolean onLayoutLongClick(View v) {
        // On the rejection-tip row, the long press opens no menu but is still consumed.
        if (!info.isShowNoPassTips) {
            showCommentMenu(info.content, info.comment_id);
        }

        // Returning true consumes the long press, so the view does not also deliver a click.
        return true;
    }

    private boolean onContentLongClick(View v) {
        showCommentMenu(info.content, info.comment_id);
        return true;
    }

    /**
     * Builds the menu from the comment converted by CommentItemConverter and from a User carrying
     * the holder's uid. The flags the item handler needs are captured now, when the menu opens.
     */
    private void showCommentMenu(@NonNull final String content, final String commentCache) {
        try {
            // The menu needs a FragmentActivity. Any other host returns without showing anything.
            final Activity unwrap = ContextUtils.getActivity(context);
            if (!(unwrap instanceof FragmentActivity)) {
                return;
            }
            // A logged-out user never counts as the writer, so a delete from them falls through to
            // the permission check in onActionSelected.
            boolean was_me = false;
            if (UserManager.get().isLogin()) {
                was_me = info.isMyComment(info.user_info);
            }
            final boolean was_author_comment = was_me;
            if (UserManager.get().isLogin()) {
                final boolean isAllowDelete = info.isAllowDeleteComment;
            }
            boolean isShowDeleteReasonTemp = false;
            if (UserManager.get().isLogin()) {
                isShowDeleteReasonTemp = info.isShowDeleteReason;
            }
            final boolean isShowDeleteReason = isShowDeleteReasonTemp;
            // Compares the logged-in uid with the holder's uid field, which the owner sets, not
            // with the comment's user_info.
            final boolean _isSelf = UserManager.get() != null
                    && !TextUtils.isEmpty(UserManager.get().getUid())
                    && TextUtils.equals(UserManager.get().getUid(), uid);
            User user = new User();
            user.uid = uid;
            DialogParameter dialogParameter = new DialogParameter(CommentItemConverter.convert(info), user);
            CommentActionDialog actionMenu = new CommentActionDialog(dialogParameter);
            // A menu with no actions is not shown at all.
            if (ObjectUtils.isEmpty(actionMenu.getActions())) {
                return;
            }
            actionMenu.show((FragmentActivity) unwrap)
                    .setOnItemClickListener((position, action, controller) ->
                            onActionSelected(content,
                                    was_author_comment,
                                    commentCache,
                                    _isSelf,
                                    (FragmentActivity) unwrap,
                                    isShowDeleteReason,
                                    position,
                                    action,
                                    controller));
        } catch (Exception e) {
            // Any failure while building or showing the menu is printed and swallowed, so the long
            // press then has no visible result.
            e.printStackTrace();
        }
    }

    private void onActionSelected(String content,
                                  boolean was_author_comment,
                                  String commentCache,
                                  boolean isSelf,
                                  FragmentActivity activity,
                                  boolean isShowDeleteReason, int position,
                                  HxActionData action, DialogInterface controller) {
        // Each known id runs one handler. An unknown id runs nothing, and the dialog is dismissed
        // after every id.
        switch (action.id) {
            case 603:
                reportComment(commentCache);
                break;

            case 601:
                Utils.doCopy(content);
                Toasts.showShort(R.string.copy_success);
                break;

            case 602: {
                // The writer deletes at once with a null reason. Anyone else needs delete
                // permission, or must match the holder's uid, and then goes through the reason
                // dialog. With neither, nothing happens and the dialog still closes.
                if (was_author_comment) {
                    deleteComment(commentCache, null);
                } else if (info.isAllowDeleteComment || isSelf) {
                    showCommentInputDialog(activity,
                            info.isAllowDeleteComment,
                            isShowDeleteReason,
                            commentCache);
                }
            }
            break;

            case 636:
                foldComment(commentCache);
                break;

            case 645:
                showRejectReasonDialog();
                break;
        }
        controller.dismiss();
    }

    private void updateActionVisibility() {
        // Vote controls hide when following is not allowed or while the rejection tip is shown.
        boolean hide = info.isNotAllowfollow() || info.isShowNoPassTips;
        mPraiseAll.setVisibility(hide ? View.GONE : View.VISIBLE);
        mOpposeAll.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * Asks the server to remove the comment. On success, it drops the comment from the adapter and
     * broadcasts the removal with the comment, object and origin ids.
     */
    private void deleteComment(String commentCache, String reason) {
        Observable<Response<HttpResponse<CommunalEntity>>> observable = CommentModel.newInstance()
                .reqRemoveComment(commentCache, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Binding to DESTROY drops the result once the activity is destroyed, so the toasts and
        // the adapter update do not run on a dead screen. Hosts that are not a BaseActivity get no
        // such binding.
        if (context instanceof BaseActivity) {
            observable = observable.compose(((BaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY));
        }
        observable
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Toasts.showShort(context.getString(R.string.del_error));
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        // A response without data is treated as server busy, even when the HTTP
                        // call itself succeeded.
                        if (response == null || response.body() == null || response.body().data == null) {
                            Toasts.showShort(context.getString(R.string.server_busy));
                            return;
                        }
                        if (adapter != null) {
                            adapter.removeComment(objectId, commentCache);
                        }
                        Toasts.showShort(context.getString(R.string.del_comment_success));

                        Bundle bundle = new Bundle();
                        // The event uses info.comment_id, while the adapter removal uses
                        // commentCache. Both come from the same comment when the menu opens.
                        bundle.putString("com.galnera.arg_id", info.comment_id);
                        bundle.putString("com.galnera.arg_object_id", objectId);
                        bundle.putString("com.galnera.arg_origin", origin);
                        EventBus.getDefault().post(new Event("com.galnera.actions_remove_comment", bundle));
                    }
                });
    }

    private void foldComment(String commentCache) {
        // The request is fired without waiting for it, and the broadcast below goes out at once,
        // whatever the server later answers.
        requestFoldComment();
        Event event = new Event("com.galnera.actions_moment_fold_comment");
        Bundle bundle = event.getBundle();
        bundle.putString("com.galnera.arg_origin", origin);
        bundle.putString("com.galnera.arg_id", objectId);
        bundle.putString("com.galnera.arg_data", commentCache);
        bundle.putString("com.galnera.arg_origin", origin);
        EventBus.getDefault().post(event);
    }

    private void requestFoldComment() {
        // The result is only logged. No scheduler is set here, so the request runs wherever the
        // model's observable runs.
        CommentModel.newInstance().foldComment(info.comment_id).subscribe(new SubscriberExtension<Response<HttpResponse<String>>>() {
            @Override
            public void onCall(Response<HttpResponse<String>> response) {
                LogUtil.d("tester", "response : " + response);
            }
        });
    }

    private void reportComment(String commentCache) {
        String cache = null;
        try {
            // String.valueOf turns a null id into the text "null" instead of throwing.
            cache = String.valueOf(commentCache);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            cache = "" + commentCache;
        }
        // The cast requires context to be an Activity, which holds when the constructor unwrapped
        // it.
        new ReportDialogController((Activity) context)
                .setType(4)
                .setContentId(cache)
                .show();
    }

    private void showCommentInputDialog(FragmentActivity activity, boolean isAllowDelete, boolean isShowDeleteReason, String commentCache) {
        // The text entered in the dialog becomes the reason passed to deleteComment.
        CommentDeleteHelper commentDeleteDialog = CommentDeleteHelper.newInstance(activity, isAllowDelete, isShowDeleteReason, 24);
        commentDeleteDialog.setOnDeleteListener(content -> deleteComment(commentCache, content));
        commentDeleteDialog.show();
    }

    private void showRejectReasonDialog() {
        // Shows nothing unless the host is a FragmentActivity.
        if (context instanceof FragmentActivity) {
            RejectReasonDialog dialog = RejectReasonDialog.newInstance((FragmentActivity) context);
            dialog.setOnRejectListener(new RejectReasonDialog.OnRejectListener() {
                @Override
                public void onReject(final String reason) {
                    new StickerRepository().rejectComment(info.comment_id, reason).subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                        @Override
                        public void onNext(Response<HttpResponse<Object>> response) {
                            // Only a body whose success flag is true counts. The comment is then
                            // marked as not passed, with the chosen reason, and the same removal
                            // event as delete is posted.
                            if (response != null && response.body() != null && response.body().success) {
                                // The row shows the tip the next time bindContent runs for this
                                // comment.
                                info.isShowNoPassTips = true;
                                info.noPassReason = reason;
                                Bundle bundle = new Bundle();
                                bundle.putString("com.galnera.arg_id", info.comment_id);
                                bundle.putString("com.galnera.arg_object_id", objectId);
                                bundle.putString("com.galnera.arg_origin", origin);
                                Event event = new Event("com.galnera.actions_remove_comment", bundle);
                                EventBus.getDefault().post(event);
                            }
                        }
                    });

                }
            });
            dialog.show();
        }
    }

    /**
     * Measures the built text and picks a line cap. Collapsed text of 12 or more lines is cut to
     * 10 with look-more shown. Shorter collapsed text gets a cap of 12. Expanded text has no cap.
     */
    private void setCollapsibleSpans(cn.iwgang.simplifyspan.SimplifySpanBuild builder) {
        TextPaint paint = mTvContent.getPaint();
        // The width is the screen width less 32 dp: 1080 px at density 3 gives 1080 - 96 = 984 px.
        int textWidth = context.getResources().getDisplayMetrics().widthPixels - ConvertUtils.dp2px(32);
        String text = builder.build().toString();
        // StaticLayout with spacing multiplier 1 and no extra spacing gives the line count the
        // TextView would show, provided the width estimate matches the real text width.
        int lineCount = new StaticLayout(text, paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true).getLineCount();
        LogUtil.d("testCollapseResultlineCount=" + lineCount);

        if (info.collapse) {
            // For example, 15 collapsed lines show 10 plus the look-more link, and 11 collapsed
            // lines show all 11 under a cap of 12.
            if (lineCount >= 12) {
                mLookMoreLL.setVisibility(View.VISIBLE);
                mTvContent.setMaxLines(10);
            } else {
                mLookMoreLL.setVisibility(View.GONE);
                mTvContent.setMaxLines(12);
            }
        } else {
            mLookMoreLL.setVisibility(View.GONE);
            // A max-lines value that differs from the line count is reset to unlimited. One that
            // equals it is left as it is.
            if (mTvContent.getMaxLines() != lineCount) {
                mTvContent.setMaxLines(Integer.MAX_VALUE);
            }
        }
        // build is called a second time, so the text set here is a fresh build from the same
        // units.
        mTvContent.setText(builder.build());
    }

    /**
     * Applies the same measuring and capping as setCollapsibleSpans to a SpannableString that is
     * already built.
     */
    private void setCollapsibleText(SpannableString text) {
        TextPaint paint = mTvContent.getPaint();
        int textWidth = context.getResources().getDisplayMetrics().widthPixels - ConvertUtils.dp2px(32);
        int lineCount = new StaticLayout(text.toString(), paint, textWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true).getLineCount();
        LogUtil.d("testCollapseResultlineCount=" + lineCount);

        if (info.collapse) {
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
        mTvContent.setText(text);
    }

    /**
     * Shows either the rejection tip or the comment text. The text is built from units: a
     * clickable writer name, an optional id, badges, and for replies the reply word and a
     * clickable target, then the content. setCollapsibleSpans then caps its lines.
     */
    private void bindContent() {
        // In the rejected state, the method returns before any span building, so collapse state
        // and the content text are left untouched.
        if (info != null && info.isShowNoPassTips) {
            mNoPassTipsTv.setText(R.string.comment_no_show);
            mNoPassReasonTv.setText(info.noPassReason);
            // The reason line hides when the reason is null or empty.
            mNoPassReasonTv.setVisibility(ObjectUtils.isEmpty(info.noPassReason) ? View.GONE : View.VISIBLE);
            mTvContent.setVisibility(View.GONE);
            mNoPassCommentLl.setVisibility(View.VISIBLE);
            updateAuthorPraisedVisibility();
            updateActionVisibility();
            return;
        }

        updateActionVisibility();
        mTvContent.setVisibility(View.VISIBLE);
        mNoPassCommentLl.setVisibility(View.GONE);

        cn.iwgang.simplifyspan.SimplifySpanBuild spanBuilder = new cn.iwgang.simplifyspan.SimplifySpanBuild();
        // the label text is looked up but not used here
        if (info.isAuthor && authorLabelDrawable != null) {
            context.getString(R.string.search_author_title);
        }
        // In a reply, the writer name already carries a trailing space, and a space unit follows
        // it. The plain branch adds only the space unit.
        if (info.isReplyType()) {
            // 1.用户的用户名
            final String username = info.user_info.username + " ";
            // reply has its own trailing space, and another is added when it is appended, so two
            // spaces precede the target name.
            String reply = context.getString(R.string.reply) + " ";
            String toUsername = info.to_user_info.username + " ";
            if (info.to_user_info.is_object_author && authorLabelDrawable != null) {
                context.getString(R.string.search_author_title);
            }

            // Tapping a name routes to that user through CommentCommon.nicknameRoute with the
            // current origin. info is read at tap time.
            spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(username)
                    .setTextColor(ThemeUtils.getColor(context, R.color.dn_user_name_2))
                    .setClickableUnit(new cn.iwgang.simplifyspan.unit.SpecialClickableUnit(mTvContent, new SimpleSpanClickListener() {
                        @Override public void onClick(TextView textView, String s) {
                            CommentCommon.nicknameRoute(context, origin, info.user_info);
                        }
                    })));

            // The id is appended only when hxIdIsValid accepts the user.
            if (UserExtKt.hxIdIsValid(info.user_info)) {
                UserIdSpanHelper.appendUserId(context, spanBuilder, info.user_info);
            }

            spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(" "));

            // The writer's author badge: white 9 dp text on the themed background, with a 2 dp
            // corner radius and a space after it.
            if (info.isAuthor) {
                int size = ConvertUtils.dp2px(9);
                int color = ThemeUtils.getColor(context, R.color.dn_bg_2);
                spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialLabelUnit(context.getText(R.string.search_author_title).toString(),
                        Color.WHITE,
                        size,
                        color)
                        .setLabelBgRadius(ConvertUtils.dp2px(2))
                        .setPadding(ConvertUtils.dp2px(1.5f))
                        .setPaddingLeft(ConvertUtils.dp2px(3))
                        .setPaddingRight(ConvertUtils.dp2px(3))
                        .setGravity(2));
                spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(" "));
            }

            spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(reply + " ").setTextColor(ThemeUtils.getColor(context, R.color.dn_content_2)));

            spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(toUsername)
                    .setTextColor(ThemeUtils.getColor(context, R.color.dn_user_name_2))
                    .setClickableUnit(new cn.iwgang.simplifyspan.unit.SpecialClickableUnit(mTvContent, new MomentDetailCommentReplayHolderV2.NoOpSpanClickListener() {
                        @Override public void onClick(TextView textView, String s) {
                            CommentCommon.nicknameRoute(context, origin, info.to_user_info);
                        }
                    })));

            if (UserExtKt.hxIdIsValid(info.to_user_info)) {
                UserIdSpanHelper.appendUserId(context, spanBuilder, info.to_user_info);
            }

            spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(" "));
            // Adds the badge for the target user when they wrote the commented object.
            if (info.to_user_info != null && info.to_user_info.is_object_author) {
                int size = ConvertUtils.dp2px(9);
                int color = ThemeUtils.getColor(context, R.color.dn_bg_2);
                spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialLabelUnit(context.getText(R.string.search_author_title).toString(),
                        Color.WHITE,
                        size,
                        color)
                        .setLabelBgRadius(ConvertUtils.dp2px(2))
                        .setPadding(ConvertUtils.dp2px(1.5f))
                        .setPaddingLeft(ConvertUtils.dp2px(3))
                        .setPaddingRight(ConvertUtils.dp2px(3))
                        .setGravity(2));
                spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(" "));
            }

            // 2.评论的内容
            String content = info.content;
            spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(content).setTextColor(ThemeUtils.getColor(context, R.color.dn_content_2)));
        } else {
            // 1.用户的用户名
            final String username = info.user_info.username;

            spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(username)
                    .setTextColor(ThemeUtils.getColor(context, R.color.dn_user_name_2))
                    .setClickableUnit(new cn.iwgang.simplifyspan.unit.SpecialClickableUnit(mTvContent, new SimpleSpanClickListener() {
                        @Override public void onClick(TextView textView, String s) {
                            CommentCommon.nicknameRoute(context, origin, info.user_info);
                        }
                    })));
            if (UserExtKt.hxIdIsValid(info.user_info)) {
                UserIdSpanHelper.appendUserId(context, spanBuilder, info.user_info);
            }
            spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(" ").setTextColor(ThemeUtils.getColor(context, R.color.dn_content_2)));

            appendAuthorBadge(spanBuilder);

            String content = info.content;
            spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(content).setTextColor(ThemeUtils.getColor(context, R.color.dn_content_2)));
        }

        // This always runs last, after every unit has been appended, because it measures the full
        // text.
        setCollapsibleSpans(spanBuilder);
    }

    /**
     * Reads the object id from extras2, not from the objectId field set by setObjectId. Returns
     * null when extras2 is null or lacks the key.
     */
    @Nullable
    public String getObjectId() {
        String value = null;
        if (extras2 != null) {
            value = extras2.getString("com.galnera.arg_object_id");
        }
        return value;
    }

    /**
     * Runs on the main thread for every Event posted while the row is attached. A praise or
     * disagree event for this comment changes the author-praised badge, but only when the current
     * user is the moment author.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event == null) {
            return;
        }


        if ("com.galnera.actions_comment_praise".equals(event.getAction())) {
            String momentId = event.getBundle().getString("com.galnera.arg_comment__id");
            // getBoolean yields false when the key is missing.
            boolean isAuthorPraised = event.getBundle().getBoolean("com.galnera.arg_boolean");

            if (info == null || momentId == null) {
                return;
            }
            // Each row receives every broadcast, so only the row bound to the matching comment id
            // goes on.
            if (!(momentId.equals(info.comment_id))) return;


            String curId = null;
            if (UserManager.get() != null) {
                curId = UserManager.get().getUid();
            }
            // The author check needs the current uid and a moment with a user, so any of them
            // being null ends the handling.
            if (curId == null || moment == null || moment.user_info == null) {
                return;
            }

            if (TextUtils.isEmpty(moment.user_info.uid)) return;
            // The praise event's flag becomes isAuthorPraised only when the current user is the
            // moment author.
            if (curId.equals(moment.user_info.uid)) {
                info.isAuthorPraised = isAuthorPraised;
                updateAuthorPraisedVisibility();
            }

        } else if ("com.galnera.actions_comment_disagree".equals(event.getAction())) {
            String momentId = event.getBundle().getString("com.galnera.arg_comment__id");

            if (info == null || momentId == null) {
                return;
            }

            if (!(momentId.equals(info.comment_id))) return;

            String curId = null;
            if (UserManager.get() != null) {
                curId = UserManager.get().getUid();
            }

            if (curId == null || moment == null || moment.user_info == null) {
                return;
            }

            if (TextUtils.isEmpty(moment.user_info.uid)) return;
            if (curId.equals(moment.user_info.uid)) {
                // A disagree from the author clears the badge, whatever the bundle holds.
                info.isAuthorPraised = false;
                updateAuthorPraisedVisibility();
            }
        }
    }

    private void refreshVoteViews() {
        updateOpposeView();
        updatePraiseView();
    }

    private void toggleOppose() {
        if (info == null) {
            return;
        }
        // The snapshot must be taken before the change, so rollback has the state from before the
        // click to restore.
        info.temporaryStorage();
        // How the flipped flag changes counts and the praise side is decided in the model, which
        // is why both vote views are redrawn after it.
        info.setDisagreeStatus(!info.is_disagree);
        refreshVoteViews();

        new ViewAnimator().animate(mIvOppose);
        DataRepository
                .getInstance()
                .disagree(info.is_disagree, String.valueOf(info.comment_id), String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // If the activity is gone, the rollback is skipped and the model keeps the
                        // optimistic value.
                        if (!ActivityUtils.isActivityAlive(context)) {
                            return;
                        }
                        if (info != null) {
                            info.rollback();
                            refreshVoteViews();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        // A response without a body neither confirms nor rolls back, so the
                        // optimistic state stays.
                        if (response == null || response.body() == null) {
                            return;
                        }

                        if (info == null) {
                            return;
                        }

                        // The broadcast carries the new state and count. This row also receives
                        // it, and when the current user is the moment author, onEvent clears
                        // isAuthorPraised.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("com.galnera.arg_boolean", info.is_disagree);
                        bundle.putString("com.galnera.arg_id", objectId);                   //文章、文集等的id
                        bundle.putInt("com.galnera.arg_object_type", objectType);
                        bundle.putInt("com.galnera.arg_number", info.disagree_num);
                        bundle.putString("com.galnera.arg_comment__id", info.comment_id);      //comment的id
                        bundle.putString("com.galnera.arg_origin", origin);
                        Event event = new Event("com.galnera.actions_comment_disagree", bundle);
                        EventBus.getDefault().post(event);
                        // Object type 25 also triggers a sync of the object's comment data.
                        if (objectType == 25) {
                            DynamicEventBus.getInstance().postSyncCommentDataAction(objectId);
                        }
                    }
                });
    }
    private void updateOpposeView() {
        mIvOppose.setImageResource(ThemeUtils.getResId(context,
                info.is_disagree ? R.drawable.bg_comment_oppose_true : R.drawable.bg_comment_oppose_false));
        // affectNumConvert formats the shown number, and the count hides at zero or below.
        mTvOpposeNumber.setText(Utils.affectNumConvert(info.disagree_num));
        mTvOpposeNumber.setVisibility(info.disagree_num > 0 ? View.VISIBLE : View.GONE);
        mTvOpposeNumber.setTextColor(ThemeUtils.getColor(context,
                info.is_disagree ? R.color.dn_number_9 : R.color.dn_number_4));
    }

    private void togglePraise() {
        if (info == null) {
            return;
        }

        // Unlike toggleOppose, the animation starts before the snapshot. Both orders produce the
        // same model state.
        new ViewAnimator().animate(mIvPraise);

        info.temporaryStorage();
        info.setPraiseStatus(!info.is_agree);
        refreshVoteViews();

        DataRepository
                .getInstance()
                .agree(info.is_agree, String.valueOf(info.comment_id), String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!ActivityUtils.isActivityAlive(context)) {
                            return;
                        }
                        if (info != null) {
                            info.rollback();
                            refreshVoteViews();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        if (response == null || response.body() == null) {
                            return;
                        }

                        if (info == null) {
                            return;
                        }

                        Bundle bundle = new Bundle();
                        // This row also receives the praise event, and for the moment author
                        // onEvent sets isAuthorPraised to the new is_agree.
                        bundle.putBoolean("com.galnera.arg_boolean", info.is_agree);
                        bundle.putString("com.galnera.arg_id", objectId);                   //文章、文集等的id
                        bundle.putInt("com.galnera.arg_object_type", objectType);
                        bundle.putInt("com.galnera.arg_number", info.agree_num);
                        bundle.putString("com.galnera.arg_comment__id", info.comment_id);      //comment的id
                        bundle.putString("com.galnera.arg_origin", origin);
                        Event event = new Event("com.galnera.actions_comment_praise", bundle);
                        EventBus.getDefault().post(event);
                        if (objectType == 25) {
                            DynamicEventBus.getInstance().postSyncCommentDataAction(objectId);
                        }
                    }
                });
    }
    private void updatePraiseView() {
        mIvPraise.setImageResource(ThemeUtils.getResId(context,
                info.is_agree ? R.drawable.bg_comment_praise_true : R.drawable.bg_comment_praise_false));
        mTvPraiseNumber.setTextColor(ThemeUtils.getColor(context,
                info.is_agree ? R.color.dn_number_6 : R.color.dn_number_4));
        // The count hides at zero or below. Its color follows the is_agree flag.
        mTvPraiseNumber.setVisibility(info.agree_num > 0 ? View.VISIBLE : View.GONE);
        mTvPraiseNumber.setText(Utils.affectNumConvert(info.agree_num));
    }


    /**
     * Owner-supplied values. They should be set before the row can be clicked, and setMoment
     * before setData so the defriend copy happens.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Null is accepted here, and every reader of extras2 then treats it as having no extras.
     */
    public void setExtras2(Bundle bundle) {
        this.extras2 = bundle;
    }

    public void setMoment(Moment data) {
        this.moment = data;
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
     * Empty defaults, so an anonymous subclass only needs to override onClick.
     */
    abstract static class SimpleSpanClickListener implements OnClickableSpanListener {
        @Override public void onLongClick(TextView textView, String s) {
        }

        @Override public void onClick(TextView textView, String s) {
        }
    }

    /**
     * The no-argument form uses nameColor for both the normal and pressed text and no background,
     * so a name does not change color when pressed.
     */
    private abstract class ColoredUserSpan extends QMUITouchableSpan {

        ColoredUserSpan() {
            this(nameColor, nameColor, 0, 0);
        }

        ColoredUserSpan(int normalTextColor, int pressedTextColor, int normalBackgroundColor, int pressedBackgroundColor) {
            super(normalTextColor, pressedTextColor, normalBackgroundColor, pressedBackgroundColor);
        }
    }

    /**
     * Routes to the reply target and reads info at click time, so it follows the comment currently
     * bound.
     */
    private class ToUserClickSpan extends ColoredUserSpan {

        @Override
        public void onSpanClick(View widget) {
            CommentCommon.nicknameRoute(context, origin, info.to_user_info);
        }
    }

    /**
     * Routes to the comment writer and reads info at click time.
     */
    private class UserClickSpan extends ColoredUserSpan {

        @Override
        public void onSpanClick(View widget) {
            CommentCommon.nicknameRoute(context, origin, info.user_info);
        }
    }

    /**
     * Adds the author label and a trailing space for the plain layout. When the writer is not the
     * author, nothing is added.
     */
    private void appendAuthorBadge(cn.iwgang.simplifyspan.SimplifySpanBuild spanBuilder) {
        if (info.isAuthor ) {
            int size = ConvertUtils.dp2px(9);
            int color = ThemeUtils.getColor(context, R.color.dn_bg_2);
            spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialLabelUnit(context.getText(R.string.search_author_title).toString(),
                    Color.WHITE,
                    size,
                    color)
                    .setLabelBgRadius(ConvertUtils.dp2px(2))
                    .setPadding(ConvertUtils.dp2px(1.5f))
                    .setPaddingLeft(ConvertUtils.dp2px(3))
                    .setPaddingRight(ConvertUtils.dp2px(3))
                    .setGravity(2));
            spanBuilder.append(new cn.iwgang.simplifyspan.unit.SpecialTextUnit(" ").setTextColor(ThemeUtils.getColor(context, R.color.dn_content_2)));
        }
    }
}
