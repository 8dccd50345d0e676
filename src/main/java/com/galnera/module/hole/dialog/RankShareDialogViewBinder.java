/*
 * Shows the current user's comment-ranking achievement card in a dialog and shares an image of
 * that card to a chosen platform. onViewCreated resolves the host activity, binds views and
 * registers click handlers. onDataBinding then reads a UserRank from the bundle, fills in the text
 * and QR code, and shows the pre-share layout. Tapping the share prompt switches to the share
 * layout and slides in the platform buttons. A platform tap stores shareMedia, renders mContentFl
 * to a bitmap, saves it as a PNG and hands the file to ShareHelper2, asking for storage permission
 * when needed; the shareMedia and shareFile fields carry state across these asynchronous steps.
 */
package com.galnera.module.hole.dialog;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.refactor.viewbinder.BaseViewBinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.ContextUtils;
import com.galnera.common.Toasts;
import com.galnera.component.sharecard.ShareScreenshotUtils;
import com.galnera.module.hole.bean.ExcellentCommentWrapper;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.Utils;
import com.galnera.utils.SaveBitmapToGallery;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.EncodingHandler;
import com.galnera.utils.ExternalFilePath;
import com.galnera.utils.UserManager;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.progressdialog.HXProgressDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.rxextension.SubscriberExtension;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The Bundle type argument is the data type handed to onDataBinding, from which the UserRank is
 * read.
 */
public class RankShareDialogViewBinder extends BaseViewBinder<Bundle> {

    public static final int LAYOUT_ID = R.layout.fragment_excellent_comment_share_dialog_fragment;
    /**
     * The two request codes tell the shared permission callback where to resume: 6666 retries
     * image generation, and 6667 goes straight to sharing the file already produced.
     */
    public static final int REQUEST_CODE_STORAGE = 6666;
    public static final int REQUEST_CODE_QQ_STORAGE = 6667;
    private final String TAG = RankShareDialogViewBinder.class.getSimpleName();

    /* 当前是否有效 */
    private boolean enabled = true;

