/*
 * Copies the topic fragment's three layout views into its fields and clears them again. bind finds
 * each view by id in source through the ButterKnife finder and casts it to the field's type.
 * unbind nulls the same three fields, so the fragment keeps no reference to a view that is gone.
 */
package com.galnera.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public class MySubscribeTopicFragment$$ViewBinder<T extends com.galnera.ui.fragments.MySubscribeTopicFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text only names the field in the error the finder raises when this required
        // id is missing from the layout.
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecycleView'");
        target.mRecycleView = finder.castView(view, R.id.recyclerview, "field 'mRecycleView'");
        view = finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mMultiStateLayout = finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    }

    @Override
    public void unbind(T target) {
        // Every field that bind sets must be cleared here too, or the fragment keeps holding that
        // view after unbinding.
        target.mRefreshLayout = null;
        target.mRecycleView = null;
        target.mMultiStateLayout = null;
    }
}
