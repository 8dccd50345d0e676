/*
 * Wires the country-code screen's five views into a CountryCodeActivity. bind finds each required
 * id in the source, casts the view to the field's type and stores it. unbind sets all five fields
 * back to null. The quoted names go only into the finder's error message for a missing or wrongly
 * typed view.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.SlideView;

public class CountryCodeActivity$$ViewBinder<T extends CountryCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The header_title and back ids supply the title text and the back arrow that the activity
        // sets up in onCreate.
        target.mTvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'mTvTitle'"), R.id.header_title, "field 'mTvTitle'");
        target.mEplListView = (ExpandableListView) finder.castView((View) finder.findRequiredView(source, R.id.epl_listView, "field 'mEplListView'"), R.id.epl_listView, "field 'mEplListView'");
        target.mIvBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.back, "field 'mIvBack'"), R.id.back, "field 'mIvBack'");
        target.mSlideView = (SlideView) finder.castView((View) finder.findRequiredView(source, R.id.slide, "field 'mSlideView'"), R.id.slide, "field 'mSlideView'");
        target.mMultiStateLayout = (MultiStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'");

    }

    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mEplListView = null;
        target.mIvBack = null;
        target.mSlideView = null;
        target.mMultiStateLayout = null;

    }
}
