/*
 * Binds MySubscribeActivity's header title, tab strip, pager and right text view by id from the
 * given source. Clicks on the back view go through a debouncing listener to the activity's
 * onClick. unbind clears the four view fields again, and the back listener set in bind stays on
 * its view.
 */
package com.galnera.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnera.R;

public class MySubscribeActivity$$ViewBinder<T extends MySubscribeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when the id is missing from the
        // source. Every view looked up here must therefore exist in the activity's layout.
        target.header_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.header_title, "field 'header_title'"), R.id.header_title, "field 'header_title'");
        target.mTabLayout = (SlidingTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
        target.viewpager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
        target.mRightTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_right, "field 'mRightTv'"), R.id.tv_right, "field 'mRightTv'");
        ((View) finder.findRequiredView(source, R.id.back, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }

        });
    }

    @Override
    public void unbind(T target) {
        target.header_title = null;
        target.mTabLayout = null;
        target.viewpager = null;
        target.mRightTv = null;
    }
}
