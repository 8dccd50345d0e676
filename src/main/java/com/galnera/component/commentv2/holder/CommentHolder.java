/*
 * Renders one comment row in a comment list and carries out what the user does with it. setData
 * takes the CommentItem out of CommentItemData and sizes and loads the optional image.
 * refreshContent then builds the body (a clickable folded notice or the plain text), measures its
 * lines and sets visibility and margins; the avatar, user id, time, vote counters, nested replies
 * and badges follow. Taps, long presses and the more popup lead to the reply input, sharing,
 * folding, deleting, reporting or copying, while praise and oppose change the item at once, call
 * the server and roll back on error. The holder listens on the default EventBus for praise and
 * disagree broadcasts carrying its comment_id to keep the author-praised label current, and reads
 * object id, author and share data from adapterParams, supplied by setAdapterParams.
 */
package com.galnera.component.commentv2.holder;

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
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.base.HXEventBusAutoManager;
import com.galnera.component.animation.ViewAnimator;

import com.galnera.component.rxextension.SubscriberExtension;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

import cn.iwgang.simplifyspan.SimplifySpanBuilder;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialImageUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.component.comment.CommentModel;
import com.galnera.utils.poputils.CommentPopupManager;
import com.galnera.component.comment.viewbinder.CommentMoreDialogViewBinder;
import com.galnera.component.comment.viewbinder.CommentMoreParams;
import com.galnera.component.commentv2.adapter.CommentListAdapterParams;
import com.galnera.component.commentv2.input.model.CommentInput;
import com.galnera.component.commentv2.input.CommentInputLauncher;
import com.galnera.component.commentv2.input.CommentateType2;
import com.galnera.component.commentv2.model.CommentItem;
import com.galnera.component.commentv2.model.CommentItemData;
import com.galnera.component.commentv2.model.event.DeleteCommentEvent;
import com.galnera.component.net.HXResponseCode;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommentPramsEventInfo;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.ext.UserExtKt;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.component.sharecard.bean.ShareCommentInfo;
import com.galnera.component.user.report.ReportDialogController;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.comment.CommentDeleteHelper;
import com.galnera.module.comment.CommentMenuDialog;
import com.galnera.module.comment.CommentCommon;
import com.galnera.module.comment.CommentTrackHelper;
import com.galnera.module.moment.binder.widget.TempCollapseLayout;
import com.galnera.module.picture.Picture;
import com.galnera.module.picture.PictureActivity;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.AlertDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import com.galnera.component.event.Event;

import com.galnera.component.commentv2.CommentImageSize;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.component.commentv2.CommentPermissions;

import com.galnera.common.controller.BreakOffController;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.widget.span.UserIdSpanHelper;

/**
 * Serves as the click listener for the views wired to onClick, which dispatches on the view id.
 */
