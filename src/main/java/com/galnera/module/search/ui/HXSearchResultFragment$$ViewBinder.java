/*
 * Connects the search result fragment's list and state-layout fields to their views by resource id
 * during ButterKnife binding, and sets both back to null on unbind.
 */
package com.galnera.module.search.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class HXSearchResultFragment$$ViewBinder<T extends com.galnera.module.search.ui.HXSearchResultFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field name when the id is missing, and castView
        // checks the view against the field's type.
        View view1 = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view1, R.id.recyclerView, "field 'mRecyclerView'");
        View view2 = (View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mMultiStateLayout = (MultiStateLayout) finder.castView(view2, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mMultiStateLayout = null;
    }
}
