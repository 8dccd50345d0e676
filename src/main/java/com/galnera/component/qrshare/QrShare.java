/*
 * Shows a share-preview bottom dialog for one piece of content, and both of its actions work on
 * that content as a local file that Glide downloads or reads on demand. The save-image callback
 * writes the file to the gallery. A platform tap passes the file to ShareHelper for that platform
 * and releases the dialog once sharing reports a result. The last dialog built is kept in a field
 * so that darkModeChange can restyle it while it is showing.
 */
package com.galnera.component.qrshare;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.common.iface.IDarkMode;
import com.galnera.component.sharecard.SharePreviewBottomDialog;
import com.galnera.lib.base.imageloader.GlideApp;
import com.galnera.umeng.ShareHelper;
import com.galnera.utils.SaveBitmapToGallery;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

public class QrShare implements IDarkMode {

    /**
     * The dialog from the most recent toShare call. It is null until the first call, and each
     * later call replaces it, so darkModeChange only ever reaches the newest dialog.
     */
    private SharePreviewBottomDialog mDialog;

    /**
     * The constructor is private, so instances come only from newInstance.
     */
    private QrShare() {

    }

    public static QrShare newInstance() {
        return new QrShare();
    }

    /**
     * The content string is handed straight to Glide's load, so it must be something Glide can
     * fetch as a file, such as an image URL or path. The method returns without showing anything
     * when the context does not resolve to a live BaseActivity.
     */
    public void toShare(Context context, final String content) {
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (!(activity instanceof BaseActivity)) {
            return;
        }
        BaseActivity baseActivity = (BaseActivity) activity;
        if (!ActivityUtils.isActivityAlive(baseActivity)) {
            return;
        }
        // A fresh dialog is built on every call; any earlier dialog is no longer referenced here.
        mDialog = new SharePreviewBottomDialog(baseActivity);
        // Of the configured controls, only the bottom area and save-image are shown; save,
        // make-picture, copy-url, more, QQ and Sina are hidden.
        mDialog.setBottomAllVisibility(View.VISIBLE)
                .setSaveVisibility(View.GONE)
                .setMakePictureVisibility(View.GONE)
                .setCloseAlignRule(14)
                .setCopyUrlVisibility(View.GONE)
                .setMoreVisibility(View.GONE)
                .setSaveImageVisibility(View.VISIBLE)
                .setShareQQVisibility(View.GONE)
                .setShareSinaVisibility(View.GONE)
                .setActionCallback(() -> GlideApp.with(baseActivity)
                        .asFile()
                        .priority(Priority.HIGH)
                        .load(content)
                        .into(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(File file, Transition<? super File> transition) {
                                // The download can finish after the activity is gone, so liveness
                                // is checked again before the gallery write.
                                if (ActivityUtils.isActivityAlive(baseActivity)) {
                                    SaveBitmapToGallery.save(baseActivity, file);
                                }
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                // A failed load only shows a toast, and the dialog stays open.
                                Toasts.showShort(R.string.make_image_error);
                            }
                        }))
                .setShareActionListener((dialog, platform) -> {
                    // Each platform tap starts its own download of the content; the file fetched
                    // for saving is not reused.
                    GlideApp.with(baseActivity)
                            .asFile()
                            .priority(Priority.HIGH)
                            .load(content)
                            .into(new SimpleTarget<File>() {
                                @Override
                                public void onResourceReady(File file, Transition<? super File> transition) {
                                    // Sharing needs a live activity, so a file that arrives after
                                    // the activity is destroyed is dropped.
                                    if (ActivityUtils.isActivityAlive(baseActivity)) {
                                        ShareHelper shareHelper = new ShareHelper(baseActivity);
                                        shareHelper.setImageFile(file);
                                        shareHelper.setPlatform(platform);
                                        shareHelper.setListener(new UMShareListener() {
                                            @Override
                                            public void onStart(SHARE_MEDIA share_media) {

                                            }

                                            @Override
                                            public void onResult(SHARE_MEDIA share_media) {
                                                // The dialog is released only on a result; errors
                                                // and cancels leave it as it is.
                                                dialog.release();
                                            }

                                            @Override
                                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                            }

                                            @Override
                                            public void onCancel(SHARE_MEDIA share_media) {

                                            }
                                        });
                                        shareHelper.shareImage();
                                    }
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    Toasts.showShort(R.string.make_image_error);
                                }
                            });
                });
        mDialog.show();
    }

    @Override
    public void darkModeChange(boolean lock) {
        // Restyling is applied only to a dialog that is currently showing; a closed or never-built
        // dialog is skipped.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.lockDayMode(lock);
            mDialog.refreshImmersionBar();
        }
    }
}
