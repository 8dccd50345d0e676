/*
 * Looks up the horizontal list view of HXSearchRankRecommendViewHolder by id into mRecyclerView
 * when bound, and sets the field to null on unbind.
 */
package com.galnera.module.search.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchRankRecommendViewHolder$$ViewBinder<T extends HXSearchRankRecommendViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Required lookup: the layout must contain a view with the recyclerView id.
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");

    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
