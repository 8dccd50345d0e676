/*
 * Builds one page of up to 20 news feed items by mixing three sources into fixed slots. The
 * constructor decides whether this is a first page and where the spacing of recommend slots
 * resumes, based on the items already shown. getProcessedFeedList then places BCData entries at
 * their matching absolute positions and fills the other recommend slots from recommendFeedList. It
 * inserts parallax banners into normalFeedList using anchors saved through
 * ParallaxBannerDatabaseManager, then fills the remaining slots from normalFeedList. The recommend
 * and normal lists passed in are consumed from the front, and any normal items beyond the free
 * slots stay in them.
 */
package com.galnera.component.baichuan.handler;

import android.text.TextUtils;

import cn.zenvabex.bc.manager.BCManager;
import cn.zenvabex.bc.model.BCData;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.App;
import com.galnera.common.FeedItemUtils;
import com.galnera.component.baichuan.BcUtils;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.ParallaxScrollEntity;
import com.galnera.db.baichuan.ParallaxBannerDatabaseManager;
import com.galnera.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NewsFeedListHandler {
    // 第一页推荐流量插入间隔
    private static final int INTERVAL_INSERT_FIRST_PAGE = 3;
    // 后续页推荐流量插入间隔
    private static final int INTERVAL_INSERT_OTHER_PAGE = 5;

    /**
     * In calcOffset, shown lists of at most this size use the short-list rule (a fixed offset of
     * 2, or the interval of 3); longer lists use the interval of 5.
     */
    private static final int THRESHOLD_VAL = 18;

    private boolean isPullToRefresh;

    /**
     * True when pulling to refresh or when fewer than 20 items are shown; it switches both the
     * slot pattern and the slot count between the two intervals.
     */
    private boolean isFirstPage;

    /**
     * Items already shown; only read here, for their count and for the last recommend item among
     * them.
     */
    private List<FeedItem> adapterDataList;
    // 本次新获取的feed列表
    private List<FeedItem> normalFeedList;
    /**
     * Consumed from the front as recommend slots are filled, so the caller's list shrinks.
     */
    private List<FeedItem> recommendFeedList;
    private List<BCData> bcDataList;

    // 从哪个位置开始插入
    private int calcOffset;

    public NewsFeedListHandler(boolean isPullToRefresh, List<FeedItem> adapterDataList, List<FeedItem> normalFeedList, List<FeedItem> recommendFeedList, List<BCData> bcDataList) {
        this.isPullToRefresh = isPullToRefresh;
        this.adapterDataList = adapterDataList;
        this.normalFeedList = normalFeedList;
        this.recommendFeedList = recommendFeedList;
        this.bcDataList = bcDataList;

        // Fewer than 20 shown items still counts as the first page, and a pull to refresh always
        // starts over as a first page.
        isFirstPage = ObjectUtils.isEmpty(adapterDataList) || adapterDataList.size() < 20;
        isFirstPage = isPullToRefresh || isFirstPage;

        // Must run after isFirstPage is set, because calcOffset returns 0 for a first page.
        calcOffset = calcOffset(adapterDataList);
    }

    public List<FeedItem> getProcessedFeedList() {
        List<FeedItem> result = new ArrayList<>();

        // 预留20个位置
        for (int index = 0; index < 20; index++) {
            // Twenty null placeholders fix the page layout; slots still null at the end are
            // dropped, so the page can come out shorter than 20.
            result.add(null);
        }

        List<Integer> list = getRecommendPositionList();
        for (Integer integer : list) {
            if (ObjectUtils.isEmpty(bcDataList)) {
                break;
            }

            for (BCData bcData : bcDataList) {
                // bcData.position is 1-based and absolute over the whole feed, so when loading
                // more, a slot index is shifted by the shown count: with 20 shown, slot 2 maps to
                // 22 and matches position 23. If several entries match one slot, the last one in
                // bcDataList wins.
                int positionVal = isPullToRefresh || ObjectUtils.isEmpty(adapterDataList) ? integer : adapterDataList.size() + integer;
                int val = bcData.position - 1;
                if (positionVal == val) {
                    FeedItem feedItem = new FeedItem();
                    feedItem.bcData = bcData;
                    result.set(integer, feedItem);
                }
            }
        }

        // 其余推荐位用推荐feed填空
        for (Integer integer : list) {
            // Recommend slots with no BCData take the next recommend item; once that list runs
            // out, the slot stays null and is filled from normalFeedList later.
            FeedItem feedItem = result.get(integer);
            if (feedItem == null) {
                // 如果有四板块当此处不为空 否则向下填空即可
                if (!ObjectUtils.isEmpty(recommendFeedList)) {
                    result.set(integer, recommendFeedList.get(0));
                    // 丢掉
                    recommendFeedList.remove(0);
                }
            }
        }


        // 根据banner数据库找到需要插入的banner
        ParallaxBannerDatabaseManager manager = new ParallaxBannerDatabaseManager(App.getInstance());
        List<BCData> bannerList = BCManager.getInstance(App.getInstance()).getFeedBannerDataByChannelCode(BcUtils.getNewsFeedChannelId());
        List<BCData> filterList = BcUtils.filterParallaxBcDataList(bannerList);
        // 按planId 排序（数值更大的索引更小）
        Collections.sort(filterList, new Comparator<BCData>() {
            @Override
            public int compare(BCData lhs, BCData rhs) {
                try {
                    long id1 = TextUtils.isEmpty(lhs.planId) ? 0 : Long.valueOf(lhs.planId);
                    long id2 = TextUtils.isEmpty(rhs.planId) ? 0 : Long.valueOf(rhs.planId);
                    if (id1 > id2) {
                        return -1;
                    } else if (id1 == id2) {
                        return 0;
                    } else if (id1 < id2) {
                        return 1;
                    }
                } catch (Exception e) {

                }
                return 0;
            }
        });
        if (!ObjectUtils.isEmpty(filterList)) {
            for (BCData data : filterList) {
                if (TextUtils.isEmpty(data.planId)) {
                    continue;
                }
                // 判断位置2是否已有流量
                int offset = result.size() >= 3 && result.get(2) != null ? 1 : 0;

                // A stored entity keeps the article aids just before and after the spot where this
                // plan's banner sat, looked up by channel and planId.
                ParallaxScrollEntity parallaxScrollEntity = manager.query(BcUtils.getNewsFeedChannelId(), data.planId);

                if (parallaxScrollEntity != null) {
                    int previousIndex = BcUtils.indexOfByAid(normalFeedList, parallaxScrollEntity.getPreviousArticleAid());
                    int nextIndex = BcUtils.indexOfByAid(normalFeedList, parallaxScrollEntity.getNextArticleAid());


                    // If neither neighbour is among this page's normal items, the banner is not
                    // inserted this time and its stored anchors stay as they are.
                    if (previousIndex >= 0 || nextIndex >= 0) {
                        // 移动位置
                        if (previousIndex >= 0) {
                            // 更新位置
                            previousIndex = BcUtils.indexOfByAid(normalFeedList, parallaxScrollEntity.getPreviousArticleAid());

                            // 从哪个位置开始插入
                            // 下拉刷新插入位置
                            if (isPullToRefresh) {
                                // With its previous article first in the list, the banner is
                                // requested at index 2 rather than directly after that article, as
                                // adjusted by getNextParallaxADIndex.
                                if (previousIndex == 0) {
                                    // 位于首位时插入到位置2
                                    FeedItem feedItem = new FeedItem();
                                    feedItem.bcData = data;
                                    normalFeedList.add(BcUtils.getNextParallaxADIndex(normalFeedList, 2), feedItem);
                                }

                                // Otherwise the banner follows its previous article: a previous
                                // article at index 4 gives a requested index of 5.
                                if (previousIndex >= 1) {
                                    FeedItem feedItem = new FeedItem();
                                    feedItem.bcData = data;
                                    normalFeedList.add(BcUtils.getNextParallaxADIndex(normalFeedList, previousIndex + 1), feedItem);
                                }
                            } else {
                                // loadmore && 后续刷新
                                if (previousIndex >= 0) {
                                    FeedItem feedItem = new FeedItem();
                                    feedItem.bcData = data;
                                    // On load more, the banner follows its previous article
                                    // wherever it sits, including at index 0.
                                    normalFeedList.add(BcUtils.getNextParallaxADIndex(normalFeedList, previousIndex + 1), feedItem);
                                }
                            }

                        } else {
                            // 更新位置
                            nextIndex = BcUtils.indexOfByAid(normalFeedList, parallaxScrollEntity.getNextArticleAid());

                            // nextAid 插入 仅下拉刷新时处理
                            if (isPullToRefresh) {
                                // Only the next article was found, and on load more nothing is
                                // inserted; from index 2 on, the banner goes directly before that
                                // article.
                                if (nextIndex >= 2) {
                                    FeedItem feedItem = new FeedItem();
                                    feedItem.bcData = data;
                                    normalFeedList.add(BcUtils.getNextParallaxADIndex(normalFeedList, nextIndex), feedItem);
                                } else {
                                    // 当前位置数据 更新 下标
                                    parallaxScrollEntity.setPreviousArticleAid(BcUtils.getInitializeIndexPreviousAid(normalFeedList, offset));
                                    parallaxScrollEntity.setNextArticleAid(BcUtils.getInitializeIndexNextAid(normalFeedList, offset));
                                    manager.insertOrReplace(parallaxScrollEntity);


                                    if (nextIndex >= 0) {
                                        FeedItem feedItem = new FeedItem();
                                        feedItem.bcData = data;
                                        normalFeedList.add(BcUtils.getNextParallaxADIndex(normalFeedList, 2), feedItem);
                                    }
                                }
                            }
                        }
                    }

                } else {
                    // 初始化
                    parallaxScrollEntity = new ParallaxScrollEntity();
                    // First time this plan is seen: its initial neighbour aids are saved before
                    // insertion, so a later page can find the banner's place again.
                    parallaxScrollEntity.setChannelId(BcUtils.getNewsFeedChannelId());
                    parallaxScrollEntity.setBgnHour(data.content.bgnHour);
                    parallaxScrollEntity.setPlanId(data.planId);
                    parallaxScrollEntity.setPreviousArticleAid(BcUtils.getInitializeIndexPreviousAid(normalFeedList, offset));
                    parallaxScrollEntity.setNextArticleAid(BcUtils.getInitializeIndexNextAid(normalFeedList, offset));


                    manager.insertOrReplace(parallaxScrollEntity);

                    // 初始化 默认位置插入
                    int index = BcUtils.getInitializeIndex(normalFeedList, offset);
                    // A negative index from getInitializeIndex skips the insertion, though the new
                    // entity has already been saved.
                    if (index >= 0) {
                        FeedItem feedItem = new FeedItem();
                        feedItem.bcData = data;
                        normalFeedList.add(BcUtils.getNextParallaxADIndex(normalFeedList, index), feedItem);
                    }
                }
            }
        }

        // 如果存在空位 向feed中插入普通feed
        for (int i = 0; i < result.size(); i++) {
            FeedItem feedItem = result.get(i);
            if (feedItem == null) {
                if (!ObjectUtils.isEmpty(normalFeedList)) {
                    result.set(i, normalFeedList.get(0));
                    // 丢掉
                    normalFeedList.remove(0);
                }
            }
        }

        // 全部执行完毕 删除所有null
        List<FeedItem> nullList = new ArrayList<>();
        nullList.add(null);
        // removeAll with a one-element null list removes every null, compacting the page.
        result.removeAll(nullList);
        return result;
    }

    /**
     * Returns the page slot indices for recommend items, all below 20. First page: every third
     * slot, 2, 5, 8, 11, 14, 17. Later pages: every fifth slot starting at calcOffset - 1, so
     * calcOffset 3 gives 2, 7, 12, 17, while calcOffset 0 skips -1 and gives 4, 9, 14, 19.
     */
    private List<Integer> getRecommendPositionList() {
        List<Integer> indexList = new ArrayList<>();

        int needRecommendNum = currentPageNeedRecommendNum();


        LogUtil.e("fuckerman", "\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\ufe0f");

        for (int i = 1; i <= needRecommendNum; i++) {

            int index = -1;
            if (isFirstPage) {

                index = i * INTERVAL_INSERT_FIRST_PAGE - 1;
                if (index >= 20) {
                    break;
                }

                if (index >= 0) {
                    LogUtil.e("fuckerman", "第一页 offset: " + calcOffset + " index: " + String.valueOf(index));
                    indexList.add(index);
                }

            } else {

                // 每页推荐流量插入位置
                index = calcOffset + (i - 1) * INTERVAL_INSERT_OTHER_PAGE - 1;
                if (index >= 20) {
                    break;
                }

                if (index >= 0) {
                    LogUtil.e("fuckerman", "第二页 offset: " + calcOffset + " index: " + String.valueOf(index));
                    indexList.add(index);
                }
            }
        }

        LogUtil.e("fuckerman", "\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191");

        return indexList;
    }

    // 计算本页中需要放置的推荐流量数量
    private int currentPageNeedRecommendNum() {
        // An empty normal list gets no recommend slots at all.
        if (ObjectUtils.isEmpty(normalFeedList)) {
            return 0;
        }

        // On a first page calcOffset is 0, so 20 normal items give 20 / 3 = 6 slots.
        if (isFirstPage) {
            // 第一页 本次获取的数据长度-偏移量 / 3
            return (normalFeedList.size() - calcOffset) / INTERVAL_INSERT_FIRST_PAGE;
        } else {
            int num = 0;
            int index = calcOffset;
            // Counts slots whose start stays inside the page, with the limit growing by one per
            // slot because each recommend item lengthens the page. With 20 normal items and
            // calcOffset 3, the index steps through 3, 8, 13, 18, 23 and the count is 5;
            // getRecommendPositionList then keeps only the four slots below 20.
            while (index <= normalFeedList.size() + num) {
                num += 1;
                index += INTERVAL_INSERT_OTHER_PAGE;
            }
            return num;
        }
    }

    // 根据adapter中最后一个推荐流量的位置计算插入偏移
    private int calcOffset(List<FeedItem> list) {
        // An empty list or a first page starts the spacing fresh at 0.
        if (list == null || list.size() == 0) {
            return 0;
        }

        if (isFirstPage) {
            return 0;
        }

        // 第二页计算
        FeedItem feedItem = getLastRecommendFeedItem(list);
        // When no recommend item was found, this searches for null, which yields -1 unless the
        // list holds nulls.
        int lastPosition = list.lastIndexOf(feedItem);

        int offset;
        if (feedItem == null) {
            if (list.size() <= THRESHOLD_VAL) {
                offset = 2;
            } else {
                // The distance from the last recommend item to the end is subtracted from the
                // interval so the gap of 5 carries across pages. With 25 shown and the last at 22,
                // 5 - 2 = 3, so the first new slot is index 2, absolute 27, five after 22.
                offset = INTERVAL_INSERT_OTHER_PAGE - (list.size() - 1 - lastPosition);
            }
        } else {
            if (list.size() <= THRESHOLD_VAL) {
                // Short lists continue the first-page interval of 3 instead.
                offset = INTERVAL_INSERT_FIRST_PAGE - (list.size() - 1 - lastPosition);
            } else {
                offset = INTERVAL_INSERT_OTHER_PAGE - (list.size() - 1 - lastPosition);
            }
        }

        // A gap already longer than the interval would give a negative offset; clamped to 0, the
        // first slot becomes index 4 in getRecommendPositionList.
        if (offset < 0) {
            offset = 0;
        }

        return offset;
    }

    // 要找到 BcData || Recommend 4板块 FeedItem
    private FeedItem getLastRecommendFeedItem(List<FeedItem> list) {
        // The copy is reversed so the shown list is scanned from its end without changing it; an
        // item counts when it carries BCData or FeedItemUtils treats it as a recommend item.
        if (ObjectUtils.isEmpty(list)) {
            return null;
        }
        List<FeedItem> result = new ArrayList<>();
        result.addAll(list);
        Collections.reverse(result);
        for (FeedItem feedItem : result) {
            if (feedItem.bcData != null) {
                return feedItem;
            }

            if (FeedItemUtils.isRecommendFeedItem(feedItem)) {
                return feedItem;
            }
        }
        return null;
    }
}
