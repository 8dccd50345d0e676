/*
 * Supplies three fixed pages to a view pager: a timeline list, an anthology list and an extra
 * list, each with a title read from string resources. The constructor builds all three fragments
 * and titles at the start. The two lists therefore share indexes, and getItem returns the same
 * fragment instance for a position every time it is asked. getCount follows the fragment list
 * only, so a page added without a matching title would make getPageTitle fail at that position.
 */
package com.galnera.module.contentpage;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.module.contentpage.anthology.AnthologyListFragment;
import com.galnera.module.contentpage.timeline.TimelineListFragment;
import com.galnera.module.extra.ExtraListFragment;

import java.util.ArrayList;
import java.util.List;

public class ContentPagePagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    public ContentPagePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
        init();
    }

    private void init() {
        mFragmentList.add(TimelineListFragment.newInstance());
        mFragmentList.add(AnthologyListFragment.newInstance());
        mFragmentList.add(ExtraListFragment.newInstance());
        mTitleList.add(App.getInstance().getString(R.string.menu_timeline));
        mTitleList.add(App.getInstance().getString(R.string.anthology));
        mTitleList.add(App.getInstance().getString(R.string.extra_title));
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
        // Exceptions thrown by the base class while it finishes the pending fragment transaction
        // are printed and swallowed. The pager keeps running instead of crashing.
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
