/*
 * Connects CompanyColumnFragment's two view fields to its layout: bind looks up the state layout
 * and the recycler view by id, each one required and cast to the field's type, and unbind sets
 * both back to null so the fragment stops holding them.
 */
package com.galnera.module.choicev2.company.column;

import android.view.View;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnRecyclerView;

public class CompanyColumnFragment$$ViewBinder<T extends CompanyColumnFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mMultiStateLayout = finder.castView(finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mMultiStateLayout = null;
        target.mRecyclerView = null;
    }
}
