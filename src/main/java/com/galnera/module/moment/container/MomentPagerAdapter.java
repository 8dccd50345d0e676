package com.galnera.module.moment.container;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnera.base.BaseFragment;
import com.galnera.module.moment.info.MomentContainerTab;

import java.util.List;

/**
 * The pages of the moments screen: one fragment per tab, titled by its tab. The two lists are
 * kept in step by the container, so position i of one matches position i of the other.
 */
public class MomentPagerAdapter extends FragmentStatePagerAdapter {

    private final List<MomentContainerTab> mTabs;
    private final List<BaseFragment> mFragments;

    public MomentPagerAdapter(List<MomentContainerTab> tabs, List<BaseFragment> fragments, FragmentManager fm) {
        super(fm);
        mTabs = tabs;
        mFragments = fragments;
    }

    public BaseFragment getFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance each time, taken from the list the container holds.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The count follows the fragment list. mTabs must be at least as long, or getPageTitle
        // throws.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).getName();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // An exception from committing the fragment transaction is printed and swallowed, so the
        // pager keeps going.
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * super is not called, so pages leaving the offscreen range are neither removed nor have their
     * state saved, and they come back as they were.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁页面，保留已创建的 Fragment
    }
}
