/*
 * Two-page pager adapter that shows one CorporationCustomDetailFragment for each of the first two
 * items of the given list. The pages are titled with the study_tour and train strings. The
 * fragments are built once in the constructor and kept in a list, so getItem returns the same
 * instances and getCount is always two.
 */
package com.galnera.module.choicev2.custom.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.module.choicev2.custom.ui.CorporationCustomDetailFragment;
import com.galnera.module.choicev2.main.bean.ChoiceCustomizedForYou;

import java.util.ArrayList;
import java.util.List;

public class CorporationCustomPagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> mFragmentList = new ArrayList<>();

    private List<String> mTitleList = new ArrayList<>();

    public CorporationCustomPagerAdapter(FragmentManager fragmentManager, ArrayList<ChoiceCustomizedForYou> list) {
        super(fragmentManager);
        ChoiceCustomizedForYou xiezhengCustom = null;
        ChoiceCustomizedForYou xingtongCustom = null;
        // A null list, or one with fewer than two items, throws here and is caught. Each lookup
        // that failed leaves its entry null, and the fragments are still created with null data.
        try {
            xiezhengCustom = list.get(0);
            xingtongCustom = list.get(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mFragmentList.add(CorporationCustomDetailFragment.newInstance(xiezhengCustom));
        mFragmentList.add(CorporationCustomDetailFragment.newInstance(xingtongCustom));
        mTitleList.add(App.getInstance().getString(R.string.study_tour));
        mTitleList.add(App.getInstance().getString(R.string.train));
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

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        // Exceptions thrown while the pager commits its fragment transaction are printed and
        // swallowed instead of crashing the app.
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are kept alive, so nothing is destroyed here.
    }
}
