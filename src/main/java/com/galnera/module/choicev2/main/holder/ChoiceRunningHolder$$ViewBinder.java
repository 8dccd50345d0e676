/*
 * Binds the running section's horizontal list, its over-scroll container and the more link to the
 * holder by id, and nulls the three fields on unbind.
 */
package com.galnera.module.choicev2.main.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.OverScrollLayout;

public class ChoiceRunningHolder$$ViewBinder<T extends com.galnera.module.choicev2.main.holder.ChoiceRunningHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.overScrollLayout, "field 'mOverScrollLayout'");
        target.mOverScrollLayout = (OverScrollLayout) finder.castView(view, R.id.overScrollLayout, "field 'mOverScrollLayout'");
        // mMoreTv is typed as View, so it is stored without castView and only a missing id can
        // fail here; the other two would also fail if the view had the wrong class.
        view = finder.findRequiredView(source, R.id.tv_more, "field 'mMoreTv'");
        target.mMoreTv = view;
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mOverScrollLayout = null;
        target.mMoreTv = null;
    }
}