public class CommentHolder extends BaseAdvancedViewHolder<CommentItemData> implements
        View.OnClickListener {

    /**
     * Layout resource this holder expects; its view ids must match the ones bound below.
     */
    public static final int itemLayout = R.layout.item_comment;

    /**
     * Line threshold for collapsing: in refreshContent a comment marked collapse with 11 measured
     * lines is shown in full, while one with 12 or more is folded with an expand control.
     */
    public static final int maxFoldLines = 12;

    /**
     * Filled by ButterKnife.bind in the constructor and cleared by the binder's unbind; each id
     * must exist in itemLayout or binding throws.
     */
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
     * Collapsible container whose inner TextView holds the comment body built in refreshContent.
     */
    @Bind(R.id.tv_content)
    TempCollapseLayout mClContent;
    /**
     * Reply bar; hidden for folded rows, and its on-screen y position is passed as the offset when
     * opening the reply input.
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
    @Bind(R.id.iv_image)
    ImageView mImageIv;
    @Bind(R.id.tv_why_fold)
    TextView mWhyFoldTv;

    /**
     * Recreated on every bindReplies call, so replies from a recycled row never carry over to the
     * next item.
     */
    private com.galnera.component.commentv2.adapter.CommentReplyAdapter replyAdapter;
    /**
     * Resolved in the constructor to the hosting activity when possible; several actions check its
     * type (BaseActivity, FragmentActivity) before showing dialogs or binding requests.
     */
    private Context context;
    /**
     * The item currently bound; replaced in setData and read by every click handler and async
     * callback at the moment they run.
     */
    private com.galnera.component.commentv2.model.CommentItem comment;
    /**
     * Holds the last delete confirmation so its own buttons can dismiss it.
     */
    private AlertDialog actionDialog;
    private com.galnera.component.commentv2.adapter.CommentListAdapterParams adapterParams;

    /**
     * Handles taps on the clickable spans of a folded body. A span whose text is the why_fold
     * string records the click via PersistenceUtils and opens the explanation. Any other span
     * unfolds the comment, marks it manually unfolded so it keeps the folded styling, and
     * re-renders.
     */
    private final OnClickableSpanListener foldTextClickListener = new OnClickableSpanListener() {

        @Override
        public void onClick(TextView view, String text) {
            if (context.getString(R.string.why_fold).equals(text)) {
                // 点击"为什么被折叠"
                PersistenceUtils.setWhyFoldClickCount();
                CommentTrackHelper.with(context).showWhyFold();
                return;
            }
            comment.isFold = false;
            comment.isManualUnfold = true;
            refreshContent();
        }

        @Override
        public void onLongClick(TextView view, String text) {
        }
    };

    // 占位文本的点击不做处理
    private final OnClickableSpanListener foldTextLongClickListener = new OnClickableSpanListener() {

        @Override
        public void onClick(TextView view, String text) {
        }

        @Override
        public void onLongClick(TextView view, String text) {
        }
    };

    /**
     * Binding happens first so the fields exist before bindClickActions subscribes to them. The
     * isRegistered check prevents a second registration, which EventBus rejects with an exception.
     * If getActivity throws, the view's own context is used instead.
     */
    public CommentHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        HXEventBusAutoManager.get().registerWhileAttached(view, this);
        try {
            this.context = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            this.context = view.getContext();
        }
        // Subscriptions are made once per holder and read the current comment when a click
        // arrives, so rebinding to another item needs no new subscription.
        bindClickActions();
    }

    /**
     * Picks the themed icon and number color from is_disagree and formats disagree_num; the praise
     * version below follows the same pattern with is_agree.
     */
    private void refreshOpposeState() {
        mIvOppose.setImageResource(ThemeUtils.getResId(context, comment.is_disagree ?
                R.drawable.bg_comment_oppose_true : R.drawable.bg_comment_oppose_false));
        mTvOpposeNumber.setText(Utils.affectNumConvert(comment.disagree_num));
        mTvOpposeNumber.setTextColor(ThemeUtils.getColor(context, comment.is_disagree ?
                R.color.dn_number_10 : R.color.dn_number_1));
    }

    private void refreshPraiseState() {
        mIvPraise.setImageResource(ThemeUtils.getResId(context, comment.is_agree ?
                R.drawable.bg_comment_praise_true : R.drawable.bg_comment_praise_false));
        mTvPraiseNumber.setTextColor(ThemeUtils.getColor(context, comment.is_agree ?
                R.color.dn_number_2 : R.color.dn_number_1));
        mTvPraiseNumber.setText(Utils.affectNumConvert(comment.agree_num));
    }


    /**
     * Builds share card data from the comment and the adapter's share info and opens the preview;
     * without share info nothing happens.
     */
    private void shareComment() {
        if (adapterParams != null && adapterParams.getShareInfo() != null) {
            HxShareInfo shareInfo = adapterParams.getShareInfo();
            ShareCommentInfo commentInfo = new ShareCommentInfo();
            commentInfo.user = comment.user_info;
            commentInfo.agreeNum = comment.agree_num;
            commentInfo.content = comment.content;
            commentInfo.disagreeNum = comment.disagree_num;
            commentInfo.headerImageUrl = shareInfo.share_img;
            commentInfo.title = shareInfo.share_title;
            commentInfo.shareInfo = shareInfo;
            commentInfo.time = comment.time;
            commentInfo.objectType = adapterParams.getObjectType();
            commentInfo.origin = adapterParams.getOrigin();
            commentInfo.commentId = comment.comment_id;
            commentInfo.showAgreeAndDisagree = true;
            SharePreviewActivity.startWithArgs(context, commentInfo, 8);
        }
    }

    /**
     * Rebuilds the body, shows or hides the image and why-fold text, measures the text, and picks
     * between folded, collapsed and full display. Everything runs inside one try block, so an
     * exception such as a failed layout params cast is only printed and leaves the row partly
     * updated.
     */
    private void refreshContent() {
        try {
            TextView mContent = mClContent.getTextView();
            SimplifySpanBuilder builder = new SimplifySpanBuilder();
            // A folded comment shows no image and replaces its text with a clickable notice plus
            // icon; a tap on it goes through foldTextClickListener and unfolds.
            if (comment.isFold) {
                {
                    mImageIv.setVisibility(View.GONE);
                }
                // 折叠提示文字 + 折叠图标
                int moreRes = ThemeUtils.getResId(context, R.drawable.icon_fold_white_article);
                // The icon bitmap is decoded on each call, and its pixel size is used as the size
                // of the image span.
                Bitmap foldIcon = BitmapFactory.decodeResource(context.getResources(), moreRes);
                builder
                        .appendMultiClickable(
                                new SpecialClickableUnit(mContent, foldTextClickListener)
                                        .setNormalTextColor(ThemeUtils.getColor(context, R.color.dn_content_2)),
                                new SpecialTextUnit(context.getString(R.string.comment_already_fold) + "  "),
                                new SpecialImageUnit(context, foldIcon, foldIcon.getWidth(), foldIcon.getHeight()).
                                        setGravity(1)
                        );
                builder.append(new SpecialTextUnit(" ")
                        .setClickableUnit(new SpecialClickableUnit(mContent, foldTextLongClickListener)));
            } else {

                // 显示图片资源
                if (ObjectUtils.isNotEmpty(comment.imageList)) {
                    mImageIv.setVisibility(View.VISIBLE);
                } else {
                    mImageIv.setVisibility(View.GONE);
                }


                builder.append(new SpecialTextUnit(comment.content));
            }

            // True both for comments folded now and for ones the user unfolded, so an unfolded
            // comment keeps the folded layout: reply bar hidden and full text with no collapse.
            boolean isFolded = comment.isFold || comment.isManualUnfold;

            boolean shouldShowWhyFold = isFolded && PersistenceUtils.getWhyFoldClickCount() < 3;

            // mWhyFoldTv ends up visible whenever isFolded is true, whatever the stored click
            // count, and hidden otherwise.
            if (shouldShowWhyFold) {
                mWhyFoldTv.setVisibility(View.VISIBLE);
            } else if (isFolded) {
                mWhyFoldTv.setVisibility(View.VISIBLE);
            } else {
                mWhyFoldTv.setVisibility(View.GONE);
            }

            // 固定显示最大折叠
            mClContent.setDefaultLine(10);

            // 计算总行数
            if (mContent != null) {
                // The same built text is set on the view and measured, so lineCount reflects the
                // spans, including the fold notice and icon.
                SpannableStringBuilder text = builder.build();
                mContent.setText(text);

                TextPaint textPaint = mContent.getPaint();
                // Measurement width is the screen width less 32dp; on a 1080px screen at density 3
                // that is 1080 - 96 = 984px. The count matches the real view only if the text is
                // laid out at that width.
                int trueWith = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32);
                // Spacing multiplier 1, no extra spacing and font padding included; the count is
                // stored on the item and drives the maxFoldLines check below.
                contentLayout = new StaticLayout(text, textPaint, trueWith, Layout.Alignment.ALIGN_NORMAL, 1F, 0F, true);
                comment.lineCount = contentLayout.getLineCount();
            }

            // Both views must sit in LinearLayout parents; otherwise the cast throws and the catch
            // ends the refresh.
            LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) mImageIv.getLayoutParams();
            LinearLayout.LayoutParams whyFoldParams = (LinearLayout.LayoutParams) mWhyFoldTv.getLayoutParams();

            // 折叠状态，只显示正文和为什么被折叠
            if (isFolded) {
                // A 12dp top gap is added above the image and the why-fold text only when the
                // image is showing; with no image both sit flush.
                if (mImageIv.getVisibility() == View.VISIBLE) {
                    imageLayoutParams.topMargin = ConvertUtils.dp2px(12);
                    whyFoldParams.topMargin = ConvertUtils.dp2px(12);
                } else {
                    whyFoldParams.topMargin = 0;
                    imageLayoutParams.topMargin = 0;
                }
                mRelComment.setVisibility(View.GONE);
                // These rows call showFullText instead of the collapse logic below, so they are
                // never collapsed.
                mClContent.showFullText(-1);
            } else {
                if (mImageIv.getVisibility() == View.VISIBLE) {
                    imageLayoutParams.topMargin = ConvertUtils.dp2px(12);
                } else {
                    imageLayoutParams.topMargin = 0;
                }
                mRelComment.setVisibility(View.VISIBLE);
                // collapse asks for a collapsed view, but it takes effect only for long text: with
                // lineCount 15 the view folds, while with lineCount 8 it shows in full without an
                // expand control.
                if (comment.collapse) {
                    if (comment.lineCount < maxFoldLines) {
                        mClContent.showFullTextNoMore();
                    } else {
                        mClContent.setFolded(true);
                    }
                } else {
                    mClContent.showFullTextNoMore();
                }
            }

            mImageIv.setLayoutParams(imageLayoutParams);
            mWhyFoldTv.setLayoutParams(whyFoldParams);
            // Any fold state change clears collapse on the item, so once the user expands a
            // comment, a later rebind shows it in full.
            mClContent.setFoldListener((folded) -> {
                comment.collapse = false;
            });

            // Runs last because the author-praised label depends on the isFold and isManualUnfold
            // values settled above.
            refreshAuthorLabels();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Confirmation for deleting one's own comment; confirming calls deleteComment with a null
     * reason. actionDialog is assigned before show, so the button lambdas dismiss the right
     * dialog.
     */
    private void showDeleteDialog(
            CommentItem item
    ) {
        AlertDialog.Builder builder = new AlertDialog
                .AlertDialogBuilder(context);
        builder.setTitle(context.getString(R.string.remove_this_moment))
                .setMessage(context.getString(R.string.remove_no_recovery))
                .setPositiveButton(context.getString(R.string.delet_sure), (dialog, which) -> {
                    actionDialog.dismiss();
                    deleteComment(item, null);
                })
                .setNegativeButton(context.getString(R.string.cancel), (dialog, which) -> {
                    actionDialog.dismiss();
                });
        actionDialog = builder.create();

        // A BaseActivity that is finishing gets no dialog, since a window cannot attach to a
        // closing activity; other contexts show it directly.
        if (context != null) {
            if (context instanceof BaseActivity) {
                if (!((BaseActivity) context).isFinishing()) {
                    actionDialog.show();
                }
            } else {
                actionDialog.show();
            }
        }
    }

    /**
     * Opens the reply composer aimed at this comment. It returns without effect when the comment,
     * its author uid, adapterParams or the object id is missing, or objectType is -1. The reply
     * keeps parent_comment_id so it joins the same thread, and offset is the screen y passed by
     * the caller.
     */
    private void openReplyInput(int offset) {
        if (comment == null || comment.user_info == null
                || TextUtils.isEmpty(comment.user_info.uid) || adapterParams == null) {
            return;
        }

        String objectId = adapterParams.getObjectId();
        int objectType = adapterParams.getObjectType();
        int origin = adapterParams.getOrigin();
        if (ObjectUtils.isEmpty(objectId) || objectType == -1) {
            return;
        }

        CommentInput input = new CommentInput();
        input.setObjectId(objectId);
        input.setToUser(comment.user_info);
        input.setParentCommentId(comment.parent_comment_id);
        input.setToCommentId(comment.comment_id);
        input.setObjectType(String.valueOf(objectType));
        input.setOrigin(origin);
        input.setCommentateType(CommentateType2.COMMENTATE_COMMENT);
        input.setOffset(offset);
        CommentInputLauncher launcher = new CommentInputLauncher();
        launcher.launch(context,
                input);
    }

    /**
     * Fills the author and author-praised labels, using the adapter's texts when non-empty and the
     * default strings otherwise. The author label shows on the work author's own comments. The
     * praised label shows only on other users' comments the author praised, and never on folded or
     * manually unfolded ones.
     */
    private void refreshAuthorLabels() {
        if (comment == null) {
            return;
        }
        CharSequence authorPraisedText = adapterParams != null && ObjectUtils.isNotEmpty(adapterParams.getAuthorPraisedText())
                ? adapterParams.getAuthorPraisedText()
                : "";

        ViewUtils.setText(!ObjectUtils.isNotEmpty(authorPraisedText) ? context.getText(R.string.author_praised) : authorPraisedText, mAuthorPraisedTv);

        CharSequence authorLabel = adapterParams != null && ObjectUtils.isNotEmpty(adapterParams.getAuthorLabel())
                ? adapterParams.getAuthorLabel()
                : "";

        ViewUtils.setText(!ObjectUtils.isNotEmpty(authorLabel) ? context.getText(R.string.search_author_title) : authorLabel, mAuthorTv);
        ViewUtils.setVisibility(comment.isAuthor ? View.VISIBLE : View.GONE, mAuthorTv);
        ViewUtils.setVisibility(!comment.isAuthor && comment.isAuthorPraised && !comment.isFold && !comment.isManualUnfold ? View.VISIBLE : View.GONE, mAuthorPraisedTv);
    }

    /**
     * Reply entry from the more popup: requires login, then shows the interaction restriction
     * dialog when the comment disallows interaction, and otherwise opens the composer at the reply
     * bar's screen y.
     */
    private void onReplyClick() {
        if (!LoginManager.checkLogin(context)) {
            return;
        }
        if (comment.isNotAllowinteraction()) {
            // 限制评论
            BreakOffController.getInstance()
                    .setContext(context)
                    .showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
        } else {
            int[] pos = new int[2];
            mRelComment.getLocationOnScreen(pos);
            openReplyInput(pos[1]);
        }
    }

    /**
     * Copies the raw content text, not the rendered spans, and confirms with a toast.
     */
    private void copyContent(CommentItem item) {
        Utils.doCopy(item.content);
        Toasts.showShort(R.string.content_copy_to_clipboardm_success);
    }


    /**
     * Delete-with-reason dialog for users who may remove someone else's comment; the picked reason
     * goes to deleteComment. Outside a FragmentActivity nothing is shown.
     */
    private void showCommentDialog(
            boolean isReportable,
            boolean isBlockable,
            CommentItem item
    ) {
        if (context instanceof FragmentActivity) {
            CommentDeleteHelper dialog = CommentDeleteHelper.newInstance((FragmentActivity) context, isReportable, isBlockable, 25);
            dialog.setOnDeleteListener(reason -> deleteComment(item, reason));
            dialog.show();
        }
    }

    /**
     * reason is null for an owner delete and is the picked reason from the delete dialog for a
     * moderator delete. Success is broadcast as an Event so the list removes the row. A body
     * without data is treated as failure.
     */
    private void deleteComment(CommentItem item, String reason) {
        // The request runs on the io scheduler and callbacks on the main thread, since they show
        // toasts and post events that views act on.
        Observable<Response<HttpResponse<CommunalEntity>>> observable = CommentModel.newInstance().reqRemoveComment(item.comment_id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        if (context instanceof BaseActivity) {
            // Ties the request to the activity's DESTROY event so that callbacks, which use
            // context for toasts, stop after the screen closes. Non-BaseActivity contexts get no
            // such binding.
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
                if (response != null && response.body() != null && response.body().data != null) {
                    // 删除此条评论
                    Bundle bundle = new Bundle();
                    DeleteCommentEvent event = new DeleteCommentEvent();
                    if (adapterParams != null) {
                        event.setObjectId(adapterParams.getObjectId());
                        event.setObjectType(String.valueOf(adapterParams.getObjectType()));
                    }
                    // The event identifies the comment by id and marks it as a top-level comment;
                    // objectId and objectType stay unset when adapterParams is null.
                    event.setCommentId(item.comment_id);
                    event.setCommentateType(CommentateType2.COMMENTATE_SUBJECT);
                    bundle.putSerializable("com.galnera.arg_data", event);
                    EventBus.getDefault().post(new Event("com.galnera.actions_delete_comment", bundle));
                    Toasts.showShort(context.getString(R.string.del_comment_success));
                } else {
                    Toasts.showShort(context.getString(R.string.server_busy));
                }
            }
        });
    }

    /**
     * Marks the comment folded locally right away and re-renders; the server request is sent
     * without waiting, and its result does not change local state.
     */
    private void foldComment() {
        submitFoldRequest();
        comment.isFold = true;
        comment.isManualUnfold = false;
        refreshContent();
    }

    /**
     * Only logs the response; no scheduler or error handling is set here.
     */
    private void submitFoldRequest() {
        CommentModel.newInstance().foldComment(comment.comment_id)
                .subscribe(new SubscriberExtension<Response<HttpResponse<String>>>() {
                    @Override
                    public void onCall(Response<HttpResponse<String>> response) {
                        LogUtil.d("devlog", "response : " + response);
                    }
                });
    }

    /**
     * Needs a reply list. A fresh adapter gets the holder's extras and adapterParams so reply rows
     * can route and track the same way.
     */
    private void bindReplies() {
        if (mReplyCommentRecyclerview == null || comment == null || comment.reply == null || comment.reply.datalist == null) {
            return;
        }

        this.replyAdapter = new com.galnera.component.commentv2.adapter.CommentReplyAdapter();
        mReplyCommentRecyclerview.setAdapter(this.replyAdapter);

        replyAdapter.setExtras(getExtras());
        replyAdapter.setAdapterParams(adapterParams);
        replyAdapter.setReplies(comment.reply.datalist);
    }

    /**
     * Shows up to two badges. Rank alone shows excellent on the right. Rank with point shows
     * excellent on the right and point on the left, and rank with recommend shows recommend on the
     * left. Point alone, or point with recommend but no rank, shows point on the right with the
     * left hidden. Recommend alone shows recommend on the right.
     */
    private void refreshLabels() {
        mCommentLabelRightIv.setVisibility(comment.is_rank || comment.is_point || comment.is_recommend ?
                View.VISIBLE : View.GONE);

        mCommentLabelLeftIv.setVisibility((comment.is_rank && (comment.is_point || comment.is_recommend)) ?
                View.VISIBLE : View.GONE);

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

    /**
     * Praise and oppose take the first click in each one-second window and drop the rest, so rapid
     * taps cannot send several toggles; the error handlers keep a stream error from being rethrown
     * by RxJava.
     */
    private void bindClickActions() {
        RxView.clicks(mPraiseAll).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                        this::onPraiseClick,
                        CommentHolder::swallowError);
        RxView.clicks(mOpposeAll).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onOpposeClick, CommentHolder::swallowOpposeError);

        // Opens the first image; the view is visible only when imageList is non-empty, which keeps
        // get(0) in range.
        ViewClick.clicks(mImageIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                String url_origin = comment.imageList.get(0).getOrigin_pic();
                String url_tailored = comment.imageList.get(0).getTailored_pic();

                Picture imgPicture = new Picture(url_origin, url_tailored);
                PictureActivity.startWithSharedView(context, imgPicture, null);
            }
        });

        // 点击“为什么被折叠？”
        ViewClick.clicks(mWhyFoldTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                PersistenceUtils.setWhyFoldClickCount();
                CommentTrackHelper.with(context).showWhyFold();
            }
        });
    }

    /**
     * Binds one item. When data holds no CommentItem, comment keeps its previous value.
     */
    @Override
    public void setData(CommentItemData data) {
        super.setData(data);
        if (data == null) {
            return;
        }
        if (data.getObj() instanceof CommentItem) {
            comment = (CommentItem) data.getObj();
        }
        if (adapterParams != null) {
            // defriend_relation is copied onto the item from the adapter on each bind, so
            // setAdapterParams must come before setData for it to apply.
            comment.defriend_relation = adapterParams.getDefriendRelation();
        }

        if (ObjectUtils.isNotEmpty(comment.imageList)) {

            // 显示图片资源
            float[] imageSize = CommentImageSize.imageSize(comment);

            LinearLayout.LayoutParams i_lp = (LinearLayout.LayoutParams) mImageIv.getLayoutParams();
            i_lp.width = (int) imageSize[0];
            i_lp.height = (int) imageSize[1];
            mImageIv.setLayoutParams(i_lp);

            String url = comment.imageList.get(0).getTailored_pic();
            if (ObjectUtils.isNotEmpty(url)) {
                url = CDNImageArguments.getUrlBySpec(url, i_lp.width, i_lp.height);
            }
            ImageOptions options;
            options = new ImageOptions().
                    shape(2)
                    .cornerRadius(ConvertUtils.dp2px(4));
            ImageLoader.displayImage(context, mImageIv, url, options);
            mImageIv.setVisibility(View.VISIBLE);
        } else {
            ImageOptions options;
            options = new ImageOptions().
                    shape(2)
                    .cornerRadius(ConvertUtils.dp2px(4));
            // Loading an empty url into the recycled view clears any image from a previous item
            // before hiding it.
            ImageLoader.displayImage(context, mImageIv, "", options);
            mImageIv.setVisibility(View.GONE);
        }

        // 显示正文
        refreshContent();

        if (comment.isShowBottomLine) {
            mViewBootLine.setVisibility(View.VISIBLE);
        } else {
            mViewBootLine.setVisibility(View.GONE);
        }

        ImageOptions options = new ImageOptions()
                .shape(ImageOptions.SHAPE_CIRCLE)
                .circleCrop()
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150);
        // The avatar is loaded as a circle crop at the small CDN size, with the placeholder shown
        // while loading and on failure.
        ImageLoader.displayImage(context, mAvatarIv, CDNImageArguments.getSmallAvatarUrl(comment.user_info.avatar), options);

        mAvatarMarkIv.setVisibility(comment.user_info.isExcellentAuthor() ? View.VISIBLE : View.GONE);
        mTvUserName.setText(comment.user_info.username);
        SimplifySpanBuilder idBuilder = new SimplifySpanBuilder();
        UserIdSpanHelper.appendUserId(context, idBuilder, comment.user_info);
        mGalneraIdTv.setText(idBuilder.build());
        // The id line appears only when the user's id is valid.
        mGalneraIdTv.setVisibility(UserExtKt.hxIdIsValid(comment.user_info) ?
                View.VISIBLE : View.GONE);

        // 评论的时间显示
        mTvReleaseTime.setText(Utils.getDateString(comment.time));
        mUmlLayout.setData(comment.user_info);
        // 赞
        refreshPraiseState();
        // 踩
        refreshOpposeState();

        // 回复评论
        if (comment.reply != null && comment.reply.datalist != null) {
            mReplyCommentRecyclerview.setVisibility(View.VISIBLE);
            bindReplies();
        } else {
            mReplyCommentRecyclerview.setVisibility(View.GONE);
        }

        // showMore is a one-shot request: it is cleared before the popup opens, so rebinding the
        // same item does not open it again.
        if (comment.showMore) {
            comment.showMore = false;
            showMoreDialog();
        }
        refreshLabels();

        // 删除
        if (comment.isDel) {
            mAuthorTv.setVisibility(View.GONE);
            mCommentLabelRightIv.setVisibility(View.GONE);
            mCommentLabelLeftIv.setVisibility(View.GONE);
            mAuthorPraisedTv.setVisibility(View.GONE);
        }

        mClContent.getTextView().setTextColor(ThemeUtils.getColor(context, comment.isDel ?
                R.color.dn_content_2 :
                R.color.dn_black65));
        // Deleted or function-disabled comments lose the more button and the vote menu.
        boolean disabled = comment.isDel || comment.isDisableFunction();
        mIvMore.setVisibility(disabled ? View.GONE : View.VISIBLE);
        mBottomMenu.setVisibility(disabled ? View.GONE : View.VISIBLE);
    }

    /**
     * Avatar and name open the user page. Taps on the body or row open the reply composer, except
     * for folded, manually unfolded, deleted or disabled comments. Login and the interaction
     * restriction are checked first, and tracking is sent only when the composer opens.
     */
    @OnClick({R.id.tv_username, R.id.ll_rootview, R.id.fold_text, R.id.iv_avatar, R.id.tv_content, R.id.iv_more, R.id.rel_commentboot})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_avatar:
            case R.id.tv_username:
                CommentCommon.nicknameRoute(context, getExtras().getString("com.galnera.arg_origin"), comment.user_info);
                break;
            case R.id.fold_text:
            case R.id.ll_rootview:
            case R.id.tv_content:
                if (comment.isFold || comment.isManualUnfold || comment.isDel || comment.isDisableFunction()) {
                    return;
                }
                if (!LoginManager.checkLogin(context)) {
                    return;
                }
                if (comment.isNotAllowinteraction()) {
                    // 限制评论
                    BreakOffController.getInstance()
                            .setContext(context)
                            .showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
                } else {
                    int[] pos = new int[2];
                    mRelComment.getLocationOnScreen(pos);
                    openReplyInput(pos[1]);
                    com.galnera.commentv2.CommentV2Track.trackExpand(context, getExtras().getInt("com.galnera.arg_origin"), getExtras().getString("com.galnera.video_id"), getExtras().getString("com.galnera.arg_object_id"), comment.comment_id);
                }
                break;
            case R.id.iv_more:
                // 点开更多弹窗
                showMoreDialog();
                break;
        }
    }

    /**
     * Every bound holder receives these broadcasts, including the ones this holder posts after its
     * own vote, so each filters on comment_id. The author-praised flag follows a praise only when
     * the current user is the work author per adapterParams; a disagree from that user clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_comment_praise".equals(event.getAction())) {
            String commentId = event.getBundle().getString("com.galnera.arg_comment__id");
            boolean isPraised = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (comment != null && commentId != null) {
                if (!commentId.equals(comment.comment_id)) {
                    return;
                }
                String uid = UserManager.get() == null ? null : UserManager.get().getUid();

                if (adapterParams == null) {
                    return;
                }
                if (adapterParams.isAuthor(uid)) {
                    comment.isAuthorPraised = isPraised;
                    refreshAuthorLabels();
                }
            }
        } else if ("com.galnera.actions_comment_disagree".equals(event.getAction())) {
            String commentId = event.getBundle().getString("com.galnera.arg_comment__id");

            if (comment != null && commentId != null) {
                if (!commentId.equals(comment.comment_id)) {
                    return;
                }
                String uid = UserManager.get() == null ? null : UserManager.get().getUid();
                if (adapterParams == null) {
                    return;
                }
                if (adapterParams.isAuthor(uid)) {
                    comment.isAuthorPraised = false;
                    refreshAuthorLabels();
                }
            }
        }
    }

    /**
     * Always returns true, so the long press is consumed and no click follows; deleted comments
     * get no menu.
     */
    @OnLongClick({R.id.ll_rootview, R.id.fold_text, R.id.tv_content, R.id.view_blank_line})
    public boolean onLong(View v) {
        switch (v.getId()) {
            case R.id.ll_rootview:
            case R.id.fold_text:
            case R.id.tv_content:
            case R.id.view_blank_line:
                if (!comment.isDel) {
                    showLongPressMenu(comment);
                }
                break;
        }
        return true;
    }


    /**
     * Folded or manually unfolded comments get the short menu only for owners or users who may
     * report, and nothing otherwise; others get the full menu with owner, report and author
     * options. isAuthor compares the current uid with the uid in adapterParams' user info and
     * needs a non-empty uid.
     */
    private void showLongPressMenu(CommentItem item) {
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        CommentPermissions commentPermissions = new CommentPermissions(comment, adapterParams);

        CommentMenuDialog commentPopupMenu;
        FragmentActivity fa = ((FragmentActivity) context);

        boolean isOwner = commentPermissions.isOwner();
        boolean isReportable = commentPermissions.isReportable();
        boolean isBlockable = commentPermissions.isBlockable();

        String authorId = adapterParams.getUserInfo() != null ? adapterParams.getUserInfo().uid : "";
        boolean isAuthor = !TextUtils.isEmpty(UserManager.get().getUid()) && TextUtils.equals(UserManager.get().getUid(), authorId);

        boolean isFoldedOrManualUnfolded = comment.isFold || comment.isManualUnfold;
        if (isFoldedOrManualUnfolded) {
            // 是否可以举报
            if (isReportable || isOwner) {
                commentPopupMenu = CommentMenuDialog.createSimple(fa, true);
            } else {
                return;
            }
        } else {
            commentPopupMenu = CommentMenuDialog.createFull(fa, isOwner, isReportable, isAuthor);
        }

        if (commentPopupMenu == null) {
            return;
        }
        // The permission flags are captured now, so the handler acts on what the user saw when the
        // menu opened.
        commentPopupMenu.getDialog().setOnItemSelectedListener((position, data, dialog) -> onMenuItemSelected(item, isOwner, isReportable, isAuthor, isBlockable, position, data, dialog));
    }

    /**
     * Item 603 reports and 601 copies. Item 602 deletes: owners confirm, while users who may
     * report and the work author pick a reason. The dialog is dismissed for every item, including
     * unknown ones.
     */
    private void onMenuItemSelected(CommentItem item,
                                    boolean isOwner,
                                    boolean isReportable,
                                    boolean isAuthor,
                                    boolean isBlockable,
                                    int position,
                                    HxActionData data,
                                    DialogInterface dialog) {
        switch (data.id) {
            case 603:
                reportComment();
                break;
            case 602:
                if (isOwner) {
                    showDeleteDialog(item);
                } else if (isReportable || isAuthor) {
                    showCommentDialog(isReportable, isBlockable, item);
                }
                break;
            case 601:
                copyContent(item);
                break;
        }
        dialog.dismiss();
    }

    private void refreshVotes() {
        refreshOpposeState();
        refreshPraiseState();
    }

    /**
     * Opens the report dialog for this comment id; context is cast to Activity directly.
     */
    private void reportComment() {
        new ReportDialogController((Activity) context)
                .setType(4)
                .setContentId(comment.comment_id)
                .show();
    }

    /**
     * Optimistic toggle: the item saves its current vote state, flips is_disagree, and the UI
     * updates before the request. On error the saved state is restored if the activity is alive.
     * On success a disagree event with the new flags and counts lets other holders and screens
     * sync.
     */
    private void toggleOppose() {
        // 缓存现场
        comment.temporaryStorage();
        comment.setDisagreeStatus(!comment.is_disagree);
        refreshVotes();
        new ViewAnimator().animate(mIvOppose);
        DataRepository.getInstance()
                .disagree(comment.is_disagree, String.valueOf(comment.comment_id), String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A destroyed activity skips the rollback, so no views of a closed screen
                        // are touched.
                        if (!ActivityUtils.isActivityAlive(context)) {
                            return;
                        }
                        // 报错要回滚数据
                        if (comment != null) {
                            comment.rollback();
                            refreshVotes();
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
                        // 发出状态同步通知
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("com.galnera.arg_boolean", comment.is_disagree);
                        bundle.putString("com.galnera.arg_id", getExtras().getString("com.galnera.arg_object_id"));
                        bundle.putInt("com.galnera.arg_number", comment.disagree_num);
                        bundle.putString("com.galnera.arg_comment__id", comment.comment_id);
                        bundle.putString("com.galnera.arg_origin", getExtras().getString("com.galnera.arg_origin"));
                        CommentPramsEventInfo eventInfo = new CommentPramsEventInfo();
                        eventInfo.is_agree = comment.is_agree;
                        eventInfo.is_disagree = comment.is_disagree;
                        eventInfo.agree_num = comment.agree_num;
                        eventInfo.disagree_num = comment.disagree_num;
                        bundle.putSerializable("com.galnera.arg_data", eventInfo);
                        Event event = new Event("com.galnera.actions_comment_disagree",
                                bundle);
                        EventBus.getDefault().post(event);
                    }
                });
    }

    /**
     * Same flow as toggleOppose, but for praise: save, flip is_agree, update and animate, request,
     * restore on error, and broadcast praise on success. That broadcast also reaches onEvent,
     * which may set the author-praised label.
     */
    private void togglePraise() {
        // 缓存现场
        comment.temporaryStorage();
        comment.setPraiseStatus(!comment.is_agree);
        refreshVotes();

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
                        // 报错要回滚数据
                        if (comment != null) {
                            comment.rollback();
                            refreshVotes();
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
                        // 发出状态同步通知
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("com.galnera.arg_boolean", comment.is_agree);
                        bundle.putString("com.galnera.arg_id", getExtras().getString("com.galnera.arg_object_id"));
                        bundle.putInt("com.galnera.arg_number", comment.agree_num);
                        bundle.putString("com.galnera.arg_comment__id", comment.comment_id);
                        bundle.putString("com.galnera.arg_origin", getExtras().getString("com.galnera.arg_origin"));
                        CommentPramsEventInfo eventInfo = new CommentPramsEventInfo();
                        eventInfo.is_agree = comment.is_agree;
                        eventInfo.is_disagree = comment.is_disagree;
                        eventInfo.agree_num = comment.agree_num;
                        eventInfo.disagree_num = comment.disagree_num;
                        bundle.putSerializable("com.galnera.arg_data", eventInfo);
                        Event event = new Event("com.galnera.actions_comment_praise",
                                bundle);
                        EventBus.getDefault().post(event);
                    }
                });
    }

    /**
     * Builds the more popup from the comment's permissions and anchors it at the more button; the
     * listener is set right after show and fires on a later tap.
     */
    private void showMoreDialog() {
        CommentPermissions commentPermissions = new CommentPermissions(comment, adapterParams);
        CommentMoreParams params = new CommentMoreParams();
        params.set_allow_delete_comment(commentPermissions.isDeletable());
        params.setShowReport(commentPermissions.showReport());
        CommentMoreDialogViewBinder viewBinder = CommentMoreDialogViewBinder.newInstance(context, params);
        CommentPopupManager commentPopupMenu = CommentPopupManager.getInstance();
        commentPopupMenu.show(context, viewBinder.getView(), mIvMore);
        viewBinder.setListener((binder, id) -> onMoreMenuSelected(commentPermissions, commentPopupMenu, binder, id));
    }

    /**
     * Item 1 replies, 2 shares, 3 folds and 5 reports. Item 4 deletes: owners confirm, while
     * others with delete or fold rights pick a reason. The popup closes after any item.
     */
    private void onMoreMenuSelected(CommentPermissions commentPermissions, CommentPopupManager commentPopupMenu, cn.refactor.viewbinder.BaseViewBinder binder, int id) {
        switch (id) {
            case 1:
                onReplyClick();
                break;
            case 2:
                shareComment();
                break;
            case 3:
                foldComment();
                break;
            case 4:
                if (commentPermissions.isOwner()) {
                    showDeleteDialog(comment);
                } else if (commentPermissions.isDeletable() || commentPermissions.isFoldable()) {
                    showCommentDialog(commentPermissions.isDeletable(), commentPermissions.isBlockable(), comment);
                }
                break;
            case 5:
                reportComment();
                break;
        }
        commentPopupMenu.dismiss();
    }

    private static void swallowError(Throwable throwable) {

    }

    private void onPraiseClick(Void aVoid) {
        togglePraise();
    }

    private void onOpposeClick(Void aVoid) {
        toggleOppose();
    }

    private static void swallowOpposeError(Throwable throwable) {

    }

    /**
     * Shared by the whole list and read in setData, the dialogs and the reply input, so it should
     * be set before setData.
     */
    public void setAdapterParams(com.galnera.component.commentv2.adapter.CommentListAdapterParams adapterParams) {
        this.adapterParams = adapterParams;
    }

    /**
     * Layout from the last measurement in refreshContent; only its line count is used.
     */
    private StaticLayout contentLayout;
}
