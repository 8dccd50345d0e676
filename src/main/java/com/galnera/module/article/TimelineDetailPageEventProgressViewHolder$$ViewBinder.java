/*
 * Looks up the required recyclerView view, casts it into mRecyclerView on
 * TimelineDetailPageEventProgressViewHolder, and clears that field again in unbind so the holder
 * no longer refers to the view.
 */
package com.galnera.module.article;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

public class TimelineDetailPageEventProgressViewHolder$$ViewBinder<T extends TimelineDetailPageEventProgressViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
