/*
 * Connects the vertical company list, the multi-state layout and the horizontal tag row of a
 * CompanyListFragment to views for ButterKnife. unbind nulls all three fields so the fragment
 * drops its view references.
 */
package com.galnera.module.choicev2.corporate.company;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.HorizontalRecyclerView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;

public class CompanyListFragment$$ViewBinder<T extends CompanyListFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup requires the view to be present, so a source missing any of the three ids
        // fails at bind time with the field named in the message.
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mMultiStateLayout = finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
        target.mHorizontalRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.horizontalRecyclerView, "field 'mHorizontalRecyclerView'"), R.id.horizontalRecyclerView, "field 'mHorizontalRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mMultiStateLayout = null;
        target.mHorizontalRecyclerView = null;
    }
}
