/*
 * Renders one top-level comment in a list row and handles every action on it. setItem stores the
 * CommentItem and drives the binding: bindContent picks one of three content states (rejected
 * notice, folded placeholder, or full text with media), applyContentText measures the text to
 * decide collapsing, and the rest fills in the avatar, name, time, labels, vote counts and reply
 * list. Taps, long presses and menu choices go through onClick, onLong, handleMenuAction and
 * handleMoreAction, which change flags on the shared comment and call bindContent again. Votes
 * update the screen first and roll back on a network error, and the EventBus events posted after a
 * vote are also received here to refresh the author labels. setCommentParams and setParentAdapter
 * should be called before setItem, because binding reads both.
 */
package com.galnera.commentv2.holder;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.commentv2.CommentDetailNavigator;
import com.galnera.commentv2.adapter.HXCommentAdapter;
import com.galnera.commentv2.adapter.HXChildCommentAdapter;
import com.galnera.commentv2.base.BaseHXCommentViewHolder;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.common.manager.ImagePicker;
import com.galnera.component.comment.CommentModel;
import com.galnera.utils.poputils.CommentPopupManager;
import com.galnera.component.comment.CommentRemoveEventBusInfo;
import com.galnera.component.comment.CommentShareParams;
import com.galnera.component.comment.CommentStickerHelper;
import com.galnera.component.comment.CommentSubmitLaunchParameter;
import com.galnera.component.comment.viewbinder.CommentMoreDialogViewBinder;
import com.galnera.component.comment.viewbinder.CommentMoreParams;
import com.galnera.component.commentv2.datarepo.StickerRepository;
import com.galnera.component.net.HXResponseCode;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommentMenuController;
import com.galnera.component.net.model.CommentParams;
import com.galnera.component.net.model.CommentPramsEventInfo;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.Sticker;
import com.galnera.component.net.model.User;
import com.galnera.component.net.model.ext.UserExtKt;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.user.report.ReportDialogController;
import com.galnera.component.video.SimpleResponse;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.comment.CommentDeleteHelper;
import com.galnera.module.comment.CommentActionDialog;
import com.galnera.module.comment.CommentCommon;
import com.galnera.module.comment.CommentTrackHelper;
import com.galnera.module.comment.DialogParameter;
import com.galnera.module.comment.RejectReasonDialog;
import com.galnera.module.moment.binder.widget.TempCollapseLayout;
import com.galnera.module.picture.Picture;
import com.galnera.module.picture.PictureActivity;
import com.galnera.module.picture.PictureLaunchParameter;
import com.galnera.module.share.HxShareInfo;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.AlertDialog;
import com.galnera.widget.InterceptRecyclerView;
import com.galnera.widget.UserMarkFrameLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialImageUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.animation.ViewAnimator;
import cn.iwgang.simplifyspan.other.OnClickableSpanListener;
import com.galnera.component.comment.CommentDeleteEvent;
import com.galnera.component.event.Event;
import com.galnera.module.moment.binder.widget.listener.IClickFoldListener;
import com.galnera.component.commentv2.CommentImageSize;
import com.galnera.utils.ErrorReporter;
import com.galnera.common.controller.BreakOffController;
import com.galnera.common.controller.CommentDialogController;
import com.galnera.widget.span.UserIdSpanHelper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HXCommentHolder extends BaseHXCommentViewHolder<CommentItem> implements View.OnClickListener {

    /**
     * Row layout this holder expects; it must contain every id bound below.
     */
    public final static int itemLayout = R.layout.item_hx_comment;
    /**
     * In applyContentText, a collapsible comment whose measured line count reaches this value is
     * shown folded. For example, a comment of 15 lines folds, while one of 11 lines is shown in
     * full.
     */
    public static final int maxFoldLines = 12;

    @Bind(R.id.tv_username)
    TextView mTvUserName;
    @Bind(R.id.tv_galnera_id)
    TextView mGalneraIdTv;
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
    /**
     * Collapsible text container; its inner TextView, reached through getTextView, receives the
     * text, color and span clicks.
     */
    @Bind(R.id.tv_content)
    TempCollapseLayout mClContent;
    /**
     * Bottom bar; its top edge on screen positions the reply input, and it is hidden while the
     * comment is folded, manually unfolded or rejected.
     */
    @Bind(R.id.rel_commentboot)
    RelativeLayout mRelComment;
    @Bind(R.id.tv_releasetime)
    TextView mTvReleaseTime;
    @Bind(R.id.iv_more)
    ImageView mIvMore;
    @Bind(R.id.recyclerview_comment)
    RecyclerView mReplyCommentRecyclerview;
    @Bind(R.id.view_bottom_line)
    View mViewBootLine;
    @Bind(R.id.iv_comment_label_right)
    ImageView mCommentLabelRightIv;

    @Bind(R.id.iv_comment_label_left)
    ImageView mCommentLabelLeftIv;

    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;

    @Bind(R.id._fl_user_header_all)
    ViewGroup mUserHeaderAll;

    @Bind(R.id.iv_avatar_mark)
    ImageView mAvatarMarkIv;

    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;

    @Bind(R.id.tv_author)
    TextView mAuthorTv;

    @Bind(R.id.tv_author_praised)
    TextView mAuthorPraisedTv;

    @Bind(R.id.ll_bottom_menu)
    ViewGroup mBottomMenu;

    @Bind(R.id.iv_sticker)
    ImageView mStickerIv;

    @Bind(R.id.iv_sticker_no_pass)
    ImageView mStickerNoPassIv;

    @Bind(R.id.ll_fold_and_comment)
    LinearLayout mFoldAndCommentLl;

    @Bind(R.id.tv_why_fold)
    TextView mWhyFoldTv;

    @Bind(R.id.ll_no_pass_comment)
    LinearLayout mNoPassCommentLl;

    @Bind(R.id.tv_no_pass_tips)
    TextView mNoPassTipsTv;

    @Bind(R.id.tv_no_pass_reason)
    TextView mNoPassReasonTv;

    @Bind(R.id.tv_why_no_show)
    TextView mWhyNoShowTv;

    @Bind(R.id.iv_image_no_pass)
    ImageView mImageNoPassIv;

    @Bind(R.id.iv_image)
    ImageView mImageIv;
    private final OnClickableSpanListener unfoldClickListener = new OnClickableSpanListener() {
        @Override
        public void onClick(TextView textView, String text) {
        }

        @Override
        public void onLongClick(TextView view, String text) {
        }
    };
    /**
     * Click handler for the folded placeholder. A tap whose span text equals the why_fold string
     * counts one why-fold view and logs it; any other tap unfolds the comment.
     */
    private final OnClickableSpanListener foldClickListener = new OnClickableSpanListener() {
        @Override
        public void onClick(TextView view, String text) {
            if (activityContext.getString(R.string.why_fold).equals(text)) {
                PersistenceUtils.setWhyFoldClickCount();
                CommentTrackHelper.with(activityContext).showWhyFold();
                getHXCommentBaseTrack().whyFoldTrackEvent();
            } else {
                // Clearing isFold while setting isManualUnfold makes bindContent show the real
                // text. applyContentText still treats the comment as folded for layout, so the
                // bottom bar stays hidden and taps on the text no longer open a reply.
                comment.isFold = false;
                comment.isManualUnfold = true;
                bindContent();
                getHXCommentBaseTrack().clickExpandTrackEvent();
            }
        }

        @Override
        public void onLongClick(TextView view, String text) {
        }
    };
    private HXCommentAdapter parentAdapter;
    /**
     * Resolved once in the constructor: the hosting Activity when ContextUtils finds one,
     * otherwise the view's own context. The FragmentActivity, BaseActivity and Activity checks and
     * casts below depend on which of the two it is.
     */
    private Context activityContext;
    /**
     * May be null, and most readers check for that; setItem copies the defriend relation only when
     * this is already set.
     */
    private CommentParams commentParams;
    /**
     * Kept in a field so the confirm dialog's button handlers, which run after create, can dismiss
     * the same dialog.
     */
    private AlertDialog commentDialog;

    /**
     * The comment currently bound. The click subscriptions made once in the constructor read this
     * field when a click arrives, so they always act on the latest item.
     */
    private CommentItem comment;
    /**
     * Last layout built to count the content's lines; only its line count is used.
     */
    private StaticLayout contentLayout;
    private final ImageOptions avatarOptions;
    /**
     * Replaced by a fresh adapter on every bindReplyList call.
     */
    private HXChildCommentAdapter replyAdapter;

    /**
     * Resolving the Activity can throw, so the catch falls back to the view's context.
     * Registration is skipped when EventBus already holds this holder, which prevents duplicate
     * deliveries. bindClicks runs only here, because its subscriptions stay on the views for the
     * holder's whole life.
     */
    public HXCommentHolder(View itemView) {
        super(itemView);
        try {
            activityContext = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            activityContext = itemView.getContext();
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            HXEventBusAutoManager.get().register(activityContext, this);
        }
        avatarOptions = new ImageOptions().shape(ImageOptions.SHAPE_CIRCLE).centerCrop().placeholder(R.drawable.ic_avatar_placeholder_150_150).error(R.drawable.ic_avatar_placeholder_150_150);

        bindClicks();
    }


    @Override
    @OnClick({R.id.tv_username, R.id.tv_content, R.id.rel_commentboot, R.id.iv_more, R.id.iv_avatar, R.id.ll_rootview, R.id.fold_text})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.fold_text:
            case R.id.ll_rootview:
            case R.id.tv_content:
                // A reply opens only for a comment shown normally; folded, manually unfolded,
                // rejected or action-blocked comments ignore the tap. The gates then run login,
                // block and interaction checks in that order, each returning early, so a
                // logged-out user is sent to log in before any interaction dialog appears.
                if (!comment.isFold && !comment.isManualUnfold && !comment.isShowNoPassTips && !comment.isNotAllowAction()) {
                    setMenuVisibility(View.GONE);
                    if (!LoginManager.checkLogin(activityContext)) {
                        return;
                    }
                    if (isReplyBlocked()) {
                        return;
                    }

                    if (comment.isNotAllowinteraction()) {
                        BreakOffController.getInstance().setContext(activityContext).showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
                        return;
                    }

                    // location[1] is the screen y of the bottom bar's top edge, which the reply
                    // screen uses for its placement.
                    int[] location = new int[2];
                    mRelComment.getLocationOnScreen(location);
                    openSubmitReply(location[1]);
                    // After opening the reply input, the same tap also navigates to the comment
                    // detail page for this comment id.
                    CommentDetailNavigator.navigate(activityContext,
                            getExtras().getInt("com.galnera.arg_origin"),
                            getExtras().getString("com.galnera.video_id"),
                            getExtras().getString("com.galnera.arg_object_id"),
                            comment.comment_id
                    );
                }
                break;
            // Avatar and name share one route to the writer's page, driven by the comment's
            // user_info.
            case R.id.iv_avatar:
            case R.id.tv_username:
                CommentCommon.nicknameRoute(activityContext, getExtras().getString("com.galnera.arg_origin"), comment.user_info);
                break;
            case R.id.iv_more:
                showMoreDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the "more" popup from the comment's delete, fold and reject permissions plus the
     * controller's report flag. It shows the popup anchored to the more icon through the shared
     * CommentPopupManager, and routes the chosen index to handleMenuAction together with the same
     * controller and popup, so the action can close it afterwards.
     */
    private void showMoreDialog() {
        CommentMenuController controller = new CommentMenuController(comment, commentParams);

        CommentMoreParams commentMoreParams = new CommentMoreParams();
        commentMoreParams.set_allow_delete_comment(comment.is_allow_delete_comment);
        commentMoreParams.setShowReport(controller.isAllReport());
        commentMoreParams.set_allow_fold_comment(comment.is_allow_fold_comment);
        commentMoreParams.set_allow_reject_comment(comment.is_allow_reject_comment);

        CommentMoreDialogViewBinder commentMoreDialogViewBinder = CommentMoreDialogViewBinder.newInstance(activityContext, commentMoreParams);

        CommentPopupManager bindPopupHelper = CommentPopupManager.getInstance();
        bindPopupHelper.show(activityContext, commentMoreDialogViewBinder.getView(), mIvMore);

        commentMoreDialogViewBinder.setListener((viewBinder, index) -> handleMenuAction(controller, bindPopupHelper, viewBinder, index));
    }

    // index is the position of the item clicked in the "more" popup menu
    private void handleMenuAction(CommentMenuController controller, CommentPopupManager popup,
                                  cn.refactor.viewbinder.BaseViewBinder viewBinder, int index) {
        // Index 4 has three outcomes: the writer's own comment gets the plain confirm, a comment
        // with delete permission or one for which isAuthorComment holds gets the reason dialog,
        // and any other does nothing. The popup is dismissed after every index, including unknown
        // ones.
        switch (index) {
            case 1:
                replyComment();
                break;
            case 2:
                shareComment();
                break;
            case 3:
                foldComment();
                break;
            case 4:
                if (controller.isOneselfComment()) {
                    showDeleteConfirm(comment);
                } else if (comment.is_allow_delete_comment || controller.isAuthorComment()) {
                    showDeleteReasonDialog(comment.is_allow_delete_comment, controller.isShowDeleteReason(), comment);
                }
                break;
            case 5:
                reportComment();
                break;
            case 6:
                showRejectReasonDialog();
                break;
            default:
                break;
        }
        popup.dismiss();
    }

    private void handleMoreAction(CommentItem comment, boolean oneselfComment, boolean isCurrentUser,
                                  final boolean showDeleteReason, int position, HxActionData data, DialogInterface dialog) {
        // Handles a choice from the long-press dialog by its numeric action id. Permission checks
        // read the bound comment while the actions use the comment passed in; when called from
        // onLong both are the same object. The dialog is dismissed after any id, even one with no
        // handler.
        switch (data.id) {
            case 602:
                if (oneselfComment) {
                    showDeleteConfirm(comment);
                } else if (this.comment.is_allow_delete_comment || isCurrentUser) {
                    showDeleteReasonDialog(this.comment.is_allow_delete_comment, showDeleteReason, comment);
                }
                break;
            case 601:
                copyContent(comment);
                break;
            case 603:
                reportComment();
                break;
            case 645:
                showRejectReasonDialog();
                break;
            case 636:
                foldComment();
                break;
            case 644:
                openSticker();
                break;
            default:
                break;
        }
        dialog.dismiss();
    }


    /**
     * Copies the comment's content field to the clipboard and confirms with a short toast.
     */
    private void copyContent(CommentItem comment) {
        Utils.doCopy(comment.content);
        Toasts.showShort(R.string.content_copy_to_clipboardm_success);

    }

    /**
     * Works only from a FragmentActivity; anywhere else nothing happens. The helper receives the
     * permission flag and whether to ask for a reason, and the text the user confirms becomes the
     * delete reason.
     */
    private void showDeleteReasonDialog(boolean allow, boolean showDeleteReason, CommentItem comment) {
        if (!(activityContext instanceof FragmentActivity)) {
            return;
        }
        CommentDeleteHelper reasonDialog = CommentDeleteHelper.newInstance((FragmentActivity) activityContext, allow, showDeleteReason, 25);
        reasonDialog.setOnDeleteListener(text -> onDeleteReasonConfirmed(comment, text));
        reasonDialog.show();
    }

    private void onDeleteReasonConfirmed(CommentItem comment, String text) {
        deleteComment(comment, text);
    }

    /**
     * Sends the removal on the IO scheduler and handles the result on the main thread. Inside a
     * BaseActivity the chain is cut at DESTROY, so no toast or event fires for a screen that is
     * gone. A reply counts as success only when the response, its body and its data are all
     * present; anything else shows the busy toast. reason is null when writers delete their own
     * comment.
     */
    private void deleteComment(final CommentItem comment, final String reason) {
        CommentModel commentApi = CommentModel.newInstance();
        Observable<Response<HttpResponse<CommunalEntity>>> observable = commentApi.reqRemoveComment(comment.comment_id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        if (activityContext instanceof BaseActivity) {
            observable = observable.compose(((BaseActivity) activityContext).bindUntilEvent(ActivityEvent.DESTROY));
        }

        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Toasts.showShort(activityContext.getString(R.string.del_error));
            }

            @Override
            public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                if (response != null && response.body() != null && response.body().data != null) {
                    //评论已删除处理
                    postRemoveEvents(comment);
                    Toasts.showShort(activityContext.getString(R.string.del_comment_success));
                    // Third notification after the two from postRemoveEvents. It carries the
                    // comment id plus the object id and origin from the extras, with origin
                    // converted from int to String.
                    Bundle bundle = new Bundle();
                    bundle.putString("com.galnera.arg_id", HXCommentHolder.this.comment.comment_id);
                    bundle.putString("com.galnera.arg_origin", String.valueOf(getExtras().getInt("com.galnera.arg_origin")));
                    bundle.putString("com.galnera.arg_object_id", getExtras().getString("com.galnera.arg_object_id"));
                    Event event = new Event("com.galnera.actions_remove_comment", bundle);
                    EventBus.getDefault().post(event);
                } else {
                    Toasts.showShort(activityContext.getString(R.string.server_busy));
                }
            }
        });
    }

    /**
     * Announces the removal in two forms: an Event whose bundle holds a CommentRemoveEventBusInfo
     * with mType 0, and a plain CommentDeleteEvent. Subscribers of either type therefore learn the
     * id.
     */
    private void postRemoveEvents(CommentItem comment) {
        CommentRemoveEventBusInfo eventBusInfo = new CommentRemoveEventBusInfo();
        eventBusInfo.mType = 0;
        eventBusInfo.commentId = comment.comment_id;
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", eventBusInfo);
        bundle.putString("com.galnera.arg_comment__id", comment.comment_id);
        Event event = new Event("com.galnera.actions_comment_remove_success", bundle);
        EventBus.getDefault().post(event);

        CommentDeleteEvent deleteEvent = new CommentDeleteEvent(comment.comment_id);
        deleteEvent.commentId = comment.comment_id;
        EventBus.getDefault().post(deleteEvent);
    }

    /**
     * Asks before deleting one's own comment; confirming dismisses the dialog and calls
     * deleteComment with no reason. Inside a BaseActivity the dialog is shown only while the
     * activity is not finishing, so it never appears over a closing screen.
     */
    private void showDeleteConfirm(final CommentItem comment) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
        builder.setTitle(activityContext.getString(R.string.remove_this_moment))
                .setMessage(activityContext.getString(R.string.remove_no_recovery))
                .setPositiveButton(activityContext.getString(R.string.delet_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        commentDialog.dismiss();
                        deleteComment(comment, null);
                    }
                }).setNegativeButton(activityContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                commentDialog.dismiss();
            }
        });
        commentDialog = builder.create();
        if (activityContext != null) {
            if (activityContext instanceof BaseActivity) {
                if (!((BaseActivity) activityContext).isFinishing()) {
                    commentDialog.show();
                }
            } else {
                commentDialog.show();
            }

        }
    }

    /**
     * Casts the context to Activity, so this path requires the holder to live inside an Activity;
     * the report dialog receives this comment's id.
     */
    private void reportComment() {
        new ReportDialogController((Activity) activityContext)
                .setType(4)
                .setContentId(comment.comment_id)
                .show();
    }

    /**
     * Reply chosen from the popup. It uses the same gates as a content tap, but checks interaction
     * before the block check, and it opens only the reply input, without navigating to the detail
     * page.
     */
    private void replyComment() {
        if (!LoginManager.checkLogin(activityContext)) {
            return;
        }

        if (comment.isNotAllowinteraction()) {
            BreakOffController.getInstance().setContext(activityContext).showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
            setMenuVisibility(View.GONE);
            return;
        }
        if (isReplyBlocked()) {
            setMenuVisibility(View.GONE);
            return;
        }

        int[] location = new int[2];
        mRelComment.getLocationOnScreen(location);
        openSubmitReply(location[1]);
        setMenuVisibility(View.GONE);
    }

    /**
     * Builds share parameters from the comment. When commentParams is present, the object id,
     * share title and image come from it; without it, only the object id comes from the extras.
     * Vote flags and counts, stickers and images are copied so the shared card matches the row.
     * The share Event is posted before CommentDialogController opens the share sheet.
     */
    private void shareComment() {
        if (isReplyBlocked()) {
            setMenuVisibility(View.GONE);
            return;
        }
        CommentShareParams params = new CommentShareParams(comment);
        if (commentParams != null) {
            HxShareInfo shareInfo = commentParams.getShareInfo();
            params.setAid(commentParams.getObjectId());
            if (shareInfo != null) {
                params.setTitle(shareInfo.share_title)
                        .setImagePath(shareInfo.share_img);
            }
        } else {
            params.id = getExtras().getString("com.galnera.arg_object_id");
        }
        params.commentId = comment.comment_id;
        params.shareUrl = getExtras().getString("com.galnera.arg_share_url");
        params.user = comment.user_info;
        params.origin = String.valueOf(getExtras().getInt("com.galnera.arg_origin"));
        params.is_agree = comment.is_agree;
        params.agree_num = comment.agree_num;
        params.is_disagree = comment.is_disagree;
        params.disagree_num = comment.disagree_num;
        params.stickerList = comment.stickerList;
        params.imageList = comment.imageList;

        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", params);
        Event event = new Event("com.galnera.actions_article_comment_share", bundle);
        EventBus.getDefault().post(event);
        setMenuVisibility(View.GONE);

        CommentDialogController.shareMoment(activityContext, commentParams, params);
    }

    /**
     * Folds locally at once, without waiting for the server. isFold is turned on, manual unfold is
     * turned off, and the fold permission is turned off so the menu stops offering it; the rebind
     * then shows the placeholder. The server's answer is only logged, so a failed fold is not
     * undone on screen.
     */
    private void foldComment() {
        sendFoldRequest();
        comment.isFold = true;
        comment.isManualUnfold = false;
        comment.is_allow_fold_comment = false;
        bindContent();
        setMenuVisibility(View.GONE);
    }

    private void sendFoldRequest() {
        CommentModel.newInstance().foldComment(comment.comment_id)
                .subscribe(new SubscriberExtension<Response<HttpResponse<String>>>() {
                    @Override
                    public void onCall(Response<HttpResponse<String>> response) {
                        LogUtil.d("dev_log", "response : " + response);
                    }
                });
    }

    /**
     * Works only from a FragmentActivity. When the server reports success, the reason is stored
     * and isShowNoPassTips makes bindContent switch to the rejected panel. An unsuccessful or
     * empty reply leaves the comment unchanged.
     */
    private void showRejectReasonDialog() {
        if (!(activityContext instanceof FragmentActivity)) {
            return;
        }
        RejectReasonDialog dialog = RejectReasonDialog.newInstance((FragmentActivity) activityContext);
        dialog.setOnRejectListener(new RejectReasonDialog.OnRejectListener() {
            @Override
            public void onReject(String reason) {
                StickerRepository repository = new StickerRepository();
                repository.rejectComment(comment.comment_id, reason).subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<Object>> responseHttpResponse) {

                        if (responseHttpResponse != null && responseHttpResponse.body() != null) {
                            HttpResponse<Object> body = responseHttpResponse.body();
                            if (body.success) {
                                comment.isShowNoPassTips = true;
                                comment.noPassReason = reason;
                                bindContent();
                                setMenuVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });
        dialog.show();
    }

    //点踩
    private void onOpposeClick(Void v) {
        toggleOppose();
    }

    /**
     * Optimistic toggle. temporaryStorage saves the vote state, and the flip and redraw happen
     * before the request, which sends the new is_disagree value. If the request errors while the
     * screen is still alive, rollback restores the saved state and redraws it. On success, an
     * Event carrying the flags and counts is posted; every registered holder's onEvent receives
     * it, including this one.
     */
    private void toggleOppose() {
        // 更新UI
        comment.temporaryStorage();
        comment.setDisagreeStatus(!comment.is_disagree);
        refreshPraiseAndOppose();
        //点踩动画
        new ViewAnimator().animate(mIvOppose);
        //请求服务器
        DataRepository.getInstance()
                .disagree(comment.is_disagree, String.valueOf(comment.comment_id), String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!ActivityUtils.isActivityAlive(activityContext)) {
                            return;
                        }
                        if (comment != null) {
                            comment.rollback();
                            refreshPraiseAndOppose();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        if (response != null && response.body() != null) {
                            if (comment == null) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("com.galnera.arg_boolean", comment.is_disagree);
                            bundle.putString("com.galnera.arg_id", getExtras().getString("com.galnera.arg_object_id"));
                            bundle.putInt("com.galnera.arg_number", comment.disagree_num);
                            bundle.putString("com.galnera.arg_comment__id", comment.comment_id);
                            bundle.putString("com.galnera.arg_origin", getExtras().getString("com.galnera.arg_origin"));
                            CommentPramsEventInfo commentPramsEventInfo = new CommentPramsEventInfo();
                            commentPramsEventInfo.is_agree = comment.is_agree;
                            commentPramsEventInfo.is_disagree = comment.is_disagree;
                            commentPramsEventInfo.agree_num = comment.agree_num;
                            commentPramsEventInfo.disagree_num = comment.disagree_num;
                            bundle.putSerializable("com.galnera.arg_data", commentPramsEventInfo);
                            Event event = new Event("com.galnera.actions_comment_disagree", bundle);
                            EventBus.getDefault().post(event);

                        }
                    }
                });

    }

    //点赞
    private void onPraiseClick(Void v) {
        togglePraise();
    }

    /**
     * Adds the comment's first sticker to the user's favourites; when the server returns data, the
     * sticker picker reloads so the sticker appears there. An empty sticker list or a null first
     * entry does nothing.
     */
    private void openSticker() {
        if (ObjectUtils.isEmpty(comment) || ObjectUtils.isEmpty(comment.stickerList)) {
            return;
        }
        Sticker sticker = comment.stickerList.get(0);
        if (sticker == null) {
            return;
        }
        StickerRepository repository = new StickerRepository();
        repository.favorite(sticker.getStickerId())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommonEntity>> responseHttpResponse) {
                        if (responseHttpResponse != null && responseHttpResponse.body() != null) {
                            HttpResponse<CommonEntity> body = responseHttpResponse.body();
                            if (body.data != null) {
                                ImagePicker.INSTANCE.refreshStickers(activityContext);
                            }
                        }
                    }
                });
    }

    /**
     * Mirrors toggleOppose for praise: it saves, flips, redraws and animates first, sends the new
     * is_agree value, rolls back on error, and posts a praise Event on success.
     */
    private void togglePraise() {
        // 更新UI
        comment.temporaryStorage();
        comment.setPraiseStatus(!comment.is_agree);
        refreshPraiseAndOppose();

        //点赞动画
        new ViewAnimator().animate(mIvPraise);

        //请求服务器
        DataRepository.getInstance()
                .agree(comment.is_agree, String.valueOf(comment.comment_id), String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!ActivityUtils.isActivityAlive(activityContext)) {
                            return;
                        }
                        if (comment != null) {
                            comment.rollback();
                            refreshPraiseAndOppose();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        if (response != null && response.body() != null) {
                            if (comment == null) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("com.galnera.arg_boolean", comment.is_agree);
                            bundle.putString("com.galnera.arg_id", getExtras().getString("com.galnera.arg_object_id"));
                            bundle.putInt("com.galnera.arg_number", comment.agree_num);
                            bundle.putString("com.galnera.arg_comment__id", comment.comment_id);
                            bundle.putString("com.galnera.arg_origin", getExtras().getString("com.galnera.arg_origin"));
                            CommentPramsEventInfo commentPramsEventInfo = new CommentPramsEventInfo();
                            commentPramsEventInfo.is_agree = comment.is_agree;
                            commentPramsEventInfo.is_disagree = comment.is_disagree;
                            commentPramsEventInfo.agree_num = comment.agree_num;
                            commentPramsEventInfo.disagree_num = comment.disagree_num;
                            bundle.putSerializable("com.galnera.arg_data", commentPramsEventInfo);
                            Event event = new Event("com.galnera.actions_comment_praise", bundle);
                            EventBus.getDefault().post(event);
                        }
                    }
                });

    }

    /**
     * Redraws both vote controls from the comment's current flags and counts; it is used after a
     * toggle and after a rollback.
     */
    private void refreshPraiseAndOppose() {
        refreshOpposeView();
        refreshPraiseView();
    }

    private void refreshOpposeView() {
        // Icon and number color follow is_disagree, and the count is formatted by
        // affectNumConvert.
        mIvOppose.setImageResource(ThemeUtils.getResId(activityContext, comment.is_disagree ? R.drawable.bg_comment_oppose_true : R.drawable.bg_comment_oppose_false));
        mTvOpposeNumber.setText(Utils.affectNumConvert(comment.disagree_num));
        mTvOpposeNumber.setTextColor(ThemeUtils.getColor(activityContext, comment.is_disagree ? R.color.dn_number_10 : R.color.dn_number_1));
    }


    /**
     * 刷新点赞操作视图
     */
    private void refreshPraiseView() {
        // Praise uses its own selected color, dn_number_2, where oppose uses dn_number_10.
        mIvPraise.setImageResource(ThemeUtils.getResId(activityContext, comment.is_agree ? R.drawable.bg_comment_praise_true : R.drawable.bg_comment_praise_false));
        mTvPraiseNumber.setTextColor(ThemeUtils.getColor(activityContext, comment.is_agree ? R.color.dn_number_2 : R.color.dn_number_1));
        //评论点赞数
        mTvPraiseNumber.setText(Utils.affectNumConvert(comment.agree_num));
    }

    /**
     * Does nothing for a null view or one already at the requested visibility. Otherwise the slide
     * is posted so it runs after layout, when getWidth returns the measured width.
     */
    public void animateVisibility(final View target, final int visibility) {
        if (target == null) {
            return;
        }
        if (target.getVisibility() == visibility) {
            return;
        }
        target.post(new Runnable() {
            @Override
            public void run() {
                animateMenuSlide(visibility, target);
            }
        });
    }

    /**
     * Slides the child with id rel_pop_more_content horizontally by the target's width over 50 ms.
     * For a 300 px wide target, showing moves it from 300 to 0 and hiding moves it from 0 to 300.
     * The target becomes visible when the animation starts, so the slide is seen, and takes its
     * final visibility only when the animation ends.
     */
    private void animateMenuSlide(final int visibility, final View target) {
        int from = 0;
        int to = 0;
        final ObjectAnimator animator;
        if (visibility == View.VISIBLE) {
            from = target.getWidth();
        }
        if (visibility != View.VISIBLE) {
            to = target.getWidth();
        }

        //如果该View已经在执行动画，需要先将该动画取消清除掉,否则会有问题
        View popView = target.findViewById(R.id.rel_pop_more_content);
        popView.clearAnimation();
        animator = ObjectAnimator.ofFloat(popView, "translationX", from, to);
        animator.setDuration(50);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                target.setVisibility(visibility);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                target.setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    @Override
    public void setItem(CommentItem item) {
        super.setItem(item);
        // A null item leaves the previous binding on screen; only super.setItem sees it.
        if (item == null) {
            return;
        }
        comment = item;
        // Copies the block relation onto the comment so the checks on the comment can see it.
        if (commentParams != null) {
            comment.defriend_relation = commentParams.getDefriendRelation();
        }
        bindContent();
        if (item.isShowBottomLine) {
            mViewBootLine.setVisibility(View.VISIBLE);
        } else {
            mViewBootLine.setVisibility(View.GONE);
        }


        // user_info is dereferenced without a null check here and below, so every item must carry
        // it.
        ImageLoader.displayImage(activityContext, mAvatarIv, CDNImageArguments.getFormatWebpUrl(item.user_info.avatar), avatarOptions);
        mAvatarMarkIv.setVisibility(item.user_info.isExcellentAuthor() ? View.VISIBLE : View.GONE);

        //用户名
        mTvUserName.setText(item.user_info.username);

        SimplifySpanBuild spanBuilder = new SimplifySpanBuild();
        UserIdSpanHelper.appendUserId(activityContext, spanBuilder, item.user_info);
        mGalneraIdTv.setText(spanBuilder.build());
        mGalneraIdTv.setVisibility((UserExtKt.hxIdIsValid(item.user_info)) ? View.VISIBLE : View.GONE);

        //发布时间
        String createTime = comment.showTime;
        // For example, showTime "2h" with region "X" gives "2h·X"; an empty region leaves "2h".
        String time = createTime;
        if (ObjectUtils.isNotEmpty(comment.region)) {
            time = createTime + "\u00b7" + comment.region;
        }
        mTvReleaseTime.setText(time);

        //大V用户，头像显示
        mUmlLayout.setData(comment.user_info);

        //刷新点赞和点踩
        refreshPraiseView();
        refreshOpposeView();


        // The reply list shows whenever a reply datalist exists, even an empty one.
        if (item.reply != null && item.reply.datalist != null) {
            mReplyCommentRecyclerview.setVisibility(View.VISIBLE);
            bindReplyList();

        } else {
            mReplyCommentRecyclerview.setVisibility(View.GONE);
        }

        // showMore is a one-shot request. It is cleared before the popup opens, so later rebinds
        // of the same item do not open it again.
        if (comment.showMore) {
            comment.showMore = false;
            showMoreDialog();
        }

        refreshLabels();
        bindScrollIntercept();

        // This runs after refreshLabels and bindContent's author labels, so for action-blocked
        // comments it overrides any labels they turned on.
        if (comment.isNotAllowAction()) {
            mAuthorTv.setVisibility(View.GONE);
            mCommentLabelRightIv.setVisibility(View.GONE);
            mCommentLabelLeftIv.setVisibility(View.GONE);
            mAuthorPraisedTv.setVisibility(View.GONE);
        }

        mClContent.getTextView().setTextColor(ThemeUtils.getColor(activityContext, comment.isNotAllowAction() ? R.color.dn_content_2 : R.color.dn_black65));

        boolean isNotAllowAction = comment.isNotAllowAction();
        mIvMore.setVisibility(isNotAllowAction ? View.GONE : View.VISIBLE);
        mBottomMenu.setVisibility(isNotAllowAction ? View.GONE : View.VISIBLE);
    }

    /**
     * Chooses between three states: rejected panel, folded placeholder, or normal text with media.
     * Any exception is printed and the rest of this method is skipped.
     */
    private void bindContent() {
        try {
            refreshAuthorLabels();

            // Rejected panel. Only the writer, whose uid equals the logged-in uid, sees the
            // comment text and media under the notice; others see the notice alone. The fold area
            // and bottom bar are hidden, and the method returns early.
            if (comment.isShowNoPassTips) {
                mNoPassTipsTv.setText(R.string.comment_no_show);
                mNoPassReasonTv.setText(comment.content);
                boolean mine = comment != null && comment.user_info != null && ObjectUtils.isNotEmpty(comment.user_info.uid) && comment.user_info.uid.equals(UserManager.get().getUid());
                mNoPassReasonTv.setVisibility(!ObjectUtils.isEmpty(comment.content) && mine ? View.VISIBLE : View.GONE);
                if (mine) {
                    loadMediaImages(mStickerNoPassIv, mImageNoPassIv);
                } else {
                    mStickerNoPassIv.setVisibility(View.GONE);
                    mImageNoPassIv.setVisibility(View.GONE);
                }
                mFoldAndCommentLl.setVisibility(View.GONE);
                mNoPassCommentLl.setVisibility(View.VISIBLE);
                mRelComment.setVisibility(View.GONE);
                return;
            }
            mClContent.setVisibility(View.VISIBLE);

            TextView textView = mClContent.getTextView();
            SimplifySpanBuild spanBuilder = new SimplifySpanBuild();
            mFoldAndCommentLl.setVisibility(View.VISIBLE);
            mNoPassCommentLl.setVisibility(View.GONE);

            // Folded placeholder: one clickable run of the folded text and the themed fold icon,
            // followed by a space with its own clickable unit. Media is hidden, so a folded
            // comment shows no picture.
            if (comment.isFold) {
                Bitmap bitmap = BitmapFactory.decodeResource(activityContext.getResources(), ThemeUtils.getResId(activityContext, R.drawable.icon_fold_white_article));
                spanBuilder.appendMultiClickable(
                        new SpecialClickableUnit(textView, foldClickListener).setNormalTextColor(ThemeUtils.getColor(activityContext, R.color.dn_content_2)),
                        new SpecialTextUnit(activityContext.getString(R.string.comment_already_fold) + "  "),
                        new SpecialImageUnit(activityContext, bitmap, bitmap.getWidth(), bitmap.getHeight()).setGravity(1))
                        .append(new SpecialTextUnit(" ")
                                .setClickableUnit(new SpecialClickableUnit(textView, unfoldClickListener)));
                boolean isFold = comment.isFold || comment.isManualUnfold;
                // The hint shows only while the why-fold link has been clicked fewer than 3 times:
                // a count of 2 shows it, and 3 hides it from then on. In this branch isFold is
                // always true.
                boolean isFirstFold = PersistenceUtils.getWhyFoldClickCount() < 3;
                if (isFold && isFirstFold) {
                    mWhyFoldTv.setVisibility(View.VISIBLE);
                } else {
                    mWhyFoldTv.setVisibility(View.GONE);
                }
                mStickerIv.setVisibility(View.GONE);
                mImageIv.setVisibility(View.GONE);
                applyContentText(spanBuilder);
            } else {
                loadMediaImages(mStickerIv, mImageIv);
                spanBuilder.append(comment.content);
                // Here isFold reduces to isManualUnfold, so the hint appears only on comments the
                // user unfolded.
                boolean isFold = comment.isFold || comment.isManualUnfold;
                boolean isFirstFold = PersistenceUtils.getWhyFoldClickCount() < 3;
                if (isFold && isFirstFold) {
                    mWhyFoldTv.setVisibility(View.VISIBLE);
                } else {
                    mWhyFoldTv.setVisibility(View.GONE);
                }
                // Empty content hides the text container and skips measuring, leaving only the
                // media views.
                if (ObjectUtils.isEmpty(comment.content)) {
                    mClContent.setVisibility(View.GONE);
                } else {
                    applyContentText(spanBuilder);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the spanned text and measures it with a StaticLayout as wide as the screen minus 32 dp,
     * for example 1080 - 96 = 984 px on a 3x screen. The line count is stored on the comment.
     * Folded or manually unfolded comments hide the bottom bar and pass -1 to setDefaultLine;
     * others show the bar and fold only when collapse is set and the count reaches maxFoldLines.
     */
    private void applyContentText(@NonNull SimplifySpanBuild spanBuilder) {
        try {
            TextView textView = mClContent.getTextView();
            if (textView == null) {
                return;
            }
            boolean isFold = comment.isFold || comment.isManualUnfold;
            // Reset to 10 on every call, before the branches below may change it.
            mClContent.setDefaultLine(10);
            SpannableStringBuilder sb = spanBuilder.build();
            textView.setText(sb);
            TextPaint paint = textView.getPaint();
            contentLayout = new StaticLayout(sb, paint, ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0, true);
            comment.lineCount = contentLayout.getLineCount();
            if (isFold) {
                mRelComment.setVisibility(View.GONE);
                mClContent.setDefaultLine(-1);
            } else {
                mRelComment.setVisibility(View.VISIBLE);

                if (comment.collapse) {
                    if (comment.lineCount >= maxFoldLines) {
                        mClContent.setFolded(true);
                    } else {
                        mClContent.showFullTextNoMore();
                    }
                } else {
                    mClContent.showFullTextNoMore();
                }
            }

            // Once the user toggles the fold, collapse is cleared, so later rebinds of the same
            // item show the full text instead of folding again.
            mClContent.setFoldListener(new IClickFoldListener() {
                @Override
                public void call(boolean folded) {
                    comment.collapse = false;
                }
            });
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    /**
     * Label texts come from commentParams when those are non-empty, otherwise from string
     * resources. The author label shows when isAuthor is set; the praised label shows only for a
     * non-author comment that is praised and neither folded nor manually unfolded.
     */
    private void refreshAuthorLabels() {
        if (comment == null) {
            return;
        }

        CharSequence authorPraisedTitle = commentParams != null && ObjectUtils.isNotEmpty(commentParams.authorPraisedText) ? commentParams.authorPraisedText : "";
        ViewUtils.setText(ObjectUtils.isNotEmpty(authorPraisedTitle) ? authorPraisedTitle : activityContext.getText(R.string.author_praised), mAuthorPraisedTv);

        CharSequence authorTitle = commentParams != null && ObjectUtils.isNotEmpty(commentParams.authorLabel) ? commentParams.authorLabel : "";
        ViewUtils.setText(ObjectUtils.isNotEmpty(authorTitle) ? authorTitle : activityContext.getText(R.string.search_author_title), mAuthorTv);

        ViewUtils.setVisibility(comment.isAuthor ? View.VISIBLE : View.GONE, mAuthorTv);
        ViewUtils.setVisibility(!comment.isAuthor && comment.isAuthorPraised && !comment.isFold && !comment.isManualUnfold ? View.VISIBLE : View.GONE, mAuthorPraisedTv);
    }

    /**
     * Attaches the touch hook only when the parent adapter is an HXCommentAdapter whose
     * RecyclerView is an InterceptRecyclerView; otherwise nothing is attached.
     */
    private void bindScrollIntercept() {
        com.chad.library.adapter.base.BaseQuickAdapter parentAdapter = getParentAdapter();
        RecyclerView recyclerView = null;
        if (parentAdapter instanceof HXCommentAdapter) {
            HXCommentAdapter commentAdapter = (HXCommentAdapter) parentAdapter;
            recyclerView = commentAdapter.getRecyclerView();
        }
        if (recyclerView instanceof InterceptRecyclerView) {
            ((InterceptRecyclerView) recyclerView).setOnInterceptTouchListener(this::onInterceptTouch);
        }
    }

    private void onInterceptTouch(MotionEvent event) {
        if (!isInterceptEnabled()) {
            return;
        }
        setMenuVisibility(View.GONE);
    }

    /**
     * Long-press action dialog, which needs a FragmentActivity. isCurrentUser requires a logged-in
     * uid equal to the uid of the user in commentParams. When the dialog offers no actions it is
     * not shown, and any choice goes to handleMoreAction.
     */
    private void showMenuDialog(CommentItem comment, boolean hasSticker) {
        if (!(activityContext instanceof FragmentActivity)) {
            return;
        }

        CommentMenuController controller = new CommentMenuController(this.comment, commentParams);

        FragmentActivity activity = (FragmentActivity) activityContext;
        final boolean oneselfComment = controller.isOneselfComment();
        final boolean showDeleteReason = controller.isShowDeleteReason();

        String uid = "";
        User userInfo = null;
        if (commentParams != null && commentParams.getUserInfo() != null) {
            uid = commentParams.getUserInfo().uid;
            userInfo = commentParams.getUserInfo();
        }
        final boolean isCurrentUser = !TextUtils.isEmpty(UserManager.get().getUid()) && TextUtils.equals(UserManager.get().getUid(), uid);
        DialogParameter parameter = new DialogParameter(this.comment, userInfo);
        CommentActionDialog menuDialog = new CommentActionDialog(parameter);
        if (ObjectUtils.isEmpty(menuDialog.getActions())) {
            return;
        }
        menuDialog.show(activity).setOnItemClickListener((index, data, dialog) -> handleMoreAction(comment, oneselfComment, isCurrentUser, showDeleteReason, index, data, dialog));
    }

    private boolean isReplyBlocked() {
        return false;
    }

    private boolean isInterceptEnabled() {
        return true;
    }

    /**
     * Returning true marks every listed long press as consumed, so Android does not also fire a
     * click on release. The menu opens only for comments that allow actions and are not in the
     * rejected state.
     */
    @OnLongClick({R.id.iv_sticker, R.id.iv_sticker_no_pass, R.id.tv_content, R.id.fold_text, R.id.ll_rootview, R.id.view_blank_line})
    public boolean onLong(View v) {
        boolean result = true;
        switch (v.getId()) {
            case R.id.iv_sticker:
            case R.id.iv_sticker_no_pass:
            case R.id.tv_content:
            case R.id.fold_text:
            case R.id.ll_rootview:
            case R.id.view_blank_line:
                if (comment.isAllowAction && !comment.isShowNoPassTips) {
                    showMenuDialog(comment, ObjectUtils.isNotEmpty(comment.stickerList));
                }
                break;

            default:
                break;
        }
        return result;
    }

    public void setCommentParams(CommentParams commentParams) {
        this.commentParams = commentParams;
    }

    private void setMenuVisibility(int visibility) {
    }

    /**
     * This adapter is handed to each reply adapter and read back by bindScrollIntercept.
     */
    public void setParentAdapter(HXCommentAdapter parentAdapter) {
        this.parentAdapter = parentAdapter;
    }

    public com.chad.library.adapter.base.BaseQuickAdapter getParentAdapter() {
        return parentAdapter;
    }

    /**
     * Runs on the main thread for the praise and disagree Events posted by any holder, including
     * this one; events for other comment ids are ignored. The author-praised flag changes only
     * when commentParams.isAuthor accepts the logged-in uid. A praise mirrors the posted state
     * when the params carry an article or moment and otherwise sets the flag true; a disagree
     * always clears it. refreshAuthorLabels then redraws the labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event == null) {
            return;
        }

        if ("com.galnera.actions_comment_praise".equals(event.getAction())) {
            String comment_id = event.getBundle().getString("com.galnera.arg_comment__id");
            boolean isPraised = event.getBundle().getBoolean("com.galnera.arg_boolean");

            if (comment == null || comment_id == null) {
                return;
            }
            if (!comment_id.equals(comment.comment_id)) {
                return;
            }
            String userId = UserManager.get() != null ? UserManager.get().getUid() : null;
            if (commentParams == null) {
                return;
            }
            if (commentParams.isAuthor(userId)) {
                if (commentParams.articleContent != null || commentParams.momentDetail != null) {
                    comment.isAuthorPraised = isPraised;
                } else {
                    comment.isAuthorPraised = true;
                }
                refreshAuthorLabels();
            }
        } else if ("com.galnera.actions_comment_disagree".equals(event.getAction())) {
            String comment_id = event.getBundle().getString("com.galnera.arg_comment__id");
            if (comment == null || comment_id == null) {
                return;
            }
            if (!comment_id.equals(comment.comment_id)) {
                return;
            }
            String userId = UserManager.get() != null ? UserManager.get().getUid() : null;
            if (commentParams == null) {
                return;
            }
            if (commentParams.isAuthor(userId)) {
                comment.isAuthorPraised = false;
                refreshAuthorLabels();
            }
        }


    }

    /**
     * The right slot shows the strongest label and the left slot a second one only beside rank.
     * For example, rank with point gives excellent on the right and point on the left, while point
     * with recommend and no rank gives point on the right and hides the left.
     */
    private void refreshLabels() {
        mCommentLabelRightIv.setVisibility((comment.is_rank || comment.is_point || comment.is_recommend) ? View.VISIBLE : View.GONE);
        mCommentLabelLeftIv.setVisibility(comment.is_rank && (comment.is_point || comment.is_recommend) ? View.VISIBLE : View.GONE);
        if (comment.is_rank) {
            mCommentLabelRightIv.setBackgroundResource(R.drawable.ic_excellent_comment);
            if (comment.is_point) {
                mCommentLabelLeftIv.setBackgroundResource(R.drawable.ic_point);
            } else if (comment.is_recommend) {
                mCommentLabelLeftIv.setBackgroundResource(R.drawable.ic_recommend);
            }
        } else {
            if (comment.is_point) {
                mCommentLabelRightIv.setBackgroundResource(R.drawable.ic_point);
            } else if (comment.is_recommend) {
                mCommentLabelRightIv.setBackgroundResource(R.drawable.ic_recommend);
            }
        }
    }

    private void bindClicks() {
        // throttleFirst lets only the first click of each one-second window through; taps at 0.0,
        // 0.4 and 1.2 s give two toggles. The error handlers give the streams an error path, so
        // RxJava raises no OnErrorNotImplementedException.
        RxView.clicks(mPraiseAll).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                        this::onPraiseClick,
                        HXCommentHolder::ignorePraiseError
                );
        RxView.clicks(mOpposeAll).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                        this::onOpposeClick,
                        HXCommentHolder::ignoreOpposeError
                );

        // The rejected panel's sticker forwards to the normal sticker view with performClick, so
        // one handler serves both.
        ViewClick.clicks(mStickerNoPassIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void item) {
                mStickerIv.performClick();
            }
        });

        // Opens the first sticker in the picture viewer with the add-sticker option enabled.
        ViewClick.clicks(mStickerIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void item) {
                if (comment == null || ObjectUtils.isEmpty(comment.stickerList)) {
                    return;
                }

                Sticker sticker = comment.stickerList.get(0);
                if (sticker == null) {
                    return;
                }
                List<Picture> stickers = new ArrayList<>();
                Picture stikerPicture = new Picture();
                stikerPicture.setOriginalUrl(sticker.getPath());
                stikerPicture.setThumbnailUrl(sticker.getPath());
                stikerPicture.setId(sticker.getStickerId());
                stickers.add(stikerPicture);

                PictureLaunchParameter parameter = new PictureLaunchParameter();
                parameter.setShowAddSticker(true);
                parameter.setInitIndex(0);
                parameter.setPictureList(stickers);

                PictureActivity.start(activityContext, parameter);
            }
        });

        ViewClick.clicks(mImageNoPassIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void item) {
                mImageIv.performClick();
            }
        });

        // Same as the sticker handler, but for the first attached image and without the
        // add-sticker option; image entries are Sticker objects too.
        ViewClick.clicks(mImageIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void item) {
                if (comment == null || ObjectUtils.isEmpty(comment.imageList)) {
                    return;
                }
                Sticker image = comment.imageList.get(0);
                if (image == null) {
                    return;
                }
                List<Picture> images = new ArrayList<>();
                Picture imagePicture = new Picture();
                imagePicture.setOriginalUrl(image.getPath());
                imagePicture.setThumbnailUrl(image.getPath());
                imagePicture.setId(image.getStickerId());
                images.add(imagePicture);

                PictureLaunchParameter parameter = new PictureLaunchParameter();
                parameter.setShowAddSticker(false);
                parameter.setInitIndex(0);
                parameter.setPictureList(images);
                PictureActivity.start(activityContext, parameter);
            }
        });

        ViewClick.clicks(mWhyNoShowTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void item) {
                CommentTrackHelper.with(activityContext).showNoPassReason(comment.noPassReason);
            }
        });

        // Counts and logs a why-fold view exactly as the fold span's why_fold click does.
        ViewClick.clicks(mWhyFoldTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void item) {
                PersistenceUtils.setWhyFoldClickCount();
                CommentTrackHelper.with(activityContext).showWhyFold();
                getHXCommentBaseTrack().whyFoldTrackEvent();
            }
        });

    }

    /**
     * A sticker wins over an image, so at most one of the two views shows, and each uses only the
     * first list entry. Sizes from CommentImageSize are truncated to int, so 180.7 x 120.2 becomes
     * 180 x 120, and both views need LinearLayout.LayoutParams. The path is requested for those
     * pixel sizes; stickers load through ImageLoader, and images through Glide with source-data
     * disk caching, fit-center scaling and 4 dp rounded corners.
     */
    private void loadMediaImages(@NonNull ImageView stickerView, @NonNull ImageView imageView) {
        if (ObjectUtils.isNotEmpty(comment.stickerList)) {
            float[] size = CommentImageSize.stickerSize(comment);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) stickerView.getLayoutParams();
            params.width = (int) size[0];
            params.height = (int) size[1];
            stickerView.setLayoutParams(params);

            String imagePath = comment.stickerList.get(0).getImagePath(params.width, params.height);
            ImageOptions stickerOptions = new ImageOptions().shape(ImageOptions.SHAPE_ROUNDED).cornerRadius(ConvertUtils.dp2px(4));
            ImageLoader.displayImage(activityContext, stickerView, imagePath, stickerOptions);
            stickerView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else {
            stickerView.setVisibility(View.GONE);
            if (ObjectUtils.isNotEmpty(comment.imageList)) {
                float[] size = CommentImageSize.imageSize(comment);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params.width = (int) (size[0]);
                params.height = (int) (size[1]);
                imageView.setLayoutParams(params);
                String imagePath = comment.imageList.get(0).getImagePath(params.width, params.height);
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .fitCenter()
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(ConvertUtils.dp2px(4), 0, RoundedCornersTransformation.CornerType.ALL)));
                Glide.with(activityContext).load(imagePath).apply(options).into(imageView);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Empty handler that gives the throttled praise stream an error path.
     */
    private static void ignorePraiseError(Throwable error) {
    }

    private static void ignoreOpposeError(Throwable error) {
    }

    private void bindReplyList() {
        if (mReplyCommentRecyclerview == null || comment == null || comment.reply == null || comment.reply.datalist == null) {
            return;
        }

        // The layout manager is set only once per RecyclerView, while a new adapter is created on
        // each bind. The data is passed last, after the comment id, extras, parent adapter, origin
        // and params are in place.
        if (mReplyCommentRecyclerview.getLayoutManager() == null) {
            mReplyCommentRecyclerview.setLayoutManager(new LinearLayoutManager(activityContext));
        }
        replyAdapter = new HXChildCommentAdapter();
        mReplyCommentRecyclerview.setAdapter(replyAdapter);
        replyAdapter.setCommentId(comment.comment_id);
        replyAdapter.setArguments(getExtras());
        replyAdapter.addParentAdapter(parentAdapter);
        replyAdapter.setFrom(String.valueOf(getExtras().getInt("com.galnera.arg_origin")));
        replyAdapter.setCommentParams(commentParams);
        replyAdapter.setNewInstance(comment.reply.datalist);
    }

    /**
     * Needs the writer's uid, otherwise no reply screen opens. Sticker support requires
     * commentParams and an origin that CommentStickerHelper supports. top positions the input, and
     * the object id is empty when there are no params.
     */
    private void openSubmitReply(int top) {
        if (comment == null || comment.user_info == null || TextUtils.isEmpty(comment.user_info.uid)) {
            return;
        }
        CommentSubmitLaunchParameter parameter = new CommentSubmitLaunchParameter();
        parameter.setSupportSticker(commentParams != null && CommentStickerHelper.isSupported(commentParams.origin));
        SubmitCommentActivity.launchSecondaryReply(
                activityContext,
                getExtras().getString("com.galnera.arg_origin"),
                comment.user_info.uid,
                comment.parent_comment_id,
                comment.comment_id,
                comment.user_info.username,
                getExtras().getString("com.galnera.arg_object_type"),
                top,
                commentParams == null ? "" : commentParams.getObjectId(),
                parameter
        );
    }
}
