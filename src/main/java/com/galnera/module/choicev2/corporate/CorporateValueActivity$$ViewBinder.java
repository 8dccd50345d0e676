/*
 * Binds CorporateValueActivity's nine view fields to views found by id in the given source, then
 * releases them again. bind looks up each view with findRequiredView and casts it to the field's
 * type with castView. The message string names the field, and the back image's message also names
 * the onClick method. The back image also gets a click listener that forwards to target.onClick.
 * unbind sets the same nine fields to null, so the activity stops holding the views. bind must run
 * before the activity reads any of these fields.
 */
package com.galnera.module.choicev2.corporate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galnera.R;
import com.galnera.module.choicev2.corporate.dynamic.widget.DynamicTabSortView;
import com.galnera.widget.ExposureViewPager;
import com.galnera.widget.base.DnMultiStateLayout;

public class CorporateValueActivity$$ViewBinder<T extends CorporateValueActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup passes the id twice: once to find the view and once to cast it, so a failure can
     * name both the id and the field.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mAppBarLayout = ((AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.appbar, "field 'mAppBarLayout'"), R.id.appbar, "field 'mAppBarLayout'"));
        target.mToolbarLayout = ((CollapsingToolbarLayout) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_layout, "field 'mToolbarLayout'"), R.id.toolbar_layout, "field 'mToolbarLayout'"));
        // Only the back image needs the found view held in a local, because it is used twice: for
        // the field assignment and for attaching the listener.
        View view;

        view = (View) finder.findRequiredView(source, R.id.iv_back_gray, "field 'mBackGrayIv' and method 'onClick'");
        target.mBackGrayIv = ((ImageView) finder.castView(view, R.id.iv_back_gray, "field 'mBackGrayIv'"));
        // DebouncingOnClickListener suppresses a rapid repeat click before the previous one is
        // handled, so the back action runs at most once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.mTabLayout = ((SlidingTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'"));
        target.mViewPager = ((ExposureViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'"), R.id.viewpager, "field 'mViewPager'"));
        target.mPageTitle = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_page_title, "field 'mPageTitle'"), R.id.tv_page_title, "field 'mPageTitle'"));
        target.mAdditionIv = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_add, "field 'mAdditionIv'"), R.id.iv_add, "field 'mAdditionIv'"));
        target.mDynamicTabSortView = ((DynamicTabSortView) finder.castView((View) finder.findRequiredView(source, R.id.dynamic_tab_sort_view, "field 'mDynamicTabSortView'"), R.id.dynamic_tab_sort_view, "field 'mDynamicTabSortView'"));
        target.mMultiStateLayout = ((DnMultiStateLayout) finder.castView((View) finder.findRequiredView(source, R.id.multi_state_layout, "field 'mMultiStateLayout'"), R.id.multi_state_layout, "field 'mMultiStateLayout'"));
    }

    /**
     * Clears exactly the fields bind assigned. The click listener stays on the back view.
     */
    @Override
    public void unbind(T target) {
        target.mAppBarLayout = null;
        target.mToolbarLayout = null;
        target.mBackGrayIv = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mPageTitle = null;
        target.mAdditionIv = null;
        target.mDynamicTabSortView = null;
        target.mMultiStateLayout = null;
    }
}
