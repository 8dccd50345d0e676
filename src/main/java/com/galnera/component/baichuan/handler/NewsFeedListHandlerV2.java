/*
 * Lays out the next page of a news feed as 20 slots and fills them in priority order: ads,
 * fixed-position items, recommend items spaced about every 6 slots, then normal items. It returns
 * the filled slots with the gaps removed. The constructor decides from the list already shown
 * whether this counts as a first page. Pull-to-refresh picks recommend slots from a start among 2,
 * 5, 8, and so on, while other loads continue the 6-slot spacing from the last recommend or ad
 * already shown. getProcessedFeedList removes the head entries it uses from the passed recommend
 * and normal lists and may insert parallax ads into the normal list, so the caller's lists change.
 */
package com.galnera.component.baichuan.handler;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.base.App;
import com.galnera.common.FeedItemUtils;
import com.galnera.component.baichuan.BcUtils;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.ParallaxScrollEntity;
import com.galnera.db.baichuan.ParallaxBannerDatabaseManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NewsFeedListHandlerV2 {

    /**
     * Number of slots laid out per page; a current list shorter than this still counts as the
     * first page.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Step used to scan candidate start slots 2, 5, 8, ... on the first page and in the backward
     * recommend check.
     */
    private static final int INTERVAL_INSERT_FIRST_PAGE = 3;
    /**
     * Spacing between recommend slots once a start is chosen, on the first page and across later
     * pages.
     */
    private static final int INTERVAL_INSERT_OTHER_PAGE = 6;
    /**
     * Largest zero-based slot (18) an ad or fixed item may claim, and the minimum list size for
     * the page-end check.
     */
    private static final int THRESHOLD_VAL = PAGE_SIZE - 2;

    private final int channelId;
    private final boolean isPullToRefresh;
    private final boolean isPreLoad;
    /**
     * Read by getProcessedFeedList, so it must be set before that call to take effect.
     */
    private boolean isIgnoreParallaxADData;
    private boolean isFirstPage;

    //当前列表数据
    private final List<FeedItem> adapterDataList;
    //普通信息流数据，填充时会逐条取出并移除
    private final List<FeedItem> normalFeedList;
    //推荐列表
    private final List<FeedItem> recommendFeedList;
    //固定位置数据
    private final List<FeedItem> fixedPositionCollectionList;
    //广告数据
    private final List<ADData> adDataList;
    //用于计算 offset
    private final int calcOffset;

    public NewsFeedListHandlerV2(int channelId,
                                 boolean isPullToRefresh,
                                 boolean isPreLoad,
                                 List<FeedItem> adapterDataList,
                                 List<FeedItem> normalFeedList,
                                 List<FeedItem> recommendFeedList,
                                 List<FeedItem> fixedPositionCollectionList,
                                 List<ADData> adDataList) {
        this.channelId = channelId;
        this.isPullToRefresh = isPullToRefresh;
        this.isPreLoad = isPreLoad;
        this.adapterDataList = adapterDataList;
        this.normalFeedList = normalFeedList;
        this.recommendFeedList = recommendFeedList;
        this.fixedPositionCollectionList = fixedPositionCollectionList;
        this.adDataList = adDataList;
        // A shorter-than-page list or a pull-to-refresh makes this a first page; e.g. 12 existing
        // items gives true, 20 gives false unless refreshing.
        isFirstPage = (ObjectUtils.isEmpty(adapterDataList) || adapterDataList.size() < PAGE_SIZE);
        if (isPullToRefresh || isFirstPage) {
            isFirstPage = true;
        }
        // Must run after isFirstPage is settled, because calcOffset returns 0 for a first page.
        calcOffset = calcOffset(adapterDataList);
    }

    /**
     * 获取除去第一页和下拉刷新的推荐位
     */
    private List<Integer> getNextPageRecommendListPosition() {
        // Continues the 6-slot rhythm from the existing list into the new page and returns
        // zero-based slot indices.
        List<Integer> positionList = new ArrayList<>();
        if (ObjectUtils.isEmpty(adapterDataList)) {
            return positionList;
        }

        List<FeedItem> currentList = adapterDataList;
        // If the list holds no recommend or ad item the index is -1, and the first-page layout is
        // used instead.
        int currentListLastRecommended = currentList.indexOf(getLastRecommendOrAdFeedItem(currentList));
        if (currentListLastRecommended < 0) {
            return getFirstPageRecommendListPosition();
        }

        // Places the next recommend 6 items after the last one, so last + 6 equals size + offset;
        // e.g. size 20 with the last at 17 gives 3, so slots 3, 9 and 15.
        int offset = INTERVAL_INSERT_OTHER_PAGE - (currentList.size() - currentListLastRecommended);
        // True only when the first recommend found while scanning slots 17, 14, 11, ... sits at
        // slot 5, 11 or 17.
        boolean isFirstPageLastRecommendPosition = isFirstPageLastRecommendPositionBol(currentList);
        //满一页且末尾推荐位不在间隔位置上时从第 0 位开始
        if (!isFirstPageLastRecommendPosition && currentList.size() == PAGE_SIZE) {
            offset = 0;
        }
        // A negative offset means the gap already exceeds 6; e.g. size 30 with the last at 10
        // gives -14, so slots start at 0, giving 0, 6, 12 and 18.
        int startPosition = offset >= 0 ? offset : 0;
        startPosition %= INTERVAL_INSERT_OTHER_PAGE;
        for (int index = startPosition; index < PAGE_SIZE; index += INTERVAL_INSERT_OTHER_PAGE) {
            positionList.add(index);
        }
        return positionList;
    }

    /**
     * Scans slots 17, 14, 11, 8, 5, 2 backward and stops at the first recommend item; ads are not
     * considered, and lists under 18 items give false.
     */
    private boolean isFirstPageLastRecommendPositionBol(List<FeedItem> currentList) {
        boolean isFirstPageLastRecommendPosition = false;
        if (!ObjectUtils.isEmpty(currentList) && currentList.size() >= THRESHOLD_VAL) {
            for (int i = THRESHOLD_VAL - 1; i >= 0; i -= INTERVAL_INSERT_FIRST_PAGE) {
                if (FeedItemUtils.isRecommendFeedItem(currentList.get(i))) {
                    {
                        //+ 1 是因为按照名额按 index 计算需要把索引加一，比如第一条推荐出现的位置在 index 0，按照 6 的间隔出现的名额应该是是 6
                        //6 是有间隔，所以对 6 取余数，因为有间隔，所以数据没有重叠，而我们需要的是索引为计数方式
                        if ((i + 1) % INTERVAL_INSERT_OTHER_PAGE == 0) {
                            isFirstPageLastRecommendPosition = true;
                        }
                    }
                    break;
                }
            }
        }
        return isFirstPageLastRecommendPosition;
    }

    /**
     * 获取第一页推荐位
     */
    private List<Integer> getFirstPageRecommendListPosition() {
        // Returns free slots spaced 6 apart that ads and fixed items have not taken; used on
        // pull-to-refresh and as the fallback for later pages.
        List<FeedItem> tempList = generateEmptyPageList();
        //优先设置广告
        if (!ObjectUtils.isEmpty(adDataList)) {
            for (ADData adData : adDataList) {
                // Ad and fixed positions are one-based, so position 1 maps to slot 0.
                int position = adData.position - 1;
                // An ad position above 19 (THRESHOLD_VAL + 1) is skipped. A position of 0 or less
                // gives a negative index and is skipped as well.
                if (position <= THRESHOLD_VAL && position >= 0) {
                    FeedItem feedItem = new FeedItem();
                    feedItem.adData = adData;
                    // Slots are reserved here only to work out the free positions; these ad items
                    // are not returned.
                    tempList.set(position, feedItem);
                }
            }
        }
        // 再设置固定位置的数据
        if (!ObjectUtils.isEmpty(fixedPositionCollectionList)) {
            for (FeedItem feedItem : fixedPositionCollectionList) {
                int position = feedItem.position - 1;
                if (position <= THRESHOLD_VAL && position >= 0) {
                    // A slot already held by an ad is kept, so an ad wins over a fixed item at the
                    // same position.
                    if (tempList.get(position) == null) {
                        tempList.set(position, feedItem);
                    }
                }
            }
        }
        List<Integer> validIndexList = new ArrayList<>();
        // Candidates 2, 5, 8, 11, 14 and 17 all pass the modulo test, so the first free one
        // becomes the start; if all are taken the start stays 2.
        int startIndex = 2;
        for (int i = startIndex; i < PAGE_SIZE; i = (i + INTERVAL_INSERT_FIRST_PAGE)) {
            if (tempList.get(i) == null) {
                if ((i + 1) % INTERVAL_INSERT_FIRST_PAGE == 0) {//对3求余是为了从起始位置开始
                    startIndex = i;
                    break;
                }
            }
        }
        //从起始位置按 6 的间隔取空位
        for (int i = startIndex; i < PAGE_SIZE; i = (i + INTERVAL_INSERT_OTHER_PAGE)) {
            // E.g. an ad at position 3 fills slot 2, so the start becomes 5 and the free slots 5,
            // 11 and 17 are returned.
            if (tempList.get(i) == null) {
                validIndexList.add(i);
            }
        }
        return validIndexList;
    }

    /**
     * 生成空 Item，仅仅作为占位排序使用
     */
    private static List<FeedItem> generateEmptyPageList() {
        // Null marks a free slot; later steps test for null, and the final removeAll drops any
        // left over.
        List<FeedItem> emptyList = new ArrayList<>();
        for (int i = 0; i < PAGE_SIZE; i++) {
            emptyList.add(null);
        }
        return emptyList;
    }

    /**
     * 获取经过排序加工的数据
     */
    public List<FeedItem> getProcessedFeedList() {
        List<FeedItem> tempList = generateEmptyPageList();
        //优先设置广告，下拉刷新和第一页直接设置广告位
        if (isFirstPage && isPullToRefresh && !ObjectUtils.isEmpty(adDataList)) {
            for (ADData adData : adDataList) {
                int position = adData.position - 1;
                if (position <= THRESHOLD_VAL && position >= 0) {
                    FeedItem feedItem = new FeedItem();
                    feedItem.adData = adData;
                    tempList.set(position, feedItem);
                }
            }
        }
        // 再设置固定位置的数据
        if (isFirstPage && !ObjectUtils.isEmpty(fixedPositionCollectionList)) {
            for (FeedItem feedItem : fixedPositionCollectionList) {
                int position = feedItem.position - 1;
                if (position <= THRESHOLD_VAL && position >= 0) {
                    if (tempList.get(position) == null) {
                        tempList.set(position, feedItem);
                    }
                }
            }
        }
        // Recommend items are taken from the head of recommendFeedList and removed; a slot already
        // filled is skipped and its recommend stays for a later page.
        List<Integer> tempRecommendList = isPullToRefresh ? getFirstPageRecommendListPosition() : getNextPageRecommendListPosition();
        for (Integer index : tempRecommendList) {
            if (tempList.get(index) == null && !ObjectUtils.isEmpty(recommendFeedList)) {
                tempList.set(index, recommendFeedList.get(0));
                recommendFeedList.remove(0);
            }
        }
        // 接下来处理百川走法
        ParallaxBannerDatabaseManager manager = new ParallaxBannerDatabaseManager(App.getInstance());
        List<ADData> ibBannelDataList = new ArrayList<>();
        // When ignoring is set, the banner list is emptied before any placement.
        if (isIgnoreParallaxADData && ObjectUtils.isNotEmpty(ibBannelDataList)) {
            ibBannelDataList.clear();
        }
        // Orders by numeric id, largest first; an empty id counts as 0, and an id that fails to
        // parse makes the pair compare equal.
        Collections.sort(ibBannelDataList, new Comparator<ADData>() {
            @Override
            public int compare(ADData adData1, ADData adData2) {
                try {
                    long adId1 = TextUtils.isEmpty(adData1.id) ? 0 : Long.valueOf(adData1.id);
                    long adId2 = TextUtils.isEmpty(adData2.id) ? 0 : Long.valueOf(adData2.id);
                    if (adId1 > adId2) {
                        return -1;
                    } else if (adId1 == adId2) {
                        return 0;
                    } else if (adId1 < adId2) {
                        return 1;
                    }
                } catch (Exception exception) {
                }
                return 0;
            }
        });
        if (!ObjectUtils.isEmpty(ibBannelDataList)) {
            for (ADData adData : ibBannelDataList) {
                // Ads without an id are skipped, since the stored placement is keyed by it.
                if (TextUtils.isEmpty(adData.id)) {
                    continue;
                }
                boolean isHasFixedTopArticle = false;
                // A taken slot 2, whether ad, fixed or recommend, shifts the initial insertion
                // point passed to the helpers from 0 to 1.
                if (tempList.size() >= 3 && tempList.get(2) != null) {
                    isHasFixedTopArticle = true;
                }
                // With a stored placement, the ad goes back next to the article it followed or
                // preceded before, if either is still in normalFeedList.
                ParallaxScrollEntity entity = manager.query(BcUtils.getBcChannelId(channelId), adData.id);
                if (entity != null) {
                    boolean hasPrevious = BcUtils.indexOfByAid(normalFeedList, entity.getPreviousArticleAid()) >= 0;
                    boolean hasNext = BcUtils.indexOfByAid(normalFeedList, entity.getNextArticleAid()) >= 0;
                    if (hasPrevious || hasNext) {
                        // The preceding article was found. On refresh, index 0 passes 2 to
                        // getNextParallaxADIndex and any later index passes the slot after it;
                        // without refresh the slot after it is always used.
                        if (hasPrevious) {
                            int previousARticlAid = BcUtils.indexOfByAid(normalFeedList, entity.getPreviousArticleAid());
                            if (isPullToRefresh) {
                                if (previousARticlAid == 0) {
                                    FeedItem feedItem = new FeedItem();
                                    feedItem.adData = adData;
                                    normalFeedList.add(BcUtils.getNextParallaxADIndex(normalFeedList, 2), feedItem);
                                }
                                if (previousARticlAid >= 1) {
                                    FeedItem feedItem = new FeedItem();
                                    feedItem.adData = adData;
                                    normalFeedList.add(BcUtils.getNextParallaxADIndex(normalFeedList, previousARticlAid + 1), feedItem);
                                }
                            } else {
                                if (previousARticlAid >= 0) {
                                    FeedItem feedItem = new FeedItem();
                                    feedItem.adData = adData;
                                    normalFeedList.add(BcUtils.getNextParallaxADIndex(normalFeedList, previousARticlAid + 1), feedItem);
                                }
                            }
                        } else {
                            // Only the following article is present, and without refresh nothing
                            // is inserted. On refresh, index 2 or later inserts before it;
                            // otherwise the stored placement is reset to the current list and the
                            // ad is inserted from 2.
                            int nextArticlAid = BcUtils.indexOfByAid(normalFeedList, entity.getNextArticleAid());
                            if (isPullToRefresh) {
                                if (nextArticlAid >= 2) {
                                    FeedItem feedItem = new FeedItem();
                                    feedItem.adData = adData;
                                    normalFeedList.add(BcUtils.getNextParallaxADIndex(normalFeedList, nextArticlAid), feedItem);
                                } else {
                                    entity.setPreviousArticleAid(BcUtils.getInitializeIndexPreviousAid(normalFeedList, isHasFixedTopArticle ? 1 : 0));
                                    entity.setNextArticleAid(BcUtils.getInitializeIndexNextAid(normalFeedList, isHasFixedTopArticle ? 1 : 0));
                                    manager.insertOrReplace(entity);
                                    if (nextArticlAid >= 0) {
                                        FeedItem feedItem = new FeedItem();
                                        feedItem.adData = adData;
                                        normalFeedList.add(BcUtils.getNextParallaxADIndex(normalFeedList, 2), feedItem);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // With no stored placement, one is built from the current normal list and
                    // saved, and the ad is inserted when the initial index is not negative.
                    entity = new ParallaxScrollEntity();
                    entity.setChannelId(BcUtils.getBcChannelId(channelId));
                    entity.setPlanId(adData.id);
                    entity.setPreviousArticleAid(BcUtils.getInitializeIndexPreviousAid(normalFeedList, isHasFixedTopArticle ? 1 : 0));
                    entity.setNextArticleAid(BcUtils.getInitializeIndexNextAid(normalFeedList, isHasFixedTopArticle ? 1 : 0));
                    manager.insertOrReplace(entity);
                    int index = BcUtils.getInitializeIndex(normalFeedList, isHasFixedTopArticle ? 1 : 0);
                    if (index >= 0) {
                        FeedItem feedItem = new FeedItem();
                        feedItem.adData = adData;
                        normalFeedList.add(BcUtils.getNextParallaxADIndex(normalFeedList, index), feedItem);
                    }
                }
            }

        }
        // Parallax ads travel inside normalFeedList, so they land in whatever free slot their list
        // position reaches; each used item is removed from the caller's list.
        for (int i = 0; i < tempList.size(); i++) {
            if (tempList.get(i) == null && !ObjectUtils.isEmpty(normalFeedList)) {
                tempList.set(i, normalFeedList.get(0));
                normalFeedList.remove(0);
            }
        }
        // removeAll drops every null, so when normal items run out the page shrinks; e.g. a fixed
        // item at slot 10 with only 4 normal items ends up at index 4.
        List<FeedItem> nullList = new ArrayList<>();
        nullList.add(null);
        tempList.removeAll(nullList);
        return tempList;
    }

    /**
     * 返回当前页次需要插入推荐位的数量
     */
    private int currentPageNeedRecommendNum() {
        if (ObjectUtils.isEmpty(normalFeedList)) {
            return 0;
        }
        if (isFirstPage) {
            return (normalFeedList.size() - calcOffset) / INTERVAL_INSERT_FIRST_PAGE;
        } else {
            int num = 0;
            int position = calcOffset;
            while (position <= normalFeedList.size() + num) {
                position += INTERVAL_INSERT_OTHER_PAGE;
                num++;
            }
            return num;
        }
    }

    /**
     * Counts how far into the new page the next recommend falls, and is 0 for an empty list or a
     * first page; e.g. 24 items with the last recommend at 21 gives 6 - 2 = 4.
     */
    private int calcOffset(List<FeedItem> items) {
        if (items == null || items.size() == 0) {
            return 0;
        }
        if (isFirstPage) {
            return 0;
        }
        FeedItem lastRecommendItem = getLastRecommendOrAdFeedItem(items);
        int index = items.lastIndexOf(lastRecommendItem);
        int offset = 0;
        // With no recommend or ad item, index is -1; e.g. 20 items gives 6 - 20 = -14, which is
        // clamped to 0 below.
        if (lastRecommendItem == null) {
            if (items.size() <= THRESHOLD_VAL) {
                offset = 2;
            } else {
                offset = INTERVAL_INSERT_OTHER_PAGE - (items.size() - 1 - index);
            }
        } else {
            if (items.size() <= THRESHOLD_VAL) {
                offset = INTERVAL_INSERT_FIRST_PAGE - (items.size() - 1 - index);
            } else {
                offset = INTERVAL_INSERT_OTHER_PAGE - (items.size() - 1 - index);
            }
        }
        return offset >= 0 ? offset : 0;
    }

    private FeedItem getLastRecommendOrAdFeedItem(List<FeedItem> items) {
        if (ObjectUtils.isEmpty(items)) {
            return null;
        }
        // Reverses a copy so the caller's list keeps its order while the search runs from the end.
        List<FeedItem> tempItems = new ArrayList<>(items);
        Collections.reverse(tempItems);
        for (FeedItem item : tempItems) {
            if (item.adData != null) {
                return item;
            }
            if (FeedItemUtils.isRecommendFeedItem(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * Takes effect only if called before getProcessedFeedList.
     */
    public void setIgnoreParallaxADData(boolean ignoreParallaxADData) {
        isIgnoreParallaxADData = ignoreParallaxADData;
    }
}
