/*
 * Wires each view field of MyCommentViewHolder to its view in the item layout by resource id, and
 * clears those fields again. bind looks up every id through the ButterKnife finder as a required
 * view and casts it to the field's declared type. unbind sets the same fourteen fields back to
 * null. The two methods must name the same fields, so a view added to the holder needs a line in
 * each.
 */
package com.galnera.component.comment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * Binds the views of {@link MyCommentViewHolder}.
 */
public class MyCommentViewHolder$$ViewBinder<T extends MyCommentViewHolder> implements ButterKnife.ViewBinder<T> {

    public MyCommentViewHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {

        // findRequiredView throws, naming the quoted field, when the id is not in the inflated
        // layout, so a layout missing any of these views fails at bind time rather than leaving a
        // null field.
        target.mTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.comment_title, "field 'mTitle'"), R.id.comment_title, "field 'mTitle'");
        target.mCommentContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.comment_content, "field 'mCommentContent'"), R.id.comment_content, "field 'mCommentContent'");
        target.mCommentPartant = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.comment_partant, "field 'mCommentPartant'"), R.id.comment_partant, "field 'mCommentPartant'");
        target.mTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTime'"), R.id.tv_time, "field 'mTime'");
        target.mFrom = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_from, "field 'mFrom'"), R.id.tv_from, "field 'mFrom'");
        target.mShareIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_share, "field 'mShareIv'"), R.id.iv_share, "field 'mShareIv'");

        target.mIvPraise = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_praise, "field 'mIvPraise'"), R.id.iv_praise, "field 'mIvPraise'");
        target.mTvPraiseNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_praise_num, "field 'mTvPraiseNumber'"), R.id.tv_praise_num, "field 'mTvPraiseNumber'");
        target.mIvOppose = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_oppose, "field 'mIvOppose'"), R.id.iv_oppose, "field 'mIvOppose'");
        target.mTvOpposeNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_oppose_num, "field 'mTvOpposeNumber'"), R.id.tv_oppose_num, "field 'mTvOpposeNumber'");
        target.mPraiseAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_praise_all, "field 'mPraiseAll'"), R.id.ll_praise_all, "field 'mPraiseAll'");
        target.mOpposeAll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_oppose_all, "field 'mOpposeAll'"), R.id.ll_oppose_all, "field 'mOpposeAll'");
        // castView checks the found view against FrameLayout, so this id must sit on a FrameLayout
        // (or a subclass) in the layout whatever its prefix suggests.
        target.mRootView = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_rootview, "field 'mRootView'"), R.id.ll_rootview, "field 'mRootView'");
        target.mNoPassTipsTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_pass_tips, "field 'mNoPassTipsTv'"), R.id.tv_no_pass_tips, "field 'mNoPassTipsTv'");
    }

    @Override
    public void unbind(T target) {
        // Each field assigned in bind is nulled here in the same order, so the holder drops its
        // references to the row's views.
        target.mTitle = null;
        target.mCommentContent = null;
        target.mCommentPartant = null;
        target.mTime = null;
        target.mFrom = null;
        target.mShareIv = null;

        target.mIvPraise = null;
        target.mTvPraiseNumber = null;
        target.mIvOppose = null;
        target.mTvOpposeNumber = null;
        target.mPraiseAll = null;
        target.mOpposeAll = null;
        target.mRootView = null;
        target.mNoPassTipsTv = null;

    }
}
