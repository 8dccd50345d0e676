/*
 * Shows one reply under a moment's comment in a list row and handles the reader's actions on it:
 * praise, oppose, reply, share, fold, delete, report, reject, and sticker or image preview.
 * setData reads origin, momentDetail and commentParams, so the setters must run before it. setData
 * builds the spanned text through refreshContentView, redraws the vote views and sets per-item
 * listeners; the click streams are subscribed once in the constructor. Praise and oppose change
 * the shared MomentDetailCommentInfo at once and roll it back if the request fails. On success
 * they post an EventBus event that every attached holder receives in onMessageEvent and filters by
 * comment id. The flags isFold, isManualUnfold, isShowNoPassTips and collapse on that info object
 * pick which layout branch is drawn.
 */
package com.galnera.module.moment.holder;

import com.galnera.module.moment.controller.CommentMoreController;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.galnera.component.animation.ViewAnimator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.galnera.module.comment.CommentItemConverter;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

import cn.iwgang.simplifyspan.SimplifySpanBuilder;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialImageUnit;
import cn.iwgang.simplifyspan.unit.SpecialLabelUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.common.manager.ImagePicker;
import com.galnera.utils.poputils.CommentPopupManager;
import com.galnera.component.comment.CommentModel;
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
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.model.MomentDetail;
import com.galnera.component.net.model.Sticker;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.component.sharecard.bean.ShareCommentInfo;
import com.galnera.component.user.report.ReportDialogController;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.viewholder.BaseAdvancedViewHolder;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.comment.CommentActionDialog;
import com.galnera.module.comment.CommentDeleteHelper;
import com.galnera.module.comment.CommentCommon;
import com.galnera.module.comment.RejectReasonDialog;
import com.galnera.module.comment.CommentTrackHelper;
import com.galnera.module.comment.DialogParameter;
import com.galnera.module.moment.info.MomentDetailCommentInfo;
import com.galnera.module.picture.Picture;
import com.galnera.module.picture.PictureActivity;
import com.galnera.module.picture.PictureLaunchParameter;
import com.galnera.module.share.HxShareInfo;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.ui.adapter.MomentDetailAdapterV2;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.AlertDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.span.QMUITouchableSpan;

import com.galnera.component.event.Event;

import com.galnera.widget.span.UserIdSpanHelper;

import com.galnera.component.commentv2.CommentImageSize;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.galnera.common.controller.BreakOffController;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.component.ActivityManager;

import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.component.umtrack.base.BaseUMTracker;

/**
 * 动态详情中评论回复的展示ui，点赞和点踩成功后会发送事件通知
 **/
public class MomentDetailCommentReplayHolderV2 extends BaseAdvancedViewHolder<MomentDetailCommentInfo> {

    /**
     * Base for span listeners with empty click and long-click bodies, so each use overrides only
     * onClick. noOpTextListener uses it unchanged to make a span clickable without any action.
     */
    abstract static class NoOpSpanClickListener implements OnClickableSpanListener {

        @Override
        public void onLongClick(TextView widget, String content) {
        }

        @Override
        public void onClick(TextView widget, String content) {

        }
    }
    /**
     * Set when a username span is tapped. The next onContentClicked call clears it and returns
     * early, so the same tap does not also open the reply editor.
     */
    private boolean skipNextClick = false;
    /**
     * Used for the trailing space after the folded notice in refreshContentView, which then gets
     * its own clickable unit that does nothing.
     */
    private final OnClickableSpanListener noOpTextListener = new NoOpSpanClickListener() {

    };
    /**
     * Theme colors are resolved once in the constructor from the Activity context. The no-arg
     * FoldColorSpan constructor uses userNameColor; refreshContentView reads the same resources
     * again into locals on each call.
     */
    @ColorInt
    private final int specialColor;
    @ColorInt
    private final int userNameColor;
    @ColorInt
    private final int contentColor;
    /**
     * 收起和为什么的TextView 监听
     */
    private final OnClickableSpanListener foldTextListener = new NoOpSpanClickListener() {
        @Override
        public void onClick(TextView widget, String content) {
            // If the tapped span text equals the why_fold string, the tap counts toward the
            // why-fold limit and opens the explanation. Any other text unfolds the comment: isFold
            // is cleared and isManualUnfold set, then the row is rebuilt. It then shows the full
            // content on its own line, and the why-fold hint stays visible while the count is
            // below 3.
            if(context.getString(R.string.why_fold).equals(content)){
                PersistenceUtils.setWhyFoldClickCount();
                CommentTrackHelper.with(context).showWhyFold();
            }else {
                commentInfo.isFold = false;
                commentInfo.isManualUnfold = true;
                refreshContentView();
            }
        }
    };
    /**
     * 用户名点击监听
     */
    private final OnClickableSpanListener userTextListener = new NoOpSpanClickListener() {

        @Override
        public void onClick(TextView widget, String username) {
            // Marks the tap so onContentClicked skips it, then passes the commenter and the list
            // origin to CommentCommon.nicknameRoute. The username spans built in
            // refreshContentView use inline listeners that do the same thing.
            skipNextClick = true;
            CommentCommon.nicknameRoute(context, origin, commentInfo.user_info);
        }
    };
    public static final int LAYOUT_RES = R.layout.item_moment_list_comment_v2_reply;
    /**
     * 评论对应的动态详情
     */
    private MomentDetail momentDetail;
    /**
     * 与当前登录用户uid比较，用于判断是否允许删除
     */
    private String userId;
    /**
     * 当前列表的来源
     */
    private String origin;

    private MomentDetailAdapterV2 adapter;
    /**
     * Holds the Activity when ContextUtils.getActivity succeeds, and otherwise the view's own
     * context. The casts to Activity, FragmentActivity and BaseActivity elsewhere depend on which
     * of the two it is.
     */
    private Context context;
    /**
     * The generated ViewBinder assigns these directly during ButterKnife.bind, which is why they
     * are package-private rather than private.
     */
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
    @Bind(R.id.view_holder)
    View mHolderView;
    @Bind(R.id.iv_excellent_comment)
    ImageView mExcellentCommentIv;
    @Bind(R.id.tv_author_praised)
    TextView mAuthorPraisedTv;
    @Bind(R.id.ll_fold_and_comment)
    LinearLayout mFoldAndCommentLl;
    @Bind(R.id.iv_sticker)
    ImageView mStickerIv;
    @Bind(R.id.iv_sticker_no_pass)
    ImageView mStickerNoPassIv;
    @Bind(R.id.ll_no_pass_comment)
    LinearLayout mNoPassCommentLl;
    @Bind(R.id.tv_no_pass_tips)
    TextView mNoPassTipsTv;
    @Bind(R.id.tv_no_pass_reason)
    TextView mNoPassReasonTv;
    @Bind(R.id.tv_why_no_show)
    TextView mWhyNoShowTv;
    @Bind(R.id.tv_why_fold)
    TextView mWhyFoldTv;
    @Bind(R.id.iv_image_no_pass)
    ImageView mImageNoPassIv;
    @Bind(R.id.iv_image)
    ImageView mImageIv;
    @Bind(R.id.iv_more)
    ImageView mMoreIv;
    @Bind(R.id.rel_more_dialog_all)
    ViewGroup mMoreDialogALl;
    @Bind(R.id.ll_look_more)
    LinearLayout mLookMoreLL;
    /**
     * Row model set in setData and changed in place by votes, fold, unfold, reject and
     * author-praise events. Click handlers read it at tap time and most dereference it without a
     * check, so a listener firing before the first setData would fail.
     */
    private MomentDetailCommentInfo commentInfo;
    //评论参数，动态评论来源
    private CommentParams commentParams;
    //外部传入的参数
    private Bundle extras;

