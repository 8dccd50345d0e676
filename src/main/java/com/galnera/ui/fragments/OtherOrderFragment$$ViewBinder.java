/*
 * Binds the order fragment's three view fields to views in its layout, and clears them again. bind
 * finds each required view by resource ID in the source and casts it to the field's type. unbind
 * sets the same three fields to null.
 */
package com.galnera.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

public class OtherOrderFragment$$ViewBinder<T extends OtherOrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Lookup (and casting) all fields with an ID and assign to the corresponding target field.
        view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = (HXRefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
        view = (View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mMultiStateLayout = (MultiStateLayout) finder.castView(view, R.id.multi_state_layout, "field 'mMultiStateLayout'");
    }
    @Override
    public void unbind(T target) {
        // Nulling the fields drops the fragment's references to views of a layout that is no
        // longer in use.
        target.recyclerView = null;
        target.mRefreshLayout = null;
        target.mMultiStateLayout = null;
    }
}
