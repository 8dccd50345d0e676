/*
 * Copies the fragment's four required views out of a root view into its fields, and clears them
 * again. bind looks up each view by its id and casts it to the field's type. unbind nulls the same
 * four fields, so the fragment keeps no view references afterwards.
 */
package com.galnera.component.fmaudio.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.titlebar.TitleBar;

public class HXAudioColumnListFragment$$ViewBinder<T extends HXAudioColumnListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails when the id is not in the layout, and the quoted field name is
        // what that failure reports. castView reports the same name if the view's type does not
        // match the field.
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
        target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
    }

    @Override
    public void unbind(T target) {
        target.mRefreshLayout = null;
        target.mMultiStateLayout = null;
        target.mRecyclerView = null;
        target.mTitleBar = null;
    }
}
