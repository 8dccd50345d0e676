/*
 * Connects ListDialogFragment to its layout. bind looks up the recyclerView id inside the given
 * source and assigns it to the target's mRecyclerView. A missing view makes findRequiredView fail,
 * and its message names the field. unbind clears the reference, and the fragment calls it from
 * onDestroyView.
 */
package com.galnera.module.hole.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ListDialogFragment$$ViewBinder<T extends ListDialogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
