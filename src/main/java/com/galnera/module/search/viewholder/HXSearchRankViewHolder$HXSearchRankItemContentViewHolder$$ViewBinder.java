/*
 * Looks up the user name, image, title and ranking views of one ranked article row by id and
 * assigns them to the content holder's fields, then nulls all four on unbind.
 */
package com.galnera.module.search.viewholder;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchRankViewHolder$HXSearchRankItemContentViewHolder$$ViewBinder<T extends HXSearchRankViewHolder.HXSearchRankItemContentViewHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // All four lookups are required, so the row layout needs tv_username, iv_image, tv_title
        // and tv_ranking, or binding fails.
        target.mUserNameTv = finder.castView(finder.findRequiredView(source, R.id.tv_username, "field 'mUserNameTv'"),
                R.id.tv_username, "field 'mUserNameTv'");
        target.mImageIv = finder.castView(finder.findRequiredView(source, R.id.iv_image, "field 'mImageIv'"),
                R.id.iv_image, "field 'mImageIv'");
        target.mTitleTv = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"),
                R.id.tv_title, "field 'mTitleTv'");
        target.mRankingTv = finder.castView(finder.findRequiredView(source, R.id.tv_ranking, "field 'mRankingTv'"),
                R.id.tv_ranking, "field 'mRankingTv'");
    }

    @Override
    public void unbind(T target) {
        target.mUserNameTv = null;
        target.mImageIv = null;
        target.mTitleTv = null;
        target.mRankingTv = null;
    }

}
