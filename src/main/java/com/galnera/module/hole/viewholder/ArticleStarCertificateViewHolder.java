/*
 * Shows a star certificate card for an ArticleStar and turns it into an image that can be shared.
 * setData fills in the signed-in user's name, the works title, the period text and a QR code, and
 * when the card comes from the star list it starts the share flow by itself once. performShare in
 * the base prepares the card and calls openShareDialog. Picking a target calls prepareShare, which
 * stores the dialog and target, draws the card's first child into a PNG off the main thread and
 * then shares it, asking for storage first where needed. Dismissing the dialog either closes the
 * rank dialog or restores the card.
 */
package com.galnera.module.hole.viewholder;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.google.zxing.WriterException;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.common.manager.DarkModeManager;
import com.galnera.component.sharecard.ShareScreenshotUtils;
import com.galnera.component.sharecard.SharePreviewBottomDialog;
import com.galnera.module.hole.bean.ArticleStar;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.Utils;
import com.galnera.utils.SaveBitmapToGallery;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Check;
import com.galnera.utils.EncodingHandler;
import com.galnera.utils.ExternalFilePath;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.viewclicks.ViewClick;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import com.galnera.component.event.Event;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.rxextension.SubscriberExtension;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArticleStarCertificateViewHolder extends BaseListViewHolder {

    @LayoutRes
    public static final int         LAYOUT_ID         = R.layout.item_article_star_certificate;
    private static final String     TAG               = "ArticleStarCertificateV";
    /**
     * The two request codes route the single permissionListener: 6666 runs captureCertificate
     * again and 6667 runs sendShare again.
     */
    private static final int        REQUEST_CODE_STORAGE   = 6666;
    private static final int        REQUEST_CODE_SHARE_QQ  = 6667;
    @Bind(R.id.tv_see_list)
    View                            mSeeListTv;
    @Bind(R.id.group)
    View                            mGroup;
    @Bind(R.id.iv_qrcode)
    ImageView                       mIvQrCode;
    @Bind(R.id.tv_user_name)
    TextView                        mUserNameTv;
    @Bind(R.id.tv_xiu_start_desc)
    TextView                        mDescTv;
    /**
     * Forwards AndPermission's rationale callback to showPermissionRationale, which ignores the
     * request code.
     */
    private RationaleListener                     rationaleListener = (requestCode, rationale) -> showPermissionRationale(requestCode, rationale);
    private PermissionListener                     permissionListener;
    /**
     * Set by the capture subscriber. sendShare returns early while it is still null.
     */
    private File                    certificateFile;
    /**
     * The target chosen in prepareShare. Only SHARE_MEDIA.QQ triggers the storage check before
     * sharing.
     */
    private SHARE_MEDIA             shareMedia;
    /**
     * The dialog passed to prepareShare. Its progress is hidden once the file is ready, and its
     * save toggle decides whether a gallery copy is made.
     */
    private SharePreviewBottomDialog shareDialog;
    /**
     * Keeps the automatic star-list share in setData to one run per holder instance, even when
     * data is bound again.
     */
    private boolean                 autoShareDone;

    public ArticleStarCertificateViewHolder(View itemView) {
        super(itemView);

        // On grant, the storage code retries the capture and the QQ code retries the share; on
        // denial both only log, and the settings dialog appears only when the denied permissions
        // pass the AndPermission.i check against a live activity.
        permissionListener = new PermissionListener() {
            @Override
            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                if (requestCode == REQUEST_CODE_STORAGE || requestCode == REQUEST_CODE_SHARE_QQ) {
                    LogUtil.e(TAG, context.getString(R.string.req_permission_fail));
                }
                if (activity != null && AndPermission.hasAlwaysDeniedPermission(activity, deniedPermissions)) {
                    Utils.showDialogToSetting(activity, activity.getString(R.string.permissions_photo_title), activity.getString(R.string.permissions_photo_msg));
                }
            }

            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                if (requestCode == REQUEST_CODE_STORAGE) {
                    captureCertificate();
                } else if (requestCode == REQUEST_CODE_SHARE_QQ) {
                    sendShare();
                }
            }
        };

        // Each tap posts an event that hides the list dialog and records a tracking count. The
        // holder's own views are not changed.
        ViewClick.clicks(mSeeListTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void aVoid) {
                        // 查看完整列表的次数
                        EventBus.getDefault().post(new Event("com.galnera.actions_hide_list_dialog"));
                        BaseUMTracker.track("dongdong", "作嗅之星榜单，上榜证书-点击查看榜单的次数");
                    }
                });
    }

    /**
     * If the image directory neither exists nor can be created, this asks for storage permission,
     * and a grant runs this method again. Otherwise the card is drawn into a bitmap, saved on an
     * io thread, and the resulting file is shared on the main thread.
     */
    private void captureCertificate() {
        File dir = new File(ExternalFilePath.IMAGE_PATH);
        if (!dir.exists() && !dir.mkdirs()) {
            requestStoragePermission();
        } else {
            // Assumes itemView is a ViewGroup whose first child is the card. This is the same
            // child that showCertificateLayout gives the certificate background.
            Observable<Bitmap> observable = ShareScreenshotUtils.measureAndGenerateBitmap(((ViewGroup) itemView).getChildAt(0));
            if (activity instanceof BaseActivity) {
                observable.compose(((BaseActivity) activity).bindUntilEvent(ActivityEvent.DESTROY));
            }
            // The map step runs saveBitmapToFile under subscribeOn(Schedulers.io()), so the disk
            // write stays off the main thread, and observeOn brings the result back for UI work.
            observable.map(bitmap -> saveBitmapToFile(dir, bitmap))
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
                            // Stored before sharing because a later storage grant under
                            // REQUEST_CODE_SHARE_QQ calls sendShare, which reads this field.
                            certificateFile = file;

                            shareWithPermissionCheck();

                            // The progress shown in onShareTargetSelected is hidden only after the
                            // share or the permission request has been started.
                            if (shareDialog != null) {
                                shareDialog.hideProgress();
                                shareDialog.release();
                            }
                        }
                    });
        }
    }

    /**
     * Checks the directory again because it runs later on the io thread. The file is named from
     * the current time in milliseconds plus .png. Returns the written file, or null when the
     * directory is missing or ImageUtils.save reports failure.
     */
    private static File saveBitmapToFile(File dir, Bitmap bitmap) {
        if (!dir.exists() && !dir.mkdirs()) {
            Toasts.showShort(R.string.share_failed);
            LogUtil.e(TAG, "拥有存储权限，创建目录失败");
            return null;
        }
        String imageName = System.currentTimeMillis() + ".png";
        File file = new File(dir, imageName);

        if (ImageUtils.save(bitmap, file.getAbsolutePath(), Bitmap.CompressFormat.PNG)) {
            return file;
        } else {
            LogUtil.e(TAG, "保存图片到文件失败：" + file.getAbsolutePath());
        }

        return null;
    }

    /**
     * Reached only after mkdirs has failed. If the permission is missing, the storage group is
     * requested under REQUEST_CODE_STORAGE. If it is already held, asking cannot help, so a share
     * failure is reported instead.
     */
    private void requestStoragePermission() {
        if (context == null) {
            return;
        }

        if (!AndPermission.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AndPermission
                    .with(context)
                    .requestCode(REQUEST_CODE_STORAGE)
                    .permission(com.yanzhenjie.permission.Permission.STORAGE)
                    .callback(permissionListener)
                    .rationale(rationaleListener)
                    .start();
        } else {
            Toasts.showShort(R.string.share_failed);
            LogUtil.e(TAG, "拥有存储权限，创建目录失败");
        }
    }

    /**
     * Other targets, and SHARE_MEDIA.QQ when the permission is already held, share at once. A null
     * context drops the share without any message.
     */
    private void shareWithPermissionCheck() {
        if (context == null) {
            return;
        }

        if (shareMedia == SHARE_MEDIA.QQ && !AndPermission.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            AndPermission.with(context)
                    .requestCode(REQUEST_CODE_SHARE_QQ)
                    .permission(com.yanzhenjie.permission.Permission.STORAGE)
                    .callback(permissionListener)
                    .rationale(rationaleListener)
                    .start();
        } else {
            sendShare();
        }
    }

    /**
     * Hands the saved PNG and the chosen target to ShareHelper2. If the dialog's save toggle is on
     * and the context resolves to a BaseActivity, the same file is also copied to the gallery. Any
     * exception is printed and swallowed.
     */
    private void sendShare() {
        try {
            if (certificateFile == null || activity == null) {
                return;
            }
            ShareHelper2 helper = new ShareHelper2(activity);
            helper.setShareMedia(shareMedia);
            helper.setImageFile(certificateFile);
            helper.share();

            if (shareDialog != null && shareDialog.isSaveSelected()) {
                Activity hostActivity = ActivityUtils.getActivityByContext(context);
                if (!(hostActivity instanceof BaseActivity)) {
                    return;
                }
                SaveBitmapToGallery.save((BaseActivity) hostActivity, certificateFile);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows AndPermission's rationale dialog for every request code. The rationale object lets the
     * user resume or cancel the pending request.
     */
    private void showPermissionRationale(int requestCode, Rationale rationale) {
        if (context == null) {
            return;
        }

        AndPermission.rationaleDialog(context, rationale).show();
    }

    @Override
    public void setData(MultiItemEntity data) {
        super.setData(data);
        // Items that are not an ArticleStar keep only the base binding.
        if (!(data instanceof ArticleStar)) {
            return;
        }
        DarkModeManager.getInstance().traversingAllViews(itemView);

        ArticleStar star = (ArticleStar) data;
        UserManager userManager = UserManager.get();
        if (Check.isNull(star, userManager)) return;

        // The name shown is the signed-in user's name from UserManager, not a field of the star.
        mUserNameTv.setText(userManager.getUsername());

        mWorksNameTv.setText(star.worksName);
        // A null or empty period_num hides the description. Otherwise the period is formatted into
        // xiu_star_share_desc.
        if (TextUtils.isEmpty(star.period_num)) {
            ViewUtils.setVisibility(View.GONE, mDescTv);
        } else {
            ViewUtils.setVisibility(View.VISIBLE, mDescTv);
            mDescTv.setText(context.getString(R.string.xiu_star_share_desc, star.period_num));
        }

        loadQrCode();

        // The flag is set after performShare, so binding the same holder again from the star list
        // does not reopen the dialog.
        if (isFromStarList() && !autoShareDone) {
            performShare();
            autoShareDone = true;
        }
    }

    /**
     * Encodes the star's share_url into a QR bitmap sized from 54dp converted to pixels. Without
     * shareInfo the image is left as it was, and an encoding error is only printed.
     */
    private void loadQrCode() {
        try {
            if (!(data instanceof ArticleStar) || ((ArticleStar) data).shareInfo == null) return;
            Bitmap qrCode = EncodingHandler.createQRCode(((ArticleStar) data).shareInfo.share_url, ConvertUtils.dp2px(54));
            mIvQrCode.setImageBitmap(qrCode);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the target and dialog before capturing, because the asynchronous capture and the
     * later permission callbacks read both fields.
     */
    public void prepareShare(SharePreviewBottomDialog dialog, SHARE_MEDIA shareMedia) {
        this.shareMedia = shareMedia;
        this.shareDialog = dialog;
        captureCertificate();
    }

    /**
     * performShare calls this before the dialog opens, so the certificate background and mGroup
     * are in place and the share button is gone when the card is later captured.
     */
    @Override
    protected void showCertificateLayout() {
        ViewUtils.setBackground(ThemeUtils.getDrawable(context, R.drawable.shape_8_circle_excellent_share_bg), ((ViewGroup) itemView).getChildAt(0));
        ViewUtils.setVisibility(View.VISIBLE, mGroup);
        ViewUtils.setVisibility(View.GONE, mShareTv);
    }

    /**
     * Records the title height, removes the line limit and swaps in the no_wx description text. A
     * posted check then grows the card by the height gained. Example: 40px before and 80px after
     * gives growHeightBy(40).
     */
    @Override
    void updateWorksNameText() {
        if (mWorksNameTv == null) return;
        if (!(data instanceof ArticleStar)) return;
        ArticleStar star = (ArticleStar) data;
        worksNameHeightBefore = mWorksNameTv.getMeasuredHeight();
        mDescTv.setText(context.getString(R.string.xiu_star_share_desc_no_wx, star.period_num));
        mWorksNameTv.setMaxLines(Integer.MAX_VALUE);
        mWorksNameTv.setText(star.worksName);
        // Posted so the height is read later, after the new text and line limit have had a chance
        // to be laid out.
        mWorksNameTv.post(new Runnable() {
            @Override
            public void run() {
                worksNameHeightAfter = mWorksNameTv.getMeasuredHeight();
                int diff = worksNameHeightAfter - worksNameHeightBefore;
                // If the title did not get taller, the card keeps its fixed height.
                if (diff <= 0) return;
                growHeightBy(diff);
            }
        });
    }

    @Override
    protected void showShareOnly() {
        ViewUtils.setVisibility(View.GONE, mGroup);
        ViewUtils.setVisibility(View.VISIBLE, mShareTv);
    }

    /**
     * Does nothing unless the context resolves to a live activity. The dialog cannot be closed by
     * touching outside it, shows the save toggle and hides the make-picture option. Picking a
     * target starts the capture, and dismissing the dialog runs onShareDialogDismissed.
     */
    @Override
    public void openShareDialog() {
        Activity hostActivity = ActivityUtils.getActivityByContext(context);
        if (!ActivityUtils.isActivityAlive(hostActivity)) return;

        SharePreviewBottomDialog dialog = new SharePreviewBottomDialog(hostActivity);
        dialog.hideDialogContent()
                .setCanceledOnTouchOutside(false)
                .setSaveVisibility(View.VISIBLE)
                .bindSaveToggle()
                .setMakePictureVisibility(View.GONE)
                .setCloseAlignRule(21)
                .setShareActionListener((dlg, share_media) -> onShareTargetSelected(dlg, share_media))
                .show(); // 底部分享弹框

        dialog.addOnDismissListener(dialogInterface -> onShareDialogDismissed(dialogInterface));

        // The tracking count is recorded only for manual shares, not for the automatic star-list
        // share.
        if (!isFromStarList()) BaseUMTracker.track("dongdong", "作嗅之星榜单，上榜证书-点击去晒一下的次数");
    }

    /**
     * Shows progress before the capture starts. The capture subscriber hides it once the file is
     * ready.
     */
    private void onShareTargetSelected(SharePreviewBottomDialog dlg, SHARE_MEDIA share_media) {
        dlg.showProgress();
        prepareShare(dlg, share_media);
    }

    /**
     * From the star list, an event closes the rank dialog 300 ms later and the card is left as it
     * is. Otherwise the card returns to its fixed height and two-line title, the share and close
     * buttons come back, and the other cards reappear.
     */
    private void onShareDialogDismissed(DialogInterface dialog) {
        if (isFromStarList()) {
            App.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new Event("com.galnera.actions_close_rank_dialog"));
                }
            }, 300L);
            return;
        }
        expandToFullHeight();
        showShareOnly();
        restoreOtherCards();
        showCloseButton();
    }
}
