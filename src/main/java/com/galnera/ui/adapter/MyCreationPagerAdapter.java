/*
 * Pages through one user's creations in four fixed tabs, all built once in the constructor for the
 * given user id: two article lists created with 1 and 2, then moments, then reviews. getItem hands
 * back these same instances rather than new ones, and the titles are copied from the caller's
 * list.
 */
package com.galnera.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnera.base.BaseFragment;
import com.galnera.ui.fragments.HXUserReviewListFragment;
import com.galnera.ui.fragments.UserArticleListFragment;
import com.galnera.ui.fragments.UserMomentListFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCreationPagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();


    public MyCreationPagerAdapter(FragmentManager fm, String userId, List<String> titleList) {
        super(fm);
        mFragmentList.add(UserArticleListFragment.newInstance(userId, 1));
        mFragmentList.add(UserArticleListFragment.newInstance(userId, 2));
        mFragmentList.add(UserMomentListFragment.newInstance(userId));
        mFragmentList.add(HXUserReviewListFragment.newInstance(userId));
        // Titles are paired with pages by index, so titleList needs at least four entries in page
        // order. A shorter list makes getPageTitle throw for the later pages.
        mTitleList.addAll(titleList);
    }

    @Override
    public Fragment getItem(int i) {
        return mFragmentList.get(i);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }

    /**
     * Empty and with no super call, so a page leaving the pager is neither removed nor has its
     * state saved by the base adapter.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // Any exception thrown while the superclass commits its pending transaction is printed and
        // dropped, so the pager carries on.
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
