/*
 * Pages through a fragment list supplied by the caller, treating a null list as empty. getItem and
 * getCount read that list directly. destroyItem has an empty body, so the base class never removes
 * pages that move out of range. Exceptions from the base finishUpdate are printed and swallowed.
 */
package com.galnera.module.audiovisual.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnera.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class VisualGuidePagerAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> mFragmentList;

    public VisualGuidePagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragmentList) {
        super(fm);
        // A null list becomes empty, so getCount returns 0 instead of throwing.
        mFragmentList = fragmentList == null ? new ArrayList<>() : fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
