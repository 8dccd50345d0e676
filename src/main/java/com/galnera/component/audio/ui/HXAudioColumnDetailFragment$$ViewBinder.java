/*
 * Connects six view fields of HXAudioColumnDetailFragment to the inflated layout and clears them
 * again. bind must run after the fragment's layout exists, and unbind resets exactly the fields
 * that bind filled.
 */
package com.galnera.component.audio.ui;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXAudioColumnDetailFragment$$ViewBinder<T extends HXAudioColumnDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each view is looked up as required and then cast to the field's declared type, so an id
        // missing from the layout fails at bind time and the quoted field name appears in that
        // failure.
        target.mCloseFl = finder.castView(finder.findRequiredView(source, R.id.fl_close, "field 'mCloseFl'"), R.id.fl_close, "field 'mCloseFl'");
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        target.mMultiStateLayout = finder.castView(finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mTitleTopTv = finder.castView(finder.findRequiredView(source, R.id.tv_title_top, "field 'mTitleTopTv'"), R.id.tv_title_top, "field 'mTitleTopTv'");
        target.mTopTitleAllFl = finder.castView(finder.findRequiredView(source, R.id.fl_top_title_all, "field 'mTopTitleAllFl'"), R.id.fl_top_title_all, "field 'mTopTitleAllFl'");
        target.mTopTitleSubscribeTv = finder.castView(finder.findRequiredView(source, R.id.tv_top_title_subscribe, "field 'mTopTitleSubscribeTv'"), R.id.tv_top_title_subscribe, "field 'mTopTitleSubscribeTv'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field means the fragment keeps no references to views after
        // teardown, and bind has to run again before any of them is used.
        target.mCloseFl = null;
        target.mRecyclerView = null;
        target.mMultiStateLayout = null;
        target.mTitleTopTv = null;
        target.mTopTitleAllFl = null;
        target.mTopTitleSubscribeTv = null;
    }
}
