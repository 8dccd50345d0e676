/*
 * Fills a MomentDetailHeaderBinder's view fields from the inflated header in bind and clears them
 * in unbind; each lookup passes a field description that is used in the error message if the view
 * is missing.
 */
package com.galnera.module.moment.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MomentDetailHeaderBinder$$ViewBinder<T extends MomentDetailHeaderBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source, and castView then casts the
        // found view to the field's declared type, such as LinearLayout or TextView.
        view = finder.findRequiredView(source, R.id.header_all, "field 'headerAll'");
        target.headerAll = finder.castView(view, R.id.header_all, "field 'headerAll'");
        view = finder.findRequiredView(source, R.id.ll_header_all1, "field 'headerAll1'");
        target.headerAll1 = finder.castView(view, R.id.ll_header_all1, "field 'headerAll1'");
        view = finder.findRequiredView(source, R.id.tv_release_time, "field 'mReleaseTime'");
        target.mReleaseTime = finder.castView(view, R.id.tv_release_time, "field 'mReleaseTime'");
        view = finder.findRequiredView(source, R.id.item_ad, "field 'mAd'");
        target.mAd = finder.castView(view, R.id.item_ad, "field 'mAd'");
        view = finder.findRequiredView(source, R.id.tv_copy_right, "field 'mCopyRightTv'");
        target.mCopyRightTv = finder.castView(view, R.id.tv_copy_right, "field 'mCopyRightTv'");
        // These three fields are declared as plain View, so the found view is assigned directly
        // without a cast.
        target.mVoteFl = finder.findRequiredView(source, R.id.fl_vote_all, "field 'mVoteFl'");
        target.mMediaVote = finder.findRequiredView(source, R.id.rl_vote_all, "field 'mMediaVote'");
        target.mTextVote = finder.findRequiredView(source, R.id.cl_text_vote, "field 'mTextVote'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field set in bind so the target no longer holds references into the view
        // hierarchy.
        target.headerAll = null;
        target.headerAll1 = null;
        target.mReleaseTime = null;
        target.mAd = null;
        target.mCopyRightTv = null;
        target.mVoteFl = null;
        target.mMediaVote = null;
        target.mTextVote = null;
    }
}
