/*
 * Looks up the recycler view and the root layout by resource id, assigns them to the fragment's
 * fields, and fails if either view is missing from the layout; unbind clears both fields again.
 */
package com.galnera.module.hole.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class VideoStartFragment$$ViewBinder<T extends com.galnera.module.hole.fragment.VideoStartFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The last argument names the field, so a missing view is reported against mRecyclerView
        // or mRootView.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.cl_root_view, "field 'mRootView'");
        target.mRootView = finder.castView(view, R.id.cl_root_view, "field 'mRootView'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, both fields are null, so anything reading them later sees null.
        target.mRecyclerView = null;
        target.mRootView = null;
    }
}
