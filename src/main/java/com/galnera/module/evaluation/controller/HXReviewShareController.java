/*
 * Opens a share sheet for a review. setMoment stores the context and data, handleMomentShareInfo
 * fills the title, description, link and image fields, and share builds a SharePreviewBottomDialog
 * whose platform callback passes those fields to ShareHelper. Data that is null or has no
 * shareInfo leaves the controller unchanged and shows nothing.
 */
package com.galnera.module.evaluation.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.component.sharecard.OnClickSharePlatformListener;
import com.galnera.component.sharecard.SharePreviewBottomDialog;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.share.HxShareInfo;
import com.galnera.umeng.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class HXReviewShareController {
    private SharePreviewBottomDialog dialog;
    private Context mContext;
    private HXReviewViewData momentData;

    public HXReviewShareController setMoment(Context context, HXReviewViewData data) {
        if (data == null || data.shareInfo == null) {
            return this;
        }
        momentData = data;
        mContext = context;
        handleMomentShareInfo();
        share();
        return this;
    }

    /**
     * Written only by handleMomentShareInfo and read when the user picks a platform, so they hold
     * the values from the latest setMoment.
     */
    private String shareImage;
    private String shareUrL;
    private String shareTitle;
    private String subTitle;

    /**
     * 处理分享信息
     */
    private void handleMomentShareInfo() {
        if (momentData == null || momentData.shareInfo == null) {
            return;
        }
        HxShareInfo shareInfo = momentData.shareInfo;
        shareTitle = shareInfo.share_title;
        // Image priority: the first image's origin_pic, else the video cover, else
        // shareInfo.share_img.
        if (momentData.containsImage()) {
            shareImage = CDNImageArguments.getShareThumbUrl(momentData.imageDataList.get(0).origin_pic);
        } else if (momentData.containsVideo()) {
            shareImage = CDNImageArguments.getSmallShareUrlFromOSS(momentData.video.cover_path);
        } else {
            shareImage = CDNImageArguments.getShareThumbUrl(shareInfo.share_img);
        }
        shareUrL = shareInfo.share_url;
        subTitle = shareInfo.share_desc;
    }

    private void share() {
        try {
            // A previous dialog is released only if it is still showing before a new one replaces
            // it.
            if (dialog != null && dialog.isShowing()) {
                dialog.release();
            }
            // Any exception while resolving the activity or building and showing the dialog is
            // printed, not thrown.
            Activity activity = ContextUtils.getActivity(mContext);
            dialog = new SharePreviewBottomDialog(activity);
            dialog.resetCloseButtonCenter();
            dialog.setMakePictureVisibility(View.GONE);
            dialog.setShareActionListener((d, platform) -> {
                    ShareHelper shareHelper = new ShareHelper(activity);
                    shareHelper.setTitle(shareTitle);
                    shareHelper.setContent(subTitle);
                    shareHelper.setLink(shareUrL);
                    shareHelper.setImageUrl(shareImage);
                    shareHelper.setPlatform(platform);
                    shareHelper.shareLink();
                    // The dialog is released right after the link is handed to ShareHelper.
                    d.release();
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
