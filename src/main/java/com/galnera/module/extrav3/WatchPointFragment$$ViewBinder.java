/*
 * Binds WatchPointFragment's three annotated views after the base binder has bound its own, and
 * clears them on unbind. Each view comes from findRequiredView, so a layout missing any of the
 * three ids fails during bind instead of leaving a null field, and castView checks the view's type
 * against the field.
 */
package com.galnera.module.extrav3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WatchPointFragment$$ViewBinder<T extends WatchPointFragment> extends BaseExtraFragment$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        target.mRecyclerView = (RecyclerView) finder.castView(
                (View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"),
                R.id.recyclerView, "field 'mRecyclerView'");
        target.mExtraRefreshView = (ExtraRefreshView) finder.castView(
                (View) finder.findRequiredView(source, R.id.bottom_view, "field 'mExtraRefreshView'"),
                R.id.bottom_view, "field 'mExtraRefreshView'");
        target.mRefreshLayout = (SmartRefreshLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"),
                R.id.refresh_layout, "field 'mRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // The base fields are unbound first, then the three view references are dropped so the
        // fragment keeps no views once its view is gone.
        super.unbind(target);
        target.mRecyclerView = null;
        target.mExtraRefreshView = null;
        target.mRefreshLayout = null;
    }
}
