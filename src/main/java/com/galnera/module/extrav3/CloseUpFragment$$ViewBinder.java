/*
 * Extends the base binder so that one bind call fills both the optional state views and this
 * fragment's three required views: the recycler, the refresh layout and the bottom view.
 */
package com.galnera.module.extrav3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CloseUpFragment$$ViewBinder<T extends CloseUpFragment> extends BaseExtraFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The superclass binds first, and unbind likewise clears the base fields before these.
        super.bind(finder, target, source);
        // findRequiredView throws when the id is missing, unlike the optional lookups in the base
        // binder, so a layout without these three views fails at bind time.
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mExtraRefreshView = (ExtraRefreshView) finder.castView((View) finder.findRequiredView(source, R.id.bottom_view, "field 'mExtraRefreshView'"), R.id.bottom_view, "field 'mExtraRefreshView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mExtraRefreshView = null;
    }
}
