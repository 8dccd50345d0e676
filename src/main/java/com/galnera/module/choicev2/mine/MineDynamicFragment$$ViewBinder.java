/*
 * Binds the fragment's three view fields after its layout is inflated and releases them on unbind.
 * bind looks each view up by id in the given source, casts it to the field's type and assigns it
 * to the target. unbind nulls the same fields, which the fragment's null checks depend on.
 */
package com.galnera.module.choicev2.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public class MineDynamicFragment$$ViewBinder<T extends MineDynamicFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent; the quoted
        // string names the field in that error message.
        view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mHXRefreshLayout'");
        target.mHXRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mHXRefreshLayout'");
        view = finder.findRequiredView(source, R.id.recycler, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        // After this, late callbacks in the fragment see null views and skip their UI updates
        // instead of touching released views.
        target.mMultiStateLayout = null;
        target.mHXRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
