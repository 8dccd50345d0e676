/*
 * Serves a fixed list of fragments to a view pager, with a parallel list of tabs that supplies the
 * page titles. The page count comes from the fragment list alone. Pages are kept rather than
 * destroyed when they go off screen, and exceptions during the pager's transaction commit are
 * printed instead of thrown.
 */
package com.galnera.module.live.liveroom.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnera.base.BaseFragment;
import com.galnera.module.live.liveroom.bean.LiveTab;

import java.util.ArrayList;
import java.util.List;

public class LiveRoomPagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> mFragmentList;
    private List<LiveTab> mLiveTabList;

    public LiveRoomPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList, List<LiveTab> tabList) {
        super(fm);
        this.mFragmentList = fragmentList == null ? new ArrayList<>() : fragmentList;
        // Both null lists become empty, but the tab list's length is never checked against the
        // fragment list's length.
        this.mLiveTabList = tabList == null ? new ArrayList<>() : tabList;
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
    public CharSequence getPageTitle(int position) {
        // The title is looked up at the fragment's index, so the tab list must be at least as long
        // as the fragment list. A null tab entry yields an empty title.
        return mLiveTabList.get(position) != null ? mLiveTabList.get(position).tabTitle : "";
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
