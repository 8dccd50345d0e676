/*
 * Binds one comment row in a detail list and handles every interaction on it. setData copies the
 * CommentItem and its article, moment or params context into fields, resolves origin, then calls
 * bindContent, which picks the layout and measures the text with a StaticLayout to decide whether
 * it starts collapsed. Praise and disagree taps update the item first, call DataRepository, roll
 * back on error and post an Event on success; onEvent takes such events for the same comment_id
 * and refreshes counts and the author badge. A long press opens CommentActionDialog and the more
 * icon opens a CommentPopupManager menu, both dispatching numeric ids to reply, report, fold,
 * delete, copy and sticker actions. Most handlers read commentItem and context directly, so
 * setData must have run first.
 */
package com.galnera.module.article.holder;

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
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.component.animation.ViewAnimator;

import com.galnera.component.comment.CommentDeleteEvent;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnLongClick;

import androidx.annotation.NonNull;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

import cn.iwgang.simplifyspan.SimplifySpanBuild;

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
import com.galnera.commentv2.adapter.HXChildCommentAdapter;
import com.galnera.common.OriginsHelper;
import com.galnera.common.ContextUtils;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.common.manager.ImagePicker;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.comment.CommentRemoveEventBusInfo;
import com.galnera.component.comment.CommentShareParams;
import com.galnera.component.comment.CommentStickerHelper;
import com.galnera.component.comment.CommentSubmitLaunchParameter;
import com.galnera.component.comment.viewbinder.CommentMoreDialogViewBinder;
import com.galnera.component.comment.viewbinder.CommentMoreParams;
import com.galnera.component.commentv2.datarepo.StickerRepository;
import com.galnera.component.net.HXResponseCode;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommentMenuController;
import com.galnera.component.net.model.CommentParams;
import com.galnera.component.net.model.CommentPramsEventInfo;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.MomentDetail;
import com.galnera.component.net.model.Sticker;
import com.galnera.component.net.model.User;
import com.galnera.component.net.model.ext.UserExtKt;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.user.report.ReportDialogController;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.article.adapter.CorpusDetailAdapter;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;
import com.galnera.module.article.track.CommentHolderTrackModel;
import com.galnera.module.comment.CommentDeleteHelper;
import com.galnera.module.comment.CommentActionDialog;
import com.galnera.module.comment.CommentCommon;
import com.galnera.module.comment.CommentTrackHelper;
import com.galnera.module.comment.RejectReasonDialog;
import com.galnera.module.comment.DialogParameter;
import com.galnera.module.moment.binder.widget.TempCollapseLayout;
import com.galnera.module.picture.Picture;
import com.galnera.module.picture.PictureActivity;
import com.galnera.module.picture.PictureLaunchParameter;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.ui.adapter.MomentDetailAdapterV2;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UMUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.poputils.CommentPopupManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.AlertDialog;
import com.galnera.widget.UserMarkFrameLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;

import com.galnera.utils.ErrorReporter;

import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.galnera.component.commentv2.CommentImageSize;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.common.controller.BreakOffController;
import com.galnera.common.controller.CommentDialogController;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.module.home.track.OnHolderTrackListener;

import com.galnera.widget.span.UserIdSpanHelper;

/**
 * Row holder for one comment in a detail list. It reads its mode from the "com.galnera.arg_origin"
 * extra, falling back to params.origin, and draws either the normal, folded or not-passed layout
 * from the flags on the bound CommentItem.
 */
public class HXArticleDetailCommentViewHolder extends BaseAdvancedViewHolder<HXArticleMultiItemEntity> {

    /**
     * Layout for this row; every id the ViewBinder looks up must exist in it, or binding fails.
     */
    public static final int LAYOUT_RES_ID = R.layout.item_article_detail_comment;
    /**
     * Holds 12, the same value bindCollapsibleContent compares against the measured line count.
     */
    public static final int COLLAPSE_LINE_LIMIT = 12;

    /**
     * Passed as the error consumer to the throttled RxView click subscriptions, so an error on the
     * stream ends there instead of reaching RxJava's missing-handler path.
     */
    private static void onPraiseError(Throwable e) {
    }

    private static void onOpposeError(Throwable e) {
    }

    /**
     * The view fields below are filled by the ViewBinder when the holder is bound; before that,
     * and after unbind, they are null.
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
     * Wraps the comment TextView and keeps the collapse state; bindCollapsibleContent sets its
     * default line count, folded state and fold listener on every bind.
     */
    @Bind(R.id.tv_content)
    TempCollapseLayout mClContent;
    @Bind(R.id.rel_commentboot)
    RelativeLayout mRelComment;
    @Bind(R.id.tv_releasetime)
    TextView mTvReleaseTime;
    @Bind(R.id.iv_more)
    ImageView mIvMore;
    @Bind(R.id.view_bottom_line)
    View mViewBootLine;
    @Bind(R.id.iv_comment_label_right)
    ImageView mCommentLabelRightIv;
    @Bind(R.id.iv_comment_label_left)
    ImageView mCommentLabelLeftIv;
    /**
     * Only isPopMoreVisible reads this field.
     */
    @Bind(R.id.fl_pop_more)
    FrameLayout mPopMoreFl;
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
    @Bind(R.id.tv_child_comment_total)
    TextView mChildCommentTotalTv;
    @Bind(R.id.ll_bottom_menu)
    ViewGroup mBottomMenu;
    @Bind(R.id.recyclerview_comment)
    RecyclerView mReplyCommentRecyclerview;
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

    /**
     * The comment of the current row. Fold, praise, disagree, reject and event handling change its
     * fields in place, and those changes persist on the same object for later rebinds.
     */
    private CommentItem commentItem;
    /**
     * Set by the constructor to the Activity behind the view's context when ContextUtils can find
     * one. Dialog actions cast it to FragmentActivity, Activity or BaseActivity, so a non-activity
     * context makes them return early.
     */
    private Context context;
    /**
     * Origin code read from extras, or from params.origin when extras carry none. The origin
     * predicates compare it to pick tracking, share, delete source and reply behaviour.
     */
    private String origin;
    private final ImageOptions avatarOptions;
    private MomentDetailAdapterV2 listAdapter;
    private CorpusDetailAdapter articleAdapter;
    private HXChildCommentAdapter replyAdapter;
    private AlertDialog dialog;
    /**
     * Optional listener that receives a click tracking model when the content area is tapped; null
     * means no tracking.
     */
    private OnHolderTrackListener trackListener = null;
    private ArticleContent articleContent;
    private MomentDetail momentDetail;
    /**
     * When present, params is checked after articleContent and momentDetail in the delete-rights,
     * delete-reason, object-id, author and share-URL lookups, so its values override those two
     * sources.
     */
    private CommentParams params;
    /**
     * Latest measurement of the comment text, rebuilt on each collapsible bind; its line count is
     * copied onto commentItem.lineCount.
     */
    private StaticLayout staticLayout;

    // Clicking "why fold" explains the folding, any other clickable text unfolds the comment.
    private final OnClickableSpanListener foldClickListener = new OnClickableSpanListener() {
        @Override
        public void onClick(TextView view, String value) {
            // The span's own text is compared with the why_fold string, so any clickable span
            // whose text differs, such as the folded label, takes the unfold branch.
            if (context.getString(R.string.why_fold).equals(value)) {
                PersistenceUtils.setWhyFoldClickCount();
                CommentTrackHelper.with(context).showWhyFold();
                trackWhyFoldClick();
            } else {
                // Clearing isFold and setting isManualUnfold keeps the fold state in play:
                // bindCollapsibleContent then shows the full text with mRelComment hidden, and
                // onClick ignores taps on the row.
                commentItem.isFold = false;
                commentItem.isManualUnfold = true;
                bindContent();
                trackUnfoldClick();
            }
        }

        @Override
        public void onLongClick(TextView view, String value) {

        }
    };

