/*
 * Wires MenuChannelFragment's recycler view: bind finds recycler_view by id and casts it into
 * mRecyclerView, throwing if the layout lacks it, and unbind sets the field back to null.
 */
package com.galnera.module.menu.channel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class MenuChannelFragment$$ViewBinder<T extends MenuChannelFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
