/*
 * Turns the channel tab list into pager pages, keeping two index-aligned lists: the tabs and the
 * fragment built for each. The constructor fills both from NewsTabDataRepo. destroyItem can empty
 * a fragment slot, and getItem rebuilds it from the tab at the same index. updateChannelList
 * reorders the lists to match the persisted channel list, then calls notifyDataSetChanged and
 * writes the new order back to the repo. getItemPosition and getItemId let the pager find each
 * existing fragment after that reorder.
 */
package com.galnera.module.channel;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.model.ChannelTab;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.evaluation.ReviewFragment;
import com.galnera.module.news.NewsTabDataRepo;
import com.galnera.module.news.ScrollTop;
import com.galnera.ui.fragments.NewsV2Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewsContainerPagerAdapter extends FragmentPagerAdapter {
    /**
     * Runs parallel to mChannelTabList, so index i of each refers to the same channel. A slot is
     * null after destroyItem until getItem recreates it.
     */
    private final ArrayList<BaseFragment> mFragmentList = new ArrayList<>();
    private final ArrayList<ChannelTab> mChannelTabList = new ArrayList<>();

    private final FragmentManager mFragmentManager;

    public NewsContainerPagerAdapter(FragmentManager fm) {
        super(fm);
        this.mFragmentManager = fm;
        List<ChannelTab> channelList = NewsTabDataRepo.getInstance().getNewsTabData();
        if (ObjectUtils.isEmpty(channelList)) {
            return;
        }
        // Null tabs are skipped for both lists together, which keeps the two lists the same
        // length.
        for (ChannelTab channelTab : channelList) {
            if (channelTab == null) {
                continue;
            }
            mFragmentList.add(createFragmentByChannel(channelTab));
            mChannelTabList.add(channelTab);
        }
    }

    private BaseFragment createFragmentByChannel(ChannelTab channelTab) {
        BaseFragment fragment;
        // Types 0 and 2 share NewsV2Fragment and type 3 gets the video list. Every other type,
        // including unknown ones, falls through to ChannelFragment.
        if (channelTab.channel_type == 0 || channelTab.channel_type == 2) {
            fragment = NewsV2Fragment.newInstance(channelTab.getId(), channelTab.name, true);
        } else if (channelTab.channel_type == 3) {
            fragment = ChannelVideoListFragment.newLazyInstance(channelTab.getId());
        } else if (channelTab.channel_type == 4) {// 点评
            fragment = ReviewFragment.newInstance(channelTab.getId());
        } else {
            fragment = ChannelFragment.newLazyInstance(channelTab.getId(), channelTab.name);
        }
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // A slot nulled by destroyItem is rebuilt from the tab at the same index and cached again.
        if (mFragmentList.get(position) == null) {
            BaseFragment fragment = createFragmentByChannel(mChannelTabList.get(position));
            mFragmentList.set(position, fragment);
        }
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The first page is never torn down, so its fragment stays attached and its slot is never
        // nulled.
        if (position == 0) {
            return;
        }
        super.destroyItem(container, position, object);
        try {
            if (object instanceof Fragment) {
                // Beyond the base detach, the fragment is removed outright with commitNow, so it
                // is gone before its slot is nulled. The next getItem for this position then
                // builds a fresh one. Any failure is printed and swallowed.
                FragmentTransaction ft = mFragmentManager.beginTransaction();
                ft.remove((Fragment) object);
                ft.commitNow();
                int index = mFragmentList.indexOf(object);
                if (index != -1) {
                    mFragmentList.set(index, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return super.isViewFromObject(view, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An out-of-range position is caught and gives an empty title.
        String title = "";
        try {
            ChannelTab channelTab = mChannelTabList.get(position);
            if (channelTab != null) {
                title = channelTab.name;
            }
        } catch (Exception e) {

        }
        return title;
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (object instanceof BaseFragment) {
            // The index is found by equals. Returning it lets the pager move a page whose fragment
            // changed index after a reorder. A nulled or dropped fragment gets POSITION_NONE, so
            // the pager discards it.
            int index = mFragmentList.indexOf(object);
            if (index != -1) {
                return index;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds each fragment's tag from this id. Because the id comes from
        // channel_id rather than position, a channel that moves keeps its existing fragment.
        return mChannelTabList.get(position).channel_id.hashCode();
    }

    public int indexOf(String channelId) {
        if (ObjectUtils.isEmpty(mChannelTabList)) {
            return -1;
        }
        int size = mChannelTabList.size();
        for (int i = 0; i < size; i++) {
            // TextUtils.equals handles null, so a null channelId matches only a null channel_id.
            // The first match wins.
            if (TextUtils.equals(channelId, mChannelTabList.get(i).channel_id)) {
                return i;
            }
        }
        return -1;
    }

    public ChannelTab getItemTabData(int position) {
        if (position < mChannelTabList.size()) {
            return mChannelTabList.get(position);
        }
        return null;
    }

    /**
     * Example: the current list is [A,B,C] and the new list is [B,A,D]. At i=0, B is found at 1
     * and swapped in, giving [B,A,C]. At i=1, A already matches. At i=2, D is new and inserted,
     * giving [B,A,D,C]. The trim then gives [B,A,D]. Returns true.
     */
    public boolean updateChannelList() {
        List<ChannelTab> channelList = PersistenceUtils.getMyChannelList();
        if (ObjectUtils.isEmpty(channelList)) {
            return false;
        }
        int len = channelList.size();
        boolean isChanged = false;
        for (int i = 0; i < len; i++) {
            ChannelTab channelTab = channelList.get(i);
            if (mChannelTabList.size() > i) {
                if (!mChannelTabList.get(i).equals(channelTab)) {
                    if (mChannelTabList.contains(channelTab)) {
                        int currentIndex = mChannelTabList.indexOf(channelTab);
                        // Both lists are swapped with the same indices, so each fragment moves
                        // with its tab.
                        Collections.swap(mChannelTabList, i, currentIndex);
                        Collections.swap(mFragmentList, i, currentIndex);
                    } else {
                        mChannelTabList.add(i, channelTab);
                        mFragmentList.add(i, createFragmentByChannel(channelTab));
                    }
                    isChanged = true;
                }
            } else {
                mChannelTabList.add(i, channelTab);
                mFragmentList.add(i, createFragmentByChannel(channelTab));
                isChanged = true;
            }
        }
        // Entries beyond the new length are dropped from both lists. The pager's POSITION_NONE
        // answer for those fragments then lets it destroy them.
        if (mChannelTabList.size() > channelList.size()) {
            //删除
            mChannelTabList.subList(channelList.size(), mChannelTabList.size()).clear();
            mFragmentList.subList(channelList.size(), mFragmentList.size()).clear();
            isChanged = true;
        }
        if (isChanged) {
            // notifyDataSetChanged must run after both lists are final, because the pager queries
            // getItemPosition against them.
            notifyDataSetChanged();
            NewsTabDataRepo.getInstance().updateCurrentTabData(mChannelTabList);
        }
        return isChanged;
    }

    public void refreshSpecifiedFragment(int currentItem) {
        // Out-of-range and destroyed slots are ignored. Only fragments implementing ScrollTop
        // react.
        if (mFragmentList == null || currentItem >= mFragmentList.size() || mFragmentList.get(currentItem) == null) {
            return;
        }
        Fragment fragment = mFragmentList.get(currentItem);
        if (fragment instanceof ScrollTop) {
            ScrollTop scrollTop = (ScrollTop) fragment;
            scrollTop.scrollToTopAndRefresh();
        }
    }
}
