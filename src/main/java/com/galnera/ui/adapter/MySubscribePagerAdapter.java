/*
 * Supplies the five subscription tabs, created once in the constructor in this order: timeline,
 * column, audio, topic and user. getItem returns those same instances and the count stays at five.
 * No page titles are given, so the base adapter's null title applies.
 */
package com.galnera.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.galnera.component.mysubscribe.MySubscribeTimelineFragment;
import com.galnera.ui.fragments.MySubscribeAudioFragment;
import com.galnera.ui.fragments.MySubscribeColumnFragment;
import com.galnera.ui.fragments.MySubscribeTopicFragment;
import com.galnera.ui.fragments.MySubscribeUserFragment;

import java.util.ArrayList;

public class MySubscribePagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    private Context mContext;
    private FragmentManager fm;

    public MySubscribePagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
        this.fm = fm;
        fragments = new ArrayList<>();
        fragments.add(MySubscribeTimelineFragment.newInstance());
        fragments.add(MySubscribeColumnFragment.newInstance());
        fragments.add(MySubscribeAudioFragment.newInstance());
        fragments.add(MySubscribeTopicFragment.newInstance());
        // A fragment's place in this list is its tab index for getItem, so reordering these lines
        // reorders the tabs.
        fragments.add(MySubscribeUserFragment.newInstance());
    }


    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }


    @Override
    public int getCount() {

        return fragments.size() == 0 ? 0 : fragments.size();
    }


    @Override
    public void finishUpdate(ViewGroup container) {
        // Exceptions from the superclass's commit are printed and ignored.
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
