/*
 * Binds DetailArticleStarFragment's view fields: bind finds the recycler view and the root
 * container by id in the inflated layout and stores them in the fragment's fields, and unbind
 * clears both.
 */
package com.galnera.module.hole.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class DetailArticleStarFragment$$ViewBinder<T extends DetailArticleStarFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.fl_root_view, "field 'mRootView'");
        target.mRootView = finder.castView(view, R.id.fl_root_view, "field 'mRootView'");
    }

    @Override
    public void unbind(T target) {
        // Nulling both fields after unbind stops the fragment from keeping views of a layout that
        // has been torn down.
        target.mRecyclerView = null;
        target.mRootView = null;
    }
}
