/*
 * Works out whether the fixed review channel tab exists and which id and name it carries, and
 * keeps that tab in the user's saved channel list. The tab comes from the cached home data once
 * that is loaded, or else from the saved list, and each path rebuilds it through
 * wrapReviewFixedChannelTab. Searches of the saved list go through indexOfReviewTab: the add
 * method inserts only when no index is found, and the remove method removes only when one is.
 * Registered listeners get the rebuilt tab when new home data arrives or on logout.
 */
package com.galnera.module.channel.tabcontrol;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.ChannelTab;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.news.NewsTabDataRepo;
import com.galnera.module.user.HXCommonConfigCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 点评是写死的
 */
public class ReviewFixedTabHandler {
    /**
     * A saved list shorter than this counts as holding no review tab, even if its single entry is
     * of the review type.
     */
    private static final int MAX_FIXED_TAB_COUNT = 2;

    private ReviewFixedTabHandler() {
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, on the first call to this method.
     */
    public static ReviewFixedTabHandler getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final ReviewFixedTabHandler INSTANCE = new ReviewFixedTabHandler();
    }

    /**
     * 获取点评频道的配置信息
     * 以首页为准，如果首页没有则取本地保存的
     */
    public ChannelTab getReviewFixedTab() {
        // Once home data is loaded, its reviewChannel is used even when it is null, so the saved
        // list is read only before home data exists.
        if (HXCommonConfigCache.homeData != null) {
            return wrapReviewFixedChannelTab(HXCommonConfigCache.homeData.reviewChannel);
        }
        ChannelTab channelTab = getReviewFixedChannelFromLocalStorage();
        return wrapReviewFixedChannelTab(channelTab);
    }

    /**
     * 从本地拿到点评的配置信息
     */
    private ChannelTab getReviewFixedChannelFromLocalStorage() {
        ChannelTab reviewChannel = null;
        // Any exception while reading the saved list leaves the result null rather than reaching
        // the caller.
        try {
            int index = indexOfReviewTab();
            if (index >= 0) {
                List<ChannelTab> list = PersistenceUtils.getMyChannelList();
                reviewChannel = list.get(index);
            }
        } catch (Exception e) {
            // ignore
        }
        return reviewChannel;
    }

    public boolean hasReviewFixedTab() {
        return getReviewFixedTab() != null;
    }

    public boolean isEnablePublishReview() {
        return HXCommonConfigCache.homeData != null && HXCommonConfigCache.homeData.isEnablePublishReview;
    }

    private ChannelTab wrapReviewFixedChannelTab(ChannelTab source) {
        if (source == null) {
            return null;
        }
        // Only channel_id and name are passed on, so other fields of source do not reach the
        // returned tab.
        return ChannelTab.getReviewFixedChannel(source.channel_id, source.name);
    }

    /**
     * 通知所有监听者点评频道的最新值
     */
    public void doFetchReviewFixedChannelTabCompletely(ChannelTab source) {
        // Listeners run in registration order, and the wrap runs once for each of them. A null
        // source sends null to every listener.
        for (OnTabValueChangedListener listener : LISTENERS) {
            if (listener != null) {
                listener.onChanged(wrapReviewFixedChannelTab(source));
            }
        }
    }

    /**
     * Duplicate registrations are kept, so that listener is then called twice. Each unregister
     * call drops one occurrence.
     */
    private final List<OnTabValueChangedListener> LISTENERS = new ArrayList<>();

    public interface OnTabValueChangedListener {
        void onChanged(ChannelTab source);
    }

    public void registerOnTabValueChangedListener(OnTabValueChangedListener listener) {
        LISTENERS.add(listener);
    }

    public void unregisterOnTabValueChangedListener(OnTabValueChangedListener listener) {
        LISTENERS.remove(listener);
    }

    /**
     * 频道列表中没有点评频道时，将其插入到第二个位置
     *
     * @return true 已插入
     */
    public boolean addReviewTabIfNeeded(ChannelTab reviewFixedTab) {
        int index = indexOfReviewTab();
        if (index >= 0) {
            // Has
            return false;
        }
        // With nothing saved yet the shown tabs are the recommend channel alone, so the review tab
        // still goes after it.
        List<ChannelTab> list = NewsTabDataRepo.getInstance().getNewsTabData();
        // Inserts at position 1, just after the first tab.
        list.add(1, reviewFixedTab);
        // The changed list replaces the saved one, so the next indexOfReviewTab call finds the
        // review tab.
        PersistenceUtils.setMyChannelList(list);
        return true;
    }

    /**
     * 频道列表中有点评频道时，将其移除
     *
     * @return true 已移除
     */
    public boolean removeReviewTabIfNeeded() {
        int index = indexOfReviewTab();
        if (index < 0) {
            return false;
        }
        List<ChannelTab> list = PersistenceUtils.getMyChannelList();
        // Removes by position: for example [recommend, review, tech] with the review tab at 1
        // becomes [recommend, tech] before it is saved.
        list.remove(index);
        PersistenceUtils.setMyChannelList(list);
        return true;
    }

    /**
     * 登出时调用
     */
    public void resolveReviewPublishStatusIfLogout() {
        if (HXCommonConfigCache.homeData == null) {
            return;
        }
        // Publishing is switched off only when the review channel is not released. A released
        // channel keeps its current flag.
        if (!HXCommonConfigCache.homeData.isReviewChannelRelease) {
            HXCommonConfigCache.homeData.isEnablePublishReview = false;
        }
        // Listeners are notified in either case, passing the current reviewChannel, even when the
        // flag was left unchanged.
        doFetchReviewFixedChannelTabCompletely(HXCommonConfigCache.homeData.reviewChannel);
    }

    private int indexOfReviewTab() {
        List<ChannelTab> channelTabList = PersistenceUtils.getMyChannelList();
        // A null or empty list, or one with fewer entries than MAX_FIXED_TAB_COUNT, is reported as
        // having no review tab.
        if (ObjectUtils.isEmpty(channelTabList) || channelTabList.size() < MAX_FIXED_TAB_COUNT) {
            return -1;
        }
        // Returns the first review-type entry, for example 1 for [recommend, review, tech], and
        // skips null entries.
        for (int i = 0; i < channelTabList.size(); i++) {
            ChannelTab tab = channelTabList.get(i);
            // channel_type 4 是点评频道
            if (tab != null && tab.channel_type == 4) {
                return i;
            }
        }
        return -1;
    }
}
