/*
 * Looks up the refresh layout, recycler view, multi-state layout and title bar in the fragment's
 * view and assigns them to its fields. unbind sets them back to null, so the fragment keeps no
 * views once its view is gone.
 */
package com.galnera.component.comment.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class MyCommentFragment$$ViewBinder<T extends MyCommentFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails when an id is absent from the layout, and castView checks the
        // view type. A layout change therefore shows up at bind time rather than as a null later
        // on.
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecycleView'");
        target.mRecycleView = finder.castView(view, R.id.recycler_view, "field 'mRecycleView'");
        view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
        target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    }

    @Override
    public void unbind(T target) {
        target.mRefreshLayout = null;
        target.mRecycleView = null;
        target.mMultiStateLayout = null;
        target.mTitleBar = null;
    }
}
