/*
 * Connects the refresh-layout, list and state-layout fields of the audio-subscription fragment to
 * views in the inflated layout, and clears them again. bind looks up each id with
 * findRequiredView, which fails naming the field when the view is absent, then casts it. unbind
 * sets the same three fields to null.
 */
package com.galnera.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public class MySubscribeAudioFragment$$ViewBinder<T extends MySubscribeAudioFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = (HXRefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        // The list comes from id recyclerview and goes into field mRecycleView. A layout without
        // that id fails at this lookup.
        view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'mRecycleView'");
        target.mRecycleView = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'mRecycleView'");
        view = (View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mMultiStateLayout = (MultiStateLayout) finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mRefreshLayout = null;
        target.mRecycleView = null;
        target.mMultiStateLayout = null;
    }
}
