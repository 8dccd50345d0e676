/*
 * Holds three order tabs in a fixed order, created once in the constructor. getItem returns those
 * same fragments, and the titles are copied from the caller's list. As a FragmentPagerAdapter, it
 * keeps fragments it has added in the fragment manager, detached rather than destroyed, when the
 * user moves to another tab.
 */
package com.galnera.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galnera.ui.fragments.BriefOrderFragment;
import com.galnera.ui.fragments.ChoiceOrderFragment;
import com.galnera.ui.fragments.OtherOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    private Context mContext;
    private FragmentManager fm;
    private List<String> mTitleList = new ArrayList<>();

    public MyOrderPagerAdapter(Context context, FragmentManager fm, List<String> titleList) {
        super(fm);
        mContext = context;
        this.fm = fm;
        fragments = new ArrayList<>();
        fragments.add(ChoiceOrderFragment.newInstance());
        fragments.add(BriefOrderFragment.newInstance());
        fragments.add(OtherOrderFragment.newInstance());
        // Titles are paired with pages by index, so titleList needs at least three entries. With
        // fewer, getPageTitle throws for the later tabs.
        mTitleList.addAll(titleList);
    }

    public void replace(int position) {
        getItem(position);
    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size() == 0 ? 0 : fragments.size();
    }


    @Override
    public void finishUpdate(ViewGroup container) {
        // An exception from committing the pending fragment transaction is printed and swallowed
        // instead of reaching the pager.
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
