/*
 * Opens the comment list dialog for a moment or a moment detail, and sends a moment comment to the
 * share preview screen. The two show methods differ only in where the id, share url and comment
 * count come from and in which CommentParams field they fill. Both return silently on a null
 * argument and need the context to be a BaseActivity.
 */
package com.galnera.common.controller;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.base.BaseActivity;
import com.galnera.component.comment.CommentShareParams;
import com.galnera.component.net.model.CommentParams;
import com.galnera.component.net.model.MomentDetail;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.component.sharecard.bean.ShareCommentInfo;
import com.galnera.module.audiovisual.dialog.HXCommentListDialogController;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.Global;
import com.galnera.utils.ParseUtils;

public class CommentDialogController {

    public static void showMomentCommentList(Context context, Moment moment, String screenShot, boolean shouldJumpToDetail) {
        if (moment == null || context == null) {
            return;
        }
        // Dialog height is a fraction of the screen; for example a 2340-pixel screen at 0.75 gives
        // 1755.0, which the cast truncates to 1755.
        int height = (int) (ScreenUtils.getScreenHeight() * Global.COMMENT_DIALOG_HEIGHT_PERCENT);
        HXCommentListDialogController controller = HXCommentListDialogController.newInstance()
                .setArgumentsMoment(String.valueOf(moment.moment_id), moment.comment_share_url, screenShot, -1);
        // Extra arguments are written between setArgumentsMoment and show.
        Bundle bundle = controller.getBundle();
        bundle.putString("com.galnera.arg_number", String.valueOf(moment.total_comment_num));
        bundle.putInt("com.galnera.height", height);
        // The explicit null keeps the arg_data key present with no value.
        bundle.putSerializable("com.galnera.arg_data", null);
        bundle.putBoolean("com.galnera.arg_boolean", shouldJumpToDetail);
        bundle.putString("com.galnera.arg_object_id", String.valueOf(moment.moment_id));
        CommentParams params = new CommentParams();
        params.moment = moment;
        // True only with both a screenshot and a jump request: "a.png" with true gives true, while
        // an empty screenshot or false gives false.
        params.noLocationComment = !TextUtils.isEmpty(screenShot) && shouldJumpToDetail;
        bundle.putSerializable("com.galnera.arg_article_detail_entity", params);
        // The cast throws ClassCastException if the context is not a BaseActivity.
        controller.show((BaseActivity) context);
    }

    public static void showMomentDetailCommentList(Context context, MomentDetail momentDetail, String screenShot, boolean shouldJumpToDetail) {
        if (momentDetail == null || context == null) {
            return;
        }
        int height = (int) (ScreenUtils.getScreenHeight() * Global.COMMENT_DIALOG_HEIGHT_PERCENT);
        HXCommentListDialogController controller = HXCommentListDialogController.newInstance()
                .setArgumentsMoment(String.valueOf(momentDetail.moment_id), momentDetail.comment_share_url, screenShot, -1);
        Bundle bundle = controller.getBundle();
        // Unlike the Moment version, the count comes from getTotalCommentNum.
        bundle.putString("com.galnera.arg_number", String.valueOf(momentDetail.getTotalCommentNum()));
        bundle.putInt("com.galnera.height", height);
        bundle.putSerializable("com.galnera.arg_data", null);
        bundle.putBoolean("com.galnera.arg_boolean", shouldJumpToDetail);
        bundle.putString("com.galnera.arg_object_id", String.valueOf(momentDetail.moment_id));
        CommentParams params = new CommentParams();
        params.momentDetail = momentDetail;
        params.noLocationComment = !TextUtils.isEmpty(screenShot) && shouldJumpToDetail;
        bundle.putSerializable("com.galnera.arg_article_detail_entity", params);
        controller.show((BaseActivity) context);
    }

    /**
     * Builds a ShareCommentInfo from the share params and opens the preview; it does nothing
     * unless all three arguments are non-null and the params come from a moment.
     */
    public static void shareMoment(Context context, CommentParams commentParams, CommentShareParams commentShareParams) {
        if (context == null || commentParams == null || commentShareParams == null) {
            return;
        }
        if (!commentParams.isFromMomentType()) {
            return;
        }

        ShareCommentInfo shareCommentInfo = new ShareCommentInfo();
        shareCommentInfo.user = commentShareParams.user;
        shareCommentInfo.agreeNum = commentShareParams.agree_num;
        shareCommentInfo.content = commentShareParams.content;
        shareCommentInfo.disagreeNum = commentShareParams.disagree_num;
        shareCommentInfo.time = commentShareParams.time;
        shareCommentInfo.shareInfo = new HxShareInfo();
        shareCommentInfo.shareInfo.share_url = commentShareParams.shareUrl;
        shareCommentInfo.objectType = 8;
        // origin arrives as text and is parsed to an int by ParseUtils.
        shareCommentInfo.origin = ParseUtils.parseInt(commentShareParams.origin);
        shareCommentInfo.commentId = commentShareParams.commentId;
        shareCommentInfo.showAgreeAndDisagree = true;
        SharePreviewActivity.startWithArgs(context, shareCommentInfo, 9);
    }
}
