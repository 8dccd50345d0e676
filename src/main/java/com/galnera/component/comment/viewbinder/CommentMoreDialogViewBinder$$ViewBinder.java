/*
 * Connects the comment action panel's fields to its views. For each of the seven fields, bind
 * looks up the view by resource id in the source and stores it on the target. unbind later sets
 * those same fields back to null. The quoted field names are used only in error messages when a
 * view is missing or has the wrong type.
 */
package com.galnera.component.comment.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galnera.R;

public class CommentMoreDialogViewBinder$$ViewBinder<T extends CommentMoreDialogViewBinder> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView throws when the id is absent from the source, so every view listed here
     * must exist in the inflated layout. Fields declared as ImageView or LinearLayout also go
     * through castView.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mIvComment = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_comment, "field 'mIvComment'"), R.id.iv_comment, "field 'mIvComment'");
        target.mIvShare = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare'"), R.id.iv_share, "field 'mIvShare'");
        target.mFoldIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_fold, "field 'mFoldIv'"), R.id.iv_fold, "field 'mFoldIv'");
        target.mRejectCommentLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_reject_comment, "field 'mRejectCommentLl'"), R.id.ll_reject_comment, "field 'mRejectCommentLl'");
        // Fields typed as plain View need no narrowing cast, so they skip castView.
        target.mDividerView = (View) finder.findRequiredView(source, R.id.view_divider, "field 'mDividerView'");
        target.mRemoveView = (View) finder.findRequiredView(source, R.id.ll_remove, "field 'mRemoveView'");
        target.mReportView = (View) finder.findRequiredView(source, R.id.ll_report, "field 'mReportView'");
    }

    /**
     * After this call, every bound field on the target is null, and any later click setup or
     * visibility change on it would fail.
     */
    @Override
    public void unbind(T target) {
        target.mIvComment = null;
        target.mIvShare = null;
        target.mFoldIv = null;
        target.mRejectCommentLl = null;
        target.mDividerView = null;
        target.mRemoveView = null;
        target.mReportView = null;
    }
}