    /**
     * These fields are filled by RankShareDialogViewBinder$$ViewBinder, which assigns them
     * directly and nulls them on unbind.
     */
    @Bind(R.id.iv_close)
    ImageView mCloseIv;
    @Bind(R.id.share_preview_bottom_layout)
    FrameLayout mSharePreviewBottomLayoutAll;
    @Bind(R.id.iv_qr_code)
    ImageView mQrCodeIv;
    @Bind(R.id.rl_close)
    RelativeLayout mCloseRel;//关闭icon的外层RelativeLayout
    /**
     * Its selected state is the save-to-gallery flag: each tap flips it, and doShare copies the
     * shared file to the gallery only while it is selected.
     */
    @Bind(R.id.iv_save)
    TextView mTvSave;//保存
    @Bind(R.id.iv_share_close)
    ImageView mShareCloseIv;//关闭icon
    @Bind(R.id.tv_ranking)
    TextView mRankingTv;//排名
    @Bind(R.id.tv_user_name)
    TextView mUserName;//用户昵称
    @Bind(R.id.tv_see_list)
    TextView mSeeListTv;//查看榜单
    @Bind(R.id.tv_to_share)
    TextView mToShareTv;//去晒一下
    @Bind(R.id.ll_share_before)
    LinearLayout mShareBeforeLl;//分享前布局
    @Bind(R.id.rel_share_all)
    RelativeLayout mShareAll; //分享时布局
    @Bind(R.id.fl_share_bottom_all)
    FrameLayout mShareBottomAll; //底部分享按钮布局
    @Bind(R.id.tv_hint_content)
    TextView mHintContentTv;
    @Bind(R.id.tv_at_rank_time)
    TextView mAtRankTimeTv;
    @Bind(R.id.iv_qq)
    ImageView mQqIv;
    @Bind(R.id.iv_wechat_friend)
    ImageView mWechatFriendIv;
    @Bind(R.id.iv_wechat_cycle)
    ImageView mWechatCycleIv;
    @Bind(R.id.iv_weibo)
    ImageView mWeiboIv;
    @Bind(R.id.iv_more)
    ImageView mSystemIv;
    /**
     * The view rendered into the share bitmap; it is also pinned to the bottom and lifted when the
     * share buttons animate in.
     */
    @Bind(R.id.fl_content)
    FrameLayout mContentFl;
    @Bind(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;

    /**
     * The host activity, resolved in onViewCreated; it is used for string lookups and is later
     * cast to Activity or BaseActivity.
     */
    private Context context;
    private RationaleListener rationaleListener;
    private PermissionListener permissionListener;
    private HXProgressDialog progressDialog;
    /**
     * Stays null until onDataBinding finds a UserRank in the bundle; the text and QR setup is
     * skipped while it is null.
     */
    private ExcellentCommentWrapper.UserRank userRank;
    /**
     * Set on the main thread once the bitmap is saved, and read by doShare, possibly after a
     * permission round trip.
     */
    private File shareFile;
    private SHARE_MEDIA shareMedia;
    private SimpleRankShareListener listener;

    /**
     * The listeners are created once here, so every permission request made by this binder reports
     * back through the same instances.
     */
    public RankShareDialogViewBinder() {
        rationaleListener = (requestCode, rationale) -> onRationale(requestCode, rationale);
        permissionListener = new PermissionListener() {
            @Override
            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                if (requestCode == REQUEST_CODE_STORAGE || requestCode == REQUEST_CODE_QQ_STORAGE) {
                    LogUtil.e(TAG, context.getString(R.string.req_permission_fail));
                }
                // 失败，用户选择了禁止权限，并且不再询问，给出对话框提示用户手动打开权限
                if (getContext() != null && AndPermission.hasAlwaysDeniedPermission(getContext(), deniedPermissions)) {
                    Utils.showDialogToSetting((Activity) getContext(),
                            context.getString(R.string.permissions_photo_title),
                            context.getString(R.string.permissions_photo_msg));
                }
            }

            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                // Only the two codes used by this class are handled; any other granted request
                // code falls through the switch without action.
                switch (requestCode) {
                    case REQUEST_CODE_STORAGE: {
                        generateShareImage();
                        break;
                    }
                    case REQUEST_CODE_QQ_STORAGE: {
                        doShare();
                        break;
                    }
                }
            }
        };
    }

    /**
     * Only WeChat friend, WeChat Moments, Weibo and QQ are tracked; MORE, null, or a disabled
     * binder records nothing.
     */
    private void trackShare(final SHARE_MEDIA shareMedia) {
        if (shareMedia == null) {
            return;
        }
        if (!isEnabled()) {
            return;
        }
        if (shareMedia == SHARE_MEDIA.WEIXIN) {//微信好友
            BaseUMTracker.track("comment_award", "榜单分享卡，点击分享到微信的次数");
        } else if (shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {//微信朋友圈
            BaseUMTracker.track("comment_award", "榜单分享卡，点击分享到朋友圈的次数");
        } else if (shareMedia == SHARE_MEDIA.SINA) {
            BaseUMTracker.track("comment_award", "榜单分享卡，点击分享到微博的次数");
        } else if (shareMedia == SHARE_MEDIA.QQ) {
            BaseUMTracker.track("comment_award", "榜单分享卡，点击分享到QQ的次数");
        }
    }

    //分享按钮进场动画
    private void startShareAnimation() {
        // Returns early when the views have already been released by unbind.
        if (mShareBottomAll == null) {
            return;
        }
        try {
            // Anchoring the scroll view above the bottom bar keeps the card from being covered by
            // the buttons. Any cast failure here is caught, so the slide-in animation below still
            // runs.
            RelativeLayout.LayoutParams scrollParams = (RelativeLayout.LayoutParams) mNestedScrollView.getLayoutParams();
            scrollParams.addRule(RelativeLayout.ABOVE, R.id.fl_share_bottom_all);
            mNestedScrollView.setLayoutParams(scrollParams);

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mContentFl.getLayoutParams();
            params.gravity = Gravity.BOTTOM;
            mContentFl.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The button bar starts one screen height below its laid-out position and slides up to
        // offset 0 over 600 ms; on a 1920 px screen it travels from translationY 1920 to 0.
        int screenHeight = ScreenUtils.getScreenHeight();
        float from = screenHeight;
        float to = 0;
        ObjectAnimator animator = ObjectAnimator.ofFloat(mShareBottomAll, "translationY", from, to);
        animator.setDuration(600);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // While the buttons begin to slide, the card itself is lifted 20 dp over 200 ms.
                if (mContentFl == null) {
                    return;
                }
                float a;
                float b;
                a = 0;
                b = -ConvertUtils.dp2px(20);
                ObjectAnimator animator = ObjectAnimator.ofFloat(mContentFl, "translationY", a, b);
                animator.setDuration(200);
                animator.setInterpolator(new LinearInterpolator());
                animator.start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animator.start();
    }

    @SuppressLint("DefaultLocale")
    private void showPreShareState() {
        mCloseRel.setVisibility(View.VISIBLE);
        mShareBottomAll.setVisibility(View.GONE);
        mShareAll.setVisibility(View.GONE);
        mShareBeforeLl.setVisibility(View.VISIBLE);
        if (userRank != null) {
            int rank = ParseUtils.parseInt(userRank.rank);
            mHintContentTv.setText(context.getString(R.string.excellent_comment_hint_content, getRankDayText(), String.format("%02d", rank)));
        }

    }

    @SuppressLint("DefaultLocale")
    private void showShareState() {
        mShareAll.setVisibility(View.VISIBLE);
        mShareBeforeLl.setVisibility(View.GONE);

        if (userRank != null) {
            int rank = ParseUtils.parseInt(userRank.rank);
            mHintContentTv.setText(context.getString(R.string.excellent_comment_share_crad_hint_content, getRankDayText(), String.format("%02d", rank)));
        }
        mCloseRel.setVisibility(View.VISIBLE);
        mCloseIv.setVisibility(View.GONE);
        mShareBottomAll.setVisibility(View.VISIBLE);
        startShareAnimation();
    }

    private void bindShareClick(@NonNull View view, @NonNull final SHARE_MEDIA shareMedia) {
        // throttleFirst lets the first tap through and drops further taps within the same second,
        // so a double tap does not render and share the image twice.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // shareMedia is stored before generation starts because
                        // checkPermissionAndShare and doShare read the field after the
                        // asynchronous save finishes.
                        RankShareDialogViewBinder.this.shareMedia = shareMedia;
                        shareImage();
                        // Tracking runs right after generation is started, without waiting for the
                        // share to succeed.
                        trackShare(shareMedia);
                    }
                });
    }

    private void shareImage() {
        // Guard for a released view; it only hides any visible progress dialog.
        if (mContentFl == null) {
            dismissProgress();
            return;
        }
        generateShareImage();
    }

    private void generateShareImage() {
        // If the share directory neither exists nor can be created, storage permission is
        // requested instead; once granted with code 6666, this method runs again.
        File file = new File(ExternalFilePath.SHARE_CARD_PATH);
        if (!file.exists() && !file.mkdirs()) {
            requestStoragePermission();
        } else {
            // bindUntilEvent(DESTROY) ends the chain when the hosting BaseActivity is destroyed,
            // so the save and share steps do not run after that point.
            Observable<Bitmap> observable = ShareScreenshotUtils.measureAndGenerateBitmap(mContentFl);
            if (context instanceof BaseActivity) {
                observable = observable.compose(((BaseActivity) context).<Bitmap>bindUntilEvent(ActivityEvent.DESTROY));
            }
            observable
                    .map((Func1<Bitmap, File>) bitmap -> saveBitmap(file, bitmap))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriberExtension<File>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            LogUtil.e(TAG, "分享失败，异常信息：" + e.getMessage());
                        }

                        @Override
                        public void onCall(File file) {
                            shareFile = file;
                            checkPermissionAndShare();
                        }
                    });
        }
    }

    /**
     * Returns the day string only for rank_type 1; any other type, or no userRank, yields an empty
     * string.
     */
    private String getRankDayText() {
        if (userRank == null) {
            return "";
        }
        String day = "";
        if (userRank.rank_type == 1) {
            day = context.getString(R.string.day);
        }
        return day;
    }

    /**
     * Both close icons share the same handler. The listener is optional, and tracking runs whether
     * or not one is set.
     */
    private void bindClicks() {
        ViewClick.clicks(mCloseIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (listener != null) {
                    listener.onClose();
                }
                BaseUMTracker.track("comment_award", "在我的成就弹窗，点击关闭的次数");
            }
        });

        ViewClick.clicks(mShareCloseIv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (listener != null) {
                    listener.onClose();
                }
                BaseUMTracker.track("comment_award", "在我的成就弹窗，点击关闭的次数");
            }
        });

        ViewClick.clicks(mSeeListTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                if (listener != null) {
                    listener.onViewRankList(true);
                }
                BaseUMTracker.track("comment_award", "在我的成就弹窗，点击查看榜单的次数");
            }
        });

        ViewClick.clicks(mToShareTv).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                showShareState();
                BaseUMTracker.track("comment_award", "在我的成就弹窗，点击去晒一下（分享）的次数");
            }
        });

        ViewClick.clicks(mTvSave).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // The toggled state persists until the next tap and is read only when a share
                // runs.
                mTvSave.setSelected(!mTvSave.isSelected());
            }
        });

        bindShareButtons();
    }

    /**
     * Each platform button gets its own throttled subscription that is fixed to one SHARE_MEDIA
     * value.
     */
    private void bindShareButtons() {
        bindShareClick(mQqIv, SHARE_MEDIA.QQ);
        bindShareClick(mWechatFriendIv, SHARE_MEDIA.WEIXIN);
        bindShareClick(mWechatCycleIv, SHARE_MEDIA.WEIXIN_CIRCLE);
        bindShareClick(mWeiboIv, SHARE_MEDIA.SINA);
        bindShareClick(mSystemIv, SHARE_MEDIA.MORE);
    }

    /**
     * Writes the bitmap as "<current millis>.png" in the given directory. Returns null if the
     * directory cannot be created or ImageUtils.save fails, and logs the failure either way.
     */
    private File saveBitmap(File directory, Bitmap bitmap) {
        // 拥有存储权限且创建目录失败
        if (!directory.exists() && !directory.mkdirs()) {
            Toasts.showShort(R.string.share_failed);
            LogUtil.e(TAG, "拥有存储权限，创建目录失败");
        } else {
            String fileName = System.currentTimeMillis() + ".png";
            File file = new File(directory, fileName);
            if (ImageUtils.save(bitmap, file.getAbsolutePath(), Bitmap.CompressFormat.PNG)) {
                return file;
            } else {
                LogUtil.e(TAG, "保存图片到文件失败：" + file.getAbsolutePath());
            }
        }
        return null;
    }

    /**
     * Shows the permission library's rationale dialog, through which the user can continue or
     * cancel the pending request.
     */
    private void onRationale(int requestCode, Rationale rationale) {
        if (getContext() == null) {
            return;
        }
        AndPermission.rationaleDialog(getContext(), rationale).show();
    }

    private void readArguments(Bundle args) {
        // If the key is absent or holds another type, userRank keeps its previous value.
        Serializable serializable = args.getSerializable("com.galnera.arg_data");
        if (!(serializable instanceof ExcellentCommentWrapper.UserRank)) {
            return;
        }
        userRank = (ExcellentCommentWrapper.UserRank) serializable;
    }

    /**
     * If storage permission is already held, the directory failure has some other cause, so the
     * method reports a share failure instead of asking again.
     */
    private void requestStoragePermission() {
        if (getContext() == null) {
            return;
        }
        if (AndPermission.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toasts.showShort(R.string.share_failed);
            LogUtil.e(TAG, "拥有存储权限，创建目录失败");
        } else {
            AndPermission.with(getContext())
                    .requestCode(REQUEST_CODE_STORAGE)
                    .permission(Permission.STORAGE)
                    .callback(permissionListener)
                    .rationale(rationaleListener)
                    .start();
        }
    }

    /**
     * The QR code encodes share_url at 54 dp per side. Encoding errors are caught, which leaves
     * the image view unchanged.
     */
    private void showQrCode() {
        try {
            mQrCodeIv.setImageBitmap(EncodingHandler.createQRCode(userRank.share_url, ConvertUtils.dp2px(54)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only QQ sharing requires storage permission here; every other platform shares at once. A
     * grant for code 6667 resumes in doShare.
     */
    private void checkPermissionAndShare() {
        if (getContext() == null) {
            return;
        }
        if (shareMedia == SHARE_MEDIA.QQ && !AndPermission.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AndPermission.with(getContext())
                    .requestCode(REQUEST_CODE_QQ_STORAGE)
                    .permission(Permission.STORAGE)
                    .callback(permissionListener)
                    .rationale(rationaleListener)
                    .start();
        } else {
            doShare();
        }
    }

    /**
     * The dialog is closed through the listener as soon as the platform share starts; the result,
     * error and cancel callbacks do nothing. The gallery copy happens after share() when the save
     * toggle is selected, and any exception is caught and printed.
     */
    private void doShare() {
        try {
            if (shareFile != null) {
                ShareHelper2 helper = new ShareHelper2((Activity) getContext());
                helper.setPlatform(shareMedia);
                helper.setImageFile(shareFile);
                helper.setShareListener(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA shareMedia) {
                        if (listener != null) {
                            listener.onClose();
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
                helper.share();

                //保存到相册
                if (mTvSave != null && mTvSave.isSelected() && context != null) {
                    SaveBitmapToGallery.save((BaseActivity) context, shareFile);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        context = ContextUtils.getActivity(view);
        ButterKnife.bind(this, view);
        bindClicks();
    }

    @Override
    protected void onDataBinding(@NonNull View contentView, Bundle savedInstanceState) {
        // The Bundle passed in as savedInstanceState is read as the argument source, which holds
        // the UserRank under "com.galnera.arg_data".
        readArguments(savedInstanceState);
        // Without a UserRank the views keep their layout defaults and the pre-share state is never
        // applied.
        if (userRank == null) { //防崩
            return;
        }
        mUserName.setText(UserManager.get().getUsername());
        int rank = ParseUtils.parseInt(userRank.rank);
        mAtRankTimeTv.setText(context.getString(R.string.at_rank_time, userRank.rank_date));
        mRankingTv.setText(String.valueOf(rank));
        // The rank and the rank time are shown or hidden together according to enabled, which
        // starts out true.
        mRankingTv.setVisibility(isEnabled() ? View.VISIBLE : View.GONE);
        mAtRankTimeTv.setVisibility(!isEnabled() ? View.GONE : View.VISIBLE);

        showQrCode();
        showPreShareState();
    }

    /**
     * Creates the progress dialog lazily, only once a context is available, and shows it only if
     * it is not already showing, so repeated calls do not stack dialogs.
     */
    public void showProgress() {
        if (progressDialog == null && context != null) {
            progressDialog = new HXProgressDialog(context).setDimAmount(0.5f);
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private boolean isEnabled() {
        return enabled;
    }

    /**
     * Holds a single listener and replaces any previous one; every call site checks it for null.
     */
    public void setListener(SimpleRankShareListener listener) {
        this.listener = listener;
    }

    /**
     * The callbacks through which the dialog asks its host to open the rank list or close the
     * dialog.
     */
    public interface RankShareListener {

        /**
         * 查看榜单列表
         */
        void onViewRankList(boolean jumpActivity);

        /**
         * 关闭弹窗
         */
        void onClose();
    }

    /**
     * Gives empty bodies for both callbacks, so a host overrides only the ones it needs.
     */
    public static abstract class SimpleRankShareListener implements RankShareListener {

        @Override
        public void onViewRankList(boolean jumpActivity) {

        }

        @Override
        public void onClose() {

        }
    }
}
