/*
 * Supplies the five tabs of a user page to a ViewPager. The constructor builds every fragment up
 * front in a fixed order: article list, video article list, moments, comments, reviews. getItem
 * and getCount only read that list. finishUpdate catches any exception thrown while the pager's
 * fragment transaction is committed, prints it, and lets the page carry on.
 */
package com.galnera.component.userpage;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnera.base.BaseFragment;
import com.galnera.ui.fragments.UserArticleListFragment;
import com.galnera.component.userpage.ui.UserPageCommentFragment;
import com.galnera.component.userpage.ui.UserPageMomentFragment;
import com.galnera.component.userpage.ui.UserPageReviewFragment;

import java.util.ArrayList;
import java.util.List;

public class UserCenterFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> mFragmentList;

    public UserCenterFragmentPagerAdapter(FragmentManager fm, Bundle bundle) {
        super(fm);
        mFragmentList = new ArrayList<>();
        // The bundle must be non-null. The two article lists take only the id string and a tab
        // type, while the other three tabs receive the whole bundle.
        mFragmentList.add(UserArticleListFragment.newInstance(bundle.getString("com.galnera.arg_id"), UserCenterTabType.COMMON_ARTICLE));
        mFragmentList.add(UserArticleListFragment.newInstance(bundle.getString("com.galnera.arg_id"), UserCenterTabType.VIDEO_ARTICLE));
        mFragmentList.add(UserPageMomentFragment.newInstance(bundle));
        mFragmentList.add(UserPageCommentFragment.newInstance(bundle));
        mFragmentList.add(UserPageReviewFragment.newInstance(bundle));
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same prebuilt instance each time, and positions 0 to 4 are valid.
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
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
