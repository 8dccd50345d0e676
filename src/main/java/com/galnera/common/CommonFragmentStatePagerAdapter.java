/*
 * Pager adapter that serves a fixed list of fragments with matching titles paired by index. Its
 * fragment state is kept because pages are never removed from the container, and errors raised
 * while a page update finishes are caught.
 */
package com.galnera.common;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnera.base.BaseFragment;

import java.util.List;

public class CommonFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private List<? extends BaseFragment> mFragmentList;
    private List<String> mTitleList;

    public CommonFragmentStatePagerAdapter(FragmentManager fm, List<? extends BaseFragment> fragmentList, List<String> titleList) {
        super(fm);
        // Titles are looked up by the same index as fragments, so lists of unequal size are not
        // stored; both fields then stay null.
        if (fragmentList.size() != titleList.size()) {
            return;
        }
        mFragmentList = fragmentList;
        mTitleList = titleList;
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

    /**
     * Any exception from the base class while it commits the pending fragment transaction is
     * printed and swallowed, so a failed update does not crash the pager.
     */
    @Override
    public void finishUpdate(ViewGroup container) {
        // 忽略更新过程中的异常
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The base class is not called here, so pages that scroll out of range stay attached and keep
     * their views and state.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不移除 fragment
    }
}
