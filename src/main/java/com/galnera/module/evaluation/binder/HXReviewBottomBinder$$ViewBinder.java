/*
 * Binds the thirteen view fields of HXReviewBottomBinder to views in its layout and later clears
 * them. bind looks up each view by resource id in the given source and stores it on the target.
 * unbind sets every one of those fields back to null, so bind must run before the fields are read.
 */
package com.galnera.module.evaluation.binder;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXReviewBottomBinder$$ViewBinder<T extends HXReviewBottomBinder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, so a layout missing any of these ids fails here instead of leaving
     * a field null. The quoted field name is the label used in that failure message.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mAgreeAll = finder.findRequiredView(source, R.id.rl_agree_all, "field 'mAgreeAll'");
        // castView converts the found view to the field's declared type, such as TextView here.
        // rl_agree_all, rl_favorite_all, rl_share_all and rl_comment_all skip the cast because
        // their fields are plain View.
        target.mAgreeNum = finder.castView(finder.findRequiredView(source, R.id.tv_agree_num, "field 'mAgreeNum'"), R.id.tv_agree_num, "field 'mAgreeNum'");
        target.mCommentNum = finder.castView(finder.findRequiredView(source, R.id.tv_comment_num, "field 'mCommentNum'"), R.id.tv_comment_num, "field 'mCommentNum'");
        target.mReleaseTime = finder.castView(finder.findRequiredView(source, R.id.tv_release_time, "field 'mReleaseTime'"), R.id.tv_release_time, "field 'mReleaseTime'");
        target.mAgreeIv = finder.castView(finder.findRequiredView(source, R.id.iv_agree_icon, "field 'mAgreeIv'"), R.id.iv_agree_icon, "field 'mAgreeIv'");
        target.mIvComment = finder.castView(finder.findRequiredView(source, R.id.iv_comment_icon, "field 'mIvComment'"), R.id.iv_comment_icon, "field 'mIvComment'");
        target.mIvShare = finder.castView(finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare'"), R.id.iv_share, "field 'mIvShare'");
        target.mMomentListBottomAll = finder.castView(finder.findRequiredView(source, R.id.moment_list_bottom_all, "field 'mMomentListBottomAll'"), R.id.moment_list_bottom_all, "field 'mMomentListBottomAll'");
        target.mFavoriteAll = finder.findRequiredView(source, R.id.rl_favorite_all, "field 'mFavoriteAll'");
        target.mFavoriteIv = finder.castView(finder.findRequiredView(source, R.id.iv_favorite, "field 'mFavoriteIv'"), R.id.iv_favorite, "field 'mFavoriteIv'");
        target.mFavoriteNumTv = finder.castView(finder.findRequiredView(source, R.id.tv_favorite_num, "field 'mFavoriteNumTv'"), R.id.tv_favorite_num, "field 'mFavoriteNumTv'");
        target.mShareView = finder.findRequiredView(source, R.id.rl_share_all, "field 'mShareView'");
        target.mMomentView = finder.findRequiredView(source, R.id.rl_comment_all, "field 'mMomentView'");
    }

    /**
     * Clears the same thirteen fields that bind filled, so the target holds no reference to the
     * views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mAgreeAll = null;
        target.mAgreeNum = null;
        target.mCommentNum = null;
        target.mReleaseTime = null;
        target.mAgreeIv = null;
        target.mIvComment = null;
        target.mIvShare = null;
        target.mMomentListBottomAll = null;
        target.mFavoriteAll = null;
        target.mFavoriteIv = null;
        target.mFavoriteNumTv = null;
        target.mShareView = null;
        target.mMomentView = null;
    }
}