    public MomentDetailCommentReplayHolderV2(View itemView) {
        super(itemView);
        // The holder is on the bus only while its view is attached to a window: it registers on
        // attach and unregisters when the view leaves the window.
        HXEventBusAutoManager.get().registerWhileAttached(itemView, this);
        // Ensure we have access to Activity.
        try {
            // If the Activity lookup throws, the view's context is kept as a fallback, and that
            // context need not be an Activity.
            context = ContextUtils.getActivity(itemView.getContext());
        } catch (Exception e) {
            context = itemView.getContext();
        }
        // Must run before the margin and listener setup below, because both dereference bound
        // fields.
        ButterKnife.bind(this, itemView);

        // The container's params are replaced with ConstraintLayout params, which requires its
        // parent to be a ConstraintLayout. The two 16dp side margins add up to the 32dp that
        // applySpanBuilder subtracts from the screen width when it measures lines.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = Utils.dip2px(16);
        params.rightMargin = Utils.dip2px(16);
        params.bottomMargin = Utils.dip2px(5);
        mCommentLayout.setLayoutParams(params);

        specialColor = ThemeUtils.getColor(context, R.color.dn_special_1);
        userNameColor = ThemeUtils.getColor(context, R.color.dn_user_name_2);
        contentColor = ThemeUtils.getColor(context, R.color.dn_content_2);

        // Subscribed once per holder rather than in setData, so recycled rows don't stack
        // subscriptions. The handlers read commentInfo at click time, so they always act on the
        // item bound last.
        bindClickListeners();
    }

    private void onCommentLongPress(View view) {
        // Every long-press path comes through here. The action dialog opens only when actions are
        // allowed and the row is not showing the rejected state. The third argument says whether a
        // sticker list is present.
        if (commentInfo.isAllowAction && !commentInfo.isShowNoPassTips) {
            showCommentActionDialog(commentInfo.content, commentInfo.comment_id, ObjectUtils.isNotEmpty(commentInfo.stickerList));
        }
    }

