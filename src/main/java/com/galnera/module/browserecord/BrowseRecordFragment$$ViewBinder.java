/*
 * Copies three views found by id in the inflated layout into the fragment's tab, pager and title
 * bar fields. findRequiredView requires each id to be present. unbind sets all three fields back
 * to null so the fragment stops holding the views.
 */
package com.galnera.module.browserecord;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnera.R;
import com.galnera.widget.titlebar.TitleBar;

public class BrowseRecordFragment$$ViewBinder<T extends BrowseRecordFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
        target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
        target.mTitleBar = finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"), R.id.title_bar, "field 'mTitleBar'");
    }

    @Override
    public void unbind(T target) {
        // After this, any code that touches these fields must check for null.
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mTitleBar = null;
    }
}
