/*
 * Renders one reply in a comment thread and handles every action on it. setItem stores the reply
 * and loads theme colours. It then calls refreshContent, which builds the styled text with
 * SimplifySpanBuild and chooses between the normal and the not-passed layout; applyCollapseLayout
 * then sets how many lines are shown. Praise and disagree update local state at once, call the
 * server, roll back on error and, on success, post an Event that onEvent uses to resync any holder
 * showing the same comment id. The long-press menu, the more popup and the delete, report, reject
 * and fold flows all read the shared comment and params fields.
 */
package com.galnera.commentv2.holder;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialImageUnit;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.commentv2.HXCheckReadArticlePermissionManger;
import com.galnera.commentv2.adapter.HXCommentAdapter;
import com.galnera.commentv2.base.BaseHXCommentViewHolder;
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
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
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
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.user.report.ReportDialogController;
import com.galnera.component.video.SimpleResponse;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.comment.CommentActionDialog;
import com.galnera.module.comment.CommentDeleteHelper;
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
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.AlertDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.event.Event;
import com.galnera.component.comment.CommentDeleteEvent;
import com.galnera.module.moment.binder.widget.listener.IClickFoldListener;
import com.galnera.common.controller.BreakOffController;
import com.galnera.common.controller.CommentDialogController;
import com.galnera.widget.span.UserIdSpanHelper;
import com.galnera.component.commentv2.CommentImageSize;
import com.galnera.module.comment.CommentItemConverter;
import com.galnera.component.animation.ViewAnimator;
import com.galnera.component.umtrack.base.BaseUMTracker;

public class HXChildCommentViewHolder extends BaseHXCommentViewHolder<CommentItem.ReplyComment> {

    /**
     * Delete confirmation built by showDeleteDialog. Its button handlers dismiss through this
     * field, which is replaced on every call.
     */
    private AlertDialog dialog;

    /**
     * Collapsible container around the comment text. refreshContent writes spans into its inner
     * TextView, and applyCollapseLayout sets how many lines it shows.
     */
    @Bind(R.id.tv_content)
    TempCollapseLayout mClContent;
    @Bind(R.id.tv_releasetime)
    TextView    mTvTime;
    @Bind(R.id.iv_more)
    ImageView   mIvMore;
    @Bind(R.id.iv_praise)
    ImageView   mIvPraise;
    @Bind(R.id.tv_praise_num)
    TextView    mTvPraiseNumber;
    @Bind(R.id.iv_disagree)
    ImageView   mIvDisagree;
    @Bind(R.id.tv_disagree_text)
    TextView    mTvDisagreeNumber;
    @Bind(R.id.ll_praise_all)
    LinearLayout mPraiseAll;
    @Bind(R.id.ll_disagree_all)
    LinearLayout mOpposeAll;
    /**
     * Hidden for not-passed comments and whenever the full text is forced (folded or manually
     * unfolded); shown otherwise.
     */
    @Bind(R.id.rl_bottom_bar)
    View         mBottomBarRl;
    /**
     * Spacer shown only for folded or manually unfolded comments. Its height depends on whether
     * the why-fold hint is still offered.
     */
    @Bind(R.id.view_holder)
    View         mHolderView;
    @Bind(R.id.iv_excellent_comment)
    ImageView  mExcellentCommentIv;
    @Bind(R.id.fl_pop_more)
    FrameLayout mPopMoreFl;
    @Bind(R.id.tv_author_praised)
    TextView   mAuthorPraisedTv;
    @Bind(R.id.ll_bottom_menu)
    ViewGroup  mBottomMenu;

    /**
     * Tapping this opens the picture viewer with the add-sticker option; the not-passed copy below
     * forwards its taps here.
     */
    @Bind(R.id.iv_sticker)
    ImageView mStickerIv;
    @Bind(R.id.iv_sticker_no_pass)
    ImageView mStickerNoPassIv;

    /**
     * After refreshContent exactly one of this and mNoPassCommentLl is visible: this one for
     * normal comments, the other for comments marked not passed.
     */
    @Bind(R.id.ll_fold_and_comment)
    LinearLayout mFoldAndCommentLl;
    @Bind(R.id.tv_why_fold)
    TextView     mWhyFoldTv;

    @Bind(R.id.ll_no_pass_comment)
    LinearLayout mNoPassCommentLl;
    @Bind(R.id.tv_no_pass_tips)
    TextView     mNoPassTipsTv;
    @Bind(R.id.tv_no_pass_reason)
    TextView     mNoPassReasonTv;
    @Bind(R.id.tv_why_no_show)
    TextView     mWhyNoShowTv;

    /**
     * Forwards its taps to mImageIv, so both image views open the same viewer.
     */
    @Bind(R.id.iv_image_no_pass)
    ImageView mImageNoPassIv;
    @Bind(R.id.iv_image)
    ImageView mImageIv;

    public static final int     ITEM_LAYOUT = R.layout.item_child_comment;
    /**
     * Set by loadColors on each setItem and used for span colours in refreshContent, so loadColors
     * must run first.
     */
    private             int     contentColor;
    private             int     userNameColor;
    private             boolean checkedFlag;
    /**
     * Set by the adapter and passed along to share parameters, event bundles, name routing and the
     * reply editor. trackFoldReasonClick compares it against String.valueOf(6014) and
     * String.valueOf(6009).
     */
    private             String  origin;
    /**
     * The reply currently bound. It is null until setItem, and most handlers dereference it
     * without a check, so they must only run after an item is bound.
     */
    private CommentItem.ReplyComment comment;
    private CommentParams            params;
    private HXCommentAdapter          commentAdapter;
    /**
     * Rebuilt on each normal-branch refreshContent. appendReplyAuthorLabel always appends to this
     * field rather than to a builder passed in.
     */
    private SimplifySpanBuild   spanBuilder;
    /**
     * Built only to count how many lines the text takes at the measured width; it is never drawn.
     */
    private StaticLayout        layout;
    /**
     * Set when a name span handles a tap, so that onClick, fired for the same tap, returns early
     * and clears the flag instead of opening the reply editor.
     */
    private boolean skipNextClick;
    /**
     * Screen position of mIvMore, refreshed before each reply launch; index 1 (the y coordinate)
     * is handed to the reply editor.
     */
    private int[] location = new int[2];

    /**
     * Registers for EventBus only when not already registered, so onEvent receives comment
     * broadcasts, including the ones this holder posts. bindClicks reads the bound view fields, so
     * they must already be set when the constructor calls it.
     */
    public HXChildCommentViewHolder(View itemView) {
        super(itemView);
        if (!EventBus.getDefault().isRegistered(this)) {
            HXEventBusAutoManager.get().register(context, this);
        }
        bindClicks();
    }

