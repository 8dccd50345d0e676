/*
 * Supplies a two-page pager: an article page and a video page, both built once in the constructor
 * from the same parameter, with titles read from string resources through the App instance.
 * getItem, getCount and getPageTitle all index the two lists, so a page's title is the entry at
 * the same index in mTitleList.
 */
package com.galnera.module.hole.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.module.hole.ArticleStartParameter;
import com.galnera.module.hole.fragment.DetailArticleStarFragment;
import com.galnera.module.hole.fragment.DetailVideoStartFragment;

import java.util.ArrayList;
import java.util.List;

public class ArticleStartPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Filled once in the constructor; getItem returns these same instances rather than creating
     * new ones.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private final List<String> mTitleList = new ArrayList<>();

    public ArticleStartPagerAdapter(FragmentManager fm, ArticleStartParameter parameter) {
        super(fm);
        // Order matters: index 0 is the article page and index 1 the video page, matching the
        // order of the titles added below.
        mFragmentList.add(DetailArticleStarFragment.newInstance(parameter));
        mFragmentList.add(DetailVideoStartFragment.newInstance(parameter));
        mTitleList.add(App.getInstance().getString(R.string.picture_text));
        mTitleList.add(App.getInstance().getString(R.string.video));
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
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are kept alive, so nothing is destroyed here.
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        try {
            // Any exception thrown while the superclass finishes the update is printed and not
            // rethrown, so the pager carries on.
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
