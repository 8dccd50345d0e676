/*
 * Binds one comment of a moment's detail list into a row and handles what the user can do with it:
 * praise, oppose, reply, share, fold, delete, report, reject and favoriting a sticker. setData
 * copies a MomentDetailCommentInfo into the views and calls bindContent. bindContent picks between
 * a rejected layout, a folded layout and the normal text with attachment. Most actions change
 * commentInfo in place and then redraw only the affected part through bindContent or
 * refreshCounts. uid, commentParams, momentDetail, origin and extras come from setters and are
 * read by setData and by the actions, so they are set before setData and before the user can tap.
 * Praise and oppose results go out on EventBus and return through onEvent, which keeps the
 * author-praised label of the matching comment up to date.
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

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.galnera.component.ActivityManager;

import com.galnera.component.animation.ViewAnimator;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.other.OnClickableSpanListener;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialClickableUnit;
import cn.iwgang.simplifyspan.unit.SpecialImageUnit;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;
import cn.refactor.viewbinder.BaseViewBinder;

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
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.common.manager.ImagePicker;
import com.galnera.component.comment.CommentModel;
import com.galnera.utils.poputils.CommentPopupManager;
import com.galnera.component.comment.CommentSubmitLaunchParameter;
import com.galnera.component.comment.CommentStickerHelper;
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
import com.galnera.component.net.model.ext.UserExtKt;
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
import com.galnera.module.comment.CommentTrackHelper;
import com.galnera.module.comment.DialogParameter;
import com.galnera.module.comment.RejectReasonDialog;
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
import com.galnera.widget.UserMarkFrameLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import com.galnera.module.comment.CommentItemConverter;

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

import com.galnera.component.rxextension.SubscriberExtension;

import com.galnera.component.umtrack.base.BaseUMTracker;

public class MomentDetailCommentHolderV2 extends BaseAdvancedViewHolder<MomentDetailCommentInfo> {

    @Bind(R.id.tv_author)
    TextView                mAuthorTv;
    @Bind(R.id.tv_author_praised)
    TextView                mAuthorPraisedTv;
    @Bind(R.id.iv_more)
    ImageView               mMoreIv;
    /**
     * Only setData touches this container: it hides it for any origin other than 8504 and leaves
     * it as it is otherwise.
     */
    @Bind(R.id.rel_more_dialog_all)
    ViewGroup mMoreDialogALl;
    @Bind(R.id.iv_sticker)
    ImageView               mStickerIv;

    @Bind(R.id.iv_sticker_no_pass)
    ImageView               mStickerNoPassIv;

    @Bind(R.id.iv_image)
    ImageView               mImageIv;

    @Bind(R.id.iv_image_no_pass)
    ImageView               mImageNoPassIv;

    @Bind(R.id.tv_why_no_show)
    TextView                mWhyNoShowTv;

    @Bind(R.id.tv_why_fold)
    TextView                mWhyFoldTv;

    @Bind(R.id.tv_no_pass_reason)
    TextView                mNoPassReasonTv;

    @Bind(R.id.tv_no_pass_tips)
    TextView                mNoPassTipsTv;

    @Bind(R.id.ll_no_pass_comment)
    LinearLayout            mNoPassCommentLl;

    @Bind(R.id.ll_fold_and_comment)
    LinearLayout            mFoldAndCommentLl;

    /**
     * Receives the comment author's User in setData through setData(user).
     */
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout     mUmlLayout;
    @Bind(R.id.iv_user_avatar_mark)
    ImageView               mUserAvatarMarkIv;

    @Bind(R.id.ll_moment_comment_all)
    ViewGroup mCommentLayout;

    @Bind(R.id.iv_avatar)
    ImageView mAvatarIv;
    @Bind(R.id.tv_user_name)
    TextView  mTvUserName;

    @Bind(R.id.tv_galnera_id)
    TextView mGalneraIdTv;

    @Bind(R.id.user_info_layout)
    ViewGroup mUserInfoLayout;
    @Bind(R.id.line_view)
    View  mLineView;
    @Bind(R.id.tv_time)
    TextView  mTvTime;

    @Bind(R.id.iv_praise)
    ImageView     mIvPraise;
    @Bind(R.id.tv_praise_num)
    TextView      mTvPraiseNumber;
    @Bind(R.id.iv_oppose)
    ImageView     mIvOppose;
    @Bind(R.id.tv_oppose_num)
    TextView      mTvOpposeNumber;
    @Bind(R.id.ll_praise_all)
    LinearLayout  mPraiseAll;
    @Bind(R.id.ll_oppose_all)
    LinearLayout  mOpposeAll;
    /**
     * Spacer that bindContent shows only in the compact modes: folded, manually unfolded or
     * rejected. In those modes the time and the praise and oppose groups are hidden.
     */
    @Bind(R.id.view_holder)
    View          mHolderView;
    @Bind(R.id.iv_comment_label_right)
    ImageView     mCommentLabelRightIv;
    @Bind(R.id.iv_comment_label_left)
    ImageView     mCommentLabelLeftIv;


    /**
     * The span-touch-fix text view, together with setMovementMethodDefault in the constructor,
     * lets clickable spans in the comment text receive taps.
     */
    @Bind(R.id.tv_content)
    QMUISpanTouchFixTextView mTvContent;
    @Bind(R.id.ll_look_more)
    LinearLayout mLookMoreLL;

    /**
     * Collapsed comments are capped at 10 lines. setCollapsibleText offers the look-more control
     * only when the text wraps to at least 12 lines. A 10- or 11-line comment is therefore shown
     * in full under a 12-line cap instead of hiding one line behind the control.
     */
    private final static int CONTENT_MAX_LINE = 10;

    /**
     * Click listener that does nothing. bindContent attaches it to the single trailing space after
     * the fold icon, so that space is a clickable unit with no effect.
     */
    private final OnClickableSpanListener noopSpanListener = new OnClickableSpanListener() {
        @Override
        public void onLongClick(TextView tv, String content) {
        }

        @Override
        public void onClick(TextView tv, String content) {
        }
    };

    /**
     * Handles taps on the folded-label span built in bindContent. A unit whose text equals the
     * why_fold string counts a why-fold click and shows the explanation. Any other text unfolds
     * the comment and rebinds it in place.
     */
    private final OnClickableSpanListener foldSpanListener = new OnClickableSpanListener() {
        @Override
        public void onClick(TextView tv, String content) {
            if (context.getString(R.string.why_fold).equals(content)) {
                PersistenceUtils.setWhyFoldClickCount();
                CommentTrackHelper.with(context)
                        .showWhyFold();
            } else {
                // isManualUnfold stays true after unfolding. bindContent therefore keeps the
                // compact layout (spacer shown, time and praise controls hidden) and can still
                // show the why-fold link, instead of switching back to the plain layout.
                commentInfo.isFold = false;
                commentInfo.isManualUnfold = true;
                bindContent();
            }
        }

        @Override
        public void onLongClick(TextView tv, String content) {
        }
    };

    /**
     * The item from the latest setData call. Actions change this object in place rather than a
     * copy, so any other holder of the same reference, such as the adapter's list, sees the new
     * fold, praise or reject state.
     */
    private MomentDetailCommentInfo commentInfo;
    /**
     * The delete confirmation built in showDeleteDialog. Its button listeners dismiss through this
     * field, so after several opens it refers to the most recently created dialog.
     */
    private AlertDialog               dialog;
    /**
     * The Activity found for the view when ContextUtils can resolve one, otherwise the view's own
     * context. Several actions check instanceof FragmentActivity or BaseActivity, or cast to
     * Activity, so which of the two this became decides whether those actions run.
     */
    private Context context;
    /**
     * Theme colors read once in the constructor. The two span classes copy them into their normal
     * and pressed text colors when they are constructed.
     */
    @ColorInt
    private final int      specialColor;

    @ColorInt
    private final int      contentColor;
    private final QMUITouchableSpan foldReasonSpan;
    private final QMUITouchableSpan expandSpan;
    /**
     * Uid compared in showCommentActions with the logged-in user's uid to decide isAuthorComment.
     * It is also placed in the User handed to the action dialog.
     */
    private       String              uid;
    private       CommentParams             commentParams;
    private       MomentDetail              momentDetail;
    /**
     * Origin kept as a string. When it equals "8504", praise, oppose and reply also send HaTracker
     * events, and setData takes its first branch for the more controls.
     */
    private       String       origin;
    private       MomentDetailAdapterV2 adapter;

    /**
     * The order of steps matters. ButterKnife.bind has to fill the fields before
     * setMovementMethodDefault and bindClicks use them, and the two colors have to be read before
     * the spans are built, because the span constructors read specialColor and contentColor.
     */
    public MomentDetailCommentHolderV2(View view) {
        super(view);
        // The holder is on the bus only while its view is attached to a window: it registers on
        // attach and unregisters when the view leaves the window.
        HXEventBusAutoManager.get().registerWhileAttached(view, this);
        // getActivity can throw when the context chain leads to no Activity. The fallback keeps
        // the plain view context, and the Activity-only actions later skip or fail their
        // instanceof checks.
        try {
            context = ContextUtils.getActivity(view.getContext());
        } catch (Exception e) {
            context = view.getContext();
        }
        ButterKnife.bind(this, view);
        mTvContent.setMovementMethodDefault();
        specialColor = ThemeUtils.getColor(context, R.color.dn_special_1);
        contentColor = ThemeUtils.getColor(context, R.color.dn_content_2);
        foldReasonSpan = new FoldReasonSpan();
        expandSpan = new ExpandSpan();
        // Click streams are subscribed once per holder, not once per bind. Their handlers read
        // commentInfo when the tap happens, so after the holder is reused they act on whichever
        // item was bound last.
        bindClicks();
    }

    /**
     * Shows at most one attachment, the first sticker or else the first image, sized by
     * CommentImageSize; a sticker always hides the image view, and with neither list filled both
     * views are hidden.
     */
    private void bindStickerOrImage(@NonNull ImageView stickerView, @NonNull ImageView imageView) {
        if (ObjectUtils.isNotEmpty(commentInfo.stickerList)) {
            // stickerSize returns {width, height} in pixels, and each value is truncated to int.
            // The layout params are resized before the URL is built so that getImagePath can
            // request the picture at the displayed size.
            float[] stickerItemSize = CommentImageSize.stickerSize(commentInfo.stickerList);
            // The cast requires the view's parent to use LinearLayout params. The same holds for
            // the image branch below.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) stickerView.getLayoutParams();
            layoutParams.width = (int) stickerItemSize[0];
            layoutParams.height = (int) stickerItemSize[1];
            stickerView.setLayoutParams(layoutParams);
            String imageUrl = commentInfo.stickerList.get(0)
                    .getImagePath(layoutParams.width, layoutParams.height);
            // Stickers skip the disk cache and load through ImageLoader with 4dp corners. Images
            // in the other branch load through Glide with a DATA disk cache, which stores the
            // downloaded source rather than the transformed bitmap.
            ImageOptions options = new ImageOptions()
                    .diskCacheStrategy(ImageOptions.DISK_CACHE_NONE)
                    .cornerRadius(ConvertUtils.dp2px(4f));
            ImageLoader.displayImage(context, stickerView, imageUrl, options);
            stickerView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        } else {
            stickerView.setVisibility(View.GONE);
            if (ObjectUtils.isNotEmpty(commentInfo.imageList)) {
                float[] imageSize = CommentImageSize.imageSize(commentInfo.imageList);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                layoutParams.width = (int) imageSize[0];
                layoutParams.height = (int) imageSize[1];
                imageView.setLayoutParams(layoutParams);
                String imageUrl = commentInfo.imageList.get(0)
                        .getImagePath(layoutParams.width, layoutParams.height);
                int radius = ConvertUtils.dp2px(4f);
                // fitCenter scales the image inside the resized view. The rounded-corners
                // transform then applies a radius of 4dp in pixels, with zero margin, to all
                // corners.
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
                        .fitCenter()
                        .apply(
                                RequestOptions.bitmapTransform(
                                        new RoundedCornersTransformation(radius, 0, RoundedCornersTransformation.CornerType.ALL)
                                )
                        );
                Glide.with(context)
                        .load(imageUrl)
                        .apply(options)
                        .into(imageView);

                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Up to two badges are shown. The right slot shows the first flag that is set, in the order
     * rank, point, recommend. The left slot is used only when rank is set together with point or
     * recommend, and then shows point before recommend. Example: rank and recommend set gives
     * excellent on the right and recommend on the left. Point alone gives point on the right and
     * hides the left slot.
     */
    private void updateLabels() {
        mCommentLabelRightIv.setVisibility(commentInfo.is_rank || commentInfo.is_point || commentInfo.is_recommend ? View.VISIBLE : View.GONE);
        mCommentLabelLeftIv.setVisibility(commentInfo.is_rank && (commentInfo.is_point || commentInfo.is_recommend) ? View.VISIBLE : View.GONE);
        if (commentInfo.is_rank) {
            mCommentLabelRightIv.setBackgroundResource(R.drawable.ic_excellent_comment);
            if (commentInfo.is_point) {
                mCommentLabelLeftIv.setBackgroundResource(R.drawable.ic_point);
            } else if (commentInfo.is_recommend) {
                mCommentLabelLeftIv.setBackgroundResource(R.drawable.ic_recommend);
            }
        } else {
            if (commentInfo.is_point) {
                mCommentLabelRightIv.setBackgroundResource(R.drawable.ic_point);
            } else if (commentInfo.is_recommend) {
                mCommentLabelRightIv.setBackgroundResource(R.drawable.ic_recommend);
            }
        }
    }

    /**
     * Praise, oppose, the row long press and user info use throttleFirst(1 second), so a burst of
     * taps acts only on the first tap in each second. The oppose and long-press streams pass
     * handlers that drop errors, so an error there ends that subscription without any further
     * effect.
     */
    private void bindClicks() {
        RxView.clicks(mPraiseAll).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onPraiseClick);
        RxView.clicks(mOpposeAll).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onOppositeClick, MomentDetailCommentHolderV2::ignoreOppositeError);
        // A long press anywhere on the row opens the same action dialog as a long press on the
        // content. It goes through the one-second throttle.
        RxView.longClicks(mCommentLayout).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onCommentLayoutClick, MomentDetailCommentHolderV2::ignoreCommentLayoutError);
        RxView.clicks(mUserInfoLayout).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onUserInfoClick);
        ViewClick.clicks(mMoreIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        showMoreMenu();
                    }
                });
        ViewClick.clicks(mLookMoreLL)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Clearing collapse makes setCollapsibleText lift the line cap and hide
                        // the look-more control on the rebind that follows.
                        commentInfo.collapse = false;
                        bindContent();
                    }
                });
        ViewClick.clicks(mWhyNoShowTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        CommentTrackHelper.with(context)
                                .showNoPassReason(commentInfo.noPassReason);
                    }
                });
        ViewClick.clicks(mStickerNoPassIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // The rejected-layout copies of the sticker and image forward their taps
                        // to the normal views, so both open the same viewer from the same list.
                        mStickerIv.performClick();
                    }
                });
        ViewClick.clicks(mStickerIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Opens the picture viewer on the first sticker only, with the add-sticker
                        // option turned on. The sticker's path serves as both the original and the
                        // thumbnail URL, and its sticker id is the picture id. A null first entry
                        // does nothing.
                        if (commentInfo != null && !ObjectUtils.isEmpty(commentInfo.stickerList)) {
                            Sticker sticker = commentInfo.stickerList.get(0);
                            if (null == sticker) {
                                return;
                            }
                            final List<Picture> pictureList = new ArrayList<>();
                            final Picture picture = new Picture();
                            picture.setOriginalUrl(sticker.getPath());
                            picture.setThumbnailUrl(sticker.getPath());
                            picture.setId(sticker.getStickerId());
                            pictureList.add(picture);
                            final PictureLaunchParameter pictureLaunchParameter = new PictureLaunchParameter();
                            pictureLaunchParameter.setShowAddSticker(true);
                            pictureLaunchParameter.setInitIndex(0);
                            pictureLaunchParameter.setPictureList(pictureList);
                            PictureActivity.start(context, pictureLaunchParameter);
                        }
                    }
                });
        ViewClick.clicks(mImageNoPassIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        mImageIv.performClick();
                    }
                });
        ViewClick.clicks(mImageIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Same flow as the sticker tap, but for the first entry of imageList and
                        // with add-sticker off. imageList holds Sticker objects, so the same
                        // getters supply the path and id.
                        if (commentInfo != null && !ObjectUtils.isEmpty(commentInfo.imageList)) {
                            Sticker sticker = commentInfo.imageList.get(0);
                            if (null == sticker) {
                                return;
                            }
                            final List<Picture> pictureList = new ArrayList<>();
                            final Picture picture = new Picture();
                            picture.setOriginalUrl(sticker.getPath());
                            picture.setThumbnailUrl(sticker.getPath());
                            picture.setId(sticker.getStickerId());
                            pictureList.add(picture);
                            final PictureLaunchParameter pictureLaunchParameter = new PictureLaunchParameter();
                            pictureLaunchParameter.setShowAddSticker(false);
                            pictureLaunchParameter.setInitIndex(0);
                            pictureLaunchParameter.setPictureList(pictureList);
                            PictureActivity.start(context, pictureLaunchParameter);
                        }
                    }
                });
        ViewClick.clicks(mWhyNoShowTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        CommentTrackHelper.with(context)
                                .showNoPassReason(commentInfo.noPassReason);
                    }
                });
        ViewClick.clicks(mWhyFoldTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // Does nothing while a fragment tagged with ActionDialog's simple name is
                        // attached, so repeated taps do not open another explanation over an open
                        // dialog.
                        if (context instanceof FragmentActivity) {
                            if (((FragmentActivity) context).getSupportFragmentManager()
                                    .findFragmentByTag(ActionDialog.class.getSimpleName()) != null) {
                                return;
                            }
                        }
                        // Feeds the stored why-fold click count. bindContent shows the why-fold
                        // link only while that count is below 3.
                        PersistenceUtils.setWhyFoldClickCount();
                        CommentTrackHelper.with(context)
                                .showWhyFold();
                        BaseUMTracker.track("moment_list", "24详情-点击评论-为何折叠的数量");
                    }
                });
    }

    /**
     * Builds the long-press action dialog for the bound comment. The CommentItem copy carries only
     * user and fold/permission fields for CommentMenuController. isMyComment, showDeleteReason and
     * isAuthorComment are computed once and captured by the item listener, so they reflect the
     * state when the dialog opened. Any exception is printed, and no dialog is shown.
     */
    private void showCommentActions(@NonNull String content, String commentId, boolean supportSticker) {
        try {
            // Tears down the shared CommentMoreController before building this dialog.
            // toggleOppose, togglePraise, shareComment and openUserProfile make the same call.
            CommentMoreController.getInstance()
                    .destroy();
            final Activity activity = ContextUtils.getActivity(context);
            if (activity instanceof FragmentActivity) {
                final FragmentActivity fragmentActivity = (FragmentActivity) activity;
                final CommentItem commentItem = new CommentItem();
                commentItem.user_info = commentInfo.user_info;
                commentItem.isFold = commentInfo.isFold;
                commentItem.isManualUnfold = commentInfo.isManualUnfold;
                commentItem.is_allow_delete_comment = commentInfo.is_allow_delete_comment;
                commentItem.is_allow_fold_comment = commentInfo.is_allow_fold_comment;
                commentItem.is_allow_reject_comment = commentInfo.is_allow_reject_comment;
                final CommentMenuController controller = new CommentMenuController(commentItem, commentParams);
                final boolean isMyComment = UserManager.get()
                        .isLogin() && commentInfo.isMyComment(commentInfo.user_info);
                final boolean showDeleteReason = controller.isShowDeleteReason();
                // isAuthorComment is true only when a logged-in uid exists and equals the uid
                // passed through setUid. An empty logged-in uid never matches.
                final boolean isAuthorComment = !TextUtils.isEmpty(UserManager.get()
                        .getUid()) && TextUtils.equals(UserManager.get()
                        .getUid(), uid);

                final User user = new User();
                user.uid = uid;

                final DialogParameter dialogParameter = new DialogParameter(
                        CommentItemConverter.convert(commentInfo),
                        user
                );
                final CommentActionDialog actionMenu = new CommentActionDialog(dialogParameter);

                // When the converted comment yields no actions, nothing is shown and no listener
                // is attached.
                if (ObjectUtils.isEmpty(actionMenu.getActions())) {
                    return;
                }
                actionMenu.show(fragmentActivity)
                        .setOnItemClickListener((position, data, dialog) -> {
                            handleDialogAction(
                                    content,
                                    isMyComment,
                                    isAuthorComment,
                                    fragmentActivity,
                                    showDeleteReason,
                                    commentId,
                                    position,
                                    data,
                                    dialog
                            );
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleDialogAction(
            String content,
            boolean isMyComment,
            boolean isAuthorComment,
            FragmentActivity fragmentActivity,
            boolean showDeleteReason,
            String commentId,
            int position,
            HxActionData data,
            DialogInterface dialog) {
        // Dispatches on the action's id, not on its list position. 601 copies the text and toasts.
        // 602 deletes. 603 reports. 636 folds. 644 favorites the sticker. 645 opens the reject
        // dialog. Any other id does nothing. The dialog is dismissed after every id.
        switch (data.id) {
            case 601:
                Utils.doCopy(content);
                Toasts.showShort(R.string.copy_success);
                break;
            case 602:
                // The comment's own author gets a confirm dialog and a null reason. Otherwise the
                // delete-or-report menu opens only when the item allows deletion or the viewer
                // matches uid. With neither, the tap only closes the dialog.
                if (isMyComment) {
                    showDeleteDialog(null);
                } else if (commentInfo.is_allow_delete_comment || isAuthorComment) {
                    showReportOrDeleteMenu(fragmentActivity, commentInfo.is_allow_delete_comment, showDeleteReason);
                }
                break;
            case 603:
                showReportDialog(commentId);
                break;
            case 636:
                foldComment();
                break;
            case 644:
                requestStickerFavorite();
                break;
            case 645:
                showNoPassReasonDialog();
                break;
            default:
                break;
        }
        dialog.dismiss();
    }

    /**
     * Maps the more popup's positions 1 to 6 to reply, share, fold, delete, report and reject.
     * Other positions do nothing. The shared popup is dismissed after every position.
     */
    private void handleMenuAction(
            CommentMenuController controller,
            CommentPopupManager popupMenu,
            BaseViewBinder binder,
            int position) {
        switch (position) {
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
                if (controller.isOneselfComment()) {
                    showDeleteDialog(null);
                } else if (commentInfo.is_allow_delete_comment || controller.isAuthorComment()) {
                    // The delete-or-report menu needs a FragmentActivity. With any other context,
                    // a delete tap on someone else's comment only closes the popup.
                    if (context instanceof FragmentActivity) {
                        showReportOrDeleteMenu((FragmentActivity) context, commentInfo.is_allow_delete_comment, controller.isShowDeleteReason());
                    }
                }
                break;
            case 5:
                showReportDialog(commentInfo.comment_id);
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
     * Builds the same permission snapshot as the long-press dialog and passes it to
     * CommentMoreParams, with report visibility taken from controller.isAllReport. The popup is
     * anchored to mMoreIv. The listener captures controller and popupMenu so that handleMenuAction
     * can check ownership and dismiss the shared popup.
     */
    private void showMoreMenu() {
        final CommentItem commentItem = new CommentItem();
        commentItem.user_info = commentInfo.user_info;
        commentItem.isFold = commentInfo.isFold;
        commentItem.isManualUnfold = commentInfo.isManualUnfold;
        commentItem.is_allow_delete_comment = commentInfo.is_allow_delete_comment;
        commentItem.is_allow_fold_comment = commentInfo.is_allow_fold_comment;
        commentItem.is_allow_reject_comment = commentInfo.is_allow_reject_comment;

        final CommentMenuController controller = new CommentMenuController(commentItem, commentParams);

        final CommentMoreParams params = new CommentMoreParams();
        params.set_allow_delete_comment(commentInfo.is_allow_delete_comment);
        params.setShowReport(controller.isAllReport());
        params.set_allow_fold_comment(commentInfo.is_allow_fold_comment);
        params.set_allow_reject_comment(commentInfo.is_allow_reject_comment);
        final CommentMoreDialogViewBinder binder = CommentMoreDialogViewBinder.newInstance(context, params);
        final CommentPopupManager popupMenu = CommentPopupManager.getInstance();
        popupMenu.show(context, binder.getView(), mMoreIv);
        binder.setData(new Bundle());
        binder.setListener((binder1, position) -> handleMenuAction(controller, popupMenu, binder1, position));
    }


    /**
     * Opens the reply screen. It needs a login, since checkLogin returning false stops it, and a
     * momentDetail. objectType falls back to 0 when commentParams is missing. The replied-to name
     * and uid come from commentInfo.user_info, so that field must be non-null by this point.
     */
    private void openSubmitComment(int y) {
        if (!LoginManager.checkLogin(context)) {
            return;
        }
        if (momentDetail == null) {
            return;
        }
        CommentSubmitLaunchParameter parameter = new CommentSubmitLaunchParameter();
        // Sticker replies are allowed only when commentParams exists and CommentStickerHelper
        // supports its origin.
        parameter.setSupportSticker(commentParams != null && CommentStickerHelper.isSupported(commentParams.origin));
        SubmitCommentActivity.launchComment(
                context,
                String.valueOf(commentParams != null ? commentParams.objectType : 0),
                String.valueOf(momentDetail.moment_id),
                commentInfo.parent_comment_id,
                commentInfo.comment_id,
                commentInfo.user_info.username,
                y,
                origin,
                commentInfo.user_info.uid,
                parameter
        );
    }

    /**
     * Redraws the oppose state, the praise state and the author labels from commentInfo. It is
     * used after an optimistic toggle and after a rollback.
     */
    private void refreshCounts() {
        bindOpposeState();
        bindPraiseState();
        bindAuthorLabels();
    }

    /**
     * After the user picks a reason, sends the reject request. Only a successful response switches
     * the row to the rejected layout, with that reason saved in noPassReason. Outside a
     * FragmentActivity nothing opens.
     */
    private void showNoPassReasonDialog() {
        if (context instanceof FragmentActivity) {
            RejectReasonDialog rejectDialog = RejectReasonDialog.newInstance((FragmentActivity) context);
            rejectDialog.setOnRejectListener(new RejectReasonDialog.OnRejectListener() {
                @Override
                public void onReject(String reason) {
                    new StickerRepository().rejectComment(commentInfo.comment_id, reason)
                            .subscribe(new ResponseSubscriber<Response<HttpResponse<Object>>>() {
                                @Override
                                public void onNext(Response<HttpResponse<Object>> response) {
                                    if (response == null || response.body() == null || !response.body().success) {
                                        return;
                                    }
                                    commentInfo.isShowNoPassTips = true;
                                    commentInfo.noPassReason = reason;
                                    bindContent();
                                }
                            });
                }
            });
            rejectDialog.show();
        }
    }

    /**
     * The id is sent as text, so a null commentId becomes "null" through String.valueOf. The cast
     * requires context to be an Activity.
     */
    private void showReportDialog(String commentId) {
        String id = "";
        try {
            id = String.valueOf(commentId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            id = "" + commentId;
        }
        new ReportDialogController((Activity) context)
                .setType(4)
                .setContentId(id)
                .show();
    }

    /**
     * Optimistic toggle. temporaryStorage saves the current state, the flipped state is applied
     * and drawn at once, and then the request runs on the io scheduler with results delivered on
     * the main thread. An error rolls back and redraws, unless the activity is no longer alive. A
     * successful body posts a disagree event, which onEvent in every attached holder receives and
     * filters by comment id.
     */
    private void toggleOppose() {
        CommentMoreController.getInstance()
                .destroy();
        // Tracking only. For origin "8504" a HaTracker event is also sent. Other origins record a
        // cancel or an add, chosen by is_disagree before the flip.
        if (String.valueOf(8504)
                .equals(origin)) {
            logOppositionClick();
            BaseUMTracker.track("FM_playstation", "点踩/取消点踩评论的次数");
        } else if (commentInfo.is_disagree) {
            BaseUMTracker.track("moment_detail", "取消点踩评论/回复的次数(6.4.5)");
        } else {
            BaseUMTracker.track("moment_detail", "点踩评论/回复的次数(6.4.5)");
        }
        commentInfo.temporaryStorage();
        commentInfo.setDisagreeStatus(!commentInfo.is_disagree);
        String currentUid = UserManager.get() == null ? null : UserManager.get()
                .getUid();
        // When the viewer is the post author, isAuthorPraised is copied from is_agree. The copy is
        // read after setDisagreeStatus has run, so it reflects the toggled state.
        if (commentParams != null && commentParams.isAuthor(currentUid)) {
            commentInfo.isAuthorPraised = commentInfo.is_agree;
            bindAuthorLabels();
        }
        refreshCounts();
        new ViewAnimator().animate(mIvOppose);
        DataRepository.getInstance()
                .disagree(commentInfo.is_disagree, String.valueOf(commentInfo.comment_id), "21")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!ActivityUtils.isActivityAlive(context)) {
                            return;
                        }
                        if (commentInfo != null) {
                            commentInfo.rollback();
                            refreshCounts();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        // A response without a successful body neither rolls back nor posts, so
                        // the optimistic state remains on screen.
                        if (response == null || response.body() == null || !response.body().success) {
                            return;
                        }
                        if (commentInfo == null) {
                            return;
                        }
                        // The bundle keys must match the ones onEvent reads. The comment id
                        // travels under "arg_comment__id" with a double underscore, and the moment
                        // id is added only when momentDetail is set.
                        final Bundle data = new Bundle();
                        data.putBoolean("com.galnera.arg_boolean", commentInfo.is_disagree);
                        if (momentDetail != null) {
                            data.putString("com.galnera.arg_id", String.valueOf(momentDetail.moment_id));
                        }
                        data.putInt("com.galnera.arg_number", commentInfo.disagree_num);
                        data.putString("com.galnera.arg_comment__id", commentInfo.comment_id);
                        data.putString("com.galnera.arg_origin", origin);

                        final Event event = new Event("com.galnera.actions_comment_disagree", data);
                        EventBus.getDefault()
                                .post(event);
                    }
                });
    }

    /**
     * Favorites the first sticker. A response with data makes ImagePicker refresh its stickers. A
     * missing item, an empty list or a null first sticker returns without a request.
     */
    private void requestStickerFavorite() {
        if (ObjectUtils.isEmpty(commentInfo) || ObjectUtils.isEmpty(commentInfo.stickerList)) {
            return;
        }
        final Sticker sticker = commentInfo.stickerList.get(0);
        if (null == sticker) {
            return;
        }
        new StickerRepository().favorite(sticker.getStickerId())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommonEntity>> response) {
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        ImagePicker.INSTANCE.refreshStickers(context);
                    }
                });
    }

    /**
     * Same optimistic flow as toggleOppose, with agree state and counts, except that the icon
     * animates before the state flips. onNext checks only for a non-null body before posting the
     * praise event.
     */
    private void togglePraise() {
        CommentMoreController.getInstance()
                .destroy();
        if (String.valueOf(8504)
                .equals(origin)) {
            logPraiseClick();
            BaseUMTracker.track("FM_playstation", "点赞/取消点赞评论的次数");
        } else if (commentInfo.is_agree) {
            BaseUMTracker.track("moment_detail", "取消点赞评论/回复的次数(6.4.5)");
        } else {
            BaseUMTracker.track("moment_detail", "点赞评论/回复的次数(6.4.5)");
        }
        new ViewAnimator().animate(mIvPraise);
        commentInfo.temporaryStorage();
        commentInfo.setPraiseStatus(!commentInfo.is_agree);
        String currentUid = UserManager.get() == null ? null : UserManager.get()
                .getUid();
        if (commentParams != null && commentParams.isAuthor(currentUid)) {
            commentInfo.isAuthorPraised = commentInfo.is_agree;
            bindAuthorLabels();
        }
        refreshCounts();
        DataRepository.getInstance()
                .agree(commentInfo.is_agree, String.valueOf(commentInfo.comment_id), "21")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!ActivityUtils.isActivityAlive(context)) {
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
                        final Bundle data = new Bundle();
                        data.putBoolean("com.galnera.arg_boolean", commentInfo.is_agree);
                        if (momentDetail != null) {
                            data.putString("com.galnera.arg_id", String.valueOf(momentDetail.moment_id));
                        }
                        data.putInt("com.galnera.arg_number", commentInfo.agree_num);
                        data.putString("com.galnera.arg_comment__id", commentInfo.comment_id);
                        data.putString("com.galnera.arg_origin", origin);

                        final Event event = new Event("com.galnera.actions_comment_praise", data);
                        EventBus.getDefault()
                                .post(event);
                    }
                });
    }

    /**
     * A zero count is hidden with INVISIBLE rather than GONE, so the number keeps its space and
     * the icon does not shift when the count changes between 0 and 1. The count text goes through
     * affectNumConvert before display.
     */
    private void bindOpposeState() {
        mIvOppose.setImageResource(
                ThemeUtils.getResId(context, commentInfo.is_disagree ? R.drawable.bg_comment_oppose_true : R.drawable.bg_comment_oppose_false)
        );
        mTvOpposeNumber.setText(Utils.affectNumConvert(commentInfo.disagree_num));
        mTvOpposeNumber.setVisibility(commentInfo.disagree_num > 0 ? View.VISIBLE : View.INVISIBLE);
        mTvOpposeNumber.setTextColor(ThemeUtils.getColor(context, commentInfo.is_disagree ? R.color.dn_number_9 : R.color.dn_number_1));
    }

    private void bindPraiseState() {
        mIvPraise.setImageResource(
                ThemeUtils.getResId(context, commentInfo.is_agree ? R.drawable.bg_comment_praise_true : R.drawable.bg_comment_praise_false)
        );
        mTvPraiseNumber.setTextColor(ThemeUtils.getColor(context, commentInfo.is_agree ? R.color.dn_number_2 : R.color.dn_number_1));
        mTvPraiseNumber.setVisibility(commentInfo.agree_num > 0 ? View.VISIBLE : View.INVISIBLE);
        mTvPraiseNumber.setText(Utils.affectNumConvert(commentInfo.agree_num));
    }

    /**
     * Shares only when context is null or is the top activity of ActivityManager's stack. The
     * comparison casts context to BaseActivity. The share text is the comment, then a newline when
     * a sticker follows, then a see-sticker or see-image prompt. Example: text "hi" with one
     * sticker gives "hi\n" plus the open_hx_app_see_sticker string. No text and one image gives
     * only the see-image string.
     */
    private void shareComment() {
        CommentMoreController.getInstance()
                .destroy();
        if (!((context != null && (((BaseActivity) context) != ActivityManager.getInstance()
                .getStackTopActivity()))))//跳转别的页面时不分享
        {
            final ShareCommentInfo shareCommentInfo = new ShareCommentInfo();
            shareCommentInfo.user = commentInfo.user_info;
            shareCommentInfo.agreeNum = commentInfo.agree_num;

            shareCommentInfo.content = "";
            if (ObjectUtils.isNotEmpty(commentInfo.content)) {
                shareCommentInfo.content += commentInfo.content;
                if (ObjectUtils.isNotEmpty(commentInfo.stickerList)) {
                    shareCommentInfo.content += "\n";
                }
            }
            if (ObjectUtils.isNotEmpty(commentInfo.stickerList)) {
                shareCommentInfo.content += App.getInstance()
                        .getString(R.string.open_hx_app_see_sticker);
            } else if (ObjectUtils.isNotEmpty(commentInfo.imageList)) {
                shareCommentInfo.content += App.getInstance()
                        .getString(R.string.open_hx_app_see_image);
            }

            shareCommentInfo.disagreeNum = commentInfo.disagree_num;
            shareCommentInfo.showTime = commentInfo.show_time;
            shareCommentInfo.shareInfo = new HxShareInfo();
            shareCommentInfo.objectType = commentInfo.objectType;
            // The origin shared here is parsed from the item's own origin field, not from the
            // holder's origin.
            shareCommentInfo.origin = ParseUtils.parseInt(commentInfo.origin);
            shareCommentInfo.commentId = commentInfo.comment_id;
            shareCommentInfo.showAgreeAndDisagree = true;
            // The share URL and header image come from the extras given to setExtras. Without
            // extras, both stay unset.
            if (savedState != null) {
                shareCommentInfo.shareInfo.share_url = savedState.getString("com.galnera.arg_share_url");
                shareCommentInfo.headerImageUrl = savedState.getString("com.galnera.arg_url");
            }

            SharePreviewActivity.startWithArgs(context, shareCommentInfo, 9);
            logShareClick();
        }
    }

    /**
     * Chooses one of three layouts from commentInfo. Rejected (isShowNoPassTips) fills the no-pass
     * block and returns early. Folded replaces the text with a clickable label and hides the
     * attachments. Otherwise it shows the text with collapse handling and binds the attachment. An
     * exception inside is printed and leaves the views partly updated.
     */
    private void bindContent() {
        // The compact mode covers folded, manually unfolded and rejected items.
        // updateActionVisibility, called next, applies the same condition again together with
        // isNotAllowAction.
        boolean needSetPadding = commentInfo.isFold || commentInfo.isManualUnfold || commentInfo.isShowNoPassTips;
        mHolderView.setVisibility(needSetPadding ? View.VISIBLE : View.GONE);
        mTvTime.setVisibility(needSetPadding ? View.GONE : View.VISIBLE);
        mPraiseAll.setVisibility(needSetPadding ? View.GONE : View.VISIBLE);
        mOpposeAll.setVisibility(needSetPadding ? View.GONE : View.VISIBLE);
        try {
            bindAuthorLabels();
            updateActionVisibility();
            // In the rejected layout, the text and attachment are visible only to the comment's
            // author. Everyone else sees only the tip. Example: another user viewing a rejected
            // comment with an image sees neither the text nor the image.
            if (commentInfo.isShowNoPassTips) {
                mNoPassTipsTv.setText(R.string.comment_no_show);
                mNoPassReasonTv.setText(commentInfo.content);
                // myComment requires a non-empty author uid that equals the logged-in uid.
                boolean myComment = commentInfo != null && commentInfo.user_info != null && ObjectUtils.isNotEmpty(commentInfo.user_info.uid) && commentInfo.user_info.uid.equals(UserManager.get()
                        .getUid());
                mNoPassReasonTv.setVisibility(!ObjectUtils.isEmpty(commentInfo.content) && myComment ? View.VISIBLE : View.GONE);
                if (myComment) {
                    bindStickerOrImage(mStickerNoPassIv, mImageNoPassIv);
                } else {
                    mStickerNoPassIv.setVisibility(View.GONE);
                    mImageNoPassIv.setVisibility(View.GONE);
                }
                mFoldAndCommentLl.setVisibility(View.GONE);
                mNoPassCommentLl.setVisibility(View.VISIBLE);
                return;
            }
            mFoldAndCommentLl.setVisibility(View.VISIBLE);
            mTvContent.setVisibility(View.VISIBLE);
            mNoPassCommentLl.setVisibility(View.GONE);

            if (commentInfo.isFold) {
                SimplifySpanBuild spannableString = new SimplifySpanBuild();
                // The fold icon bitmap is decoded on each bind. The label text and the icon form
                // one clickable unit, so a tap on either one reaches foldSpanListener.
                final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), ThemeUtils.getResId(context, R.drawable.icon_fold_white_article));
                spannableString.appendMultiClickable(
                        new SpecialClickableUnit(mTvContent, foldSpanListener).setNormalTextColor(
                                ThemeUtils.getColor(context, R.color.dn_content_2)
                        ),
                        new SpecialTextUnit(context.getString(R.string.comment_already_fold) + "  "),
                        new SpecialImageUnit(context, bitmap, bitmap.getWidth(), bitmap.getHeight()).setGravity(1)
                )
                        .append(
                                new SpecialTextUnit(" ").setClickableUnit(new SpecialClickableUnit(mTvContent, noopSpanListener))
                        );

                mTvContent.setText(spannableString.build());
                final boolean isShow = commentInfo.isFold || commentInfo.isManualUnfold;
                // The why-fold link hides once the stored click count reaches 3. In this branch
                // isShow is always true because isFold is set.
                final boolean showTips = PersistenceUtils.getWhyFoldClickCount() < 3;
                mWhyFoldTv.setVisibility(isShow && showTips ? View.VISIBLE : View.GONE);
                // Both the sticker and the image views are hidden in the folded state.
                mStickerIv.setVisibility(View.GONE);
                mImageIv.setVisibility(View.GONE);
            } else {
                mTvContent.setTextColor(ThemeUtils.getColor(context, R.color.dn_content_2));
                // isFold is false in this branch, so isShow here depends only on isManualUnfold.
                final boolean isShow = commentInfo.isFold || commentInfo.isManualUnfold;
                final boolean showTips = PersistenceUtils.getWhyFoldClickCount() < 3;
                mWhyFoldTv.setVisibility(isShow && showTips ? View.VISIBLE : View.GONE);
                if (ObjectUtils.isEmpty(commentInfo.content)) {
                    mTvContent.setVisibility(View.GONE);
                } else {
                    // The content is wrapped in a SpannableString so that setCollapsibleText can
                    // measure it and set it as a single CharSequence.
                    StringBuilder sb = new StringBuilder(commentInfo.content);
                    SpannableString spannableString = new SpannableString(sb);
                    setCollapsibleText(spannableString);
                }
                bindStickerOrImage(mStickerIv, mImageIv);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Confirm dialog for deleting. Confirming posts the remove event with the given reason. The
     * dialog is created even while the activity is finishing but is shown only when it is not.
     */
    private void showDeleteDialog(final String reason) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getString(R.string.remove_this_moment))
                .setMessage(context.getString(R.string.remove_no_recovery))
                .setPositiveButton(context.getString(R.string.delet_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // dialog is assigned below, before show, so it already refers to this
                        // dialog when either button is pressed.
                        dialog.dismiss();
                        postRemoveComment(reason);
                    }
                })
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialog.dismiss();
                    }
                });
        dialog = builder.create();
        if (null != context) {
            if (context instanceof BaseActivity && ((BaseActivity) context).isFinishing()) {
                return;
            } else {
                dialog.show();
            }
        }
    }

    /**
     * Sent only on the origin "8504" path of togglePraise. It returns quietly when there is no
     * bound item or context, and a tracking error is printed, not thrown.
     */
    private void logPraiseClick() {
        try {
            if (commentInfo == null || context == null) {
                return;
            }
            HaTracker.onEvent(
                    HaEventBuilder.newBuilder()
                            .attachPage(context)
                            .setActionType(1)
                            .setEventName("comment_praise_click")
                            .addParam("comment_id", commentInfo.comment_id)
                            .build()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logOppositionClick() {
        try {
            if (commentInfo == null || context == null) {
                return;
            }
            HaTracker.onEvent(
                    HaEventBuilder.newBuilder()
                            .attachPage(context)
                            .setActionType(1)
                            .setEventName("comment_tread_click")
                            .addParam("comment_id", commentInfo.comment_id)
                            .build()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onReplyClick after that method's null check on commentInfo. The null check in
     * the other log methods is therefore not needed here.
     */
    private void logReplyClick() {
        try {
            HaTracker.onEvent(
                    HaEventBuilder.newBuilder()
                            .attachPage(context)
                            .setActionType(1)
                            .setEventName("comment_reply_click")
                            .addParam("comment_id", commentInfo.comment_id)
                            .build()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void logShareClick() {
        try {
            if (commentInfo == null || context == null) {
                return;
            }
            HaTracker.onEvent(
                    HaEventBuilder.newBuilder()
                            .attachPage(context)
                            .setActionType(1)
                            .setEventName("comment_share_click")
                            .addParam("comment_id", commentInfo.comment_id)
                            .build()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Label texts come from commentParams when they are non-empty, and otherwise from default
     * strings. The author badge shows on the author's own comments. The author-praised label shows
     * only on other users' comments that the author praised and that are neither folded nor
     * manually unfolded.
     */
    private void bindAuthorLabels() {
        if (commentInfo == null) {
            return;
        }
        final CharSequence authorPraisedTips = commentParams != null && ObjectUtils.isNotEmpty(commentParams.authorPraisedText) ? commentParams.authorPraisedText : "";
        ViewUtils.setText(
                ObjectUtils.isNotEmpty(authorPraisedTips) ? authorPraisedTips : context.getText(R.string.author_praised),
                mAuthorPraisedTv
        );

        final CharSequence authorLabel = commentParams != null && ObjectUtils.isNotEmpty(commentParams.authorLabel) ? commentParams.authorLabel : "";
        ViewUtils.setText(
                ObjectUtils.isNotEmpty(authorLabel) ? authorLabel : context.getText(R.string.search_author_title),
                mAuthorTv
        );
        //显示作者标签
        ViewUtils.setVisibility(commentInfo.isAuthor ? View.VISIBLE : View.GONE, mAuthorTv);
        //显示作者点赞
        ViewUtils.setVisibility(
                !commentInfo.isAuthor && commentInfo.isAuthorPraised && !commentInfo.isFold && !commentInfo.isManualUnfold
                        ? View.VISIBLE :
                        View.GONE,
                mAuthorPraisedTv
        );
    }

    /**
     * Measures the wrapped line count before setting the text, using a StaticLayout with the
     * view's paint and a width of the screen width minus 32dp. Example at density 3 on a 1080px
     * screen: 1080 − 96 = 984px. Collapsed text of 12 or more lines is capped at 10 with look-more
     * shown. Shorter text is capped at 12, so it is shown in full.
     */
    private void setCollapsibleText(SpannableString text) {
        TextPaint textPaint = mTvContent.getPaint();
        int textViewWidth = context
                .getResources()
                .getDisplayMetrics().widthPixels - ConvertUtils.dp2px(32);

        StaticLayout staticLayout = new StaticLayout(
                text.toString(), textPaint, textViewWidth, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        int lineCount = staticLayout.getLineCount();
        LogUtil.d("testCollapseResultlineCount=" + lineCount);
        if (commentInfo.collapse) {
            if (lineCount >= CONTENT_MAX_LINE + 2) {
                mLookMoreLL.setVisibility(View.VISIBLE);
                mTvContent.setMaxLines(CONTENT_MAX_LINE);
            } else {
                mLookMoreLL.setVisibility(View.GONE);
                mTvContent.setMaxLines(CONTENT_MAX_LINE + 2);
            }
        } else {
            mLookMoreLL.setVisibility(View.GONE);
            // When the current cap already equals the line count the text fits, so the cap is left
            // alone. Otherwise the cap is lifted entirely.
            if (mTvContent.getMaxLines() != lineCount) {
                mTvContent.setMaxLines(Integer.MAX_VALUE);
            }
        }
        mTvContent.setText(text);
    }

    /**
     * Reply is blocked in the compact modes and when actions are not allowed.
     * isNotAllowinteraction instead shows the break-off dialog with NOT_ALLOW_INTERACTIVE. Origin
     * "8504" also logs a HaTracker reply event after the screen opens.
     */
    private void onReplyClick() {
        if (commentInfo == null) {
            return;
        }
        if (commentInfo.isFold || commentInfo.isManualUnfold || commentInfo.isShowNoPassTips) {
            return;
        }
        if (commentInfo.isNotAllowAction()) {
            return;
        }
        if (commentInfo.isNotAllowinteraction()) {
            BreakOffController.getInstance()
                    .setContext(context)
                    .showDialog(HXResponseCode.NOT_ALLOW_INTERACTIVE);
            return;
        }
        int[] position = new int[2];
        mCommentLayout.getLocationOnScreen(position);
        // y is the row's bottom edge in screen coordinates. Example: a row top at 600px with a
        // height of 200px gives 800.
        int y = position[1] + mCommentLayout.getHeight();
        openSubmitComment(y);
        BaseUMTracker.track("moment_detail", "点击评论/回复内容的次数(6.4.5)");
        final boolean isHaId = String.valueOf(8504)
                .equals(origin);
        if (isHaId) {
            logReplyClick();
        }
    }

    /**
     * Deletes nothing itself; it posts an event for listeners instead. The keys are easy to mix
     * up: the comment id goes under "arg_data" and the parent comment id under "arg_comment__id".
     * The reason may be null for a delete by the comment's own author.
     */
    private void postRemoveComment(String reason) {
        final Bundle data = new Bundle();
        if (momentDetail != null) {
            data.putString("com.galnera.arg_id", String.valueOf(momentDetail.moment_id));
        }
        data.putString("com.galnera.arg_data", commentInfo.comment_id);
        data.putString("com.galnera.arg_comment__id", commentInfo.parent_comment_id);
        data.putString("com.galnera.arg_origin", origin);
        data.putString("com.galnera.arg_reason", reason);
        Event event = new Event("com.galnera.actions_moment_remove_comment", data);
        EventBus.getDefault()
                .post(event);
    }

    /**
     * The delete reason chosen in CommentDeleteHelper goes straight to postRemoveComment, with no
     * second confirmation.
     */
    private void showReportOrDeleteMenu(FragmentActivity fragmentActivity, final boolean isAllowedDelete, boolean showReason) {
        final CommentDeleteHelper dialog = CommentDeleteHelper.newInstance(
                fragmentActivity,
                isAllowedDelete,
                showReason,
                24
        );
        dialog.setOnDeleteListener(new CommentDeleteHelper.OnDeleteListener() {
            @Override
            public void onDelete(String delReason) {
                postRemoveComment(delReason);
            }
        });
        dialog.show();
    }

    /**
     * Sends the fold request and redraws as folded at once, without waiting for the response. The
     * response is only logged, so a failed request still leaves the row shown as folded.
     */
    private void foldComment() {
        requestFoldComment();
        commentInfo.isFold = true;
        commentInfo.isManualUnfold = false;
        bindContent();
    }

    private void requestFoldComment() {
        CommentModel.newInstance()
                .foldComment(commentInfo.comment_id)
                .subscribe(new SubscriberExtension<Response<HttpResponse<String>>>() {
                    @Override
                    public void onCall(Response<HttpResponse<String>> response) {
                        LogUtil.d("dev_user", "response : " + response);
                    }
                });
    }

    /**
     * Closes the shared more controller, then routes to the user's page for the current origin.
     */
    private void openUserProfile() {
        CommentMoreController.getInstance()
                .destroy();
        CommentCommon.nicknameRoute(context, origin, commentInfo.user_info);
    }

    /**
     * Touchable span drawn in specialColor, with no background in either state. A tap follows the
     * same guard, count and tracking as the mWhyFoldTv click.
     */
    private final class FoldReasonSpan extends QMUITouchableSpan {

        FoldReasonSpan() {
            this(specialColor, specialColor, 0, 0);
        }

        FoldReasonSpan(int normalTextColor, int pressedTextColor, int normalBackgroundColor, int pressedBackgroundColor) {
            super(normalTextColor, pressedTextColor, normalBackgroundColor, pressedBackgroundColor);
        }

        @Override
        public void onSpanClick(View widget) {
            if (context instanceof FragmentActivity) {
                if (((FragmentActivity) context).getSupportFragmentManager()
                        .findFragmentByTag(ActionDialog.class.getSimpleName()) != null) {
                    return;
                }
            }
            PersistenceUtils.setWhyFoldClickCount();
            CommentTrackHelper.with(context)
                    .showWhyFold();
            BaseUMTracker.track("moment_list", "24详情-点击评论-为何折叠的数量");
        }
    }

    /**
     * Touchable span drawn in contentColor. A tap unfolds the comment exactly as foldSpanListener
     * does and also records two tracking counters.
     */
    private final class ExpandSpan extends QMUITouchableSpan {

        ExpandSpan() {
            this(contentColor, contentColor, 0, 0);
        }

        ExpandSpan(int normalTextColor, int pressedTextColor, int normalBackgroundColor, int pressedBackgroundColor) {
            super(normalTextColor, pressedTextColor, normalBackgroundColor, pressedBackgroundColor);
        }

        @Override
        public void onSpanClick(View widget) {
            commentInfo.isFold = false;
            commentInfo.isManualUnfold = true;
            bindContent();
            BaseUMTracker.track("moment_list", "24详情-点击评论-展开查看的数量");
            BaseUMTracker.track("moment_detail", "展开已折叠评论的次数(6.4.5)");
        }
    }

    /**
     * Hides the more button and the praise and oppose groups when actions are not allowed or the
     * item is in a compact mode. Because bindContent and setData call it last, its result
     * overrides the visibility they set earlier.
     */
    private void updateActionVisibility() {
        final boolean notAllowAction = commentInfo.isNotAllowAction();
        final boolean isShow = commentInfo.isFold || commentInfo.isManualUnfold || commentInfo.isShowNoPassTips;
        mMoreIv.setVisibility(notAllowAction || isShow ? View.GONE : View.VISIBLE);
        mPraiseAll.setVisibility(notAllowAction || isShow ? View.GONE : View.VISIBLE);
        mOpposeAll.setVisibility(notAllowAction || isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * Entry point for each bind. A null item is stored, and the views keep the previous item's
     * content. origin and momentDetail must be set before this call, since the first steps read
     * them. updateActionVisibility runs last, so its rules decide the final state of the more
     * button and the praise and oppose groups.
     */
    @Override
    public void setData(MomentDetailCommentInfo info) {
        super.setData(info);
        commentInfo = info;
        if (commentInfo == null) {
            return;
        }

        // For origin 8504 the more button is shown here. updateActionVisibility at the end sets it
        // again from the action rules alone, so that later call decides the button's final state.
        // mMoreDialogALl keeps the result set here.
        final int originType = ParseUtils.parseInt(origin);
        if (8504 == originType) {
            mMoreIv.setVisibility(View.VISIBLE);
        } else {
            mMoreIv.setVisibility(View.GONE);
            mMoreDialogALl.setVisibility(View.GONE);
        }
        if (momentDetail != null) {
            // The defriend relation is copied from the moment into the item before bindContent
            // runs.
            commentInfo.defriend_relation = momentDetail.defriend_relation;
        }
        mLineView.setVisibility(commentInfo.showTopLine ? View.VISIBLE : View.GONE);
        // The avatar mark's top margin is 8dp when the top line shows and 6dp when it does not,
        // converted to pixels.
        if (mUserAvatarMarkIv != null && mUserAvatarMarkIv.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mUserAvatarMarkIv.getLayoutParams();
            final boolean lineVisible = mLineView.getVisibility() == View.VISIBLE;
            final int margin = lineVisible ? 8 : 6;
            layoutParams.topMargin = ConvertUtils.dp2px(margin);
            mUserAvatarMarkIv.setLayoutParams(layoutParams);
        }

        // A missing user_info becomes an empty User with an empty avatar, so the avatar, name and
        // id calls below still have an object to read.
        final User user = commentInfo.user_info == null ? new User() : commentInfo.user_info;
        if (commentInfo.user_info == null) {
            user.avatar = "";
        }

        final ImageOptions options = new ImageOptions().centerCrop()
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150);
        String avatarUrl = user.avatar;
        // A URL that already carries an imageView2 query is used as it is. Any other URL is
        // rewritten to the small avatar size.
        if (!avatarUrl.contains("?imageView2")) {
            avatarUrl = CDNImageArguments.getSmallAvatarUrl(avatarUrl);
        }
        ImageLoader.displayImage(context, mAvatarIv, avatarUrl, options);
        // 更新认证图标显示
        mUserAvatarMarkIv.setVisibility(user.isExcellentAuthor() ? View.VISIBLE : View.GONE);
        mTvUserName.setText(user.username);
        SimplifySpanBuild identifierBuilder = new SimplifySpanBuild();
        UserIdSpanHelper.appendUserId(context, identifierBuilder, user);
        mGalneraIdTv.setText(identifierBuilder.build());

        mGalneraIdTv.setVisibility(!UserExtKt.hxIdIsValid(user) ? View.GONE : View.VISIBLE);

        mUmlLayout.setData(user);
        bindContent();
        final String time = commentInfo.show_time;
        // Example: show_time "3h" with a non-empty region r gives "3h·r". An empty region leaves
        // "3h".
        final String region = ObjectUtils.isNotEmpty(commentInfo.region) ? time + "·" + commentInfo.region : time;
        mTvTime.setText(region);
        // Listeners are set on every bind with method references. Each call replaces the previous
        // listener on that view.
        mTvContent.setOnClickListener(this::onContentClick);
        mFoldAndCommentLl.setOnClickListener(this::onFoldAreaClick);
        mTvContent.setOnLongClickListener(this::onContentLongClick);
        mFoldAndCommentLl.setOnLongClickListener(this::onFoldAreaLongClick);
        mStickerNoPassIv.setOnLongClickListener(this::onNoPassStickerLongClick);
        mStickerIv.setOnLongClickListener(this::onStickerLongClick);
        mStickerNoPassIv.setOnLongClickListener(this::onNoPassImageLongClick);
        bindOpposeState();
        bindPraiseState();
        updateLabels();

        // Items that disallow actions hide the author badge, both comment badges and the
        // author-praised label, overriding updateLabels and bindAuthorLabels.
        if (commentInfo.isNotAllowAction()) {
            mAuthorTv.setVisibility(View.GONE);
            mCommentLabelRightIv.setVisibility(View.GONE);
            mCommentLabelLeftIv.setVisibility(View.GONE);
            mAuthorPraisedTv.setVisibility(View.GONE);
        }
        updateActionVisibility();
    }

    private void onContentClick(View view) {
        onReplyClick();
    }

    /**
     * A tap on the fold and comment area is forwarded to the content text, so both lead to
     * onReplyClick.
     */
    private void onFoldAreaClick(View view) {
        mTvContent.performClick();
    }

    /**
     * Returning true consumes the long press, so no click follows on release after the menu opens.
     */
    private boolean onContentLongClick(View v) {
        onLongPressAction(v);
        return true;
    }

    /**
     * Returning false leaves the long press unconsumed, so releasing it can also fire this view's
     * click after the action dialog opens.
     */
    private boolean onFoldAreaLongClick(View v) {
        onLongPressAction(v);
        return false;
    }

    private boolean onNoPassStickerLongClick(View v) {
        onLongPressAction(v);
        return false;
    }

    private boolean onStickerLongClick(View v) {
        onLongPressAction(v);
        return false;
    }

    private boolean onNoPassImageLongClick(View v) {
        onLongPressAction(v);
        return false;
    }


    /**
     * No dialog opens when the item disallows actions or is in the rejected layout. The sticker
     * flag passed on is true whenever stickerList is non-empty.
     */
    private void onLongPressAction(View view) {
        if (!commentInfo.isAllowAction || commentInfo.isShowNoPassTips) {
            return;
        }
        showCommentActions(commentInfo.content, commentInfo.comment_id, ObjectUtils.isNotEmpty(commentInfo.stickerList));
    }

    /**
     * Called from the throttled longClicks stream on the whole row.
     */
    private void onCommentLayoutClick(Void aVoid) {
        onLongPressAction(mCommentLayout);
    }

    /**
     * Error handler for the row's long-press stream. It drops the error, and the stream ends.
     */
    private static void ignoreCommentLayoutError(Throwable throwable) {
    }

    private void onUserInfoClick(Void aVoid) {
        openUserProfile();
    }

    private void onPraiseClick(Void aVoid) {
        togglePraise();
    }

    private void onOppositeClick(Void aVoid) {
        toggleOppose();
    }

    private static void ignoreOppositeError(Throwable throwable) {
    }



    /**
     * Extras from setExtras. shareComment reads the share URL and the header image URL from it and
     * skips both when it is null.
     */
    private Bundle savedState;

    @Override
    public void setExtras(@NonNull Bundle extras) {
        super.setExtras(extras);
        savedState = extras;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Must be set before praise events can arrive, since onEvent's praise branch calls isAuthor on
     * it. The other paths fall back to defaults when it is null.
     */
    public void setCommentParams(CommentParams commentParams) {
        this.commentParams = commentParams;
    }

    public void setMomentDetail(MomentDetail momentDetail) {
        this.momentDetail = momentDetail;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setAdapter(MomentDetailAdapterV2 adapter) {
        this.adapter = adapter;
    }

    /**
     * Runs on the main thread for every Event posted while the view is attached, including the
     * events this holder posts itself. Only praise and disagree actions whose comment id matches
     * this item are handled. For praise, when the viewer is the author, origin 8803 always marks
     * the comment as author-praised and other origins copy the event's state. For disagree, when
     * the viewer owns the moment, the mark is cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_comment_praise".equals(event.getAction())) {
            String commentId = event.getBundle()
                    .getString("com.galnera.arg_comment__id");
            final boolean isPraise = event.getBundle()
                    .getBoolean("com.galnera.arg_boolean");
            if (commentInfo != null && commentId != null) {
                if (!commentId.equals(commentInfo.comment_id)) {
                    return;
                }
                final String currentUid = UserManager.get() == null ? null : UserManager.get()
                        .getUid();
                if (commentParams.isAuthor(currentUid)) {
                    if (commentParams.origin == 8803) {
                        commentInfo.isAuthorPraised = true;
                    } else {
                        commentInfo.isAuthorPraised = isPraise;
                    }
                    bindAuthorLabels();
                }
            }
        } else if ("com.galnera.actions_comment_disagree".equals(event.getAction())) {
            String commentId = event.getBundle()
                    .getString("com.galnera.arg_comment__id");
            if (commentInfo != null && commentId != null) {
                if (!commentId.equals(commentInfo.comment_id)) {
                    return;
                }
                String currentUid = UserManager.get() != null ? UserManager.get()
                        .getUid() : null;
                // Needs both a logged-in uid and the moment author's uid. An empty author uid
                // returns without changes.
                if (currentUid != null && momentDetail != null && momentDetail.user_info != null) {
                    if (TextUtils.isEmpty(momentDetail.user_info.uid)) {
                        return;
                    }
                    if (currentUid.equals(momentDetail.user_info.uid)) {
                        commentInfo.isAuthorPraised = false;
                        bindAuthorLabels();
                    }
                }
            }
        }
    }


}
