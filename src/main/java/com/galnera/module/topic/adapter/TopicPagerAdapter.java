/*
 * Feeds a ViewPager from two parallel lists, where position i maps to the i-th fragment and the
 * i-th title. The page count comes from the fragment list alone, so the title list must be at
 * least as long for getPageTitle to succeed.
 */
package com.galnera.module.topic.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnera.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TopicPagerAdapter extends FragmentStatePagerAdapter {

    private final List<BaseFragment> mFragmentList;
    private final List<String> mTitleList;

    public TopicPagerAdapter(FragmentManager fm, List<BaseFragment> fragmentList, List<String> titleList) {
        super(fm);
        // Null lists become empty ones, so getCount returns 0. Non-null lists are kept by
        // reference, so the caller's later edits show through.
        mFragmentList = fragmentList == null ? new ArrayList<>() : fragmentList;
        mTitleList = titleList == null ? new ArrayList<>() : titleList;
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
    public void finishUpdate(@NonNull ViewGroup container) {
        // Any exception from the base finishUpdate is printed and dropped, so it never propagates
        // to the ViewPager.
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Fragments are intentionally kept instead of being destroyed
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
