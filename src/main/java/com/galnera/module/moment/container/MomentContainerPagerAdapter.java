/*
 * Pager adapter with two fixed pages, a newest moment list and a hottest moment list, whose titles
 * come from string resources in the same order. Both fragments are created once in the constructor
 * and returned by index. Because destroyItem does nothing, created pages are kept. setPrimaryItem
 * records the fragment shown at position 0 or 1 so callers can reach the current instances through
 * the getters.
 */
package com.galnera.module.moment.container;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.module.moment.MomentListFragment;
import com.galnera.module.moment.hottest.MomentHottestListFragment;
import com.galnera.module.moment2.ui.MomentLaunchParameter;

import java.util.ArrayList;
import java.util.List;

public class MomentContainerPagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private MomentListFragment mMomentListFragment;
    private MomentHottestListFragment mMomentHottestListFragment;

    public MomentContainerPagerAdapter(FragmentManager fm) {
        super(fm);
        mFragmentList.add(MomentListFragment.newInstance(new MomentLaunchParameter()));
        mFragmentList.add(MomentHottestListFragment.newInstance());

        mTitleList.add(App.getInstance().getString(R.string.moment_newest));
        mTitleList.add(App.getInstance().getString(R.string.moment_hot));
    }

    /**
     * Stays null until the pager has made page 0 primary at least once.
     */
    public MomentListFragment getMomentListFragment() {
        return mMomentListFragment;
    }

    public MomentHottestListFragment getMomentHotListFragment() {
        return mMomentHottestListFragment;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // These casts depend on the page order set in the constructor; if the two lists are
        // reordered, the casts throw.
        if (position == 0) {
            mMomentListFragment = (MomentListFragment) object;
        }

        if (position == 1) {
            mMomentHottestListFragment = (MomentHottestListFragment) object;
        }

        super.setPrimaryItem(container, position, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // Any exception from the superclass commit is printed and swallowed, so the pager keeps
        // running.
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁页面，保留已创建的 Fragment
    }
}
