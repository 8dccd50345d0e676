/*
 * Builds the message box pages once in the constructor from one shared Bundle. There are always
 * three tabs, plus a fourth push history tab when the A/B check returns true. Fragments and titles
 * are kept in two parallel lists indexed by page position. Pages are never torn down, so each
 * fragment instance lives as long as this adapter.
 */
package com.galnera.module.messagebox.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.common.ABTestHelper;
import com.galnera.module.messagebox.MessageType;
import com.galnera.module.messagebox.ui.MessagePersonFragment;
import com.galnera.module.messagebox.ui.MessageProFragment;
import com.galnera.module.messagebox.ui.MessageSystemFragment;
import com.galnera.module.messagebox.ui.PushHistoryFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageBoxPagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();

    public MessageBoxPagerAdapter(FragmentManager fm, Bundle mBundle) {
        super(fm);
        // 修正 TYPE 跟 ORIGIN
        mBundle.putInt("com.galnera.arg_id", MessageType.VIP_MESSAGE);
        // The origin is fixed at 8505 whatever the caller passed in.
        mBundle.putInt("com.galnera.arg_origin", 8505);
        mFragmentList.add(MessagePersonFragment.newInstance(mBundle));
        mFragmentList.add(MessageProFragment.newInstance(mBundle));
        mFragmentList.add(MessageSystemFragment.newInstance(mBundle));
        // Title
        mTitleList.add(App.getInstance().getString(R.string.my_message_pinglun));
        mTitleList.add(App.getInstance().getString(R.string.my_message_vip));
        mTitleList.add(App.getInstance().getString(R.string.my_message_xitong));
        // The fragment and its title are added together, so both lists keep the same length. That
        // lets getCount and getPageTitle use the same index.
        if (ABTestHelper.isPushDeceiveGroupB()) {
            mFragmentList.add(PushHistoryFragment.newInstance(mBundle));
            mTitleList.add(App.getInstance().getString(R.string.push_set_push_history_title));
        }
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

    /**
     * Skipping super means the state adapter never removes or saves a page. Every fragment stays
     * held in mFragmentList.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Fragments are kept, so nothing is destroyed here
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // An exception thrown while committing the pending fragment transaction is printed and
        // then swallowed, so a page change does not crash.
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
           e.printStackTrace();
        }
    }
}
