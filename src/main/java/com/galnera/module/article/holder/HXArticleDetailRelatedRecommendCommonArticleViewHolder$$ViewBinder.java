/*
 * Connects the holder's annotated view fields to views in its item layout, and later releases
 * them. bind looks up each id under source through the ButterKnife Finder and casts the result to
 * the field's type; unbind clears the same thirteen fields.
 */
package com.galnera.module.article.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * Target is generic so the binder also fits subclasses of the holder. It writes fields directly,
 * which is why those fields are package-private rather than private.
 */
public class HXArticleDetailRelatedRecommendCommonArticleViewHolder$$ViewBinder<T extends HXArticleDetailRelatedRecommendCommonArticleViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is absent under source; the quoted field text names
        // the field in that error. castView then converts the view to the declared field type.
        target.mPic = finder.castView((View) finder.findRequiredView(source, R.id.iv_pic, "field 'mPic'"), R.id.iv_pic, "field 'mPic'");
        target.mIvCollection = finder.castView((View) finder.findRequiredView(source, R.id.iv_collenction, "field 'mIvCollection'"), R.id.iv_collenction, "field 'mIvCollection'");
        target.mCollectionNum = finder.castView((View) finder.findRequiredView(source, R.id.iv_collenction_num, "field 'mCollectionNum'"), R.id.iv_collenction_num, "field 'mCollectionNum'");
        target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'"), R.id.tv_title, "field 'mTitle'");
        target.mAuthor = finder.castView((View) finder.findRequiredView(source, R.id.tv_author, "field 'mAuthor'"), R.id.tv_author, "field 'mAuthor'");
        target.mTvAd = finder.castView((View) finder.findRequiredView(source, R.id.item_ad, "field 'mTvAd'"), R.id.item_ad, "field 'mTvAd'");
        target.mVideoIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_video, "field 'mVideoIv'"), R.id.iv_video, "field 'mVideoIv'");
        target.mVideoTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.item_video_time, "field 'mVideoTimeTv'"), R.id.item_video_time, "field 'mVideoTimeTv'");
        // No castView here, because mTopDividerView is declared as a plain View.
        target.mTopDividerView = (View) finder.findRequiredView(source, R.id.view_top_divider, "field 'mTopDividerView'");
        target.mCollectionAll = finder.castView((View) finder.findRequiredView(source, R.id.ll_collenction, "field 'mCollectionAll'"), R.id.ll_collenction, "field 'mCollectionAll'");
        target.mLikeAll = finder.castView((View) finder.findRequiredView(source, R.id.ll_like, "field 'mLikeAll'"), R.id.ll_like, "field 'mLikeAll'");
        target.mLikeIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_like, "field 'mLikeIv'"), R.id.iv_like, "field 'mLikeIv'");
        target.mLikeNumTv = finder.castView((View) finder.findRequiredView(source, R.id.iv_like_num, "field 'mLikeNumTv'"), R.id.iv_like_num, "field 'mLikeNumTv'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field keeps the holder from holding the item views once unbound. Any view
        // field added to bind needs a matching line here.
        target.mPic = null;
        target.mIvCollection = null;
        target.mCollectionNum = null;
        target.mTitle = null;
        target.mAuthor = null;
        target.mTvAd = null;
        target.mVideoIv = null;
        target.mVideoTimeTv = null;
        target.mTopDividerView = null;
        target.mCollectionAll = null;
        target.mLikeAll = null;
        target.mLikeIv = null;
        target.mLikeNumTv = null;
    }
}
