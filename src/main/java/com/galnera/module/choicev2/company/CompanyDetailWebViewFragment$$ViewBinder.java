/*
 * Fills the fragment's four @Bind fields from the inflated layout by resource id, where
 * findRequiredView fails for an absent id and castView checks the view's type. unbind sets the
 * fields back to null, which is why the fragment checks mMultiStateLayout and mProgressBar for
 * null before using them.
 */
package com.galnera.module.choicev2.company;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnProgressBar;

public class CompanyDetailWebViewFragment$$ViewBinder<T extends CompanyDetailWebViewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'");
        // The wrapper is kept as a plain View with no cast, since the fragment only toggles its
        // visibility.
        target.mMultiStateLayoutWrapper = (View) finder.findRequiredView(source, R.id.multi_state_wrapper, "field 'mMultiStateLayoutWrapper'");
        target.mMultiStateLayout = (MultiStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mProgressBar = (DnProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.pb, "field 'mProgressBar'"), R.id.pb, "field 'mProgressBar'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mMultiStateLayoutWrapper = null;
        target.mMultiStateLayout = null;
        target.mProgressBar = null;
    }
}
