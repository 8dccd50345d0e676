/*
 * Shows the browse record screen: a title bar above a ViewPager of two tab pages, article and
 * video, linked to a SlidingTabLayout. onViewCreated reads the optional start tab and then calls
 * initTitleBar. initTitleBar wires the title bar buttons, builds the pager adapter and selects the
 * start tab. The right button asks the visible page to clear itself through IClearBrowseRecord.
 * Visibility changes reapply the day/night colors to the title bar and tabs.
 */
package com.galnera.module.browserecord;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;

import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;

import java.util.ArrayList;
import java.util.List;

public class BrowseRecordFragment extends BaseFragment {
    @Bind(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    /**
     * Tab shown first, taken from the "com.galnera.arg_index" argument. It stays 0, the article tab,
     * when the argument is absent.
     */
    private int mStartIndex = 0;
    private TabPagerAdapter mPagerAdapter;

    /**
     * The click listener and the tab theme are applied before the activity-alive check, so they
     * are set even when the pages are not.
     */
    private void initTitleBar() {
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                // Back only finishes the host activity while it is still alive.
                if (ActivityUtils.isActivityAlive(getActivity())) {
                    getActivity().finish();
                }
            }

            @Override
            public void onRightClick() {
                try {
                    int currentItem = mViewPager.getCurrentItem();
                    // FragmentStatePagerAdapter.instantiateItem returns the fragment already
                    // attached for this position, so this yields the visible page.
                    Object item = mPagerAdapter.instantiateItem(mViewPager, currentItem);
                    if (item instanceof IClearBrowseRecord) {
                        IClearBrowseRecord listener = (IClearBrowseRecord) item;
                        listener.clearAll();
                    }

                } catch (NullPointerException e) {
                }
            }
        });
        ThemeUtils.refreshTabLayout(mTabLayout);
        // When the activity is no longer alive, no adapter is set and the pager stays empty.
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        // Title order must match the fragment order in TabPagerAdapter: index 0 is articles and
        // index 1 is videos.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.article));
        list.add(getString(R.string.video));
        mPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), list);
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        // The tab is selected after setViewPager, because that call creates the tabs to select
        // from.
        mTabLayout.setCurrentTab(mStartIndex);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Colors are refreshed on every visibility change, in both directions, so a day/night
        // switch made elsewhere shows on return.
        refreshView();
        ThemeUtils.refreshTabLayout(mTabLayout);
    }

    /**
     * Puts the title bar in the current day/night mode.
     */
    private void refreshView() {
        if (mTitleBar != null) {
            mTitleBar.darkModeChange(!Global.DAY_MODE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            // newInstance passes no arguments, so the start tab stays 0 unless the caller set
            // arguments on the fragment.
            mStartIndex = data.getInt("com.galnera.arg_index", 0);
        }
        // Must run after mStartIndex is read, because it applies that value to the tab layout.
        initTitleBar();
    }

    public static BrowseRecordFragment newInstance() {
        return new BrowseRecordFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_browser_record;
    }

    /**
     * Holds a fixed pair of pages. Because destroyItem is a no-op, both pages stay attached once
     * they have been created.
     */
    public static class TabPagerAdapter extends FragmentStatePagerAdapter {

        private List<BaseFragment> mFragments = new ArrayList<>();
        private List<String> mTitles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fragmentManager, List<String> titles) {
            super(fragmentManager);
            // Pages are created once, here, and getItem returns these same instances. Because of
            // that, the current page can be cast to IClearBrowseRecord.
            mFragments.add(BrowseRecordArticleFragment.newInstance());
            mFragments.add(BrowseRecordVideoFragment.newInstance());
            mTitles.addAll(titles);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            try {
                // Any exception thrown while committing the page transaction is printed and then
                // dropped rather than propagated.
                super.finishUpdate(container);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance, so position must be 0 or 1.
            return mFragments.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // pages are kept instead of being destroyed
        }

        @Override
        public int getCount() {
            // Always 2. getPageTitle indexes mTitles with the same positions, so titles must
            // supply at least two entries.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }
}
