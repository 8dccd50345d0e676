/*
 * Looks up the recycler view and the multi-state layout by resource id, assigns them to the
 * fragment's fields, and fails when either is absent; unbind sets both fields back to null.
 */
package com.galnera.module.hole.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class YesterdayContentFragment$$ViewBinder<T extends com.galnera.module.hole.fragment.YesterdayContentFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The resource ids here must match those in the fragment's @Bind annotations.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.multiStateLayout, "field 'mMultiStateLayout'");
        target.mMultiStateLayout = finder.castView(view, R.id.multiStateLayout, "field 'mMultiStateLayout'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, both fields are null, so later access sees null.
        target.mRecyclerView = null;
        target.mMultiStateLayout = null;
    }
}
