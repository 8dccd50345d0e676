/*
 * Serves a fixed list of fragments and a matching list of titles to a ViewPager, resuming only the
 * page on screen. Null lists are replaced with empty ones, so getCount reports 0 rather than
 * failing.
 */
package com.galnera.module.evaluation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnera.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ReviewProductPagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> mFragmentList;
    private List<String> mTitleList;

    public ReviewProductPagerAdapter(FragmentManager fm, List<BaseFragment> list, List<String> titles) {
        // With this behavior only the current fragment reaches RESUMED; the other pages are held
        // at STARTED.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragmentList = list;
        this.mTitleList = titles;
        if (this.mFragmentList == null) {
            this.mFragmentList = new ArrayList<>();
        }
        if (this.mTitleList == null) {
            this.mTitleList = new ArrayList<>();
        }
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
        // Titles are indexed in step with the fragments, so a title list shorter than the fragment
        // list throws IndexOutOfBoundsException for the extra pages.
        return mTitleList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        // An exception from committing the pending fragment transaction is printed and swallowed
        // instead of propagating.
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
