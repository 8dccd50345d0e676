/*
 * Copies the two views with the rv_audio_list and multi_state_layout ids from the given source
 * into the fragment's fields on bind, and sets both fields back to null on unbind.
 */
package com.galnera.component.fmaudio.ui;

import butterknife.ButterKnife;

import com.galnera.R;

public class AudioColumnDetailFragment$$ViewBinder<T extends AudioColumnDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is absent, and the quoted field name appears in that
        // error.
        target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.rv_audio_list, "field 'mRecyclerView'"), R.id.rv_audio_list, "field 'mRecyclerView'");
        target.mMultiStateLayout = finder.castView(finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mMultiStateLayout = null;
    }
}