    /**
     * Attached to the trailing space span after the fold icon in bindContent; both callbacks are
     * empty, so clicks on that space do nothing.
     */
    private final OnClickableSpanListener plainClickListener = new OnClickableSpanListener() {
        @Override
        public void onLongClick(TextView textView, String s) {

        }

        @Override
        public void onClick(TextView textView, String s) {

        }
    };

    /**
     * Registers on the default EventBus while the row is attached so praise and disagree events
     * from other screens reach this row.
     */
    public HXArticleDetailCommentViewHolder(View view) {
        super(view);
        // The EventBus registration follows the view's attach state, so onEvent runs only while
        // this row is attached to the window.
        HXEventBusAutoManager.get().registerWhileAttached(view, this);
        try {
            // If getActivity throws, the raw view context is kept; it then fails the
            // FragmentActivity checks and the dialog-based actions return early.
            context = ContextUtils.getActivity(view.getContext());
        }catch (Exception e){
            context = view.getContext();
        }
        // Avatar options are built once per holder and reused on every setData; the placeholder
        // also covers load errors.
        avatarOptions = new ImageOptions()
            .shape(ImageOptions.SHAPE_CIRCLE)
            .centerCrop()
            .placeholder(R.drawable.ic_avatar_placeholder_150_150)
            .error(R.drawable.ic_avatar_placeholder_150_150);
        // Click streams are subscribed once per holder, not on each setData; their handlers read
        // commentItem at click time, so they follow whichever comment is bound at that moment.
        bindClickListeners();
    }

    /**
     * Delegates to OriginsHelper. Calls guarded by it read articleContent.report_type for
     * tracking.
     */
    private boolean isArticleOrigin() {
        return OriginsHelper.isFromArticleType(origin);
    }

    /**
     * Compares origin with a fixed code; a null origin gives false, because equals on a non-null
     * String returns false for null.
     */
    private boolean isTimelineOrigin() {
        return String.valueOf(8609).equals(origin);
    }

    private boolean isMomentOrigin() {
        return OriginsHelper.isFromMomentDetail(origin);
    }

    /**
     * Another fixed origin code; wherever it appears, it is grouped with isTimelineOrigin to show
     * replies inline and to open the reply screen on tap.
     */
    private boolean isSpecialOrigin() {
        return String.valueOf(8802).equals(origin);
    }

    private void bindCollapsibleContent(@NonNull SimplifySpanBuild simplifySpanBuilder) {
        try {
            final TextView textView = mClContent.getTextView();
            // With no inner TextView the method returns before setting text, so the content keeps
            // whatever the previous bind left there.
            if (null == textView) {
                return;
            }
            // isFolded is true for both a folded comment and one opened by hand; both use the
            // full-text path with the bottom menu hidden.
            boolean isFolded = commentItem.isFold || commentItem.isManualUnfold;
            mClContent.setDefaultLine(10);
            SpannableStringBuilder target = simplifySpanBuilder.build();
            textView.setText(target);
            TextPaint textPaint = textView.getPaint();
            // Measure width is the screen width minus 32dp. For example, a 1080px screen at
            // density 3 gives 1080 - 96 = 984px.
            int width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32);
            // The StaticLayout measures the same spannable with the TextView's paint, normal
            // alignment, spacing multiplier 1, no extra spacing and include-pad true; its line
            // count feeds the collapse decision below.
            staticLayout = new StaticLayout(target, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
            commentItem.lineCount = staticLayout.getLineCount();
            if (isFolded) {
                mRelComment.setVisibility(View.GONE);
                mClContent.showFullText(-1);
            } else {
                mRelComment.setVisibility(View.VISIBLE);
                // collapse stays true until onFoldChanged clears it, so only the first display of
                // a long comment starts collapsed.
                if (commentItem.collapse) {
                    // For example, 15 measured lines meet the threshold, so the widget is folded;
                    // 11 lines show in full with no expand control.
                    if (commentItem.lineCount  >= 12) {
                        mClContent.setFolded(true);
                    }else {
                        mClContent.showFullTextNoMore();
                    }
                } else {
                    mClContent.showFullTextNoMore();
                }
            }
            // Any later fold toggle clears collapse, so the next rebind of this comment shows the
            // full text.
            mClContent.setFoldListener(this::onFoldChanged);
        }catch (Exception e){
            ErrorReporter.report(e);
        }
    }

