/*
 * Routes a tap on a review to one of two detail screens. reviewClick ignores event 8603, reads the
 * clone flag and showComment from the optional bundle, and shows a toast instead of opening when
 * the review's publish or check status blocks it. handleDetail then debounces through the static
 * mLastTime, fills an HXLaunchPageParameter and starts HXReviewDetailActivity or
 * HXReviewViewDetailActivity.
 */
package com.galnera.module.evaluation.controller;

import android.content.Context;
import android.os.Bundle;

import com.galnera.R;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.Toasts;
import com.galnera.module.evaluation.bean.HXReviewAdapterArguments;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.evaluation.ui.HXReviewDetailActivity;
import com.galnera.module.evaluation.ui.HXReviewViewDetailActivity;

import java.io.Serializable;

public class HXReviewJumpController {
    /**
     * Static, so the one-second debounce spans every review and caller: a second launch of any
     * review within 1000 ms of the last one is dropped.
     */
    private static long mLastTime;

    public static void reviewClick(Context context, HXReviewViewData momentData, String eventData, Bundle bundle) {
        if (String.valueOf(8603).equals(eventData)) {
            //在话题详情页面
            return;
        }
        Serializable data = null;
        boolean showComment = false;
        if (bundle != null) {
            data = bundle.getSerializable("com.galnera.arg_data");
            showComment = bundle.getBoolean("com.galnera.arg_boolean");
        }
        boolean cloneMomentDetail = false;
        if (data instanceof HXReviewAdapterArguments) {
            cloneMomentDetail = ((HXReviewAdapterArguments) data).toCloneMomentDetail;
        }
        if (momentData == null) {
            return;
        }
        // Either condition blocks opening; for example publishStatus 0 with checkStatus 1 opens
        // the detail, while publishStatus -1 or checkStatus 2 shows jump_hint.
        boolean isPublishPending = momentData.publishStatus == 1 || momentData.publishStatus == -1;
        boolean isCheckPending = momentData.checkStatus == 0 || momentData.checkStatus == 2;
        if (!isPublishPending && !isCheckPending) {
            // This path always passes false for needLocationComment.
            handleDetail(context, momentData, false, cloneMomentDetail, showComment);
        } else {
            Toasts.showShort(R.string.jump_hint);
        }
    }

    public static void handleDetail(Context context, HXReviewViewData data, boolean needLocationComment
            , boolean cloneMomentDetail, boolean showComment) {
        if (context == null || data == null) {
            return;
        }
        // 防止重复点击
        if (System.currentTimeMillis() - mLastTime < 1000) {
            return;
        }
        mLastTime = System.currentTimeMillis();
        HXLaunchPageParameter parameter = new HXLaunchPageParameter();
        parameter.objectId = data.objectId;
        // The whole review object and its video playTime are passed only for video reviews;
        // otherwise the screen gets just objectId and the two flags.
        if (data.video != null) {
            parameter.serializable = data;
            parameter.playTime = data.video.playTime;
        }
        parameter.needLocationComment = needLocationComment;
        parameter.showComment = showComment;
        if (cloneMomentDetail) {
            HXReviewDetailActivity.start(context, parameter);
        } else {
            HXReviewViewDetailActivity.launchActivity(context, parameter);
        }
    }
}
