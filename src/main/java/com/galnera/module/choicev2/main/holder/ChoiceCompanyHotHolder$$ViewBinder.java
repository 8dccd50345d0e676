/*
 * Connects the hot-company item's views to its holder. bind stores the required "see more" view as
 * a plain View and casts the list view to RecyclerView. unbind nulls both fields.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class ChoiceCompanyHotHolder$$ViewBinder<T extends ChoiceCompanyHotHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mSeeMoreTV = (View) finder.findRequiredView(source, R.id.tv_more, "field 'mSeeMoreTV'");
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mSeeMoreTV = null;
        target.mRecyclerView = null;
    }
}
