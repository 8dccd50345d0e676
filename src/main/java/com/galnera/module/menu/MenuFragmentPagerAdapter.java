/*
 * Supplies four menu pages as fragments, titled channel, timeline, anthology and activity, to a
 * fragment-backed pager. The constructor fills two parallel lists in matching order, so index i of
 * the fragment list pairs with index i of the title list. getCount follows the fragment list.
 */
package com.galnera.module.menu;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.module.menu.anthology.MenuAnthologyFragment;
import com.galnera.module.menu.channel.MenuChannelFragment;
import com.galnera.module.menu.event.MenuEventFragment;
import com.galnera.module.menu.timeline.MenuTimelineFragment;

import java.util.ArrayList;
import java.util.List;

public class MenuFragmentPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Fragments are created once in init, and getItem hands out those same instances.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    public MenuFragmentPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
        init();
    }

    private void init() {
        mFragmentList.add(MenuChannelFragment.newInstance());
        mFragmentList.add(MenuTimelineFragment.newInstance());
        mFragmentList.add(MenuAnthologyFragment.newInstance());
        mFragmentList.add(MenuEventFragment.newInstance());
        mTitleList.add(App.getInstance().getString(R.string.menu_channel));
        mTitleList.add(App.getInstance().getString(R.string.menu_timeline));
        mTitleList.add(App.getInstance().getString(R.string.anthology));
        mTitleList.add(App.getInstance().getString(R.string.menu_activity));
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 3 throw IndexOutOfBoundsException from the list.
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
    public void finishUpdate(ViewGroup container) {
        // Exceptions from committing the pending fragment transaction are printed and swallowed,
        // so a failed update does not crash the pager.
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
