/*
 * Feeds a fixed list of ready-made fragments to a view pager. getItem and getCount read straight
 * from that list, pages are never torn down when they scroll off screen, and exceptions raised
 * while the pager commits its fragment transaction are printed rather than thrown.
 */
package com.galnera.module.live.liveroom.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnera.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class LiveContainerPagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> mFragmentList;

    public LiveContainerPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm);
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.mFragmentList = fragmentList == null ? new ArrayList<>() : fragmentList;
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
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Fragments are intentionally kept instead of being destroyed
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
