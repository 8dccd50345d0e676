/*
 * Binds the single tv_more view of a rank "more" row to mMoreTv and nulls it again on unbind.
 */
package com.galnera.module.search.viewholder;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchRankViewHolder$HXSearchRankItemMoreViewHolder$$ViewBinder<T extends HXSearchRankViewHolder.HXSearchRankItemMoreViewHolder>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Required lookup: the layout must hold tv_more.
        target.mMoreTv = finder.castView(finder.findRequiredView(source, R.id.tv_more, "field 'mMoreTv'"),
                R.id.tv_more, "field 'mMoreTv'");
    }

    @Override
    public void unbind(T target) {
        target.mMoreTv = null;
    }

}
