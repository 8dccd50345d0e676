/*
 * Connects the title bar and multi-state layout fields of a CompanyListActivity to views for
 * ButterKnife: bind fills both fields from the source by id, and unbind sets them back to null.
 */
package com.galnera.module.choicev2.corporate.company;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.titlebar.TitleBar;

public class CompanyListActivity$$ViewBinder<T extends CompanyListActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field name when the id is absent, so the source
        // must contain both ids.
        target.mTitleBar = finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"), R.id.title_bar, "field 'mTitleBar'");
        target.mMultiStateLayout = finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mTitleBar = null;
        target.mMultiStateLayout = null;
    }
}
