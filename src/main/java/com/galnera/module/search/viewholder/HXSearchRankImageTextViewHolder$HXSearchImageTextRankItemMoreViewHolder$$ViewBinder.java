/*
 * Binds the single more-link text view of the more row holder by its id, and sets it back to null
 * on unbind.
 */
package com.galnera.module.search.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchRankImageTextViewHolder$HXSearchImageTextRankItemMoreViewHolder$$ViewBinder<T extends HXSearchRankImageTextViewHolder.HXSearchImageTextRankItemMoreViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A layout without tv_more makes the required lookup fail, and the error names mMoreTv.
        target.mMoreTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_more, "field 'mMoreTv'"), R.id.tv_more, "field 'mMoreTv'");
    }

    @Override
    public void unbind(T target) {
        target.mMoreTv = null;
    }
}