    /**
     * 设置评论的sticker 或者图片，但是不能同时显示2者
     */
    private void bindStickerOrImage(@NonNull ImageView stickerIv, @NonNull ImageView imageIv) {

        // A sticker takes priority over an image, and only the first entry of the chosen list is
        // shown. It is sized by CommentImageSize, and that pixel size is also requested from
        // getImagePath.
        if (ObjectUtils.isNotEmpty(commentInfo.stickerList)) {
            float[] stickerSize = CommentImageSize.stickerSize(commentInfo.stickerList);
            // The cast requires the ImageView's parent in the layout to be a LinearLayout.
            LinearLayout.LayoutParams params = ((LinearLayout.LayoutParams) stickerIv.getLayoutParams());
            // Sizes come back as floats and are cut to whole pixels, so 120.7 becomes 120. The
            // same cut width and height go to getImagePath.
            params.width = (int) stickerSize[0];
            params.height = (int) stickerSize[1];
            stickerIv.setLayoutParams(params);
            String stickerUrl = commentInfo.stickerList.get(0).getImagePath(params.width, params.height);
            // Stickers load through the app ImageLoader with fit-center and 4dp corners. Images
            // below go through Glide with the same 4dp radius.
            ImageOptions imageOptions = new ImageOptions().scaleType(ImageOptions.SCALE_FIT_CENTER).cornerRadius(ConvertUtils.dp2px(4));
            ImageLoader.displayImage(context, stickerIv, stickerUrl, imageOptions);
            stickerIv.setVisibility(View.VISIBLE);
            imageIv.setVisibility(View.GONE);
        } else {
            stickerIv.setVisibility(View.GONE);
            if (ObjectUtils.isNotEmpty(commentInfo.imageList)) {
                float[] imageSize = CommentImageSize.imageSize(commentInfo.imageList);
                LinearLayout.LayoutParams paramsImage = ((LinearLayout.LayoutParams) imageIv.getLayoutParams());
                paramsImage.width = (int) imageSize[0];
                paramsImage.height = (int) imageSize[1];
                imageIv.setLayoutParams(paramsImage);
                String imageUrl = commentInfo.imageList.get(0).getImagePath(paramsImage.width, paramsImage.height);
                // DiskCacheStrategy.DATA keeps the fetched source data on disk. The rounded-corner
                // transformation is applied to all four corners.
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).fitCenter();
                RequestOptions _options = options.apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(ConvertUtils.dp2px(4), 0, RoundedCornersTransformation.CornerType.ALL)));
                Glide.with(context).load(imageUrl).apply(_options).into(imageIv);
                imageIv.setVisibility(View.VISIBLE);

            } else {
                // With neither stickers nor images, both media views stay hidden.
                imageIv.setVisibility(View.GONE);
            }

        }
    }

    private void bindClickListeners() {
        // throttleFirst keeps the first tap and drops any further tap within one second. A quick
        // double tap therefore can't toggle praise twice and send two competing requests.
        RxView.clicks(mPraiseAll)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onPraiseClicked);
        // Passing an error handler keeps RxJava from raising OnErrorNotImplementedException on
        // this stream. Any error is ignored.
        RxView.clicks(mOpposeAll)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onOpposeClicked, MomentDetailCommentReplayHolderV2::ignoreOpposeError);
        // A long press on the container opens the same action dialog as long presses on the text
        // and the fold row.
        RxView.longClicks(mCommentLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onCommentLayoutClicked, MomentDetailCommentReplayHolderV2::ignoreCommentLayoutError);
        //显示评论更多
        ViewClick.clicks(mMoreIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                showMoreMenu();
            }
        });
        //展示更多
        ViewClick.clicks(mLookMoreLL).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void vVoid) {
                // Clearing collapse makes applySpanBuilder hide this row and lift the 10- or
                // 12-line cap on the content.
                commentInfo.collapse = false;
                refreshContentView();
            }
        });
        // 处理sticker的点击事件
        ViewClick.clicks(mStickerNoPassIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // The rejected-state sticker forwards its click to the normal sticker view, so
                // both open the same preview.
                mStickerIv.performClick();
            }
        });
        ViewClick.clicks(mStickerIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // The preview gets a single Picture built from the first sticker, using the same
                // path for the original and the thumbnail. setShowAddSticker(true) is the only
                // difference from the image handler below, which passes false.
                if (commentInfo != null && !ObjectUtils.isEmpty(commentInfo.stickerList)) {
                    //copy 构建一个list
                    Sticker sticker = commentInfo.stickerList.get(0);
                    if (sticker == null) {
                        return;
                    }
                    List<Picture> url_list = new ArrayList<>();
                    Picture picture = new Picture();
                    picture.setOriginalUrl(sticker.getPath());
                    picture.setThumbnailUrl(sticker.getPath());
                    picture.setId(sticker.getStickerId());
                    url_list.add(picture);
                    PictureLaunchParameter parameter = new PictureLaunchParameter();
                    parameter.setShowAddSticker(true);
                    parameter.setInitIndex(0);
                    parameter.setPictureList(url_list);
                    PictureActivity.start(context, parameter);
                }

            }
        });
        // 处理Image的点击事件
        ViewClick.clicks(mImageNoPassIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                mImageIv.performClick();
            }
        });
        ViewClick.clicks(mImageIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (commentInfo != null && !ObjectUtils.isEmpty(commentInfo.imageList)) {
                    //copy 构建一个list
                    Sticker sticker = commentInfo.imageList.get(0);
                    if (sticker == null) {
                        return;
                    }
                    List<Picture> url_list = new ArrayList<>();
                    Picture picture = new Picture();
                    picture.setOriginalUrl(sticker.getPath());
                    picture.setThumbnailUrl(sticker.getPath());
                    picture.setId(sticker.getStickerId());
                    url_list.add(picture);
                    PictureLaunchParameter parameter = new PictureLaunchParameter();
                    parameter.setShowAddSticker(false);
                    parameter.setInitIndex(0);
                    parameter.setPictureList(url_list);
                    PictureActivity.start(context, parameter);
                }

            }
        });
        // 处理为什么不显示评论审核信息
        ViewClick.clicks(mWhyNoShowTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // Shows the stored reject reason, which is set locally when a reject in
                // showRejectDialog succeeds.
                CommentTrackHelper.with(context).showNoPassReason(commentInfo.noPassReason);
            }
        });
        //显示折叠的原因，弹框已显示时不再处理
        ViewClick.clicks(mWhyFoldTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // A context that is not a FragmentActivity always goes ahead. Each accepted tap
                // raises the stored count that refreshContentView compares with 3 to decide
                // whether the hint stays visible.
                if (!(context instanceof FragmentActivity && ((FragmentActivity) context).getSupportFragmentManager().findFragmentByTag(ActionDialog.class.getSimpleName()) != null)) {
                    PersistenceUtils.setWhyFoldClickCount();
                    CommentTrackHelper.with(context).showWhyFold();
                    BaseUMTracker.track("moment_list", "24详情-点击评论-为何折叠的数量");
                }
            }
        });
    }

    /**
     * Builds the long-press menu from CommentActionDialog's action list and dispatches by action
     * id. Nothing is shown when the list is empty or the Activity is not a FragmentActivity. Any
     * exception is printed and swallowed.
     */
    private void showCommentActionDialog(@NonNull final String mContent, final String mCommentId, final boolean isShowStick) {
        try {
            // Closes any open CommentMoreController first; togglePraise, toggleOppose and
            // shareComment do the same.
            CommentMoreController.getInstance().destroy();
            Activity activity = ContextUtils.getActivity(context);
            if (!(activity instanceof FragmentActivity)) {
                return;
            }
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            // These flags are fixed when the dialog opens, so a login change while it is open is
            // not seen by the item handlers.
            final boolean isMyComment = UserManager.get().isLogin() && commentInfo.isMyComment(commentInfo.user_info);
            final boolean isShowDeleteReason = UserManager.get().isLogin() && commentInfo.isShowDeleteReason;
            // Compares the logged-in uid with userId from setUserId. An empty uid, as when logged
            // out, is never a match, even against an empty userId.
            final boolean isSelfMoment = !TextUtils.isEmpty(UserManager.get().getUid()) && TextUtils.equals(UserManager.get().getUid(), userId);
            User sameCommentUser = new User();
            sameCommentUser.uid = userId;
            // DialogParameter gets the converted comment plus a User that carries only userId.
            DialogParameter parameter = new DialogParameter(CommentItemConverter.convert(commentInfo), sameCommentUser);
            CommentActionDialog actionDialogBuilder = new CommentActionDialog(parameter);
            List<HxActionData> dataList = actionDialogBuilder.getActions();
            if (ObjectUtils.isEmpty(dataList)) {
                return;
            }
            actionDialogBuilder.show(fragmentActivity).setOnItemClickListener((i, data, dialog) -> {
                switch (data.id) {
                    case 601://复制
                        Utils.doCopy(mContent);
                        Toasts.showShort(R.string.copy_success);
                        break;
                    case 602://删除
                        // The viewer's own comment goes straight to the confirm dialog with a null
                        // reason. Anyone else needs delete rights or to own the moment, and then
                        // gets the reason dialog.
                        if (isMyComment) {
                            //删除评论.和普通用户的评论一样输入删除原因
                            showDeleteConfirmDialog(null);
                        } else if (commentInfo.is_allow_delete_comment || isSelfMoment) {
                            showCommentMoreDialog(fragmentActivity, commentInfo.is_allow_delete_comment, isShowDeleteReason);
                        }
                        break;
                    case 603://举报
                        reportComment(mCommentId);
                        break;
                    case 636://收起评论
                        foldComment();
                        break;
                    case 645:
                        //驳回评论
                        showRejectDialog();
                        break;
                    case 644:
                        //删除表情
                        deleteSticker();
                        break;
                    default:
                        break;
                }
                // Every item, including an unknown id, closes the dialog after its action.
                dialog.dismiss();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 点击评论菜单
    private void showMoreMenu() {
        // Only the user, fold and permission fields are copied into a fresh CommentItem. That is
        // enough for CommentMenuController to decide report, own-comment and author-comment
        // status, and the popup is anchored to mMoreIv.
        CommentItem momenItem = new CommentItem();
        momenItem.user_info = commentInfo.user_info;
        momenItem.isFold = commentInfo.isFold;
        momenItem.isManualUnfold = commentInfo.isManualUnfold;
        momenItem.is_allow_delete_comment = commentInfo.is_allow_delete_comment;
        momenItem.is_allow_fold_comment = commentInfo.is_allow_fold_comment;
        momenItem.is_allow_reject_comment = commentInfo.is_allow_reject_comment;
        CommentMenuController commentMenuController = new CommentMenuController(momenItem, commentParams);
        CommentMoreParams commentMoreParams = new CommentMoreParams();
        commentMoreParams.set_allow_delete_comment(commentInfo.is_allow_delete_comment);
        commentMoreParams.setShowReport(commentMenuController.isAllReport());
        commentMoreParams.set_allow_fold_comment(commentInfo.is_allow_fold_comment);
        commentMoreParams.set_allow_reject_comment(commentInfo.is_allow_reject_comment);
        CommentMoreDialogViewBinder commentMoreDialogViewBinder = CommentMoreDialogViewBinder.newInstance(context, commentMoreParams);
        CommentPopupManager commentPopupManager = CommentPopupManager.getInstance();
        commentPopupManager.show(context, commentMoreDialogViewBinder.getView(), mMoreIv);
        commentMoreDialogViewBinder.setData(new Bundle());
        commentMoreDialogViewBinder.setListener((b, position) -> {
            // Popup positions 1 to 6 map to reply, share, fold, delete, report and reject.
            // Position 1 goes through onContentClicked, so its skip, fold, rejected and permission
            // checks still apply.
            switch (position) {
                case 1:
                    onContentClicked();
                    break;
                case 2:
                    shareComment();
                    break;
                case 3:
                    foldComment();
                    break;
                case 4:
                    // Deleting your own comment skips the reason dialog. Others need either delete
                    // rights or author status, and also need context to be a FragmentActivity.
                    if (commentMenuController.isOneselfComment()) {
                        //删除评论.和普通用户的评论一样输入删除原因
                        showDeleteConfirmDialog(null);
                    } else if (commentInfo.is_allow_delete_comment || commentMenuController.isAuthorComment()) {
                        if (context instanceof FragmentActivity) {
                            showCommentMoreDialog(((FragmentActivity) context), commentInfo.is_allow_delete_comment, commentMenuController.isShowDeleteReason());
                        }
                    }
                    break;
                case 5:
                    reportComment(commentInfo.comment_id);
                    break;
                case 6:
                    //驳回评论
                    showRejectDialog();
                    break;
                default:
                    break;
            }
            // Every position, handled or not, closes the popup afterwards.
            commentPopupManager.dismiss();
        });
    }

    private void openSubmitReply(int anchorY) {
        // A reply needs a login and a moment detail; without either nothing opens.
        if (LoginManager.checkLogin(context) == false) {
            return;
        }
        if (momentDetail == null) {
            return;
        }
        CommentSubmitLaunchParameter parameter = new CommentSubmitLaunchParameter();
        // The comment type is 2 for a top-level comment, meaning no parent id. A reply gets 0 when
        // commentParams.origin is 8603 and 1 otherwise. For example, a reply with parent id "5"
        // under origin 8603 gets type 0.
        if (8603 == commentParams.origin) {
            if (ObjectUtils.isEmpty(commentInfo.parent_comment_id)) {
                parameter.setCommentType(2);
            } else {
                parameter.setCommentType(0);
            }
        } else {
            if (ObjectUtils.isEmpty(commentInfo.parent_comment_id)) {
                parameter.setCommentType(2);
            } else {
                parameter.setCommentType(1);
            }
        }
        // Stickers are offered only when commentParams exists and CommentStickerHelper supports
        // its origin.
        parameter.setSupportSticker(commentParams != null && CommentStickerHelper.isSupported(commentParams.origin));
        // The reply targets this comment's id under its parent id and is addressed to this
        // commenter's username and uid. anchorY is the container's screen y from onContentClicked.
        SubmitCommentActivity.launchComment(context, null, String.valueOf(momentDetail.moment_id),
                commentInfo.parent_comment_id, commentInfo.comment_id, commentInfo.user_info.username, anchorY, String.valueOf(commentParams.origin), commentInfo.user_info.uid, parameter);
    }


    /**
     * Redraws both vote rows from commentInfo. It is used after an optimistic toggle, after a
     * rollback, and in setData.
     */
    private void refreshVoteViews() {
        updateOpposeViews();
        updatePraiseViews();
    }

    /**
     * 弹出驳回原因输入框，驳回成功后显示未通过提示
     */
    private void showRejectDialog() {
        // Only a FragmentActivity context can host the reject dialog; any other context does
        // nothing.
        if (context instanceof FragmentActivity) {
            RejectReasonDialog rejectDialog = RejectReasonDialog.newInstance((FragmentActivity) context);
            rejectDialog.setOnRejectListener(new RejectReasonDialog.OnRejectListener() {
                @Override
                public void onReject(String reason) {
                    StickerRepository stickerRepository = new StickerRepository();
                    stickerRepository.rejectComment(commentInfo.comment_id, reason)
                            .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                                @Override
                                public void onNext(Response<HttpResponse<Object>> response) {
                                    // A successful reject switches the row locally to the rejected
                                    // layout and stores the typed reason. A failed or unsuccessful
                                    // response leaves the row as it was.
                                    if (response != null && response.body() != null && response.body().success) {
                                        commentInfo.isShowNoPassTips = true;
                                        commentInfo.noPassReason = reason;
                                        refreshContentView();
                                    }
                                }
                            });
                }
            });
            rejectDialog.show();
        }
    }

    private void reportComment(final String mCommentId) {
        String commentId;
        try {
            // String.valueOf on a null id yields the text "null", which is then sent as the
            // content id. The report is sent with type 4.
            commentId = String.valueOf(mCommentId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            commentId = mCommentId + "";
        }
        // The cast assumes context is an Activity. With the non-Activity fallback from the
        // constructor, it throws.
        new ReportDialogController((Activity) context)
                .setType(4)
                .setContentId(commentId)
                .show();
    }

    /**
     * 反对评论
     */
    private void toggleOppose() {
        // Optimistic toggle: the current state is saved with temporaryStorage, the local state is
        // flipped, and the row is redrawn and animated before the request goes out. onError
        // restores the saved state with rollback unless the Activity is gone. A success posts the
        // disagree event.
        CommentMoreController.getInstance().destroy();
        // Origin 8504 logs a HaTracker event plus one combined counter. Other origins count oppose
        // and cancel separately, based on the state before the flip.
        if (String.valueOf(8504).equals(origin)) {
            logTreadEvent();
            BaseUMTracker.track("FM_playstation", "点踩/取消点踩评论的次数");
        } else {
            if (commentInfo.is_disagree) {
                BaseUMTracker.track("moment_detail", "取消点踩评论/回复的次数(6.4.5)");
            } else {
                BaseUMTracker.track("moment_detail", "点踩评论/回复的次数(6.4.5)");
            }
        }
        // Must run before the flip, so rollback has the earlier state to restore.
        commentInfo.temporaryStorage();
        // 修改UI状态
        commentInfo.setDisagreeStatus(!commentInfo.is_disagree);
        refreshVoteViews();
        new ViewAnimator().animate(mIvOppose);
        // 请求接口，这个要处理异步的情况
        DataRepository.getInstance()
                .disagree(commentInfo.is_disagree, String.valueOf(commentInfo.comment_id), String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (!ActivityUtils.isActivityAlive(context)) {
                            // Activity不存在,不需要执行数据恢复
                            return;
                        }

                        if (commentInfo != null) {
                            commentInfo.rollback();
                            refreshVoteViews();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        // The bundle carries the new flag, the moment id if known, the updated
                        // count, the comment id and the origin. onMessageEvent in every attached
                        // holder with the same comment id clears that holder's author-praised
                        // mark.
                        if (response != null && response.body() != null && response.body().success) {
                            if (commentInfo == null) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("com.galnera.arg_boolean", commentInfo.is_disagree);
                            if (momentDetail != null) {
                                bundle.putString("com.galnera.arg_id", String.valueOf(momentDetail.moment_id));
                            }
                            bundle.putInt("com.galnera.arg_number", commentInfo.disagree_num);
                            // The double underscore in this key must match the key read in
                            // onMessageEvent and written in postRemoveComment.
                            bundle.putString("com.galnera.arg_comment__id", commentInfo.comment_id);
                            bundle.putString("com.galnera.arg_origin", origin);
                            Event event = new Event("com.galnera.actions_comment_disagree", bundle);
                            EventBus.getDefault().post(event);
                        }
                    }
                });
    }

    /**
     * 删除评论中的表情
     */
    private void deleteSticker() {
        // Deletes the first sticker by its id. When the response body has data, the shared sticker
        // picker reloads; the comment row itself is not redrawn.
        if (ObjectUtils.isEmpty(commentInfo) || ObjectUtils.isEmpty(commentInfo.stickerList)) {
            return;
        }
        Sticker sticker = commentInfo.stickerList.get(0);
        if (sticker == null) {
            return;
        }
        StickerRepository stickerRepository = new StickerRepository();
        stickerRepository.deleteSticker(sticker.getStickerId())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommonEntity>> response) {
                        if (response != null && response.body() != null) {
                            if (response.body().data != null) {
                                ImagePicker.INSTANCE.refreshStickers(context);
                            }
                        }
                    }
                });
    }

    /**
     * Follows the same optimistic pattern as toggleOppose, using is_agree and agree_num, and sends
     * the praise event on success. The server call passes the flag after the flip.
     */
    private void togglePraise() {
        CommentMoreController.getInstance().destroy();
        if (String.valueOf(8504).equals(origin)) {
            logPraiseEvent();
            BaseUMTracker.track("FM_playstation", "点赞/取消点赞评论的次数");
        } else {
            if (commentInfo.is_agree) {
                BaseUMTracker.track("moment_detail", "取消点赞评论/回复的次数(6.4.5)");
            } else {
                BaseUMTracker.track("moment_detail", "点赞评论/回复的次数(6.4.5)");
            }
        }
        commentInfo.temporaryStorage();
        // 修改UI状态
        commentInfo.setPraiseStatus(!commentInfo.is_agree);
        refreshVoteViews();
        new ViewAnimator().animate(mIvPraise);
        // 请求接口，这个要处理异步的情况，
        DataRepository.getInstance()
                .agree(commentInfo.is_agree, String.valueOf(commentInfo.comment_id), String.valueOf(21))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (!ActivityUtils.isActivityAlive(context)) {
                            // Activity不存在,不需要执行数据恢复
                            return;
                        }

                        if (commentInfo != null) {
                            commentInfo.rollback();
                            refreshVoteViews();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        // onMessageEvent uses the flag from this event to set isAuthorPraised when
                        // the viewer is the moment's author.
                        if (response != null && response.body() != null && response.body().success) {
                            if (commentInfo == null) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("com.galnera.arg_boolean", commentInfo.is_agree);
                            if (momentDetail != null) {
                                bundle.putString("com.galnera.arg_id", String.valueOf(momentDetail.moment_id));
                            }
                            bundle.putInt("com.galnera.arg_number", commentInfo.agree_num);
                            bundle.putString("com.galnera.arg_comment__id", commentInfo.comment_id);
                            bundle.putString("com.galnera.arg_origin", origin);
                            Event event = new Event("com.galnera.actions_comment_praise", bundle);
                            EventBus.getDefault().post(event);
                        }
                    }
                });
    }

    /**
     * 更新点踩
     */
    private void updateOpposeViews() {
        // The icon and the count color follow is_disagree. At zero the count is INVISIBLE rather
        // than GONE, so the row keeps its space: a count of 0 hides the text, while 1 shows it.
        mIvOppose.setImageResource(ThemeUtils.getResId(context, commentInfo.is_disagree ? R.drawable.bg_comment_reply_oppose_true : R.drawable.bg_comment_reply_oppose_false));
        mTvOpposeNumber.setText(Utils.affectNumConvert(commentInfo.disagree_num));
        mTvOpposeNumber.setVisibility(commentInfo.disagree_num > 0 ? View.VISIBLE : View.INVISIBLE);
        mTvOpposeNumber.setTextColor(ThemeUtils.getColor(context, commentInfo.is_disagree ? R.color.dn_number_9 : R.color.dn_number_1));
    }

    /**
     * 刷新点赞
     */
    private void updatePraiseViews() {
        // Same as updateOppose, but an active praise uses dn_number_2, where an active oppose uses
        // dn_number_9.
        mIvPraise.setImageResource(ThemeUtils.getResId(context, commentInfo.is_agree ? R.drawable.bg_comment_reply_praise_true : R.drawable.bg_comment_reply_praise_false));
        mTvPraiseNumber.setTextColor(ThemeUtils.getColor(context, commentInfo.is_agree ? R.color.dn_number_2 : R.color.dn_number_1));
        mTvPraiseNumber.setVisibility(commentInfo.agree_num > 0 ? View.VISIBLE : View.INVISIBLE);
        mTvPraiseNumber.setText(Utils.affectNumConvert(commentInfo.agree_num));

    }

    /**
     * Sharing goes ahead only while this holder's Activity is top of the stack, and the share
     * preview then opens with the composed card.
     */
    private void shareComment() {
        CommentMoreController.getInstance().destroy();
        if (context != null) {
            // Share is dropped unless this holder's activity is on top of the stack. The cast
            // throws if context is not a BaseActivity.
            if ((BaseActivity) context != ActivityManager.getInstance().getStackTopActivity()) {
                return;
            }
        }
        ShareCommentInfo shareCommentInfo = new ShareCommentInfo();
        shareCommentInfo.user = commentInfo.user_info;
        shareCommentInfo.agreeNum = commentInfo.agree_num;
        // The text is built in order: the comment text, then a newline only if a sticker follows,
        // then a hint for a sticker or, if none, for an image. For example, "hi" with a sticker
        // gives "hi", a newline, then the sticker hint. "hi" with only an image gives "hi"
        // followed directly by the image hint.
        String content = "";
        if (ObjectUtils.isNotEmpty(commentInfo.content)) {
            content += commentInfo.content;
            if (ObjectUtils.isNotEmpty(commentInfo.stickerList)) {
                content += "\n";
            }
        }
        if (ObjectUtils.isNotEmpty(commentInfo.stickerList)) {
            if (commentInfo.stickerList.size() > 0) {
                content += App.getInstance().getString(R.string.open_hx_app_see_sticker);
            }
            shareCommentInfo.content = content;
        } else if (ObjectUtils.isNotEmpty(commentInfo.imageList)) {
            if (commentInfo.imageList.size() > 0) {
                content += App.getInstance().getString(R.string.open_hx_app_see_image);
            }
            shareCommentInfo.content = content;
        } else {
            shareCommentInfo.content = content;
        }
        shareCommentInfo.disagreeNum = commentInfo.disagree_num;
        shareCommentInfo.showTime = commentInfo.show_time;
        shareCommentInfo.shareInfo = new HxShareInfo();
        shareCommentInfo.objectType = commentInfo.objectType;
        // The share origin comes from parsing the item's own origin string, not this holder's
        // origin field.
        shareCommentInfo.origin = ParseUtils.parseInt(commentInfo.origin);
        shareCommentInfo.commentId = commentInfo.comment_id;
        shareCommentInfo.showAgreeAndDisagree = true;
        // The share URL and header image come only from extras passed to setExtras; without extras
        // both stay unset.
        if (extras != null) {
            shareCommentInfo.shareInfo.share_url = extras.getString("com.galnera.arg_share_url");
            shareCommentInfo.headerImageUrl = extras.getString("com.galnera.arg_url");
        }
        SharePreviewActivity.startWithArgs(context, shareCommentInfo, 9);
        logShareEvent();
    }

    /**
     * 更新作者觉得很赞的标识
     */
    private void updateAuthorPraisedView() {
        // The tag shows only when the commenter is not the author, the author praised the comment,
        // and it is neither folded nor manually unfolded. Its text is
        // commentParams.authorPraisedText when that is non-empty, and the default string
        // otherwise.
        if (commentInfo == null) {
            return;
        }
        ViewUtils.setVisibility((commentInfo.isAuthor == false) && commentInfo.isAuthorPraised &&
                commentInfo.isFold == false &&
                commentInfo.isManualUnfold == false
                ? View.VISIBLE : View.GONE, mAuthorPraisedTv);
        ViewUtils.setText(commentParams != null && ObjectUtils.isNotEmpty(commentParams.authorPraisedText) ? commentParams.authorPraisedText : context.getText(R.string.author_praised), mAuthorPraisedTv);

    }

    private void refreshContentView() {
        // Folded, manually unfolded and rejected rows all count as compact here. The spacer shows
        // and the time and vote rows hide before the branch-specific text is built.
        boolean isFold = commentInfo.isFold || commentInfo.isManualUnfold;
        isFold = isFold || commentInfo.isShowNoPassTips;
        mHolderView.setVisibility(isFold ? View.VISIBLE : View.GONE);
        mTvTime.setVisibility(isFold ? View.GONE : View.VISIBLE);
        mPraiseAll.setVisibility(isFold ? View.GONE : View.VISIBLE);
        mOpposeAll.setVisibility(isFold ? View.GONE : View.VISIBLE);
        updateAuthorPraisedView();
        // Resource strings reused as the separator and the line break in every span below.
        final String space = context.getString(R.string.holder_space);
        final String line = context.getString(R.string.line_break);
        // Any exception while building spans is printed, and the content view keeps whatever text
        // it had.
        try {
            updateActionVisibility();
            // Rejected branch: the names, author badges and not-shown notice go into
            // mNoPassTipsTv. The comment body and media are shown only to the comment's writer,
            // and the method returns before the normal content view is touched.
            if (commentInfo.isShowNoPassTips) {
                SimplifySpanBuilder showNoPassTips = new SimplifySpanBuilder();
                if (commentInfo.to_user_info == null) {
                    showNoPassTips.append(new SpecialTextUnit(commentInfo.user_info.username)
                            .setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));
                    showNoPassTips.append(space);
                    UserIdSpanHelper.appendUserId(context, showNoPassTips, commentInfo.user_info);
                    appendAuthorBadge(showNoPassTips);
                } else {
                    showNoPassTips.append(new SpecialTextUnit(commentInfo.user_info.username).setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));
                    UserIdSpanHelper.appendUserId(context, showNoPassTips, commentInfo.user_info);
                    showNoPassTips.append(new SpecialTextUnit(space));
                    appendAuthorBadge(showNoPassTips);
                    showNoPassTips.append(new SpecialTextUnit((commentInfo.isAuthor ? space : "") + context.getString(R.string.space_reply_space)).setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));
                    showNoPassTips.append(new SpecialTextUnit(space + commentInfo.to_user_info.username).setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));
                    UserIdSpanHelper.appendUserId(context, showNoPassTips, commentInfo.to_user_info);
                    showNoPassTips.append(new SpecialTextUnit(space));
                    appendToUserBadge(showNoPassTips);
                }
                showNoPassTips.append(context.getString(R.string.comment_no_show));
                mNoPassTipsTv.setText(showNoPassTips.build());
                // The viewer's own comment means a non-empty user uid equal to the logged-in uid.
                // If getUid is null, equals is false and the comment counts as someone else's.
                boolean isMyComment = commentInfo.user_info != null && ObjectUtils.isNotEmpty(commentInfo.user_info.uid) && commentInfo.user_info.uid.equals(UserManager.get().getUid());
                mNoPassReasonTv.setText(commentInfo.content);
                // The body line is hidden when the content is empty or the viewer is not the
                // writer.
                mNoPassReasonTv.setVisibility(ObjectUtils.isEmpty(commentInfo.content) || !isMyComment ? View.GONE : View.VISIBLE);
                if (isMyComment) {
                    bindStickerOrImage(mStickerNoPassIv, mImageNoPassIv);
                } else {
                    mStickerNoPassIv.setVisibility(View.GONE);
                    mImageNoPassIv.setVisibility(View.GONE);
                }
                mFoldAndCommentLl.setVisibility(View.GONE);
                mNoPassCommentLl.setVisibility(View.VISIBLE);
                return;
            }
            // Normal branch: media goes into the main views and the fold row replaces the rejected
            // block.
            bindStickerOrImage(mStickerIv, mImageIv);
            int textColor = ThemeUtils.getColor(context, R.color.dn_content_2);
            final int userNameColor = ThemeUtils.getColor(context, R.color.dn_user_name_2);
            mFoldAndCommentLl.setVisibility(View.VISIBLE);
            mNoPassCommentLl.setVisibility(View.GONE);
            SimplifySpanBuilder builder = new SimplifySpanBuilder();
            // Folded branch: only the names and a clickable "already folded" notice with an icon
            // are shown, and tapping it unfolds through foldTextListener. The comment content
            // itself is not appended, and both media views are hidden.
            if (commentInfo.isFold) {
                // 展示收起的样式
                Bitmap bitmapFoldTitleIcon = BitmapFactory.decodeResource(context.getResources(), ThemeUtils.getResId(context, R.drawable.icon_fold_gray_article));
                if (commentInfo.to_user_info == null) {
                    // Without a reply target, a non-author gets the line break right after the
                    // name. An author gets it after the badge instead, in the check just below.
                    builder.append(new SpecialTextUnit(commentInfo.isAuthor ? commentInfo.user_info.username : commentInfo.user_info.username + line)
                            .setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));
                    UserIdSpanHelper.appendUserId(context, builder, commentInfo.user_info);
                    appendAuthorBadge(builder);
                    if (commentInfo.isAuthor) {
                        builder.append(new SpecialTextUnit(line));
                    }
                } else {
                    builder.append(new SpecialTextUnit(commentInfo.user_info.username).setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));
                    UserIdSpanHelper.appendUserId(context, builder, commentInfo.user_info);
                    builder.append(new SpecialTextUnit(space));
                    appendAuthorBadge(builder);
                    builder.append(new SpecialTextUnit((commentInfo.isAuthor ? space : "") + context.getString(R.string.space_reply_space)).setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));
                    builder.append(new SpecialTextUnit(space + commentInfo.to_user_info.username).setTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)));
                    UserIdSpanHelper.appendUserId(context, builder, commentInfo.to_user_info);
                    builder.append(new SpecialTextUnit(space));
                    appendToUserBadge(builder);
                    builder.append(new SpecialTextUnit(line));
                }
                // appendMultiClickable joins the notice text and the icon into one clickable unit
                // handled by foldTextListener. The trailing space carries its own clickable unit
                // tied to noOpTextListener.
                builder.appendMultiClickable(new SpecialClickableUnit(mTvContent, foldTextListener).setNormalTextColor(ThemeUtils.getColor(context, R.color.dn_content_3)),
                            new SpecialTextUnit(context.getString(R.string.comment_already_fold) + space),
                            new SpecialImageUnit(context, bitmapFoldTitleIcon, bitmapFoldTitleIcon.getWidth(), bitmapFoldTitleIcon.getHeight()).setGravity(1))
                            .append(new SpecialTextUnit(space).setClickableUnit(new SpecialClickableUnit(mTvContent, noOpTextListener)));
                mStickerIv.setVisibility(View.GONE);
                mImageIv.setVisibility(View.GONE);
            } else {
                // Unfolded branch: each username is its own clickable span that sets skipNextClick
                // and routes to that user. The transparent press and normal backgrounds keep the
                // span from showing a highlight.
                if (commentInfo.to_user_info == null) {
                    builder.append(new SpecialTextUnit(commentInfo.user_info.username)
                            .setClickableUnit(new SpecialClickableUnit(mTvContent, new NoOpSpanClickListener() {
                                @Override
                                public void onClick(TextView widget, String content) {
                                    skipNextClick = true;
                                    CommentCommon.nicknameRoute(context, origin, commentInfo.user_info);
                                }
                            }).setPressBgColor(
                                    ContextCompat.getColor(context, R.color.tranparnt)
                            ).setNormalBgColor(
                                    ContextCompat.getColor(context, R.color.tranparnt)
                            )).setTextColor(userNameColor));
                    UserIdSpanHelper.appendUserId(context, builder, commentInfo.user_info);
                    builder.append(new SpecialTextUnit(space));
                    appendAuthorBadge(builder);
                    // On a manual unfold, the content starts on its own line below the name;
                    // otherwise only a space separates them.
                    builder.append(new SpecialTextUnit((commentInfo.isManualUnfold ? (space + line) : space)).setTextColor(userNameColor));
                    // isNotAllowAction adds another line break before the content.
                    if (commentInfo.isNotAllowAction()) {
                        builder.append("\n");
                    }
                    builder.append(new SpecialTextUnit(commentInfo.content).setTextColor(textColor));
                } else {
                    builder.append(new SpecialTextUnit(commentInfo.user_info.username)
                            .setClickableUnit(new SpecialClickableUnit(mTvContent, new NoOpSpanClickListener() {
                                @Override
                                public void onClick(TextView widget, String content) {
                                    skipNextClick = true;
                                    CommentCommon.nicknameRoute(context, origin, commentInfo.user_info);
                                }
                            }).setPressBgColor(
                                    ContextCompat.getColor(context, R.color.tranparnt)
                            ).setNormalBgColor(
                                    ContextCompat.getColor(context, R.color.tranparnt))
                            ).setTextColor(userNameColor));
                    UserIdSpanHelper.appendUserId(context, builder, commentInfo.user_info);
                    builder.append(new SpecialTextUnit(space));
                    appendAuthorBadge(builder);
                    builder.append(new SpecialTextUnit(space + context.getString(R.string.space_reply_space) + space).setTextColor(textColor));
                    // When the reply target is the object's author, a space follows the name ahead
                    // of the badge that appendToUserBadge adds.
                    builder.append(new SpecialTextUnit(commentInfo.to_user_info.is_object_author ? commentInfo.to_user_info.username + space : commentInfo.to_user_info.username)
                            .setClickableUnit(new SpecialClickableUnit(mTvContent, new NoOpSpanClickListener() {
                                @Override
                                public void onClick(TextView widget, String content) {
                                    skipNextClick = true;
                                    CommentCommon.nicknameRoute(context, origin, commentInfo.to_user_info);
                                }
                            }).setPressBgColor(
                                    ContextCompat.getColor(context, R.color.tranparnt)
                            ).setNormalBgColor(
                                    ContextCompat.getColor(context, R.color.tranparnt)
                            )).setTextColor(userNameColor));
                    UserIdSpanHelper.appendUserId(context, builder, commentInfo.to_user_info);
                    builder.append(new SpecialTextUnit(space));
                    appendToUserBadge(builder);
                    builder.append(new SpecialTextUnit(commentInfo.isManualUnfold ? (space + line) : space).setTextColor(userNameColor));
                    if (commentInfo.isNotAllowAction()) {
                        builder.append("\n");
                    }
                    builder.append(new SpecialTextUnit(commentInfo.content).setTextColor(textColor));
                }
            }
            // The why-fold hint shows for folded or manually unfolded rows while the stored count
            // is below 3. A count of 2 still shows it; 3 hides it for good.
            boolean showNeedFold = (commentInfo.isFold || commentInfo.isManualUnfold);
            showNeedFold = showNeedFold && PersistenceUtils.getWhyFoldClickCount() < 3;
            mWhyFoldTv.setVisibility(showNeedFold ? View.VISIBLE : View.GONE);
            // The text is applied last, so the line count is measured on the final span text.
            applySpanBuilder(builder);
            updateAuthorPraisedView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Kept in a field because both button listeners dismiss the dialog through it. Each
     * showDeleteConfirmDialog call replaces it.
     */
    private AlertDialog actionDialog;

    /**
     * 确认删除评论
     */
    private void showDeleteConfirmDialog(final String mReason) {
        // Confirm dismisses the dialog and posts the remove event with mReason, which is null on
        // the own-comment paths. Cancel only dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.remove_this_moment))
                .setMessage(context.getString(R.string.remove_no_recovery))
                .setPositiveButton(context.getString(R.string.delet_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        actionDialog.dismiss();
                        postRemoveComment(mReason);
                    }
                })
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        actionDialog.dismiss();
                    }
                });
        actionDialog = builder.create();
        // A finishing BaseActivity gets no dialog; any other non-null context shows it.
        if (context instanceof BaseActivity) {
            if (!((BaseActivity) context).isFinishing()) {

                actionDialog.show();
            }
        } else if (context != null) {

            actionDialog.show();
        }
    }

    private void logPraiseEvent() {
        // Called only for origin 8504. Tracker exceptions are printed and dropped, so logging can
        // never block the vote.
        try {
            if (commentInfo == null || context == null) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(context).setActionType(1)
                    .setEventName("comment_praise_click")
                    .addParam("comment_id", commentInfo.comment_id)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 记录log 点踩
    private void logTreadEvent() {
        // Same pattern as logPraiseEvent, with the oppose event name.
        try {
            if (commentInfo == null || context == null) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(context).setActionType(1)
                    .setEventName("comment_tread_click")
                    .addParam("comment_id", commentInfo.comment_id).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 记录log 回复
    private void logReplyEvent() {
        try {
            // Reached only from onContentClicked after its commentInfo null check, which is why
            // there is no null check here.
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(context).setActionType(1)
                    .setEventName("comment_reply_click")
                    .addParam("comment_id", commentInfo.comment_id).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 记录log分享评论
    private void logShareEvent() {
        // Runs after the share preview has been started, so a logging failure doesn't affect the
        // share.
        try {
            if (commentInfo == null || context == null) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(context).setActionType(1)
                    .setEventName("comment_share_click")
                    .addParam("comment_id", commentInfo.comment_id).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否追加作者标识
     */
    private void appendAuthorBadge(SimplifySpanBuilder builder) {
        // Adds a space and a rounded 9dp label after the commenter when isAuthor is set. Nothing
        // is added when the Activity is not alive, so spans built at that point lack the badge.
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        if (null == builder || null == commentInfo || false == commentInfo.isAuthor) {
            return;
        }

        final String space = context.getString(R.string.holder_space);
        String authorLabel = commentParams != null && ObjectUtils.isNotEmpty(commentParams.authorLabel) ? commentParams.authorLabel : "";
        // 添加作者标识
        builder.append(new SpecialTextUnit(space));
        // An empty or missing authorLabel falls back to the search_author_title string.
        if (false == ObjectUtils.isNotEmpty(authorLabel)) {
            authorLabel = context.getText(R.string.search_author_title).toString();
        }
        builder.append(new SpecialLabelUnit(authorLabel,
                        -1,
                        ConvertUtils.dp2px(9),
                        ThemeUtils.getColor(context, R.color.dn_bg_2))
                        .setLabelBgRadius(ConvertUtils.dp2px(2))
                        .setPadding(ConvertUtils.dp2px(1.5f))
                        .setPaddingLeft(ConvertUtils.dp2px(3))
                        .setPaddingRight(ConvertUtils.dp2px(3))
                        .setGravity(2)
        );
    }

    /**
     * 是否追加回复用户作者标识
     */
    private void appendToUserBadge(SimplifySpanBuilder builder) {
        // Same label for the reply target when it is the object's author. The differences from the
        // author badge are no leading space and gravity 1 instead of 2.
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        if (null == builder || null == commentInfo || null == commentInfo.to_user_info || false == commentInfo.to_user_info.is_object_author) {
            return;
        }
        String authorLabel = commentParams != null && ObjectUtils.isNotEmpty(commentParams.authorLabel) ? commentParams.authorLabel : "";
        if (false == ObjectUtils.isNotEmpty(authorLabel)) {
            authorLabel = context.getText(R.string.search_author_title).toString();
        }
        builder.append(new SpecialLabelUnit(authorLabel,
                        -1,
                        ConvertUtils.dp2px(9),
                        ThemeUtils.getColor(context, R.color.dn_bg_2))
                        .setLabelBgRadius(ConvertUtils.dp2px(2))
                        .setPadding(ConvertUtils.dp2px(1.5f))
                        .setPaddingLeft(ConvertUtils.dp2px(3))
                        .setPaddingRight(ConvertUtils.dp2px(3))
                        .setGravity(1)
        );
    }

    // 按行数决定是否折叠，再显示文本
    private void applySpannableText(SpannableString spannableString) {
        // Same line-count logic as applySpanBuilder, applied to a plain SpannableString.
        TextPaint textPaint = mTvContent.getPaint();
        int width = context.getResources().getDisplayMetrics().widthPixels - ConvertUtils.dp2px(32);
        StaticLayout staticLayout = new StaticLayout(spannableString.toString(), textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        int lineCount = staticLayout.getLineCount();
        LogUtil.d("testCollapseResultlineCount=" + lineCount);
        if (commentInfo.collapse) {
            // 收起状态

            if (lineCount >= 12) {
                // 大于每条动态最大的行数--12行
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
        mTvContent.setText(spannableString);
    }

    // 按行数决定是否折叠，再显示文本
    private void applySpanBuilder(SimplifySpanBuilder builder) {
        TextPaint textPaint = mTvContent.getPaint();
        // The plain text is measured at screen width minus 32dp, matching the constructor's 16dp
        // side margins, to count lines before anything is shown.
        int width = context.getResources().getDisplayMetrics().widthPixels - ConvertUtils.dp2px(32);
        StaticLayout staticLayout = new StaticLayout(builder.toString(), textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        int lineCount = staticLayout.getLineCount();
        LogUtil.d("testCollapseResultlineCount=" + lineCount);
        // While collapsed, 12 or more lines show the look-more row and cut the text to 10 lines;
        // fewer lines are capped at 12, so all of them show. For example, 15 lines shows 10 plus
        // look-more, and 11 lines shows all 11.
        if (commentInfo.collapse) {
            // 收起状态
            if (lineCount >= 12) {
                // 大于每条动态最大的行数--12行
                mLookMoreLL.setVisibility(View.VISIBLE);
                mTvContent.setMaxLines(10);
            } else {
                mLookMoreLL.setVisibility(View.GONE);
                mTvContent.setMaxLines(12);
            }
        } else {
            mLookMoreLL.setVisibility(View.GONE);
            // Once expanded, the cap becomes unlimited unless it already equals the measured
            // count.
            if (mTvContent.getMaxLines() != lineCount) {
                mTvContent.setMaxLines(Integer.MAX_VALUE);
            }
        }
        mTvContent.setText(builder.build());
    }

    private void onContentClicked() {
        // Opens the reply editor, except in these cases: a span tap just claimed the click, the
        // row is folded, unfolded or rejected, or actions are off. Blocked interaction shows the
        // break-off dialog instead.
        if (skipNextClick) {
            skipNextClick = false;
            return;
        }
        if (commentInfo == null) {
            return;
        }
        final boolean isFold = commentInfo.isFold || commentInfo.isManualUnfold;
        if (isFold || commentInfo.isShowNoPassTips) {
            return;
        }
        if (commentInfo.isNotAllowAction()) {
            return;
        }

        if (commentInfo.isNotAllowinteraction()) {
            BreakOffController.getInstance().setContext(context).showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
            return;
        }
        // 点击评论列表的内容
        int[] locations = new int[2];
        // The container's screen y is passed to the reply screen as its anchor.
        mCommentLayout.getLocationOnScreen(locations);
        openSubmitReply(locations[1]);
        BaseUMTracker.track("moment_detail", "点击评论/回复内容的次数(6.4.5)");
        //兼容fm 的logs
        if (String.valueOf(8504).equals(origin)) {
            logReplyEvent();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Runs on the main thread for every Event posted while this holder is attached. Only the
        // praise and disagree actions for this holder's comment id are handled.
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_comment_praise".equals(event.getAction())) {//代表是评论点赞
            String commentId = event.getBundle().getString("com.galnera.arg_comment__id");
            boolean aBoolean = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (commentInfo != null && commentId != null && commentId.equals(commentInfo.comment_id)) {
                if (commentParams != null) {
                    // Praise changes isAuthorPraised only when the viewer is the moment's author.
                    // Origin 8803 always sets it to true; other origins copy the new praise flag,
                    // so an author's unpraise clears the mark.
                    if (commentParams.isAuthor(UserManager.get().getUid())) {
                        // 作者点赞时刷新作者觉得很赞的标识
                        if (commentParams.origin == 8803) {
                            commentInfo.isAuthorPraised = true;
                        } else {
                            commentInfo.isAuthorPraised = aBoolean;
                        }
                    }
                    updateAuthorPraisedView();
                }
            }

        } else if ("com.galnera.actions_comment_disagree".equals(event.getAction())) {//代表是评论点踩
            String commentId = event.getBundle().getString("com.galnera.arg_comment__id");
            // 对于作者点踩，刷新数据
            if (commentInfo != null && commentId != null && commentId.equals(commentInfo.comment_id)) {
                // Any disagree event for this comment clears the mark, whatever its flag is and
                // whoever the viewer is.
                commentInfo.isAuthorPraised = false;
                updateAuthorPraisedView();
            }
        }
    }

    @Override
    public void setData(final MomentDetailCommentInfo data) {
        // super.setData runs first, then commentInfo is stored. A null item returns before any
        // view is touched, so the previous item's views stay as they were.
        super.setData(data);
        this.commentInfo = data;
        if (commentInfo == null) {
            return;
        }
        //仅在来源为 8504 时显示更多按钮
        if (8504 == ParseUtils.parseInt(origin)) {
            mMoreIv.setVisibility(View.VISIBLE);
        } else {
            mMoreIv.setVisibility(View.GONE);
            // This is the only place that changes mMoreDialogALl, and it only ever hides it.
            mMoreDialogALl.setVisibility(View.GONE);
        }
        // The moment's defriend relation is copied onto the item before rendering, so momentDetail
        // must already be set for it to apply.
        if (momentDetail != null) {
            commentInfo.defriend_relation = momentDetail.defriend_relation;
        }
        mTvContent.setTextColor(ThemeUtils.getColor(context, commentInfo.isNotAllowAction() ? R.color.dn_content_2 : R.color.color_606060));
        refreshContentView();
        String time = commentInfo.show_time;
        // The region is appended after a middle dot, so time "3m" with region R reads "3m·R".
        if (ObjectUtils.isNotEmpty(commentInfo.region)) {
            time = time + ("\u00b7" + commentInfo.region);
        }
        mTvTime.setText(
                time
        );

        // 评论整体
        mCommentLayout.setOnClickListener(v -> {
            onContentClicked();
        });
        mFoldAndCommentLl.setOnClickListener(v -> {
            mCommentLayout.performClick();
        });
        mTvContent.setOnClickListener(v -> onContentClicked());
        // Returning true consumes the long press, so no click follows on release.
        mTvContent.setOnLongClickListener(v -> {
            onCommentLongPress(v);
            return true;
        });
        mFoldAndCommentLl.setOnLongClickListener(v -> {
            onCommentLongPress(v);
            return true;
        });
        // Sticker long presses return false, so the click listener can still fire when the finger
        // lifts.
        mStickerNoPassIv.setOnLongClickListener(v -> {
            onCommentLongPress(v);
            return false;
        });
        mStickerIv.setOnLongClickListener(v -> {
            onCommentLongPress(v);
            return false;
        });
        mStickerNoPassIv.setOnLongClickListener(v -> {
            onCommentLongPress(v);
            return false;
        });
        // The order here matters: the vote views and the excellent badge are set first, then the
        // not-allowed check hides the badge and the author-praised tag set before it.
        refreshVoteViews();
        updateExcellentBadge();
        if (commentInfo.isNotAllowAction()) {
            mExcellentCommentIv.setVisibility(View.GONE);
            mAuthorPraisedTv.setVisibility(View.GONE);
        }
        // Runs last, so its hide rules win over the visibility set above.
        updateActionVisibility();
    }

    /**
     * 显示优质评论标识
     */
    private void updateExcellentBadge() {
        // The badge shows only for items with is_rank set.
        mExcellentCommentIv.setVisibility(commentInfo.is_rank ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示删除评论原因弹框
     */
    private void showCommentMoreDialog(FragmentActivity fragmentActivity, boolean isDelete, boolean isShowReason) {
        // The trailing 24 is passed to CommentDeleteHelper unchanged.
        CommentDeleteHelper dialog = CommentDeleteHelper.newInstance(fragmentActivity, isDelete, isShowReason, 24);
        // The reason chosen in the dialog goes to postRemoveComment.
        dialog.setOnDeleteListener(new CommentDeleteHelper.OnDeleteListener() {
            @Override
            public void onDelete(String reason) {
                postRemoveComment(reason);
            }
        });
        dialog.show();
    }

    /**
     * 删除评论
     *
     * @param reason 删除原因
     */
    private void postRemoveComment(String reason) {
        // Removal is not carried out here. This posts the moment id, this comment's id under
        // arg_data, and its parent id under the comment id key, plus the origin and the reason.
        // onMessageEvent here ignores that action, and momentDetail must be non-null.
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", String.valueOf(momentDetail.moment_id));
        bundle.putString("com.galnera.arg_data", commentInfo.comment_id);
        bundle.putString("com.galnera.arg_comment__id", commentInfo.parent_comment_id);
        bundle.putString("com.galnera.arg_origin", this.origin);
        bundle.putString("com.galnera.arg_reason", reason);
        Event event = new Event("com.galnera.actions_moment_remove_comment", bundle);
        EventBus.getDefault().post(event);
    }

    // 收起评论的事件
    private void foldComment() {
        // The fold request is sent without waiting for its result, then the row folds locally. The
        // subscriber only logs the response, so a failure does not unfold the row.
        sendFoldRequest();
        commentInfo.isFold = true;
        commentInfo.isManualUnfold = false;
        refreshContentView();
    }

    private void sendFoldRequest() {
        CommentModel
                .newInstance().foldComment(commentInfo.comment_id)
                .subscribe(new SubscriberExtension<Response<HttpResponse<String>>>() {
                    @Override
                    public void onCall(Response<HttpResponse<String>> response) {
                        LogUtil.d("devlog", "response : " + response);
                    }
                });
    }

    /**
     * Hides the more button, praise and oppose when actions are disallowed, the comment is folded
     * or unfolded, or it is rejected. The more button also stays hidden unless the origin is 8504,
     * as in setData.
     */
    private void updateActionVisibility() {
        boolean notAllowAction = commentInfo.isNotAllowAction();
        boolean isFold = commentInfo.isFold || commentInfo.isManualUnfold;
        notAllowAction = notAllowAction || isFold;
        notAllowAction = notAllowAction || commentInfo.isShowNoPassTips;
        mMoreIv.setVisibility(notAllowAction || 8504 != ParseUtils.parseInt(origin) ? View.GONE : View.VISIBLE);
        mPraiseAll.setVisibility(notAllowAction ? View.GONE : View.VISIBLE);
        mOpposeAll.setVisibility(notAllowAction ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setExtras(@NonNull Bundle extras) {
        super.setExtras(extras);
        this.extras = extras;
    }

    /**
     * Inner class so the no-arg constructor can read userNameColor. That constructor passes
     * userNameColor as both the normal and the background color, and 0 for both selected colors.
     */
    private abstract class FoldColorSpan extends QMUITouchableSpan {

        FoldColorSpan() {
            this(userNameColor, userNameColor, 0, 0);
        }

        FoldColorSpan(int fgColor, int bgColor, int selectedFgColor, int selectedBgColor) {
            super(fgColor, bgColor, selectedFgColor, selectedBgColor);
        }
    }

    /**
     * Handing these error consumers to the RxView streams keeps RxJava from raising
     * OnErrorNotImplementedException. Errors are ignored.
     */
    private static void ignoreOpposeError(Throwable throwable) {
    }

    private void onCommentLayoutClicked(Void aVoid) {
        onCommentLongPress(mCommentLayout);
    }

    private static void ignoreCommentLayoutError(Throwable throwable) {
    }

    private void onPraiseClicked(Void aVoid) {
        togglePraise();
    }

    private void onOpposeClicked(Void aVoid) {
        toggleOppose();
    }

    public void setUserId(String mToUserId) {
        // showCommentActionDialog compares this value with the logged-in uid and also passes it on
        // to DialogParameter.
        userId = mToUserId;
    }


    public void setCommentParams(CommentParams commentParams) {
        // Supplies the origin, author labels and praise text read by the reply, badge and event
        // code. It must be set before setData.
        this.commentParams = commentParams;
    }

    public void setMomentDetail(MomentDetail _momentDetail) {
        momentDetail = _momentDetail;
    }

    public void setOrigin(String _origin) {
        // A string origin. Some checks compare it with "8504" by string equality, and others
        // compare it after parseInt.
        origin = _origin;
    }

    public void setAdapter(MomentDetailAdapterV2 adapter) {
        this.adapter = adapter;
    }
}
