/*
 * Feeds the menu sheet's ViewPager four pages built from inflated layouts rather than fragments,
 * each wired to a view binder by position. The titles in mTitleList decide the page count and
 * follow the order of the POSITION_ constants. Only the channel binder is kept, so onClose, called
 * from the dialog's onDismiss, can ask it to save channel changes.
 */
package com.galnera.module.menu.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galnera.R;
import com.galnera.arch.ext.ResourceExtKt;
import com.galnera.module.menu.OnCloseListener;
import com.galnera.module.menu.viewbinder.MenuAnthologyViewBinder;
import com.galnera.module.menu.viewbinder.MenuChannelViewBinder;
import com.galnera.module.menu.viewbinder.MenuEventViewBinder;
import com.galnera.module.menu.viewbinder.MenuTimelineViewBinder;

import java.util.ArrayList;
import java.util.List;

public class MenuPagerAdapter extends PagerAdapter implements OnCloseListener {

    /**
     * These index both mTitleList and the branches of instantiateItem, so reordering titles means
     * changing the constants to match.
     */
    public static final int POSITION_CHANNEL = 0;
    public static final int POSITION_TIMELINE = 1;
    public static final int POSITION_ANTHOLOGY = 2;
    public static final int POSITION_EVENT = 3;
    private List<String> mTitleList = new ArrayList<>();
    private MenuChannelViewBinder mMenuChannelViewBinder;

    public MenuPagerAdapter() {
        mTitleList.add(ResourceExtKt.getString(R.string.menu_channel));
        mTitleList.add(ResourceExtKt.getString(R.string.menu_timeline));
        mTitleList.add(ResourceExtKt.getString(R.string.anthology));
        mTitleList.add(ResourceExtKt.getString(R.string.menu_activity));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleList.get(position);
    }

    @Override
    public int getCount() {
        return mTitleList == null ? 0 : mTitleList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view itself as the page key, so an identity
        // comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        boolean isChannelPosition = position == POSITION_CHANNEL;
        // Page 0 uses the channel list layout; pages 1 to 3 share the timeline list layout and
        // differ only by binder.
        View contentView = LayoutInflater.from(container.getContext()).inflate(isChannelPosition ? R.layout.fragment_menu_channel_list : R.layout.fragment_menu_timeline_list, container, false);
        if (isChannelPosition) {
            mMenuChannelViewBinder = new MenuChannelViewBinder();
            mMenuChannelViewBinder.attachView(contentView);
        } else if (position == POSITION_TIMELINE) {
            new MenuTimelineViewBinder().attachView(contentView);
        } else if (position == POSITION_ANTHOLOGY) {
            new MenuAnthologyViewBinder().attachView(contentView);
        }else if (position == POSITION_EVENT) {
            new MenuEventViewBinder().attachView(contentView);
        }else {
            mMenuChannelViewBinder = new MenuChannelViewBinder();
            mMenuChannelViewBinder.attachView(contentView);
        }
        container.addView(contentView);
        return contentView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the view is removed; the channel binder reference survives, so onClose can still
        // save after the page is destroyed.
        container.removeView((View) object);
    }

    @Override
    public void onClose() {
        // The binder is null until page 0 has been instantiated, in which case nothing is saved.
        if (null == mMenuChannelViewBinder) {
            return;
        }
        mMenuChannelViewBinder.saveChannelChanges();
    }

}