    /**
     * Each handler reads the comment field at tap time rather than capturing a reply. This keeps
     * them correct after the holder is rebound to another item.
     */
    private void bindClicks() {
        // throttleFirst passes the first tap and drops any others within one second, so taps at 0
        // ms and 400 ms toggle praise once. The empty error action absorbs stream errors rather
        // than leaving them unhandled.
        RxView.clicks(mPraiseAll)
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    togglePraise();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });
        RxView.clicks(mOpposeAll)
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    toggleDisagree();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {

                }
            });

        // Reuses the viewer logic of mStickerIv instead of duplicating it.
        ViewClick.clicks(mStickerNoPassIv)
            .subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void value) {
                    mStickerIv.performClick();
                }
            });
        //点击放大图片
        ViewClick.clicks(mImageIv)
            .subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void value) {
                    // Only the first image is shown. It becomes a single Picture with the same
                    // path as both original and thumbnail, opened at index 0 without the
                    // add-sticker option. A null first entry or an empty list opens nothing.
                    if (comment != null && !ObjectUtils.isEmpty(comment.imageList)) {
                        Sticker sticker = comment.imageList.get(0);
                        if (sticker == null) {
                            return;
                        }
                        List<Picture> list = new ArrayList<>();
                        final Picture picture = new Picture();
                        picture.setOriginalUrl(sticker.getPath());
                        picture.setThumbnailUrl(sticker.getPath());
                        picture.setId(sticker.getStickerId());
                        list.add(picture);
                        PictureLaunchParameter parameter = new PictureLaunchParameter();
                        parameter.setShowAddSticker(false);
                        parameter.setInitIndex(0);
                        parameter.setPictureList(list);
                        PictureActivity.start(context, parameter);
                    }
                }
            });
        // Delegates to mImageIv, so the not-passed image opens exactly the same viewer.
        ViewClick.clicks(mImageNoPassIv)
            .subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void value) {
                    mImageIv.performClick();
                }
            });

        //点击大图
        ViewClick.clicks(mStickerIv)
            .subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void value) {
                    // Same single-picture viewer as for images, built from the first sticker but
                    // with the add-sticker option turned on.
                    if (comment != null && !ObjectUtils.isEmpty(comment.stickerList)) {
                        Sticker sticker = comment.stickerList.get(0);
                        if (sticker == null) {
                            return;
                        }
                        List<Picture> list = new ArrayList<>();
                        final Picture picture = new Picture();
                        picture.setOriginalUrl(sticker.getPath());
                        picture.setThumbnailUrl(sticker.getPath());
                        picture.setId(sticker.getStickerId());
                        list.add(picture);
                        PictureLaunchParameter parameter = new PictureLaunchParameter();
                        parameter.setShowAddSticker(true);
                        parameter.setInitIndex(0);
                        parameter.setPictureList(list);
                        PictureActivity.start(context, parameter);
                    }
                }
            });
        // Reads comment.noPassReason at tap time from the currently bound reply.
        ViewClick.clicks(mWhyNoShowTv)
            .subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void value) {
                    CommentTrackHelper.with(context)
                        .showNoPassReason(comment.noPassReason);
                }
            });
        // The count is incremented before the explanation is shown. Once it reaches 3,
        // refreshContent hides the why-fold hint and applyCollapseLayout uses the taller spacer.
        ViewClick.clicks(mWhyFoldTv)
            .subscribe(new SubscriberExtension<Void>() {
                @Override
                public void onCall(Void value) {
                    PersistenceUtils.setWhyFoldClickCount();
                    CommentTrackHelper.with(context)
                        .showWhyFold();
                    trackFoldReasonClick();
                }
            });
    }

    /**
     * Shows the long-press action sheet. It returns silently when params is unset, when the
     * context is not a FragmentActivity, or when the converter yields no actions. Any exception is
     * printed and swallowed, so a failed menu never crashes the list.
     */
    private void showLongPressMenu(@NonNull String content, boolean hasSticker) {
        try {
            if (params == null) {
                return;
            }
            if (!(context instanceof FragmentActivity)) {
                return;
            }
            final FragmentActivity activity = (FragmentActivity) context;
            String aid = "";
            boolean isMine = false;

            boolean isShowReason = false;
            // A delete reason is offered only to logged-in users, and only if params allows it.
            if (UserManager.get().isLogin()) {
                isShowReason = params.isShowDeleteReason();
            }
            User mOrigUserInfo = null;
            if (params.getUserInfo() != null) {
                aid = params.getUserInfo().uid;
                mOrigUserInfo = params.getUserInfo();
            }
            // isMine is true only when the current uid is non-empty and equals the uid of params'
            // user. An empty uid never matches, even against an empty aid.
            if (!TextUtils.isEmpty(UserManager.get().getUid()) && TextUtils.equals(UserManager.get().getUid(), aid)) {
                isMine = true;
            }
            // Final copies are needed because the locals are captured by the item-click lambda
            // below.
            final boolean finalIsMine = isMine;
            final boolean finalIsShowReason = isShowReason;

            DialogParameter mDialogParameter = new DialogParameter(CommentItemConverter.convert(comment), mOrigUserInfo);

            CommentActionDialog mActionDialog = new CommentActionDialog(mDialogParameter);
            if (ObjectUtils.isEmpty(mActionDialog.getActions())) {
                return;
            }
            mActionDialog.show(activity)
                .setOnItemClickListener((which, data, dialogInterface) -> {
                    handleMenuAction(content, activity, finalIsMine, finalIsShowReason, which, data, dialogInterface);
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs on the main thread for every posted Event. Only praise and disagree actions whose
     * comment id equals the bound reply's id change anything. Counts and flags are copied from the
     * event data first, so a broadcast from another holder updates this one's numbers. The
     * author-praised badge is adjusted afterwards only when params is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event actionEvent) {
        if (actionEvent == null) {
            return;
        }
        if ("com.galnera.actions_comment_praise".equals(actionEvent.getAction())) {
            String commentId = actionEvent.getBundle().getString("com.galnera.arg_comment__id");
            boolean isAgree = actionEvent.getBundle().getBoolean("com.galnera.arg_boolean");
            if (comment == null) {
                return;
            }
            if (commentId == null) {
                return;
            }
            if (!commentId.equals(comment.comment_id)) {
                return;
            }
            CommentPramsEventInfo info = (CommentPramsEventInfo) actionEvent.getBundle().getSerializable("com.galnera.arg_data");
            if (info != null) {
                comment.is_agree = info.is_agree;
                comment.is_disagree = info.is_disagree;
                comment.agree_num = info.agree_num;
                comment.disagree_num = info.disagree_num;
                syncCommentState();
            }
            String uid = null;
            if (UserManager.get() != null) {
                uid = UserManager.get().getUid();
            }
            if (params == null) {
                return;
            }
            // For the content's author a praise sets the badge. With neither articleContent nor
            // momentDetail present it is always set; otherwise it follows isAgree, so an author's
            // un-praise (isAgree false) clears it.
            if (params.isAuthor(uid)) {
                if (params.articleContent == null && params.momentDetail == null) {
                    comment.isAuthorPraised = true;
                } else {
                    comment.isAuthorPraised = isAgree;
                }
                refreshAuthorPraised();
            }
        } else if ("com.galnera.actions_comment_disagree".equals(actionEvent.getAction())) {
            String commentId = actionEvent.getBundle().getString("com.galnera.arg_comment__id");
            if (comment == null) {
                return;
            }
            if (commentId == null) {
                return;
            }
            if (!commentId.equals(comment.comment_id)) {
                return;
            }
            CommentPramsEventInfo info = (CommentPramsEventInfo) actionEvent.getBundle().getSerializable("com.galnera.arg_data");
            if (info != null) {
                comment.is_agree = info.is_agree;
                comment.is_disagree = info.is_disagree;
                comment.agree_num = info.agree_num;
                comment.disagree_num = info.disagree_num;
                syncCommentState();
            }
            String uid = null;
            if (UserManager.get() != null) {
                uid = UserManager.get().getUid();
            }
            if (params == null) {
                return;
            }
            // Any disagree action by the author clears the author-praised badge, whatever the new
            // disagree state.
            if (params.isAuthor(uid)) {
                comment.isAuthorPraised = false;
                refreshAuthorPraised();
            }
        }
    }

    /**
     * Handles a choice from the long-press sheet. isMine and isShowReason were worked out when the
     * sheet opened, so they reflect the login state at that moment.
     */
    private void handleMenuAction(String content, FragmentActivity activity, boolean isMine, boolean isShowReason, int which, HxActionData data, DialogInterface dialogInterface) {
        // The ids come from the actions built by CommentItemConverter: 601 copy, 602 delete, 645
        // not-passed reason, 644 delete sticker, 603 report. The dialog is dismissed after every
        // id, including unknown ones.
        switch (data.id) {
            case 601:
                Utils.doCopy(content);
                Toasts.showShort(R.string.copy_success);
                break;
            case 602:
                // A reply the current user wrote gets the plain confirmation with a null reason.
                // Others' replies need the delete permission or isMine, and then go to the reason
                // picker.
                if (comment.isMyComment()) {
                    showDeleteDialog(activity, null);
                } else {
                    // 用户权限控制, 没有权限可以删除自己而且不是自己发布的评论
                    if (!comment.is_allow_delete_comment && !isMine) {
                        break;
                    }
                    showDeleteReasonDialog(activity, comment.is_allow_delete_comment, isShowReason);
                }
                break;
            case 645:
                showNoPassReasonDialog();
                break;
            case 644:
                deleteSticker();
                break;
            case 603:
                showReportDialog();
                break;
            default:
                break;
        }
        dialogInterface.dismiss();
    }

    /**
     * Handles a choice from the more popup, where positions 1 to 6 map to reply, share, fold,
     * delete, report and reject reason. Every break reaches the final dismiss; the two return
     * paths (failed login, non-FragmentActivity context) leave the popup open.
     */
    private void handleMoreMenuItem(CommentMenuController controller, CommentPopupManager popupMenu, cn.refactor.viewbinder.BaseViewBinder viewBinder, int position) {
        switch (position) {
            case 1: // 回复
                if (!LoginManager.checkLogin(context)) {
                    return;
                }
                // The read-permission check for articles runs before anything else, and a true
                // result cancels the action.
                if (interceptForArticle()) {
                    break;
                }
                // When isAllowinteraction() returns true, the break-off dialog is shown and the
                // reply editor is not opened.
                if (comment.isAllowinteraction()) {
                    BreakOffController.getInstance()
                        .setContext(context)
                        .showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
                    break;
                }
                // The more button's current screen position is captured so the reply editor
                // receives its y coordinate.
                location = new int[2];
                if (mIvMore != null) {
                    mIvMore.getLocationOnScreen(location);
                }
                launchSubmitComment();
                break;
            case 2: // 分享
                if (interceptForArticle()) {
                    break;
                }
                // The share parameters carry the reply's ids, author and current vote counts. The
                // share URL comes from the adapter extras, and the title and image come from
                // params' share info when present.
                CommentShareParams commentShareParams = new CommentShareParams(comment);
                commentShareParams.commentId = comment.comment_id;
                commentShareParams.id = comment.object_id;
                commentShareParams.shareUrl = getExtras().getString("com.galnera.arg_share_url");
                commentShareParams.origin = origin;
                commentShareParams.user = comment.user_info;
                if (params != null) {
                    commentShareParams.setAid(params.getObjectId());
                    HxShareInfo info = params.getShareInfo();
                    if (info != null) {
                        commentShareParams.setTitle(info.share_title)
                            .setImagePath(info.share_img);
                    }
                }
                commentShareParams.is_agree = comment.is_agree;
                commentShareParams.agree_num = comment.agree_num;
                commentShareParams.is_disagree = comment.is_disagree;
                commentShareParams.disagree_num = comment.disagree_num;
                // The share Event is posted before the share dialog opens, so listeners see the
                // share even if the dialog is cancelled.
                Bundle mQBundle = new Bundle();
                mQBundle.putSerializable("com.galnera.arg_data", commentShareParams);
                Event mQEvent = new Event("com.galnera.actions_article_comment_share", mQBundle);
                EventBus.getDefault().post(mQEvent);
                CommentDialogController.shareMoment(context, params, commentShareParams);
                break;
            case 3:
                foldComment();
                break;
            case 4: // 删除
                if (!(context instanceof FragmentActivity)) {
                    return;
                }
                final FragmentActivity activity = (FragmentActivity) context;
                // Own replies skip the reason picker. Others' replies need delete permission or to
                // belong to the content's author, mirroring the rule in handleMenuAction.
                if (controller.isOneselfComment()) {
                    showDeleteDialog(activity, null);
                } else {
                    // 用户权限控制, 没有权限可以删除自己而且不是自己发布的评论
                    if (!comment.is_allow_delete_comment && !controller.isAuthorComment()) {
                        break;
                    }
                    showDeleteReasonDialog(activity, comment.is_allow_delete_comment, controller.isShowDeleteReason());
                }
                break;
            case 5:
                showReportDialog();
                break;
            case 6:
                showNoPassReasonDialog();
                break;
            default:
                break;
        }
        popupMenu.dismiss();
    }

    /**
     * Listener for the clickable fold notice. If the tapped text equals the why_fold string, the
     * tap is counted and the explanation shown. Any other text unfolds the reply manually and
     * redraws it, so the full content appears with the why-fold hint.
     */
    private final OnClickableSpanListener foldClickListener = new OnClickableSpanListener() {
        @Override
        public void onClick(TextView view, String content) {
            if (context.getString(R.string.why_fold).equals(content)) {
                PersistenceUtils.setWhyFoldClickCount();
                CommentTrackHelper.with(context)
                    .showWhyFold();
            } else {
                comment.isFold = false;
                comment.isManualUnfold = true;
                refreshContent();
            }
        }

        @Override
        public void onLongClick(TextView view, String content) {

        }
    };

    /**
     * Gives the trailing space after the fold notice a clickable span that does nothing when
     * tapped or long-pressed.
     */
    private final OnClickableSpanListener noopClickListener = new OnClickableSpanListener() {
        @Override
        public void onLongClick(TextView view, String content) {

        }

        @Override
        public void onClick(TextView view, String content) {

        }
    };

    /**
     * CommentMenuController takes a CommentItem, so the reply's author, fold state and permission
     * flags are copied into a fresh one. The popup is anchored at mIvMore, and the item listener
     * is attached after show, so the popup is already on screen when the listener is set.
     */
    private void showMoreDialog() {
        CommentItem commentItem = new CommentItem();
        commentItem.user_info = comment.user_info;
        commentItem.isFold = comment.isFold;
        commentItem.isManualUnfold = comment.isManualUnfold;
        commentItem.is_allow_delete_comment = comment.is_allow_delete_comment;
        commentItem.is_allow_fold_comment = comment.is_allow_fold_comment;
        commentItem.is_allow_reject_comment = comment.is_allow_reject_comment;
        final CommentMenuController commentMenuController = new CommentMenuController(commentItem, params);
        final CommentMoreParams moreParams = new CommentMoreParams();
        moreParams.set_allow_delete_comment(comment.is_allow_delete_comment);
        moreParams.setShowReport(commentMenuController.isAllReport());
        moreParams.set_allow_fold_comment(comment.is_allow_fold_comment);
        moreParams.set_allow_reject_comment(comment.is_allow_reject_comment);
        CommentMoreDialogViewBinder commentMoreDialogViewBinder = CommentMoreDialogViewBinder.newInstance(context, moreParams);
        final CommentPopupManager popupMenu = CommentPopupManager.getInstance();
        popupMenu.show(context, commentMoreDialogViewBinder.getView(), mIvMore);
        commentMoreDialogViewBinder.setData(new Bundle());
        commentMoreDialogViewBinder.setListener((viewBinder, position) ->
            handleMoreMenuItem(commentMenuController, popupMenu, viewBinder, position));
    }

    /**
     * Binds a reply and redraws everything for it. Colours load before refreshContent because the
     * spans use them. Example: showTime A with region B displays as "A·B"; with an empty region
     * only A is shown.
     */
    @Override
    public void setItem(CommentItem.ReplyComment item) {
        super.setItem(item);
        comment = item;
        // The block relation from params is copied onto the reply, so setParams must run before
        // setItem for this to happen.
        if (params != null) {
            comment.defriend_relation = params.getDefriendRelation();
        }
        loadColors();
        refreshContent();
        String time = comment.showTime;
        //时间增加地址
        if (ObjectUtils.isNotEmpty(comment.region)) {
            time = time + "·" + comment.region;
        }
        mTvTime.setText(time);
        refreshPraiseView();
        refreshOpposeView();
        // showMore is a one-time request. It is cleared before the popup opens, so rebinding the
        // same reply does not reopen it.
        if (comment.showMore) {
            comment.showMore = false;
            showMoreDialog();
        }
        refreshRankIcon();
        // Runs after refreshRankIcon so the GONE here overrides a visible rank badge. Comments
        // that don't allow actions also lose the more button and bottom menu, and their text gets
        // the dimmer colour.
        if (comment.isNotAllowAction()) {
            mExcellentCommentIv.setVisibility(View.GONE);
            mAuthorPraisedTv.setVisibility(View.GONE);
        }
        mClContent.getTextView()
            .setTextColor(ThemeUtils.getColor(context, comment.isNotAllowAction() ? R.color.dn_content_2 : R.color.dn_black65));
        mIvMore.setVisibility(comment.isNotAllowAction() ? View.GONE : View.VISIBLE);
        mBottomMenu.setVisibility(comment.isNotAllowAction() ? View.GONE : View.VISIBLE);
    }

    private void refreshRankIcon() {
        mExcellentCommentIv.setVisibility(comment.is_rank ? View.VISIBLE : View.GONE);
    }

    /**
     * Deletes the server-side sticker with the first sticker's id. When the response carries data
     * the picker's sticker list is refreshed; the reply itself is left unchanged.
     */
    private void deleteSticker() {
        if (ObjectUtils.isEmpty(comment) || ObjectUtils.isEmpty(comment.stickerList)) {
            return;
        }
        Sticker sticker = comment.stickerList.get(0);
        if (sticker == null) {
            return;
        }
        new StickerRepository()
            .deleteSticker(sticker.getStickerId())
            .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {
                @Override
                public void onNext(Response<HttpResponse<CommonEntity>> response) {
                    if (response != null && response.body() != null && response.body().data != null) {
                        ImagePicker.INSTANCE.refreshStickers(context);
                    }
                }
            });
    }

    private void refreshCounts() {
        refreshOpposeView();
        refreshPraiseView();
    }

    /**
     * Uses params.authorPraisedText when non-empty, otherwise the default string. The badge is
     * visible only when the reply is not by the author and isAuthorPraised is true.
     */
    private void refreshAuthorPraised() {
        if (comment == null) {
            return;
        }
        CharSequence text = "";
        if (params != null && ObjectUtils.isNotEmpty(params.authorPraisedText)) {
            text = params.authorPraisedText;
        }
        text = ObjectUtils.isNotEmpty(text) ? text : context.getText(R.string.author_praised);
        ViewUtils.setText(text, mAuthorPraisedTv);
        ViewUtils.setVisibility(!comment.isAuthor && comment.isAuthorPraised ? View.VISIBLE : View.GONE, mAuthorPraisedTv);
    }

    //显示评论不同意原因
    private void showNoPassReasonDialog() {
        // The reject dialog opens only from a FragmentActivity. After a successful rejection the
        // reply is marked not passed with the chosen reason and redrawn, which switches it to the
        // not-passed layout.
        if (context instanceof FragmentActivity) {
            RejectReasonDialog dialog = RejectReasonDialog.newInstance((FragmentActivity) context);
            dialog.setOnRejectListener(new RejectReasonDialog.OnRejectListener() {
                @Override
                public void onReject(String reason) {
                    new StickerRepository().rejectComment(comment.comment_id, reason)
                        .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                            @Override
                            public void onNext(Response<HttpResponse<Object>> response) {
                                if (response != null && response.body() != null && response.body().success) {
                                    comment.isShowNoPassTips = true;
                                    comment.noPassReason = reason;
                                    refreshContent();
                                }
                            }
                        });
                }
            });
            dialog.show();
        }
    }

    //显示评论举报
    private void showReportDialog() {
        // context is cast to Activity without a check, so this holder must sit in an Activity.
        new ReportDialogController((Activity) context)
            .setType(4).setContentId(comment.comment_id)
            .show();
    }

    /**
     * Updates the screen before the request finishes. The local state flips and redraws first,
     * then the server call runs on the io scheduler, with results delivered on the main thread.
     */
    private void toggleDisagree() {
        // The snapshot must be taken before the flip, so that rollback in onError restores the
        // values from before this tap.
        comment.temporaryStorage();
        comment.setDisagreeStatus(!comment.is_disagree);
        refreshCounts();
        new ViewAnimator()
            .animate(mIvDisagree);
        DataRepository.getInstance().disagree(comment.is_disagree, String.valueOf(comment.comment_id), String.valueOf(21))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Rollback is skipped once the activity is gone, so no views are touched after
                    // teardown.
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
                    // The broadcast carries the new flag, count and full vote state. This holder
                    // also receives it in onEvent, where the matching id makes it resync its own
                    // views.
                    Bundle args = new Bundle();
                    args.putString("com.galnera.arg_id", getExtras().getString("com.galnera.arg_object_id"));
                    args.putBoolean("com.galnera.arg_boolean", comment.is_disagree);
                    args.putInt("com.galnera.arg_number", comment.disagree_num);
                    args.putString("com.galnera.arg_comment__id", comment.comment_id);
                    args.putString("com.galnera.arg_origin", origin);
                    CommentPramsEventInfo info = new CommentPramsEventInfo();
                    info.is_agree = comment.is_agree;
                    info.is_disagree = comment.is_disagree;
                    info.agree_num = comment.agree_num;
                    info.disagree_num = comment.disagree_num;
                    args.putSerializable("com.galnera.arg_data", info);
                    Event event = new Event("com.galnera.actions_comment_disagree", args);
                    EventBus.getDefault()
                        .post(event);
                }
            });
    }

    /**
     * Same optimistic pattern as toggleDisagree, applied to praise: snapshot, flip, redraw,
     * animate, request, then roll back on error or broadcast on success.
     */
    private void togglePraise() {
        comment.temporaryStorage();
        comment.setPraiseStatus(!comment.is_agree);
        refreshCounts();
        new ViewAnimator()
            .animate(mIvPraise);
        DataRepository.getInstance().agree(comment.is_agree, String.valueOf(comment.comment_id), String.valueOf(21))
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
                    Bundle args = new Bundle();
                    args.putString("com.galnera.arg_id", getExtras().getString("com.galnera.arg_object_id"));
                    args.putBoolean("com.galnera.arg_boolean", comment.is_agree);
                    args.putString("com.galnera.arg_comment__id", comment.comment_id);
                    args.putInt("com.galnera.arg_number", comment.agree_num);
                    args.putString("com.galnera.arg_origin", origin);
                    CommentPramsEventInfo info = new CommentPramsEventInfo();
                    info.is_agree = comment.is_agree;
                    info.is_disagree = comment.is_disagree;
                    info.agree_num = comment.agree_num;
                    info.disagree_num = comment.disagree_num;
                    args.putSerializable("com.galnera.arg_data", info);
                    Event event = new Event("com.galnera.actions_comment_praise", args);
                    EventBus.getDefault()
                        .post(event);
                }
            });
    }

    /**
     * Rebuilds the reply's visible text and picks its layout. Not-passed replies show a tip line
     * with the names, plus the content and media only to the reply's writer. Other replies get the
     * normal text, folded or not, and then go through applyCollapseLayout.
     */
    private void refreshContent() {
        refreshAuthorPraised();

        String holderSpace = context.getString(R.string.holder_space);
        String lineBreak = context.getString(R.string.line_break);
        //判断是否需要显示评论不通过
        if (comment.isShowNoPassTips) {
            SimplifySpanBuild noPassBuilder = new SimplifySpanBuild();
            // Without a reply target the tip reads as the writer's name, id and author label. With
            // a target it adds the reply word and the target's name, id and label.
            if (comment.to_user_info == null) {
                noPassBuilder.append(new SpecialTextUnit(comment.user_info.username)
                    .setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));
                noPassBuilder.append(holderSpace);
                UserIdSpanHelper.appendUserId(context, noPassBuilder, comment.user_info);
                appendAuthorLabel(noPassBuilder);
            } else {
                noPassBuilder.append(new SpecialTextUnit(comment.user_info.username)
                    .setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));
                UserIdSpanHelper.appendUserId(context, noPassBuilder, comment.user_info);
                noPassBuilder.append(new SpecialTextUnit(holderSpace));
                appendAuthorLabel(noPassBuilder);
                noPassBuilder.append(new SpecialTextUnit((comment.isAuthor
                    ? holderSpace : "")
                    + context.getString(R.string.space_reply_space))
                        .setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));

                noPassBuilder.append(new SpecialTextUnit(holderSpace + comment.to_user_info.username)
                    .setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));
                UserIdSpanHelper.appendUserId(context, noPassBuilder, comment.to_user_info);
                noPassBuilder.append(new SpecialTextUnit(holderSpace));
                appendReplyAuthorLabel();
            }
            noPassBuilder.append(context.getString(R.string.comment_no_show));
            mNoPassTipsTv.setText(noPassBuilder.build());
            mNoPassReasonTv.setText(comment.content);

            boolean isMyComment = false;
            // isMyComment compares the writer's uid with the logged-in uid. An empty writer uid
            // never matches.
            if (comment.user_info != null && ObjectUtils.isNotEmpty(comment.user_info.uid) && comment.user_info.uid.equals(UserManager.get().getUid())) {
                isMyComment = true;
            }
            // The content line appears only to the writer and only when the content is non-empty.
            mNoPassReasonTv.setVisibility(ObjectUtils.isEmpty(comment.content) || !isMyComment ? View.GONE : View.VISIBLE);

            if (isMyComment) {
                bindStickerOrImage(mStickerNoPassIv, mImageNoPassIv);
            } else {
                mStickerNoPassIv.setVisibility(View.GONE);
                mImageNoPassIv.setVisibility(View.GONE);
            }

            mFoldAndCommentLl.setVisibility(View.GONE);
            mNoPassCommentLl.setVisibility(View.VISIBLE);
            mBottomBarRl.setVisibility(View.GONE);
        } else {
            // Normal branch: media is bound first, then the fold-specific branch hides it again
            // for folded replies.
            bindStickerOrImage(mStickerIv, mImageIv);
            mFoldAndCommentLl.setVisibility(View.VISIBLE);
            mNoPassCommentLl.setVisibility(View.GONE);
            spanBuilder = new SimplifySpanBuild();
            TextView textView = mClContent.getTextView();
            if (comment.isFold) {
                // The fold icon is decoded here so its pixel size can be used for the image unit
                // in the fold notice.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), ThemeUtils.getResId(context, R.drawable.icon_fold_gray_article));
                if (comment.to_user_info == null) {
                    // With no reply target, a non-author name is followed straight by a line
                    // break. An author's name gets its label first, and the line break is added
                    // after that.
                    spanBuilder.append(new SpecialTextUnit(comment.isAuthor
                        ? (comment.user_info.username) : (comment.user_info.username + lineBreak))
                        .setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));
                    UserIdSpanHelper.appendUserId(context, spanBuilder, comment.user_info);
                    appendAuthorLabel(spanBuilder);

                    if (comment.isAuthor) {
                        spanBuilder.append(new SpecialTextUnit(lineBreak));
                    }
                } else {
                    spanBuilder.append(new SpecialTextUnit(comment.user_info.username)
                        .setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));
                    UserIdSpanHelper.appendUserId(context, spanBuilder, comment.user_info);
                    spanBuilder.append(new SpecialTextUnit(holderSpace));
                    appendAuthorLabel(spanBuilder);
                    spanBuilder.append(new SpecialTextUnit((comment.isAuthor
                        ? holderSpace : "")
                        + context.getString(R.string.space_reply_space))
                            .setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));

                    spanBuilder.append(new SpecialTextUnit(holderSpace + comment.to_user_info.username)
                        .setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));
                    UserIdSpanHelper.appendUserId(context, spanBuilder, comment.to_user_info);
                    spanBuilder.append(new SpecialTextUnit(holderSpace));
                    appendReplyAuthorLabel();
                    spanBuilder.append(new SpecialTextUnit(lineBreak));
                }
                // Notice text and icon form one multi-clickable unit, so tapping either goes to
                // foldClickListener.
                spanBuilder.appendMultiClickable(new SpecialClickableUnit(textView, foldClickListener).setNormalTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)),
                        new SpecialTextUnit(context.getString(R.string.comment_already_fold) + holderSpace),
                        new SpecialImageUnit(context, bitmap, bitmap.getWidth(), bitmap.getHeight())
                            .setGravity(1))
                    .append(new SpecialTextUnit(holderSpace).setClickableUnit(new SpecialClickableUnit(textView, noopClickListener)));
                mStickerIv.setVisibility(View.GONE);
                mImageIv.setVisibility(View.GONE);
            } else {
                // Unfolded replies make each name a clickable span with a transparent press
                // background that routes to that user's profile.
                if (comment.to_user_info == null) {
                    spanBuilder.append(new SpecialTextUnit(comment.user_info.username)
                        .setClickableUnit(new SpecialClickableUnit(textView, new OnClickableSpanListener() {
                                @Override
                                public void onClick(TextView view, String content) {
                                    // Set so the onClick that follows on the same tap is swallowed
                                    // and does not also open the reply editor. The reply-target
                                    // branch below sets the same flag.
                                    skipNextClick = true;
                                    CommentCommon.nicknameRoute(context, origin, comment.user_info);
                                }

                                @Override
                                public void onLongClick(TextView view, String content) {
                                }
                            })
                                .setPressBgColor(ContextCompat.getColor(context, R.color.tranparnt))
                                .setNormalBgColor(ContextCompat.getColor(context, R.color.tranparnt)))
                        .setTextColor(userNameColor));
                    UserIdSpanHelper.appendUserId(context, spanBuilder, comment.user_info);
                    spanBuilder.append(new SpecialTextUnit(holderSpace));
                    appendAuthorLabel(spanBuilder);
                    // A manually unfolded reply has a line break after the header, so its content
                    // starts on a new line; otherwise one space separates header and content.
                    spanBuilder.append(new SpecialTextUnit(comment.isManualUnfold ? (holderSpace + lineBreak) : holderSpace)
                        .setTextColor(userNameColor));
                    if (comment.isNotAllowAction()) {
                        spanBuilder.append("\n");
                    }
                    spanBuilder.append(new SpecialTextUnit(comment.content).setTextColor(contentColor));

                } else {
                    spanBuilder.append(new SpecialTextUnit(comment.user_info.username)
                        .setClickableUnit(new SpecialClickableUnit(textView, new OnClickableSpanListener() {
                                @Override
                                public void onLongClick(TextView view, String content) {
                                }

                                @Override
                                public void onClick(TextView view, String content) {
                                    skipNextClick = true;
                                    CommentCommon.nicknameRoute(context, origin, comment.user_info);
                                }
                            })
                                .setPressBgColor(ContextCompat.getColor(context, R.color.tranparnt))
                                .setNormalBgColor(ContextCompat.getColor(context, R.color.tranparnt)))
                        .setTextColor(userNameColor));
                    UserIdSpanHelper.appendUserId(context, spanBuilder, comment.user_info);
                    spanBuilder.append(new SpecialTextUnit(holderSpace));
                    appendAuthorLabel(spanBuilder);
                    spanBuilder.append(new SpecialTextUnit(holderSpace + context.getString(R.string.space_reply_space) + holderSpace)
                        .setTextColor(contentColor));
                    // A target who is the content's author gets an extra space, leaving a gap
                    // before the label that appendReplyAuthorLabel adds.
                    String name = comment.to_user_info.is_object_author ? (comment.to_user_info.username + holderSpace) : comment.to_user_info.username;
                    spanBuilder.append(new SpecialTextUnit(name)
                        .setClickableUnit(new SpecialClickableUnit(textView, new OnClickableSpanListener() {
                                @Override
                                public void onLongClick(TextView view, String content) {
                                }

                                @Override
                                public void onClick(TextView view, String content) {
                                    skipNextClick = true;
                                    CommentCommon.nicknameRoute(context, origin, comment.to_user_info);
                                }
                            })
                                .setPressBgColor(ContextCompat.getColor(context, R.color.tranparnt))
                                .setNormalBgColor(ContextCompat.getColor(context, R.color.tranparnt)))
                        .setTextColor(userNameColor));
                    UserIdSpanHelper.appendUserId(context, spanBuilder, comment.to_user_info);
                    spanBuilder.append(new SpecialTextUnit(holderSpace));
                    appendReplyAuthorLabel();
                    spanBuilder.append(new SpecialTextUnit(comment.isManualUnfold ? (holderSpace + lineBreak) : holderSpace)
                        .setTextColor(userNameColor));
                    if (comment.isNotAllowAction()) {
                        spanBuilder.append("\n");
                    }
                    spanBuilder.append(new SpecialTextUnit(comment.content).setTextColor(contentColor));
                }
            }

            // The hint needs both conditions: a folded or manually unfolded reply, and a click
            // count below 3. For example, count 2 shows it and count 3 hides it.
            boolean shouldShowFoldReason = comment.isFold || comment.isManualUnfold;
            // 3 次用户查看过为什么折叠 后, 不再显示为什么折叠
            boolean shouldShowWhyFold = PersistenceUtils.getWhyFoldClickCount() < 3;
            mWhyFoldTv.setVisibility(shouldShowFoldReason && shouldShowWhyFold ? View.VISIBLE : View.GONE);

            applyCollapseLayout(spanBuilder);
        }
    }

    /**
     * Sets the text, measures how many lines it takes, then chooses how much to show. Folded or
     * manually unfolded replies always show every line. Others are collapsed only while
     * comment.collapse is set and the text has at least 12 lines; otherwise the full text is shown
     * with no expand control.
     */
    private void applyCollapseLayout(@NonNull SimplifySpanBuild builder) {
        TextView textView = mClContent.getTextView();
        if (textView == null) {
            return;
        }
        boolean shouldShowFulText = (comment.isFold || comment.isManualUnfold);
        // Sets the collapse layout's default line count to 10.
        mClContent.setDefaultLine(10);
        textView.setText(spanBuilder.build());

        TextPaint textPaint = textView.getPaint();
        // Measured width is the screen width minus 54 dp. On a 1080 px screen at density 3 that is
        // 1080 − 162 = 918 px.
        int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(54.0F);
        layout = new StaticLayout(spanBuilder.build(), textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0, true);
        // The count is stored on the reply, so it travels with the item across rebinds.
        comment.lineCount = layout.getLineCount();

        mHolderView.setVisibility(shouldShowFulText ? View.VISIBLE : View.GONE);
        if (shouldShowFulText) {
            ViewGroup.LayoutParams layoutParams = mHolderView.getLayoutParams();
            boolean shouldShowWhyFold = PersistenceUtils.getWhyFoldClickCount() < 3;
            // The spacer is 8 dp while the why-fold hint is still offered and 10 dp after it has
            // been retired.
            int height = shouldShowWhyFold ? ConvertUtils.dp2px(8.0F) : ConvertUtils.dp2px(10.0F);
            if (height != layoutParams.width) {
                layoutParams.height = height;
                mHolderView.setLayoutParams(layoutParams);
            }
        }

        if (shouldShowFulText) {
            mBottomBarRl.setVisibility(View.GONE);
            mClContent.showFullText(comment.lineCount);
        } else {
            mBottomBarRl.setVisibility(View.VISIBLE);
            LogUtil.d("testCollapse", "mItem.collapse= " + comment.collapse + " ,mItem.lineCount= " + comment.lineCount);
            // Example: with collapse set, 15 lines gives the folded view and 11 lines gives the
            // full text.
            if (comment.collapse) {
                if (comment.lineCount >= 12) {
                    mClContent.setFolded(true);
                } else {
                    mClContent.showFullTextNoMore();
                }
            } else {
                mClContent.showFullTextNoMore();
            }
        }
        // Any fold toggle by the user clears collapse, so a later rebind shows the text the user
        // chose instead of collapsing it again.
        mClContent.setFoldListener(new IClickFoldListener() {
            @Override
            public void call(boolean isFold) {
                comment.collapse = false;
            }
        });
    }

    /**
     * A sticker takes precedence: when both a sticker and images exist, only the first sticker is
     * shown. The target size comes from CommentImageSize and is also passed into the URL, so the
     * server can return that size.
     */
    private void bindStickerOrImage(@NonNull ImageView stickerImageView, @NonNull ImageView imageView) {
        if (ObjectUtils.isNotEmpty(comment.stickerList)) {
            float[] size = CommentImageSize.stickerSize(comment);

            // Casting to LinearLayout.LayoutParams requires both image views to sit directly in a
            // LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) stickerImageView.getLayoutParams();
            layoutParams.width = (int) size[0];
            layoutParams.height = (int) size[1];
            stickerImageView.setLayoutParams(layoutParams);

            String imageUrl = comment.stickerList.get(0).getImagePath(layoutParams.width, layoutParams.height);

            ImageOptions imageOptions = new ImageOptions()
                .shape(ImageOptions.SHAPE_ROUNDED)
                .cornerRadius(ConvertUtils.dp2px(4f));

            ImageLoader.displayImage(context, stickerImageView, imageUrl, imageOptions);
            stickerImageView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else {
            stickerImageView.setVisibility(View.GONE);

            if (ObjectUtils.isNotEmpty(comment.imageList)) {

                float[] size = CommentImageSize.imageSize(comment);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.width = (int) size[0];
                layoutParams.height = (int) size[1];
                imageView.setLayoutParams(layoutParams);

                String imageUrl = comment.imageList.get(0).getImagePath(layoutParams.width, layoutParams.height);
                // Gallery images load through Glide with the source data disk-cached, fitted to
                // centre and given 4 dp rounded corners; stickers use ImageLoader instead.
                RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .fitCenter()
                    .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(ConvertUtils.dp2px(4f), 0, RoundedCornersTransformation.CornerType.ALL)));
                Glide.with(context)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(imageView);
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the colours from the current theme, so a rebind after a theme change picks up the new
     * values.
     */
    private void loadColors() {
        contentColor = ThemeUtils.getColor(context, R.color.dn_content_2);
        userNameColor = ThemeUtils.getColor(context, R.color.dn_user_name_2);
    }

    /**
     * Redraws the praise and disagree rows after onEvent has copied in new vote values.
     */
    private void syncCommentState() {
        refreshCounts();
    }

    /**
     * The icon and number colour follow is_agree, and the count is formatted by affectNumConvert.
     */
    private void refreshPraiseView() {
        mIvPraise.setImageResource(ThemeUtils.getResId(context, comment.is_agree ? R.drawable.bg_comment_reply_praise_true : R.drawable.bg_comment_reply_praise_false));
        mTvPraiseNumber.setTextColor(ThemeUtils.getColor(context, comment.is_agree ? R.color.dn_number_6 : R.color.dn_number_4));
        mTvPraiseNumber.setText(Utils.affectNumConvert(comment.agree_num));
    }

    /**
     * Same pattern as the praise row, with its own colour for the active state.
     */
    private void refreshOpposeView() {
        mIvDisagree.setImageResource(ThemeUtils.getResId(context, comment.is_disagree ? R.drawable.bg_comment_reply_oppose_true : R.drawable.bg_comment_reply_oppose_false));
        mTvDisagreeNumber.setText(Utils.affectNumConvert(comment.disagree_num));
        mTvDisagreeNumber.setTextColor(ThemeUtils.getColor(context, comment.is_disagree ? R.color.dn_number_9 : R.color.dn_number_4));
    }

    /**
     * reason is null for direct deletes and carries the picked reason from the reason dialog.
     * Confirming dismisses and deletes. The dialog is shown when the context is non-null and is
     * either not a BaseActivity or a BaseActivity that is not finishing.
     */
    private void showDeleteDialog(final FragmentActivity activity, final String reason) {
        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(context);
        mDialogBuilder.setTitle(context.getString(R.string.remove_this_moment))
            .setMessage(context.getString(R.string.remove_no_recovery))
            .setPositiveButton(context.getString(R.string.delet_sure), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialog.dismiss();
                    deleteComment(activity, reason);
                }
            })
            .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialog.dismiss();
                }
            });
        dialog = mDialogBuilder.create();
        if (context != null && (!(context instanceof BaseActivity) || !((BaseActivity) context).isFinishing())) {
            dialog.show();
        }
    }

    /**
     * Runs the remove request on the io scheduler. Only a successful body with the activity still
     * alive leads to onCommentRemoved; failures are just logged, so the reply stays on screen.
     */
    private void deleteComment(FragmentActivity activity, String reason) {
        CommentModel.newInstance().reqRemoveComment(comment.comment_id, reason)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    LogUtil.d("jthou", "删除评论失败嘞");
                }

                @Override
                public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                    if (response == null || response.body() == null || !response.body().success) {
                        return;
                    }
                    if (!ActivityUtils.isActivityAlive(activity)) {
                        return;
                    }

                    onCommentRemoved();
                }
            });
    }

    /**
     * Announces the removal twice: first as a CommentDeleteEvent marked as a child with its parent
     * id, then as an Event with CommentRemoveEventBusInfo. mType is 1 for a reply without a target
     * and 2 for one with a target.
     */
    private void onCommentRemoved() {
        if (interceptForArticle()) {
            return;
        }

        CommentDeleteEvent commentDeleteEvent = new CommentDeleteEvent(comment.comment_id);
        commentDeleteEvent.isChild = true;
        commentDeleteEvent.parentCommentId = comment.parent_comment_id;
        commentDeleteEvent.commentId = comment.comment_id;
        EventBus.getDefault().post(commentDeleteEvent);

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
        Event event = new Event("com.galnera.actions_comment_remove_success", bundle);
        EventBus.getDefault().post(event);
    }

    /**
     * Returns the adapter set through setAdapter, typed as BaseQuickAdapter; null until it is set.
     */
    public BaseQuickAdapter getAdapter() {
        return commentAdapter;
    }

    public void setAdapter(HXCommentAdapter adapter) {
        commentAdapter = adapter;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * Needed before setItem and before any menu action, since many of them return early or skip
     * steps when params is null.
     */
    public void setParams(CommentParams params) {
        this.params = params;
    }

    /**
     * Wired by the ViewBinder to the content, fold text, sticker and fold container. The existing
     * check decides whether the long-press menu opens.
     */
    @OnLongClick({R.id.tv_content, R.id.fold_text, R.id.iv_sticker, R.id.ll_fold_and_comment})
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.tv_content:
            case R.id.fold_text:
            case R.id.iv_sticker:
            case R.id.ll_fold_and_comment:
                // The long-press menu is offered only for actionable, passed comments. Returning
                // true once the menu is offered keeps the click listener from also seeing the gesture.
                if (comment.isAllowAction && !comment.isShowNoPassTips) {
                    showLongPressMenu(comment.content, ObjectUtils.isNotEmpty(comment.stickerList));
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * A tap on the text areas opens the reply editor. Folded, manually unfolded, not-passed and
     * non-actionable replies are excluded, as is a tap just handled by a name span. That first
     * guard also resets skipNextClick, so after a name tap opens a profile, the next plain tap
     * opens the editor again.
     */
    @OnClick({R.id.fold_text, R.id.tv_content, R.id.ll_fold_and_comment, R.id.iv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_fold_and_comment:
            case R.id.fold_text:
            case R.id.tv_content:
                if (comment.isFold || comment.isManualUnfold || comment.isShowNoPassTips || comment.isNotAllowAction() || skipNextClick) {
                    skipNextClick = false;
                    return;
                }
                if (!LoginManager.checkLogin(context)) {
                    return;
                }
                if (interceptForArticle()) {
                    return;
                }
                if (comment.isAllowinteraction()) {
                    BreakOffController.getInstance()
                        .setContext(context)
                        .showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
                    return;
                }
                location = new int[2];
                // Unlike the popup path, this reads mIvMore without a null check; the ViewBinder
                // sets it as a required view.
                mIvMore.getLocationOnScreen(location);
                launchSubmitComment();
                trackCommentClick();
                break;
            case R.id.iv_more:
                showMoreDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing unless the reply has a writer with a non-empty uid. Sticker support depends on
     * params' origin, and the object id falls back to an empty string when params is unset.
     */
    private void launchSubmitComment() {
        if (comment == null || comment.user_info == null || TextUtils.isEmpty(comment.user_info.uid)) {
            return;
        }
        CommentSubmitLaunchParameter parameter = new CommentSubmitLaunchParameter();
        parameter.setSupportSticker(params != null && CommentStickerHelper.isSupported(params.origin));
        SubmitCommentActivity.launchReply(
            context,
            origin,
            comment.user_info.uid,
            comment.parent_comment_id,
            comment.comment_id,
            comment.user_info.username,
            comment.object_type,
            location[1],
            params == null ? "" : params.getObjectId(),
            1,
            parameter
        );
    }

    /**
     * Chooses page and module by the integer origin in the extras. Origins 8508 and 8500 fill
     * both. 6009 and 8502 send the event with both left null. Any other origin sends nothing.
     * Exceptions are printed and swallowed.
     */
    private void trackCommentClick() {
        try {
            if (comment == null || context == null) {
                return;
            }
            String page = null;
            String moduleName = null;
            switch (getExtras().getInt("com.galnera.arg_origin")) {
                case 8508:
                    //视频评论区
                    page = "视频个性推荐评论弹层-评论回复部分";
                    moduleName = "video_personal_recommend";
                    break;
                case 8500:
                    //推荐/最新单篇评论区
                    page = "推荐_最新列表评论弹层-评论回复部分";
                    moduleName = "media_index";
                    break;
                case 6009:
                case 8502:
                    break;
                default:
                    return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                .attachPage(context)
                .setCurrentPage(moduleName)
                .setActionType(1)
                .setEventName("moduleClick")
                .addCustomParam("page_position", page)
                .addCustomParam("video_id", getExtras().getString("com.galnera.video_id"))
                .addCustomParam("aid", getExtras().getString("com.galnera.arg_object_id"))
                .addCustomParam("comment_id", comment.comment_id)
                .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks read permission only when the object-type extra is "1". String.valueOf turns a
     * missing extra into "null", which never matches. A true result from the permission manager
     * means the caller must stop.
     */
    private boolean interceptForArticle() {
        if ("1".equals(String.valueOf(getExtras().getString("com.galnera.arg_object_type")))) {
            return HXCheckReadArticlePermissionManger.getInstance()
                .show((Activity) context, params);
        }
        return false;
    }

    /**
     * origin is a string, so it is compared with the string forms of 6014 and 6009; each match
     * sends its own event.
     */
    private void trackFoldReasonClick() {
        String tag = String.valueOf(6014);
        if (tag.equals(origin)) {
            BaseUMTracker.track("timeline_detail", "点击评论区-为何折叠的数量");
        }
        tag = String.valueOf(6009);
        if (tag.equals(origin)) {
            BaseUMTracker.track("article_detail", "点击评论区-为何折叠的数量");
        }
    }

    private void trackExpandClick() {
        String tag = String.valueOf(6014);
        if (tag.equals(origin)) {
            BaseUMTracker.track("timeline_detail", "点击评论区-展开查看的数量");
        }
        tag = String.valueOf(6009);
        if (tag.equals(origin)) {
            BaseUMTracker.track("article_detail", "点击评论区-展开查看的数量");
        }
    }

    /**
     * Appends the author label to the spanBuilder field when the reply's target is the content's
     * author. The text comes from params.authorLabel when non-empty, otherwise the default string.
     * Nothing is added once the activity is gone.
     */
    private void appendReplyAuthorLabel() {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        if (spanBuilder == null) {
            return;
        }
        if (comment == null) {
            return;
        }
        User user = comment.to_user_info;
        if (user != null && user.is_object_author) {
            String label = "";
            if (params != null && ObjectUtils.isNotEmpty(params.authorLabel)) {
                label = params.authorLabel;
            }
            label = ObjectUtils.isNotEmpty(label) ? label : context.getText(R.string.search_author_title)
                .toString();

            int radius = ConvertUtils.dp2px(9);
            int backgroundColor = ThemeUtils.getColor(context, R.color.dn_bg_2);
            spanBuilder.append(new SpecialLabelUnit(label, Color.WHITE, radius, backgroundColor)
                .setLabelBgRadius(ConvertUtils.dp2px(2))
                .setPadding(ConvertUtils.dp2px(1.5f))
                .setPaddingLeft(ConvertUtils.dp2px(3))
                .setPaddingRight(ConvertUtils.dp2px(3))
                .setGravity(1));
        }
    }

    /**
     * Appends a space and then the author label to the given builder when the reply's writer is
     * the author. The label text follows the same fallback as appendReplyAuthorLabel, but uses
     * gravity 2 instead of 1.
     */
    private void appendAuthorLabel(SimplifySpanBuild builder) {
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        if (builder == null) {
            return;
        }
        if (comment == null) {
            return;
        }
        if (comment.isAuthor) {
            String space = context.getString(R.string.holder_space);
            String label = "";
            if (params != null && ObjectUtils.isNotEmpty(params.authorLabel)) {
                label = params.authorLabel;
            }
            label = ObjectUtils.isNotEmpty(label) ? label : context.getText(R.string.search_author_title).toString();

            builder.append(new SpecialTextUnit(space));
            int radius = ConvertUtils.dp2px(9);
            int backgroundColor = ThemeUtils.getColor(context, R.color.dn_bg_2);
            builder.append(new SpecialLabelUnit(label, Color.WHITE, radius, backgroundColor)
                .setLabelBgRadius(ConvertUtils.dp2px(2))
                .setPadding(ConvertUtils.dp2px(1.5f))
                .setPaddingLeft(ConvertUtils.dp2px(3))
                .setPaddingRight(ConvertUtils.dp2px(3))
                .setGravity(2));
        }
    }

    /**
     * The picker gets the delete permission and the show-reason flag; whichever reason is picked
     * is sent with the delete request.
     */
    private void showDeleteReasonDialog(final FragmentActivity activity, boolean isAllowDeleteComment, boolean isShowDeleteReason) {
        CommentDeleteHelper dialog = CommentDeleteHelper.newInstance(activity, isAllowDeleteComment, isShowDeleteReason, 25);
        dialog.setOnDeleteListener(reason -> onDeleteReasonSelected(activity, reason));
        dialog.show();
    }

    private void onDeleteReasonSelected(FragmentActivity activity, String reason) {
        deleteComment(activity, reason);
    }

    /**
     * The request is sent and the local state changes without waiting for the reply. Clearing
     * is_allow_fold_comment removes the fold option from the next more popup.
     */
    private void foldComment() {
        requestCollapse();
        comment.isFold = true;
        comment.isManualUnfold = false;
        comment.is_allow_fold_comment = false;
        refreshContent();
    }

    /**
     * The response is only logged; a failed fold leaves the local folded state as it is.
     */
    private void requestCollapse() {
        CommentModel.newInstance()
            .foldComment(comment.comment_id)
            .subscribe(new SubscriberExtension<Response<HttpResponse<String>>>() {
                @Override
                public void onCall(Response<HttpResponse<String>> response) {
                    LogUtil.d("jthou", "response : " + response);
                }
            });
    }
}
