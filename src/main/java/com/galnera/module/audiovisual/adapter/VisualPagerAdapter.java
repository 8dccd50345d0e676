/*
 * Pager adapter that serves a fixed list of fragments and matching tab titles by index. A null
 * list becomes an empty list, so a null fragment list gives zero pages. Pages are not removed when
 * they leave the window, because destroyItem does nothing. Errors thrown while committing pending
 * fragment changes are printed instead of thrown.
 */
package com.galnera.module.audiovisual.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnera.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class VisualPagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> mFragmentList;
    private List<String> mTitleList;

    public VisualPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragmentList, List<String> titleList) {
        super(fm);
        mFragmentList = null == fragmentList ? new ArrayList<>() : fragmentList;
        mTitleList = null == titleList ? new ArrayList<>() : titleList;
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

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title list must be at least as long as the fragment list, or this throws for the
        // higher positions.
        return mTitleList.get(position);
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
