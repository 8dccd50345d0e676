/*
 * Fills the @Bind fields of a MomentBottomBinder from a root view and clears them again. bind
 * looks up each id through the ButterKnife Finder, which requires the view to exist and, for
 * fields typed narrower than View, casts it to the field type. unbind sets the same seventeen
 * fields to null. ButterKnife.bind(this, rootView) in the binder's onViewCreated is what reaches
 * this class.
 */
package com.galnera.module.moment2.viewbinder;

import butterknife.ButterKnife;

import com.galnera.R;

public class MomentBottomBinder$$ViewBinder<T extends MomentBottomBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Container views are stored as plain View, so there is no castView step. The description
        // string names the field in the error raised when the id is missing from the layout.
        target.mLargessAll = finder.findRequiredView(source, R.id.rl_largess_all, "field 'mLargessAll'");
        // castView wraps the lookup so that a view of the wrong widget type fails with the field
        // name in the message, rather than a bare cast error at the assignment.
        target.mLargess = finder.castView(finder.findRequiredView(source, R.id.iv_largess_icon, "field 'mLargess'"), R.id.iv_largess_icon, "field 'mLargess'");
        target.mLargessNum = finder.castView(finder.findRequiredView(source, R.id.tv_largess_num, "field 'mLargessNum'"), R.id.tv_largess_num, "field 'mLargessNum'");
        target.mAgreeAll = finder.findRequiredView(source, R.id.rl_agree_all, "field 'mAgreeAll'");
        target.mAgreeNum = finder.castView(finder.findRequiredView(source, R.id.tv_agree_num, "field 'mAgreeNum'"), R.id.tv_agree_num, "field 'mAgreeNum'");
        target.mCommentNum = finder.castView(finder.findRequiredView(source, R.id.tv_comment_num, "field 'mCommentNum'"), R.id.tv_comment_num, "field 'mCommentNum'");
        target.mReleaseTime = finder.castView(finder.findRequiredView(source, R.id.tv_release_time, "field 'mReleaseTime'"), R.id.tv_release_time, "field 'mReleaseTime'");
        target.mPraise = finder.castView(finder.findRequiredView(source, R.id.iv_agree_icon, "field 'mPraise'"), R.id.iv_agree_icon, "field 'mPraise'");
        target.mAd = finder.castView(finder.findRequiredView(source, R.id.item_ad, "field 'mAd'"), R.id.item_ad, "field 'mAd'");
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
     * Nulling the fields drops the target's references to the view tree. Until bind runs again,
     * any use of these fields in the binder dereferences null.
     */
    @Override
    public void unbind(T target) {
        target.mLargessAll = null;
        target.mLargess = null;
        target.mLargessNum = null;
        target.mAgreeAll = null;
        target.mAgreeNum = null;
        target.mCommentNum = null;
        target.mReleaseTime = null;
        target.mPraise = null;
        target.mAd = null;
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
