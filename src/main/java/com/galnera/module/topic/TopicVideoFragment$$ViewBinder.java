/*
 * Binds the fragment's view fields from the inflated layout and clears them again; bind looks up
 * the two required views by id and casts them to the field types, while unbind nulls both
 * references.
 */
package com.galnera.module.topic;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

public class TopicVideoFragment$$ViewBinder<T extends TopicVideoFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(
            ButterKnife.Finder finder,
            T target,
            Object source) {
        // Both lookups are required, so a layout lacking either id fails at bind time rather than
        // leaving a null field.
        target.mMultiStateLayout = finder.castView(
                finder.findRequiredView(source, R.id.multi_state_layout,
                        "field 'mMultiStateLayout'"),
                R.id.multi_state_layout,
                "field 'mMultiStateLayout'"
        );
        target.mRecyclerView = finder.castView(
                finder.findRequiredView(source, R.id.rv_video,
                        "field 'mRecyclerView'"),
                R.id.rv_video,
                "field 'mRecyclerView'"
        );
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the fragment's own null checks on mMultiStateLayout and
        // mRecyclerView detect that the views are gone.
        target.mMultiStateLayout = null;
        target.mRecyclerView = null;
    }
}
