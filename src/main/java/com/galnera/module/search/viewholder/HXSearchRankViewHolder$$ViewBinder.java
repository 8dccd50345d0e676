/*
 * Binds the rank card's nested list, title text and title frame from their view ids onto a
 * HXSearchRankViewHolder, and clears the same three fields on unbind.
 */
package com.galnera.module.search.viewholder;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXSearchRankViewHolder$$ViewBinder<T extends HXSearchRankViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent, so the bound layout must contain
        // recyclerView, tv_title and fl_clone_item_title; castView then casts each view to the
        // field's declared type.
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"),
                R.id.recyclerView, "field 'mRecyclerView'");
        target.mTitleTv = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"),
                R.id.tv_title, "field 'mTitleTv'");
        target.mCloneItemTitleFl = finder.castView(finder.findRequiredView(source, R.id.fl_clone_item_title,
                "field 'mCloneItemTitleFl'"), R.id.fl_clone_item_title, "field 'mCloneItemTitleFl'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder must not use these views.
        target.mRecyclerView = null;
        target.mTitleTv = null;
        target.mCloneItemTitleFl = null;
    }

}
