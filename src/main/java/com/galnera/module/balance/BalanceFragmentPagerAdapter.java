/*
 * Feeds a two-page pager with an incoming-reward list and a pay list, with tab titles read from
 * string resources. Both lists are filled once in the constructor and indexed by the same
 * position, so they must keep the same length and order.
 */
package com.galnera.module.balance;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.module.balance.reward.incoming.RewardIncomingListFragment;
import com.galnera.module.balance.reward.pay.RewardPayListFragment;

import java.util.ArrayList;
import java.util.List;

public class BalanceFragmentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The fragments live as long as the adapter, so getItem hands back the same instance for a
     * position instead of creating a new one.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<BaseFragment>();
    private List<String> mTitleList = new ArrayList<String>();

    public BalanceFragmentPagerAdapter(FragmentManager fm) {
        super(fm);

        mFragmentList.add(RewardIncomingListFragment.newInstance());
        mFragmentList.add(RewardPayListFragment.newInstance());

        mTitleList.add(App.getInstance().getString(R.string.tab_balance));
        mTitleList.add(App.getInstance().getString(R.string.tab_withdraw_deposit));
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // Exceptions from the base finishUpdate are caught and printed, so a failed fragment
        // transaction does not propagate to the pager.
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
