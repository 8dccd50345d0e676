/*
 * Binds the four views of a ranked content row (user name, image, title, ranking badge) to the
 * content holder's fields, and sets them to null on unbind.
 */
package com.galnera.module.search.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchRankImageTextViewHolder$HXSearchImageTextRankItemContentViewHolder$$ViewBinder<T extends HXSearchRankImageTextViewHolder.HXSearchImageTextRankItemContentViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup requires the id in the row's layout, and the quoted string names the field
        // in the error raised when it is absent.
        target.mUserNameTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_username, "field 'mUserNameTv'"), R.id.tv_username, "field 'mUserNameTv'");
        target.mImageIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"), R.id.iv_image, "field 'mImageIv'");
        target.mTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mRankingTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_ranking, "field 'mRankingTv'"), R.id.tv_ranking, "field 'mRankingTv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the row's views after unbind.
        target.mUserNameTv = null;
        target.mImageIv = null;
        target.mTitleTv = null;
        target.mRankingTv = null;
    }
}
