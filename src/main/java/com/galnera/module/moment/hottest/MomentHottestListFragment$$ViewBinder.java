/*
 * Looks up the fragment's recycler view and multi-state layout by id in the given source and
 * assigns them to its fields, failing if either view is absent. Unbinding sets both fields back to
 * null.
 */
package com.galnera.module.moment.hottest;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class MomentHottestListFragment$$ViewBinder<T extends MomentHottestListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is not in the layout, and the field name in the
        // message identifies which binding failed.
        target.mRecyclerView = finder.castView(finder.<RecyclerView>findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mMultiStateLayout = finder.castView(finder.<MultiStateLayout>findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
    }

    @Override
    public void unbind(T target) {
        // After unbind both fields are null, which is why the fragment's methods check
        // mRecyclerView for null before use.
        target.mRecyclerView = null;
        target.mMultiStateLayout = null;
    }
}
