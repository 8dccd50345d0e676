/*
 * Wires the three view fields of HXSearchRankImageTextViewHolder to views found by id under the
 * given source, and sets them back to null on unbind.
 */
package com.galnera.module.search.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchRankImageTextViewHolder$$ViewBinder<T extends HXSearchRankImageTextViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field name when the id is absent from the layout,
        // so binding only completes if the layout has all three views.
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mCloneItemTitleFl = finder.castView((View) finder.findRequiredView(source, R.id.fl_clone_item_title, "field 'mCloneItemTitleFl'"), R.id.fl_clone_item_title, "field 'mCloneItemTitleFl'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mTitleTv = null;
        target.mCloneItemTitleFl = null;
    }
}
