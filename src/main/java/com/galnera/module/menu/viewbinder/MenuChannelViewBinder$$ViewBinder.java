/*
 * Finds the recycler view by id in the inflated source and stores it in mRecyclerView; unbind
 * clears it. findRequiredView treats a missing id as an error.
 */
package com.galnera.module.menu.viewbinder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MenuChannelViewBinder$$ViewBinder<T extends MenuChannelViewBinder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