    private void bindStickerOrImage(@NonNull ImageView targetStickerIv, @NonNull ImageView targetImageIv) {
        // A sticker takes precedence over an image: when stickerList has an entry, only the first
        // sticker shows and the image view is hidden even if imageList is filled.
        if (ObjectUtils.isNotEmpty(commentItem.stickerList)) {
            float[] stickerSize = CommentImageSize.stickerSize(commentItem);
            // The cast requires both image views to sit in a LinearLayout. The float size from
            // CommentImageSize is truncated to whole pixels, and those pixels are passed to
            // getImagePath.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)targetStickerIv.getLayoutParams();
            layoutParams.width = (int) stickerSize[0];
            layoutParams.height = (int) stickerSize[1];
            targetStickerIv.setLayoutParams(layoutParams);
            String stickerUrl = commentItem.stickerList.get(0).getImagePath(layoutParams.width, layoutParams.height);
            // Stickers load through ImageLoader with 4dp rounded corners; images below load
            // through Glide instead.
            ImageOptions imageOptions = new ImageOptions().shape(ImageOptions.SHAPE_ROUNDED).cornerRadius(ConvertUtils.dp2px(4f));
            ImageLoader.displayImage(context, targetStickerIv, stickerUrl, imageOptions);
            targetStickerIv.setVisibility(View.VISIBLE);
            targetImageIv.setVisibility(View.GONE);
        } else {
            targetStickerIv.setVisibility(View.GONE);
            if (ObjectUtils.isNotEmpty(commentItem.imageList)) {
                float[] imageSize = CommentImageSize.imageSize(commentItem);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)targetImageIv.getLayoutParams();
                layoutParams.width = (int) imageSize[0];
                layoutParams.height = (int) imageSize[1];
                targetImageIv.setLayoutParams(layoutParams);
                String imageUrl = commentItem.imageList.get(0).getImagePath(layoutParams.width, layoutParams.height);
                // DATA caches the source data on disk, fitCenter scales the image inside the sized
                // box, and the rounded-corner transform uses a 4dp radius on all four corners.
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .fitCenter()
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(ConvertUtils.dp2px(4f), 0,
                                RoundedCornersTransformation.CornerType.ALL)));
                Glide.with(context).applyDefaultRequestOptions(requestOptions).load(imageUrl).into(targetImageIv);
                targetImageIv.setVisibility(View.VISIBLE);
            }else {
                targetImageIv.setVisibility(View.GONE);
            }
        }
    }

    private void bindReplyList() {
        // Any missing piece, from the view to the reply data list, skips binding and leaves the
        // previous adapter in place.
        if (mReplyCommentRecyclerview == null || commentItem == null || commentItem.reply == null || commentItem.reply.datalist == null) {
            return;
        }
        // The layout manager is created only once per RecyclerView and is kept across rebinds.
        if (mReplyCommentRecyclerview.getLayoutManager() == null) {
            mReplyCommentRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        }
        // A new HXChildCommentAdapter is created on each bind, so reply state from the comment
        // this row showed before is not reused.
        replyAdapter = new HXChildCommentAdapter();
        mReplyCommentRecyclerview.setAdapter(replyAdapter);
        // Comment id, extras, origin and params are set before setNewInstance supplies the reply
        // list.
        replyAdapter.setCommentId(commentItem.comment_id);
        replyAdapter.setArguments(getExtras());
        replyAdapter.setFrom(origin);
        replyAdapter.setCommentParams(params);
        replyAdapter.setNewInstance(commentItem.reply.datalist);
    }

    private void bindLabels() {
        // The right slot shows the first label present, in the order rank, point, recommend. The
        // left slot shows only when rank combines with point or recommend. For example, rank plus
        // point shows excellent on the right and point on the left, while recommend alone shows
        // recommend on the right and hides the left slot.
        mCommentLabelRightIv.setVisibility(commentItem.is_rank || commentItem.is_point || commentItem.is_recommend ? View.VISIBLE : View.GONE);
        mCommentLabelLeftIv.setVisibility(commentItem.is_rank && (commentItem.is_point || commentItem.is_recommend) ? View.VISIBLE : View.GONE);
        if (commentItem.is_rank) {
            mCommentLabelRightIv.setBackgroundResource(R.drawable.ic_excellent_comment);
            if (commentItem.is_point) {
                mCommentLabelLeftIv.setBackgroundResource(R.drawable.ic_point);
            } else if (commentItem.is_recommend) {
                mCommentLabelLeftIv.setBackgroundResource(R.drawable.ic_recommend);
            }
        } else if (commentItem.is_point) {
            mCommentLabelRightIv.setBackgroundResource(R.drawable.ic_point);
        } else if (commentItem.is_recommend) {
            mCommentLabelRightIv.setBackgroundResource(R.drawable.ic_recommend);
        }
    }

    private void bindClickListeners() {
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // fast double tap sends one praise request.
        RxView.clicks(mPraiseAll).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onPraiseClick, HXArticleDetailCommentViewHolder::onPraiseError);
        RxView.clicks(mOpposeAll).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onOpposeClick, HXArticleDetailCommentViewHolder::onOpposeError);
        // Taps on the not-passed sticker and image are forwarded with performClick to the normal
        // views, so both layouts share one preview handler.
        ViewClick.clicks(mStickerNoPassIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void data) {
                mStickerIv.performClick();
            }
        });
        ViewClick.clicks(mStickerIv).subscribe(new SubscriberExtension<Void>()  {
            @Override
            public void onCall(Void data) {
                // Opens a one-picture preview built from the first sticker; the original and
                // thumbnail URLs both use its path.
                if (commentItem == null || ObjectUtils.isEmpty(commentItem.stickerList)) {
                    return;
                }
                Sticker sticker = commentItem.stickerList.get(0);
                if (sticker == null) {
                    return;
                }
                List<Picture> pictureList = new ArrayList<>();
                Picture picture = new Picture();
                picture.setOriginalUrl(sticker.getPath());
                picture.setThumbnailUrl(sticker.getPath());
                picture.setId(sticker.getStickerId());
                pictureList.add(picture);
                PictureLaunchParameter launchParameter = new PictureLaunchParameter();
                // The sticker preview enables the add-sticker option; the image preview below
                // turns it off.
                launchParameter.setShowAddSticker(true);
                launchParameter.setInitIndex(0);
                launchParameter.setPictureList(pictureList);
                PictureActivity.start(context, launchParameter);
            }
        });
        ViewClick.clicks(mImageNoPassIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void data) {
                mImageIv.performClick();
            }
        });
        ViewClick.clicks(mImageIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void data) {
                if (commentItem == null || ObjectUtils.isEmpty(commentItem.imageList)) {
                    return;
                }
                // Entries in imageList use the Sticker type too, so the same getters fill the
                // Picture.
                Sticker sticker = commentItem.imageList.get(0);
                if (sticker == null) {
                    return;
                }
                List<Picture> pictureList = new ArrayList<>();
                Picture picture = new Picture();
                picture.setOriginalUrl(sticker.getPath());
                picture.setThumbnailUrl(sticker.getPath());
                picture.setId(sticker.getStickerId());
                pictureList.add(picture);
                PictureLaunchParameter launchParameter = new PictureLaunchParameter();
                launchParameter.setShowAddSticker(false);
                launchParameter.setInitIndex(0);
                launchParameter.setPictureList(pictureList);
                PictureActivity.start(context, launchParameter);
            }
        });
        ViewClick.clicks(mWhyNoShowTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void data) {
                // Shows the stored reject reason that replyComment saves after a successful
                // reject.
                CommentTrackHelper.with(context).showNoPassReason(commentItem.noPassReason);
            }
        });
        ViewClick.clicks(mWhyFoldTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void data) {
                // Same steps as the why-fold branch of foldClickListener, so the hint counter and
                // tracking stay in step whichever control is tapped.
                PersistenceUtils.setWhyFoldClickCount();
                CommentTrackHelper.with(context).showWhyFold();
                trackWhyFoldClick();
            }
        });
    }

    private boolean canDeleteComment() {
        // Later checks override earlier ones: params beats momentDetail, which beats
        // articleContent. Whatever those flags say, the comment's own author can always delete.
        boolean canDelete = false;
        if (isArticleOrigin() && articleContent != null) {
            canDelete = UserManager.get().isLogin() && articleContent.isAllowDeleteComment;
        }
        if (isMomentOrigin() && momentDetail != null) {
            canDelete = UserManager.get().isLogin() && momentDetail.isAllowDeleteComment;
        }
        if (params != null) {
            canDelete = UserManager.get().isLogin() && params.isAllowDeleteComment();
        }

        String uid = UserManager.get().getUid();
        boolean isAuthorComment = ObjectUtils.isNotEmpty(uid) && commentItem != null && uid.equals(commentItem.user_info.uid);
        return isAuthorComment || canDelete;
    }

    private boolean shouldShowDeleteReason() {
        // Uses the same source precedence as canDeleteComment. A logged-out user never sees the
        // delete reason.
        boolean showDeleteReason = false;
        if (isArticleOrigin() && articleContent != null) {
            showDeleteReason = UserManager.get().isLogin() && articleContent.isShowDeleteReason;
        }
        if (isMomentOrigin() && momentDetail != null) {
            showDeleteReason = UserManager.get().isLogin() && momentDetail.isShowDeleteReason;
        }
        if (params != null) {
            showDeleteReason = UserManager.get().isLogin() && params.isShowDeleteReason();
        }
        return UserManager.get().isLogin() && showDeleteReason;
    }

    private void showMoreDialog(CommentItem data, boolean hasSticker) {
        // A non-FragmentActivity context makes the long press do nothing.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;

        // isMine compares Global.user with the comment's author. isAuthor, below, compares the
        // logged-in uid with the author of the article, moment or params content; the delete
        // action uses both.
        boolean isMine = Global.user != null && Global.user.uid != null && Global.user.uid.equals(data.user_info.uid);
        boolean isShowReason = false;
        String realAuthorUid = "";
        User realAuthor = null;
        // The reason flag and the content author follow the same precedence as elsewhere: params
        // overrides momentDetail, which overrides articleContent.
        if (isArticleOrigin() && articleContent != null) {
            isShowReason = UserManager.get().isLogin() && articleContent.isShowDeleteReason;
            if (articleContent.user_info != null) {
                realAuthorUid = articleContent.user_info.uid;
                realAuthor = articleContent.user_info;
            }
        }
        if (isMomentOrigin() && momentDetail != null) {
            isShowReason = UserManager.get().isLogin() && momentDetail.isShowDeleteReason;
            if (momentDetail.user_info != null) {
                realAuthorUid = momentDetail.user_info.uid;
                realAuthor = momentDetail.user_info;
            }
        }
        if (params != null) {
            isShowReason = UserManager.get().isLogin() && params.isShowDeleteReason();
            if (params.userInfo != null) {
                realAuthorUid = params.userInfo.uid;
                realAuthor = params.userInfo;
            }
        }
        boolean isAuthor = !TextUtils.isEmpty(UserManager.get().getUid()) && TextUtils.equals(UserManager.get().getUid(), realAuthorUid);

        DialogParameter parameter = new DialogParameter(commentItem, realAuthor);
        CommentActionDialog builder = new CommentActionDialog(parameter);
        // When CommentActionDialog builds no actions for this parameter, no dialog appears.
        if (ObjectUtils.isEmpty(builder.getActions())) {
            return;
        }

        ActionDialog actionDialog = builder.show(activity);
        // isShowReason is reassigned above, so a final copy is needed before the lambda can
        // capture it.
        boolean showReason = isShowReason;
        actionDialog.setOnItemClickListener((position, action, dialog) -> {
            handleDialogAction(data, isMine, isAuthor, showReason, position, action, dialog);
        });
        actionDialog.setOnDismissCallback(this::onDialogCancel);
    }

    /**
     * Dispatches action ids from CommentActionDialog; these numbers must match the ids that
     * builder assigns. The dialog is dismissed after every action, including unknown ones.
     */
    private void handleDialogAction(
            CommentItem data,
            boolean isMine,
            boolean isAuthor,
            boolean isShowReason,
            int position,
            HxActionData action,
            DialogInterface dialog
    ) {
        switch (action.id) {
            // Id 645 runs replyComment, which opens the reject-reason dialog.
            case 645:
                replyComment();
                break;
            case 603:
                reportComment();
                break;
            // For the delete id, the viewer's own comment goes straight to the confirm dialog.
            // Anyone else reaches the delete sheet only if the comment allows deletion or they
            // author the content; otherwise nothing happens.
            case 602:
                if (isMine) {
                    confirmRemoveComment(data);
                    break;
                }
                if (commentItem.is_allow_delete_comment || isAuthor) {
                    showCommentActions(commentItem.is_allow_delete_comment, isShowReason, data);
                }
                break;
            case 601:
                copyContent(data);
                break;
            case 636:
                foldComment();
                break;
            case 644:
                hideSticker();
                break;
            default:
                break;
        }
        dialog.dismiss();
    }

    private void onDialogCancel() {
        // Only article origins report the cancel, keyed by the article's report_type.
        if (isArticleOrigin()) {
            UMUtils.longCancle(articleContent.report_type);
        }
    }

    private void onMoreMenuItemSelected(CommentMenuController commentMenuController, CommentPopupManager menuPopup, cn.refactor.viewbinder.BaseViewBinder viewBinder, int menuId) {
        // menuId comes from CommentMoreDialogViewBinder's listener. Ids 1 to 6 map to reply,
        // share, fold, delete, report and the reject dialog; the popup closes after any id,
        // unknown ones included.
        switch (menuId) {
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
                // Same delete decision as the long-press dialog, but the ownership, author and
                // reason flags come from CommentMenuController.
                if (commentMenuController.isOneselfComment()) {
                    confirmRemoveComment(this.commentItem);
                } else if (commentItem.is_allow_delete_comment || commentMenuController.isAuthorComment()) {
                    showCommentActions(commentItem.is_allow_delete_comment, commentMenuController.isShowDeleteReason(), this.commentItem);
                }
                break;
            case 5:
                reportComment();
                break;
            case 6:
                replyComment();
                break;
            default:
                break;

        }
        menuPopup.dismiss();
    }

    public void setVisibilityAnimated(final View view, final int visibility) {
        if (view == null){
            return;
        }
        // No animation starts when the view already has the target visibility. post waits until
        // the view is laid out, so getWidth returns a measured value.
        if (view.getVisibility() == visibility){
            return;
        }
        view.post(() -> animatePopMore(visibility, view));
    }

    private void animatePopMore(int visibility, View view) {
        // Showing slides the content from its full width to 0; hiding slides it from 0 to the full
        // width. For example, a 300px view animates translationX from 300 to 0 over 50ms when
        // shown.
        float translationXStart = visibility == View.VISIBLE ? view.getWidth() : 0;
        float translationXEnd = visibility == View.VISIBLE ? 0 : view.getWidth();
        View contentView = view.findViewById(R.id.rel_pop_more_content);
        contentView.clearAnimation();
        ObjectAnimator animator = ObjectAnimator.ofFloat(contentView, "translationX", translationXStart, translationXEnd);
        animator.setDuration(50);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new SimpleAnimatorListener(){

            @Override
            public void onAnimationStart(Animator animation) {
                // The view becomes visible when the slide starts, so the slide-out stays on screen
                // while hiding; the requested visibility is applied when the animation ends.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(visibility);
            }
        });
        animator.start();
    }

    private void showMoreMenu() {
        // The controller built here is captured by the listener and later answers the ownership,
        // author and reason checks for the delete item.
        CommentMenuController controller = new CommentMenuController(commentItem, params);
        CommentMoreParams commentMoreParams = new CommentMoreParams();
        commentMoreParams.set_allow_delete_comment(commentItem.is_allow_delete_comment);
        commentMoreParams.setShowReport(controller.isAllReport());
        commentMoreParams.set_allow_fold_comment(commentItem.is_allow_fold_comment);
        commentMoreParams.set_allow_reject_comment(commentItem.is_allow_reject_comment);
        CommentMoreDialogViewBinder viewBinder = CommentMoreDialogViewBinder.newInstance(context, commentMoreParams);
        CommentPopupManager menuPopup = CommentPopupManager.getInstance();
        // The popup is anchored to the more icon.
        menuPopup.show(context, viewBinder.getView(), mIvMore);
        viewBinder.setListener((v, position) -> {
            onMoreMenuItemSelected(controller, menuPopup, v, position);
        });
    }

    /**
     * Redraws both icons and counts from commentItem after a toggle or a rollback.
     */
    private void refreshPraiseAndOppose() {
        bindOpposeView();
        bindPraiseView();
    }

    private void replyComment() {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        // On a successful reject, the item switches to the not-passed state with the entered
        // reason and bindContent redraws the row. A null body or an unsuccessful response leaves
        // the item as it was.
        RejectReasonDialog commentStickerHelper = RejectReasonDialog.newInstance(activity);
        commentStickerHelper.setOnRejectListener(new RejectReasonDialog.OnRejectListener() {
            @Override
            public void onReject(String result) {
                StickerRepository stickerRepository = new StickerRepository();
                stickerRepository.rejectComment(commentItem.comment_id, result)
                        .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                            @Override
                            public void onNext(Response<HttpResponse<Object>> value) {
                                if (value == null || value.body() == null || !value.body().success) {
                                    return;
                                }
                                commentItem.isShowNoPassTips = true;
                                commentItem.noPassReason = result;
                                bindContent();
                                setMoreMenuVisibility(View.GONE);                            }
                        });
            }
        });
        commentStickerHelper.show();
    }

    private void reportComment() {
        if (isArticleOrigin()) {
            UMUtils.longTipOff(articleContent.report_type);
        }
        // The cast requires an Activity context; the controller receives the report type and the
        // comment id.
        ReportDialogController controller = new ReportDialogController((Activity) context);
        controller.setType(4).setContentId(commentItem.comment_id).show();
    }

    private void toggleDisagree() {
        // temporaryStorage saves the item before the flip so that rollback in onError can restore
        // the old state and counts.
        commentItem.temporaryStorage();
        commentItem.setDisagreeStatus(!commentItem.is_disagree);
        refreshPraiseAndOppose();
        // The UI is updated and animated before the request completes, and only a failure reverts
        // it.
        new ViewAnimator().animate(mIvOppose);
        DataRepository.getInstance()
                .disagree(commentItem.is_disagree, String.valueOf(commentItem.comment_id), "21")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // If the activity is no longer alive, rollback is skipped and the item
                        // keeps the flipped value.
                        if (!ActivityUtils.isActivityAlive(context)) {
                            return;
                        }
                        if (commentItem != null) {
                            commentItem.rollback();
                            refreshPraiseAndOppose();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> value) {
                        if (value == null || value.body() == null) {
                            return;
                        }
                        if (commentItem == null) {
                            return;
                        }
                        // The event carries the new flag and count, the object id, the comment id
                        // and the origin; other rows showing the same comment_id match on
                        // arg_comment__id in onEvent.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("com.galnera.arg_boolean", commentItem.is_disagree);
                        bundle.putString("com.galnera.arg_id", getObjectId());
                        bundle.putInt("com.galnera.arg_number", commentItem.disagree_num);
                        bundle.putString("com.galnera.arg_comment__id", commentItem.comment_id);
                        bundle.putString("com.galnera.arg_origin", origin);

                        Event event = new Event("com.galnera.actions_comment_disagree", bundle);
                        EventBus.getDefault().post(event);
                    }
                });
    }

    private void hideSticker() {
        // Only the first sticker is used; when data comes back, ImagePicker reloads the sticker
        // set, and other responses are ignored.
        if (ObjectUtils.isEmpty(commentItem) || ObjectUtils.isEmpty(commentItem.stickerList)) {
            return;
        }
        Sticker sticker = commentItem.stickerList.get(0);
        if (sticker == null) {
            return;
        }
        StickerRepository stickerRepository = new StickerRepository();
        stickerRepository.favorite(sticker.getStickerId())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommonEntity>> value) {
                        if (value == null || value.body() == null || value.body().data == null) {
                            return;
                        }
                         ImagePicker.INSTANCE.refreshStickers(context);
                    }
                });
    }

    private void togglePraise() {
        if (commentItem == null) {
            return;
        }
        commentItem.temporaryStorage();
        commentItem.setPraiseStatus(!commentItem.is_agree);
        // Tracking runs after setPraiseStatus, so is_agree already holds the new value: agreeOk
        // for a new praise, agreeNo when a praise is removed.
        if (isArticleOrigin()) {
            if (commentItem.is_agree) {
                UMUtils.agreeOk(articleContent.report_type);
            } else {
                UMUtils.agreeNo(articleContent.report_type);
            }
        }
        refreshPraiseAndOppose();
        new ViewAnimator().animate(mIvPraise);
        DataRepository.getInstance()
                .agree(commentItem.is_agree, String.valueOf(commentItem.comment_id), "21")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!ActivityUtils.isActivityAlive(context)) {
                            return;
                        }
                        if (commentItem != null) {
                            commentItem.rollback();
                            refreshPraiseAndOppose();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> value) {
                        if (value == null || value.body() == null) {
                            return;
                        }
                        if (commentItem == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("com.galnera.arg_boolean", commentItem.is_agree);
                        bundle.putString("com.galnera.arg_id", getObjectId());
                        bundle.putInt("com.galnera.arg_number", commentItem.agree_num);
                        bundle.putString("com.galnera.arg_comment__id", commentItem.comment_id);
                        bundle.putString("com.galnera.arg_origin", origin);

                        Event event = new Event("com.galnera.actions_comment_praise", bundle);
                        EventBus.getDefault().post(event);
                    }
                });
    }

    private void bindOpposeView() {
        // The icon and the count colour both follow is_disagree; the drawable id goes through
        // ThemeUtils before it is set.
        int opposeResId = commentItem.is_disagree ? R.drawable.bg_comment_oppose_true : R.drawable.bg_comment_oppose_false;
        mIvOppose.setImageResource(ThemeUtils.getResId(context, opposeResId));
        mTvOpposeNumber.setText(Utils.affectNumConvert(commentItem.disagree_num));
        mTvOpposeNumber.setTextColor(ThemeUtils.getColor(context, commentItem.is_disagree ? R.color.dn_number_10 : R.color.dn_number_1));
    }

    private void bindPraiseView() {
        // Same pattern as the oppose view, with its own colour for the active state.
        int praiseResId = commentItem.is_agree ? R.drawable.bg_comment_praise_true : R.drawable.bg_comment_praise_false;
        mIvPraise.setImageResource(ThemeUtils.getResId(context, praiseResId));
        mTvPraiseNumber.setTextColor(ThemeUtils.getColor(context, commentItem.is_agree ? R.color.dn_number_2 : R.color.dn_number_1));
        mTvPraiseNumber.setText(Utils.affectNumConvert(commentItem.agree_num));
    }

    private void shareComment() {
        if (isArticleOrigin()) {
            if (articleContent != null) {
                UMUtils.shareClick(articleContent.report_type);
            }
            // For article origins, an intercepting popup cancels the share after hiding the menu.
            if (showPopupIfNeeded()) {
                setMoreMenuVisibility(View.GONE);
                return;
            }
        }
        // The share URL is chosen in stages: the article's URL, then the moment's
        // comment_share_url (empty when share_info is missing), then params' share_url when it has
        // share info. The last source present wins.
        String shareUrl = isArticleOrigin() && articleContent != null ? articleContent.getShareUrl() : null;
        if (isMomentOrigin()) {
            if (momentDetail != null) {
                shareUrl = (momentDetail.share_info != null) ? momentDetail.share_info.comment_share_url : "";
            }
        }
        if (params != null && params.getShareInfo() != null) {
            shareUrl = params.getShareInfo().share_url;
        }

        CommentShareParams commentShareParams = new CommentShareParams(commentItem);
        commentShareParams.commentId = commentItem.comment_id;
        commentShareParams.shareUrl = shareUrl;
        commentShareParams.user = commentItem.user_info;
        commentShareParams.id = commentItem.object_id;
        commentShareParams.origin = origin;
        commentShareParams.is_agree = commentItem.is_agree;
        commentShareParams.agree_num = commentItem.agree_num;
        commentShareParams.is_disagree = commentItem.is_disagree;
        commentShareParams.disagree_num = commentItem.disagree_num;
        
        // The share is posted as an Event for the screen to handle; moment origins also call
        // shareMoment directly with the same parameters.
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", commentShareParams);
        Event event = new Event("com.galnera.actions_article_comment_share", bundle);
        EventBus.getDefault().post(event);
        setMoreMenuVisibility(View.GONE);
        if (isMomentOrigin() && momentDetail != null) {
            CommentParams commentListLaunchModel = new CommentParams();
            commentListLaunchModel.momentDetail = momentDetail;
            CommentDialogController.shareMoment(context, commentListLaunchModel, commentShareParams);
        }
    }

    private void confirmRemoveComment(CommentItem item) {
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.remove_this_moment))
                .setMessage(context.getString(R.string.remove_no_recovery))
                .setPositiveButton(context.getString(R.string.delet_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        // The buttons dismiss through the dialog field, which is assigned from
                        // builder.create() before show, so it is set by the time a button can be
                        // pressed.
                        HXArticleDetailCommentViewHolder.this.dialog.dismiss();
                        // A null reason sends a plain delete; a delete with a reason goes through
                        // showCommentActions instead.
                        deleteComment(item, null);
                    }
                })
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        HXArticleDetailCommentViewHolder.this.dialog.dismiss();
                    }
                });
        dialog = builder.create();
        // The dialog is skipped only while a BaseActivity is finishing; other contexts show it.
        if (context != null && (!(context instanceof BaseActivity) || !((BaseActivity) context).isFinishing())) {
            dialog.show();
        }
    }

    private void openSubmitComment(int screenY) {
        if (commentItem == null || commentItem.user_info == null) {
            return;
        }
        // A comment whose author has an empty uid opens nothing.
        if (commentItem.user_info != null && !TextUtils.isEmpty(commentItem.user_info.uid)) {
            String objectId = getObjectId();
            CommentSubmitLaunchParameter parameter = new CommentSubmitLaunchParameter();
            // Sticker support depends on params.origin, so it is off when params is absent.
            parameter.setSupportSticker(params != null && CommentStickerHelper.isSupported(params.origin));
            SubmitCommentActivity.launchSecondaryReply(context,
                    origin,
                    commentItem.user_info.uid,
                    commentItem.parent_comment_id,
                    commentItem.comment_id,
                    commentItem.user_info.username,
                    getExtras().getString("com.galnera.arg_object_type"),
                    screenY,
                    objectId,
                    parameter
            );
        }
    }

    private void bindAuthorLabels() {
        if (commentItem == null) {
            return;
        }
        // Each label takes the params text when it is non-empty and otherwise falls back to a
        // string resource.
        CharSequence authorFoldText = "";
        if (params != null && ObjectUtils.isNotEmpty(params.authorPraisedText)) {
            authorFoldText = params.authorPraisedText;
        }
        if (!ObjectUtils.isNotEmpty(authorFoldText)) {
            authorFoldText = context.getText(R.string.author_praised);
        }
        ViewUtils.setText(authorFoldText, mAuthorPraisedTv);

        CharSequence authorLabelText = "";
        if (params != null && ObjectUtils.isNotEmpty(params.authorLabel)) {
            authorLabelText = params.authorLabel;
        }
        if (!ObjectUtils.isNotEmpty(authorLabelText)) {
            authorLabelText = context.getText(R.string.search_author_title);
        }
        ViewUtils.setText(authorLabelText, mAuthorTv);
        
        ViewUtils.setVisibility(commentItem.isAuthor ? View.VISIBLE : View.GONE, mAuthorTv);
        // The author-praised badge shows only for a comment not written by the author that the
        // author praised and that is neither folded nor opened by hand.
        ViewUtils.setVisibility(!commentItem.isAuthor && commentItem.isAuthorPraised && !commentItem.isFold && !commentItem.isManualUnfold ? View.VISIBLE : View.GONE, mAuthorPraisedTv);
    }

    private void refreshCounts() {
        bindPraiseView();
        bindOpposeView();
    }

    private boolean isPopMoreVisible() {
        return mPopMoreFl != null && mPopMoreFl.getVisibility() == View.VISIBLE;
    }

    private void setMoreMenuVisibility(int visibility) {

    }

    private boolean showPopupIfNeeded() {
        // Only when the object type in extras equals "1" is CommentPopupManager asked to
        // intercept; true tells the caller to stop its action.
        if ("1".equals(getExtras().getString("com.galnera.arg_object_type"))) {
            CommentPopupManager manager = CommentPopupManager.getInstance();
            return manager.intercept((Activity) context, articleContent);
        }
        return false;
    }

    private boolean isOwnComment() {
        // Compares Global.user with the comment's author, like isMine in showMoreDialog.
        return Global.user != null && Global.user.uid != null && commentItem != null && Global.user.uid.equals(commentItem.user_info.uid);
    }

    private void trackWhyFoldClick() {
        // Only two fixed origin codes are tracked, each under its own category; any other origin
        // sends nothing.
        if (String.valueOf(6014).equals(origin)) {
            BaseUMTracker.track("timeline_detail", "点击评论区-为何折叠的数量");
        }
        if (String.valueOf(6009).equals(origin)) {
            BaseUMTracker.track("article_detail", "点击评论区-为何折叠的数量");
        }
    }

    private void trackUnfoldClick() {
        if (String.valueOf(6014).equals(origin)) {
            BaseUMTracker.track("timeline_detail", "点击评论区-展开查看的数量");
        }
        if (String.valueOf(6009).equals(origin)) {
            BaseUMTracker.track("article_detail", "点击评论区-展开查看的数量");
        }
    }

    private void onReplyClick() {
        // Order of checks: login, interaction ban, popup intercept for articles, then the reply
        // screen. When the user is not logged in, article origins still report the reply click
        // before returning.
        if (!LoginManager.checkLogin(context)) {
            if (isArticleOrigin()) {
                UMUtils.replyClick(articleContent.report_type);
            }
            return;
        }
        if (commentItem.isNotAllowinteraction()) {
            BreakOffController.getInstance().setContext(context).showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
            setMoreMenuVisibility(View.GONE);
            return;
        }
        if (isArticleOrigin() && showPopupIfNeeded()) {
            setMoreMenuVisibility(View.GONE);
            return;
        }
        int[] location = new int[2];
        // The on-screen y of mRelComment becomes the screenY passed to the reply screen.
        mRelComment.getLocationOnScreen(location);
        openSubmitComment(location[1]);
        setMoreMenuVisibility(View.GONE);
        if (isArticleOrigin()) {
            UMUtils.replyClick(articleContent.report_type);
        }
    }

    private void copyContent(CommentItem commentItem) {
        // Copies the content of the item passed in, which is the dialog's data argument.
        Utils.doCopy(commentItem.content);
        Toasts.showShort(R.string.content_copy_to_clipboardm_success);
        if (isArticleOrigin()) {
            UMUtils.longCopy(articleContent.report_type);
        }
    }

    /**
     * Two removal events are posted, an Event and a CommentDeleteEvent, for listeners of
     * either kind.
     */
    private void postRemoveEvent(CommentItem item) {
        if (isArticleOrigin()) {
            UMUtils.longDelete(articleContent.report_type);
        }
        // Two removal events go out, one wrapped in an Event and one as a plain
        // CommentDeleteEvent; the removal info carries mType 0 and the comment id.
        CommentRemoveEventBusInfo commentRemoveEventBusInfo = new CommentRemoveEventBusInfo();
        commentRemoveEventBusInfo.mType = 0;
        commentRemoveEventBusInfo.commentId = item.comment_id;
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", commentRemoveEventBusInfo);
        bundle.putString("com.galnera.arg_comment__id", item.comment_id);
        Event event = new Event("com.galnera.actions_comment_remove_success", bundle);
        EventBus.getDefault().post(event);

        CommentDeleteEvent commentDeleteEvent = new CommentDeleteEvent(item.comment_id);
        commentDeleteEvent.commentId = item.comment_id;
        EventBus.getDefault().post(commentDeleteEvent);
    }

    private void showCommentActions(boolean isShowDeleteAction, boolean isShowDeleteReason, CommentItem item) {
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            
            // source is 25 for article origins, 24 for moment origins, and -1 otherwise; a moment
            // check that passes overrides the article value.
            int source;
            if (isArticleOrigin()) {
                source = 25;
            } else {
                source = -1;
            }
            if (isMomentOrigin()) {
                source = 24;
            }
            CommentDeleteHelper dialog = CommentDeleteHelper.newInstance(activity, isShowDeleteAction, isShowDeleteReason, source);
            dialog.setOnDeleteListener(reason -> {
                deleteCommentWithReason(item, reason);
            });
            dialog.show();
        }
    }

    private void deleteComment(CommentItem itemToDelete, final String reason) {
        // The request runs on the io scheduler and delivers on the main thread.
        Observable observable = CommentModel.newInstance()
                .reqRemoveComment(itemToDelete.comment_id, reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        if (context instanceof BaseActivity) {
            // For a BaseActivity, the stream is bound until DESTROY, so its callbacks stop once
            // the activity is destroyed.
            observable = observable.compose(((BaseActivity) context).bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY));
        }
        observable.subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Toasts.showShort(context.getString(R.string.del_error));
            }

            @Override
            public void onNext(Response<HttpResponse<CommunalEntity>> value) {
                // A missing response, body or data counts as failure and shows a server-busy toast
                // without posting events.
                if (value == null || value.body() == null || value.body().data == null) {
                    Toasts.showShort(context.getString(R.string.server_busy));
                    return;
                }
                postRemoveEvent(itemToDelete);
                Toasts.showShort(context.getString(R.string.del_comment_success));
                Bundle bundle = new Bundle();
                // arg_id comes from the row's commentItem. The object id follows the same
                // precedence as getObjectId: params overrides momentDetail, which overrides
                // articleContent.
                bundle.putString("com.galnera.arg_id", commentItem.comment_id);
                bundle.putString("com.galnera.arg_origin", origin);
                if (articleContent != null) {
                    bundle.putString("com.galnera.arg_object_id", String.valueOf(articleContent.aid));
                }
                if (momentDetail != null) {
                    bundle.putString("com.galnera.arg_object_id", String.valueOf(momentDetail.moment_id));
                }
                if (params != null) {
                    bundle.putString("com.galnera.arg_object_id", params.getObjectId());
                }
                Event event = new Event("com.galnera.actions_remove_comment", bundle);
                EventBus.getDefault().post(event);
            }
        });
    }

    private void foldComment() {
        // The fold is applied locally right away without waiting for the response, and
        // sendFoldRequest only logs that response.
        sendFoldRequest();
        commentItem.isFold = true;
        commentItem.isManualUnfold = false;
        bindContent();
        setMoreMenuVisibility(View.GONE);
    }

    private void sendFoldRequest() {
        CommentModel.newInstance()
                .foldComment(commentItem.comment_id)
                .subscribe(new SubscriberExtension<Response<HttpResponse<String>>>() {
                    @Override
                    public void onCall(Response<HttpResponse<String>> response) {
                        LogUtil.d("devtag", "response : " + response);
                    }
                });
    }

    private String getObjectId() {
        // Same source precedence as the other lookups; returns an empty string when no source
        // applies.
        String objectId = "";
        if (isArticleOrigin() && articleContent != null) {
            objectId = articleContent.aid;
        }
        if (isMomentOrigin() && momentDetail != null) {
            objectId = String.valueOf(momentDetail.moment_id);
        }
        if (params != null) {
            objectId = params.getObjectId();
        }
        return objectId;
    }

    @Override
    public void setData(HXArticleMultiItemEntity data) {
        super.setData(data);
        if (data == null) {
            return;
        }
        commentItem = data.commentItem;
        // setData overwrites origin on every call, replacing any value set through setOrigin.
        origin = getExtras().getString("com.galnera.arg_origin");
        if (getAdapter() instanceof CorpusDetailAdapter) {
            articleAdapter = (CorpusDetailAdapter) getAdapter();
        }
        if (getAdapter() instanceof MomentDetailAdapterV2) {
            listAdapter = (MomentDetailAdapterV2) getAdapter();
        }
        articleContent = data.articleContent;
        momentDetail = data.momentDetail;
        params = data.params;
        // Defriend state follows the usual precedence, with params last, so params overrides the
        // other two.
        if (isArticleOrigin() && articleContent != null) {
            commentItem.defriend_relation = articleContent.defriend_relation;
        }
        if (isMomentOrigin() && momentDetail != null) {
            commentItem.defriend_relation = momentDetail.defriend_relation;
        }
        if (params != null) {
            commentItem.defriend_relation = params.getDefriendRelation();
            if (ObjectUtils.isEmpty(origin)) {
                origin = String.valueOf(params.origin);
            }
        }
        // bindContent runs once the item, origin and context fields are set, since it reads all of
        // them.
        bindContent();
        if (commentItem.isShowBottomLine) {
            mViewBootLine.setVisibility(View.VISIBLE);
        } else {
            mViewBootLine.setVisibility(View.GONE);
        }
        User user = commentItem.user_info;
        // A blank User stands in when user_info is missing, so the header code below needs no null
        // checks.
        if (user == null) {
            user = new User();
        }
        ImageLoader.displayImage(context, mAvatarIv, CDNImageArguments.getSmallAvatarUrl(user.avatar), avatarOptions);
        mAvatarMarkIv.setVisibility(user.isExcellentAuthor() ? View.VISIBLE : View.GONE);
        mTvUserName.setText(user.username);

        SimplifySpanBuild galneraIdSpanBuilder = new SimplifySpanBuild();
        UserIdSpanHelper.appendUserId(context, galneraIdSpanBuilder, user);
        mGalneraIdTv.setText(galneraIdSpanBuilder.build());
        mGalneraIdTv.setVisibility(UserExtKt.hxIdIsValid(user) ? View.VISIBLE : View.GONE);

        // For example, showTime "2h" with region "Paris" becomes "2h·Paris"; an empty region
        // leaves only the time.
        String releasetime = commentItem.showTime;
        if (ObjectUtils.isNotEmpty(commentItem.region)) {
            releasetime = releasetime + "·" + commentItem.region;
        }
        mTvReleaseTime.setText(releasetime);
        mUmlLayout.setData(user);
        refreshCounts();
        bindLabels();
        // Timeline and the other fixed origin show replies inline instead of a reply count;
        // elsewhere the count hides at zero or less.
        if (!isTimelineOrigin() && !isSpecialOrigin()) {
            mChildCommentTotalTv.setText(context.getString(R.string.child_comment_total, commentItem.childCommentTotal));
            mChildCommentTotalTv.setVisibility((commentItem.childCommentTotal <= 0) ? View.GONE : View.VISIBLE);
        }else {
            mChildCommentTotalTv.setVisibility(View.GONE);
        }
        // Restricted comments hide the labels and badges set earlier in this method, so this block
        // must come after bindContent and bindLabels.
        if (commentItem.isNotAllowAction()) {
            mAuthorTv.setVisibility(View.GONE);
            mCommentLabelRightIv.setVisibility(View.GONE);
            mCommentLabelLeftIv.setVisibility(View.GONE);
            mAuthorPraisedTv.setVisibility(View.GONE);
            mChildCommentTotalTv.setVisibility(View.GONE);
        }
        int contentTextColor = commentItem.isNotAllowAction() ? R.color.dn_content_2 : R.color.dn_black65;
        mClContent.getTextView().setTextColor(ThemeUtils.getColor(context, contentTextColor));
        
        boolean notAllowAction = commentItem.isNotAllowAction();
        mIvMore.setVisibility(notAllowAction ? View.GONE : View.VISIBLE);
        mBottomMenu.setVisibility(notAllowAction ? View.GONE : View.VISIBLE);

        // The inline reply list appears only for those two origins and only when reply data
        // exists.
        if ((isTimelineOrigin() || isSpecialOrigin()) && commentItem.reply != null && commentItem.reply.datalist != null) {
            mReplyCommentRecyclerview.setVisibility(View.VISIBLE);
            bindReplyList();
        } else {
            mReplyCommentRecyclerview.setVisibility(View.GONE);
        }
    }

    private void bindContent() {
        try {
            bindAuthorLabels();
            // Not-passed branch: the reason line shows the comment text, and stickers or images
            // appear only to the comment's own author; the normal and folded content is hidden.
            if (commentItem.isShowNoPassTips) {
                mNoPassTipsTv.setText(R.string.comment_no_show);
                mNoPassReasonTv.setText(commentItem.content);
                boolean isOneselfComment = commentItem.user_info != null && ObjectUtils.isNotEmpty(commentItem.user_info.uid) && commentItem.user_info.uid.equals(UserManager.get().getUid());
                mNoPassReasonTv.setVisibility(!ObjectUtils.isEmpty(commentItem.content) && isOneselfComment ? View.VISIBLE : View.GONE);
                if (isOneselfComment) {
                    bindStickerOrImage(mStickerNoPassIv, mImageNoPassIv);
                }else {
                    mStickerNoPassIv.setVisibility(View.GONE);
                    mImageNoPassIv.setVisibility(View.GONE);
                }
                mFoldAndCommentLl.setVisibility(View.GONE);
                mNoPassCommentLl.setVisibility(View.VISIBLE);
                mRelComment.setVisibility(View.GONE);
                return;
            }
            // Reset on every bind because an earlier bind may have hidden the content view for
            // empty text.
            mClContent.setVisibility(View.VISIBLE);
            TextView tvContent = mClContent.getTextView();
            SimplifySpanBuild simplifySpanBuilder = new SimplifySpanBuild();
            mFoldAndCommentLl.setVisibility(View.VISIBLE);
            mNoPassCommentLl.setVisibility(View.GONE);
            if (commentItem.isFold) {
                // Folded branch: the text is replaced by a clickable already-folded label with the
                // fold icon, and media stays hidden until the comment is opened.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), ThemeUtils.getResId(context, R.drawable.icon_fold_white_article));

                simplifySpanBuilder.appendMultiClickable(
                        new cn.iwgang.simplifyspan.unit.SpecialClickableUnit(tvContent, foldClickListener).setNormalTextColor(ThemeUtils.getColor(context, R.color.dn_content_2)),
                        new cn.iwgang.simplifyspan.unit.SpecialTextUnit(context.getString(R.string.comment_already_fold) + "  "),
                        new cn.iwgang.simplifyspan.unit.SpecialImageUnit(context, bitmap, bitmap.getWidth(), bitmap.getHeight()).setGravity(1)
                ).append(
                        new cn.iwgang.simplifyspan.unit.SpecialTextUnit(" ").setClickableUnit(new cn.iwgang.simplifyspan.unit.SpecialClickableUnit(tvContent, plainClickListener))
                );
                boolean showWhyFold = commentItem.isFold || commentItem.isManualUnfold;
                // The why-fold hint shows only while the stored click count is below 3.
                boolean showFoldHint = PersistenceUtils.getWhyFoldClickCount() < 3;
                mWhyFoldTv.setVisibility(showWhyFold && showFoldHint ? View.VISIBLE : View.GONE);
                mStickerIv.setVisibility(View.GONE);
                mImageIv.setVisibility(View.GONE);
                bindCollapsibleContent(simplifySpanBuilder);
                return;
            }
            bindStickerOrImage(mStickerIv, mImageIv);
            simplifySpanBuilder.append(commentItem.content);
            // In this branch isFold is false, so the hint can show only after a manual unfold.
            boolean showWhyFold = commentItem.isFold || commentItem.isManualUnfold;
            boolean showFoldHint = PersistenceUtils.getWhyFoldClickCount() < 3;
            mWhyFoldTv.setVisibility(showWhyFold && showFoldHint ? View.VISIBLE : View.GONE);
            // Empty text hides the content view, but a sticker or image bound above still shows.
            if (ObjectUtils.isEmpty(commentItem.content)) {
                mClContent.setVisibility(View.GONE);
            }else {
                bindCollapsibleContent(simplifySpanBuilder);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_username, R.id.iv_more, R.id.tv_content, R.id.rel_commentboot, R.id.fold_text, R.id.iv_avatar, R.id.ll_rootview, R.id.tv_child_comment_total})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_username:
            case R.id.iv_avatar:
                CommentCommon.nicknameRoute(context, origin, commentItem.user_info);
                break;
            case R.id.iv_more:
                showMoreMenu();
                break;
            case R.id.fold_text:
            case R.id.tv_content:
            case R.id.ll_rootview:
            case R.id.tv_child_comment_total:
                if (trackListener != null) {
                    CommentHolderTrackModel event = new CommentHolderTrackModel();
                    event.setAny(commentItem);
                    event.setFlag("comment_content_click");
                    trackListener.click(event);
                }
                // Folded, opened-by-hand, not-passed and restricted rows report only the tracking
                // click and stop there.
                if (commentItem.isFold || commentItem.isManualUnfold || commentItem.isShowNoPassTips || commentItem.isNotAllowAction()) {
                    return;
                }
                setMoreMenuVisibility(View.GONE);
                boolean logged = LoginManager.checkLogin(context);
                if (!logged) {
                    return;
                }
                if (isArticleOrigin() && showPopupIfNeeded()) {
                    return;
                }
                if (commentItem.isNotAllowinteraction()) {
                    BreakOffController.getInstance().setContext(context).showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
                    return;
                }
                // Timeline and the other fixed origin open the reply screen directly; other
                // origins post ACTIONS_ARTICLE_DETAIL_CLICK_MORE so the screen handles the tap.
                if (isTimelineOrigin() || isSpecialOrigin()) {
                    int[] location = new int[2];
                    mRelComment.getLocationOnScreen(location);
                    openSubmitComment(location[1]);
                    return;
                }
                String objectId = getObjectId();
                Bundle bundle = new Bundle();
                bundle.putString("com.galnera.arg_article_id", objectId);
                bundle.putString("com.galnera.arg_comment__id", commentItem.comment_id);
                bundle.putString("com.galnera.arg_from", origin);
                bundle.putSerializable("com.galnera.arg_data", commentItem);
                bundle.putBoolean("com.galnera.arg_boolean", true);
                EventBus.getDefault().post(new Event("com.galnera.ACTIONS_ARTICLE_DETAIL_CLICK_MORE", bundle));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event action) {
        if (action == null) {
            return;
        }
        String commentId;
        String uid;

        // Rows ignore events for other comment ids. Counts are copied only when the event carries
        // a CommentPramsEventInfo under arg_data.
        if ("com.galnera.actions_comment_praise".equals(action.getAction())) {
            commentId = action.getBundle().getString("com.galnera.arg_comment__id");
            boolean isAuthorCommentPraise = action.getBundle().getBoolean("com.galnera.arg_boolean");
            if (commentItem != null && commentId != null) {
                if (!commentId.equals(commentItem.comment_id)) {
                    return;
                }

                CommentPramsEventInfo info = (CommentPramsEventInfo) action.getBundle().getSerializable("com.galnera.arg_data");
                if (info != null) {
                    commentItem.is_agree = info.is_agree;
                    commentItem.is_disagree = info.is_disagree;
                    commentItem.agree_num = info.agree_num;
                    commentItem.disagree_num = info.disagree_num;
                    refreshCounts();
                }
                uid = UserManager.get() != null ? UserManager.get().getUid() : null;
                if (params == null) {
                    return;
                }
                // The badge changes only when the viewer is the content author according to
                // params. With article or moment content attached it follows the event flag;
                // without it, any praise by the author sets it.
                if (params.isAuthor(uid)) {
                    if (params.articleContent != null || params.momentDetail != null) {
                        commentItem.isAuthorPraised = isAuthorCommentPraise;
                    }else {
                        commentItem.isAuthorPraised = true;
                    }
                    bindAuthorLabels();
                }
            }
        } else if ("com.galnera.actions_comment_disagree".equals(action.getAction())) {
            commentId = action.getBundle().getString("com.galnera.arg_comment__id");
            if (commentItem != null && commentId != null) {
                if (!commentId.equals(commentItem.comment_id)) {
                    return;
                }
                CommentPramsEventInfo info = (CommentPramsEventInfo) action.getBundle().getSerializable("com.galnera.arg_data");
                if (info != null) {
                    commentItem.is_agree = info.is_agree;
                    commentItem.is_disagree = info.is_disagree;
                    commentItem.agree_num = info.agree_num;
                    commentItem.disagree_num = info.disagree_num;
                    refreshCounts();
                }

                uid = UserManager.get() != null ? UserManager.get().getUid() : null;
                if (params == null) {
                    return;
                }
                // When the content author disagrees with the comment, the author-praised badge is
                // cleared.
                if (params.isAuthor(uid)) {
                    commentItem.isAuthorPraised = false;
                    bindAuthorLabels();
                }
            }
        }
    }

    @OnLongClick({R.id.ll_rootview, R.id.tv_content, R.id.fold_text, R.id.view_blank_line, R.id.iv_sticker})
    public boolean onLong(View view) {
        // Always returns true, so the press is consumed and no click follows. Restricted or
        // not-passed comments consume the press without opening the dialog.
        switch (view.getId()) {
            case R.id.ll_rootview:
            case R.id.tv_content:
            case R.id.fold_text:
            case R.id.view_blank_line:
            case R.id.iv_sticker:{
                if (!commentItem.isAllowAction || commentItem.isShowNoPassTips) {
                    return true;
                }
                showMoreDialog(commentItem, ObjectUtils.isNotEmpty(commentItem.stickerList));
                break;
            }
        }
        return true;
    }

    private void onPraiseClick(Void aVoid) {
        togglePraise();
    }

    private void onOpposeClick(Void aVoid) {
        toggleDisagree();
    }

    private void onFoldChanged(boolean folded) {
        // Any toggle, open or closed, clears collapse, so later rebinds of this comment start
        // expanded.
        commentItem.collapse = false;
    }

    private void deleteCommentWithReason(CommentItem commentItem, String reason) {
        deleteComment(commentItem, reason);
    }

    public void setOrigin(String origin) {
        // Takes effect only until the next setData, which reads origin from extras again.
        this.origin = origin;
    }

    public void setTrackListener(OnHolderTrackListener trackListener) {
        // Set to null to stop the content-click tracking in onClick.
        this.trackListener = trackListener;
    }
}
