/*
 * Connects the timeline view holder's six view fields to views looked up by id in the item layout,
 * and clears them again. bind finds each id as a required view and casts it to its field's type;
 * mJoinPersonNum is taken from the tv_time view. unbind sets all six fields to null so the holder
 * keeps no views after release.
 */
package com.galnera.module.contentpage.timeline;

import butterknife.ButterKnife;

import com.galnera.R;

public class TimelineListAdapter$ViewHolder$$ViewBinder<T extends TimelineListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mImageIv = finder.castView(finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
        target.mMaskIv = finder.castView(finder.findRequiredView(source, R.id.iv_mask, "field 'mMaskIv'"), R.id.iv_mask, "field 'mMaskIv'");
        target.mTitleTv = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mJoinPersonNum = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'mJoinPersonNum'"), R.id.tv_time, "field 'mJoinPersonNum'");
        target.mVoteView = finder.castView(finder.findRequiredView(source, R.id.vote_view, "field 'mVoteView'"), R.id.vote_view, "field 'mVoteView'");
        target.mRootLayout = finder.castView(finder.findRequiredView(source, R.id.root, "field 'mRootLayout'"), R.id.root, "field 'mRootLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mImageIv = null;
        target.mMaskIv = null;
        target.mTitleTv = null;
        target.mJoinPersonNum = null;
        target.mVoteView = null;
        target.mRootLayout = null;
    }
}
