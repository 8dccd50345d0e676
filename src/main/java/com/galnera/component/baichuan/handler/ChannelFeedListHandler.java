/*
 * Builds one page of at most 20 channel feed items by placing ad entries at evenly spaced
 * recommend slots among articles. The constructor normalizes the incoming articles, decides
 * whether this is a first page and, if not, computes an offset that keeps spacing continuous with
 * the last recommend slot already shown. getProcessedFeedList asks getRecommendPositionList for
 * slot indices and puts each ad whose 1-based feed position matches a slot there. It then fills
 * the remaining slots from the head of the incoming article list and marks recommend slots left
 * without an ad. The list passed as normalFeedList is changed: its items are edited, and those
 * placed are removed from it.
 */
package com.galnera.component.baichuan.handler;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.base.App;
import com.galnera.component.baichuan.BcUtils;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.ParallaxScrollEntity;
import com.galnera.db.baichuan.ParallaxBannerDatabaseManager;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 首页频道列表样式处理
 */
public class ChannelFeedListHandler {

    /**
     * 列表数量阈值
     */
    private final static int THRESHOLD_VAL = 18;

    /**
     * 第一页插入间隔
     */
    private final static int INTERVAL_INSERT_FIRST_PAGE = 3;

    /**
     * Spacing between recommend slots on pages after the first; calcOffset decides where the first
     * slot of such a page falls.
     */
    private final static int INTERVAL_INSERT_OTHER_PAGE = 5;

    /**
     * True when refreshing, or when the shown list is empty or holds fewer than 20 items; first
     * pages use a spacing of 3 starting at index 2, and their offset is 0.
     */
    private boolean isFirstPage;

    /**
     * 当前是下拉刷新吗？
     */
    private final boolean isPullToRefresh;

    /**
     * 原始的数据集合
     */
    private final List<FeedItem> adapterDataList;

    /**
     * 即将添加的数据集合
     */
    private final List<FeedItem> normalFeedList;

    /**
     * 广告的数据集合
     */
    private final List<ADData> adDataList;


    /**
     * 顶部刷子偏移量，第一页时候为 0
     */
    private final int calcOffset;

    /**
     * 频道ID
     */
    private final String channelId;

    public ChannelFeedListHandler(boolean isPullToRefresh,
                                  List<FeedItem> adapterDataList, List<FeedItem> normalFeedList, List<ADData> adDataList,
                                  String channelId) {
        this.isPullToRefresh = isPullToRefresh;
        this.adapterDataList = adapterDataList;
        this.normalFeedList = normalFeedList;
        this.adDataList = adDataList;
        // This must be set before calcOffset below runs, because calcOffset returns 0 for first
        // pages and otherwise measures from the last recommend item.
        isFirstPage = ObjectUtils.isEmpty(adapterDataList) || adapterDataList.size() < 20;
        this.isFirstPage = isPullToRefresh || isFirstPage;
        this.calcOffset = calcOffset(adapterDataList);
        this.channelId = channelId;
        // 处理文章列表样式
        if (!ObjectUtils.isEmpty(normalFeedList)) {
            // Items are edited in place: show_type -2 marks plain articles, which
            // getLastRecommendFeedItem does not count as recommend slots unless a later pass sets
            // them to -1.
            for (FeedItem item : normalFeedList) {
                if (ArticleJudge.isNormalArticle(item)) {
                    item.show_type = -2;
                }
                if (ArticleJudge.isDayNightNewsPaper(item)) {
                    item.object_type = 1;
                    item.show_type = -2;
                    item.column_type = 0;
                }
                // 清除掉列表中所有的收藏动作
                item.collection = null;
            }
        }
    }

    /**
     * Slots start as a fixed list of 20 nulls so ads can be set at exact indices first; leftover
     * nulls are removed at the end, so the result can hold fewer than 20 items.
     */
    public List<FeedItem> getProcessedFeedList() {
        final List<FeedItem> tmpFeedList = new ArrayList<>();
        final List<ADData> noDealAdDataList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            tmpFeedList.add(null);
        }
        final List<Integer> rArray = getRecommendPositionList();
        for (Integer integer : rArray) {
            if (ObjectUtils.isEmpty(adDataList)) {
                break;
            }
            for (ADData adData : adDataList) {
                // Ad positions are 1-based across the whole feed: on a load-more with 20 items
                // shown, slot 4 maps to 24 and takes the ad whose position is 25; on refresh or an
                // empty list, the slot index is used directly.
                int dataPosition = isPullToRefresh || ObjectUtils.isEmpty(adapterDataList)
                        ? integer : adapterDataList.size() + integer;
                if (dataPosition == adData.position - 1) {
                    FeedItem feed = new FeedItem();
                    feed.adData = adData;
                    // If several ads match the same slot, the last one in adDataList keeps the
                    // slot.
                    tmpFeedList.set(integer, feed);
                    noDealAdDataList.add(adData);
                }
            }
        }

        // 已经处理过的广告列表数据
        final ParallaxBannerDatabaseManager mManager = new ParallaxBannerDatabaseManager(App.getInstance());

        final List<ADData> tempList = new ArrayList<>();
        Collections.sort(tempList, new Comparator<ADData>() {
            @Override
            public int compare(ADData o1, ADData o2) {
                try {
                    long id1 = TextUtils.isEmpty(o1.id) ? 0L : Long.valueOf(o1.id);
                    long id2 = TextUtils.isEmpty(o2.id) ? 0L : Long.valueOf(o2.id);
                    if (id1 > id2) {
                        return -1;
                    } else if (id1 == id2) {
                        return 0;
                    } else if (id1 < id2) {
                        return 1;
                    }
                    return 0;
                } catch (Exception e) {
                    return 0;
                }
            }
        });
        if (!ObjectUtils.isEmpty(tempList)) {
            for (int i = 0; i < tempList.size(); i++) {
                ADData adData = tempList.get(i);
                if (TextUtils.isEmpty(adData.id)) {
                    continue;
                }

                int isFirst = tmpFeedList.size() >= 3 && tmpFeedList.get(2) != null ? 1 : 0;

                ParallaxScrollEntity mEntity = mManager.query(BcUtils.getBcChannelId(channelId), adData.id);
                if (mEntity != null) {
                    int previousIndex = BcUtils.indexOfByAid(normalFeedList, mEntity.getPreviousArticleAid());
                    int nextIndex = BcUtils.indexOfByAid(normalFeedList, mEntity.getNextArticleAid());
                    if (previousIndex >= 0 || nextIndex >= 0) {
                        if (previousIndex >= 0) {
                            // 上一篇文章仍在列表中
                            int index = BcUtils.indexOfByAid(normalFeedList, mEntity.getPreviousArticleAid());
                            if (isPullToRefresh) {
                                // 非淘汰，且下拉刷新时，需要保证当前广告位置不变
                                if (index == 0) {
                                    FeedItem feed = new FeedItem();
                                    feed.adData = adData;
                                    normalFeedList.add(BcUtils.getNextParallaxADIndex(normalFeedList, 2), feed);
                                }
                                if (index >= 1) {
                                    FeedItem feed = new FeedItem();
                                    feed.adData = adData;
                                    normalFeedList.add(BcUtils.getNextParallaxADIndex(normalFeedList, index + 1), feed);
                                }
                            } else {
                                if (index >= 0) {
                                    FeedItem feed = new FeedItem();
                                    feed.adData = adData;
                                    normalFeedList.add(BcUtils.getNextParallaxADIndex(normalFeedList, index + 1), feed);
                                }
                            }
                        } else {
                            int index = BcUtils.indexOfByAid(normalFeedList, mEntity.getNextArticleAid());
                            if (isPullToRefresh) {
                                // 非淘汰，且下拉刷新时，需要保证当前广告位置不变
                                if (index >= 2) {
                                    FeedItem feed = new FeedItem();
                                    feed.adData = adData;
                                    normalFeedList.add(BcUtils.getNextParallaxADIndex(normalFeedList, index), feed);
                                } else {
                                    // 广告已淘汰，重新初始化索引
                                    mEntity.setPreviousArticleAid(BcUtils.getInitializeIndexPreviousAid(normalFeedList, isFirst));
                                    mEntity.setNextArticleAid(BcUtils.getInitializeIndexNextAid(normalFeedList, isFirst));
                                    mManager.insertOrReplace(mEntity);

                                    if (index >= 0) {
                                        FeedItem feed = new FeedItem();
                                        feed.adData = adData;
                                        normalFeedList.add(BcUtils.getNextParallaxADIndex(normalFeedList, 2), feed);
                                    }
                                }
                            }
                        }
                    } else {
                        if (nextIndex < 0) {
                            continue;
                        }
                        FeedItem feed = new FeedItem();
                        feed.adData = adData;
                        normalFeedList.add(BcUtils.getNextParallaxADIndex(normalFeedList, nextIndex), feed);
                    }
                } else {
                    ParallaxScrollEntity entity = new ParallaxScrollEntity();
                    entity.setChannelId(channelId);
                    entity.setPlanId(adData.id);
                    entity.setPreviousArticleAid(BcUtils.getInitializeIndexPreviousAid(normalFeedList, isFirst));
                    entity.setNextArticleAid(BcUtils.getInitializeIndexNextAid(normalFeedList, isFirst));
                    mManager.insertOrReplace(entity);

                    int index = BcUtils.getInitializeIndex(normalFeedList, isFirst);
                    if (index < 0) {
                        continue;
                    }
                    FeedItem feed = new FeedItem();
                    feed.adData = adData;
                    normalFeedList.add(BcUtils.getNextParallaxADIndex(normalFeedList, index), feed);
                }
            }
        }

        // 用普通数据填充空位
        for (int i = 0; i < tmpFeedList.size(); i++) {
            FeedItem feedItem = tmpFeedList.get(i);
            if (feedItem != null) {
                continue;
            }
            if (ObjectUtils.isEmpty(normalFeedList)) {
                continue;
            }
            // Empty slots take articles from the front of normalFeedList in order, removing each
            // from that list. Articles that do not fit stay in the caller's list, and if the
            // articles run out, slots stay null.
            feedItem = normalFeedList.get(0);
            tmpFeedList.set(i, feedItem);
            normalFeedList.remove(0);
        }

        // 处理广告位的显示效果
        for (Integer integer : rArray) {
            final FeedItem feed = tmpFeedList.get(integer);
            if (feed == null) {
                continue;
            }
            if (!ArticleJudge.isNormalArticle(feed)) {
                continue;
            }
            if (feed.adData != null) {
                continue;
            }
            // A recommend slot that got no ad but holds a plain article gets show_type -1, so the
            // next page's calcOffset counts it as the last recommend slot.
            feed.show_type = -1;
        }

        // removeAll with a one-null list drops every null slot, closing the gaps left by missing
        // ads or articles.
        List<FeedItem> resultList = new ArrayList<>();
        resultList.add(null);
        tmpFeedList.removeAll(resultList);
        return tmpFeedList;
    }

    /**
     * 获取广告位置的索引
     *
     * @return 广告位置的索引
     */
    private List<Integer> getRecommendPositionList() {
        List<Integer> rArray = new ArrayList<>();

        int need = currentPageNeedRecommendNum();
        LogUtil.e("fuckerman", "\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\u2b07\ufe0f");

        // First pages get slots 2, 5, 8, 11, 14, 17 (i * 3 - 1, stopping at 20). Later pages start
        // at offset - 1 and step by 5: offset 3 gives 2, 7, 12, 17, while offset 0 skips the
        // negative first index and gives 4, 9, 14, 19.
        for (int i = 1; i <= need; i++) {
            if (isFirstPage) {
                // 第一页
                int index = i * INTERVAL_INSERT_FIRST_PAGE - 1;
                if (index >= 20) {
                    break;
                }
                if (index >= 0) {
                    LogUtil.e("fuckerman", "第一页 offset: " + calcOffset + " index: " + index);
                    rArray.add(index);
                }
            } else {
                int index = calcOffset + (i - 1) * INTERVAL_INSERT_OTHER_PAGE - 1;
                if (index >= 20) {
                    break;
                }
                if (index >= 0) {
                    LogUtil.e("fuckerman", "第二页 offset: " + calcOffset + " index: " + index);
                    rArray.add(index);
                }
            }
        }
        LogUtil.e("fuckerman", "\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191\u2191");


        return rArray;
    }

    /**
     * 当前页需要刷子的数量（根据 offset）
     */
    private int currentPageNeedRecommendNum() {
        // Without incoming articles there are no slots, so no ad is placed.
        if (ObjectUtils.isEmpty(normalFeedList)) {
            return 0;
        }

        if (isFirstPage) {
            // calcOffset is 0 on first pages, so 20 articles give 20 / 3 = 6 slots.
            return (normalFeedList.size() - calcOffset) / INTERVAL_INSERT_FIRST_PAGE;
        }

        // 需要递增将剩余空位填满
        int count = 0;
        // Counts offset, offset + 5, and so on, up to the article count: offset 3 with 20 articles
        // counts 3, 8, 13, 18, giving 4; getRecommendPositionList still drops any index of 20 or
        // more.
        int value = calcOffset;
        while (value <= normalFeedList.size()) {
            count++;
            value += INTERVAL_INSERT_OTHER_PAGE;
        }
        return count;
    }

    /**
     * 顶部刷子偏移策略
     */
    private int calcOffset(List<FeedItem> adapterDataList) {
        // Past these two checks the shown list holds at least 20 items, since a shorter or empty
        // list makes the page a first page.
        if (adapterDataList == null || adapterDataList.size() == 0) {
            return 0;
        }

        if (isFirstPage) {
            return 0;
        }

        int offset;
        FeedItem lastRecommendPosItem = getLastRecommendFeedItem(adapterDataList);
        // Finding no recommend item gives -1 here, because getLastRecommendFeedItem would already
        // have failed on a null entry.
        int recommendPosition = adapterDataList.lastIndexOf(lastRecommendPosItem);
        if (null == lastRecommendPosItem) {
            if (adapterDataList.size() <= THRESHOLD_VAL) {
                // 从 2 开始插入
                offset = 2;
            } else {
                offset = INTERVAL_INSERT_OTHER_PAGE - (adapterDataList.size() - 1 - recommendPosition);
            }
        } else {
            if (adapterDataList.size() <= THRESHOLD_VAL) {
                offset = INTERVAL_INSERT_FIRST_PAGE - (adapterDataList.size() - 1 - recommendPosition);
            } else {
                // Offset is the spacing minus the items shown after the last recommend slot: 40
                // shown with the last at index 37 leaves 2 after it, so 5 - 2 = 3, and the new
                // slot at index 2 lands at absolute 42, five after 37.
                offset = INTERVAL_INSERT_OTHER_PAGE - (adapterDataList.size() - 1 - recommendPosition);
            }
        }

        // Five or more trailing items, or no recommend item at all (5 - size), give a negative
        // value, which is clamped to 0.
        return offset < 0 ? 0 : offset;
    }


    /**
     * Walks a reversed copy, so the caller's order is kept, and returns the newest item that
     * carries an ad or is a plain article whose show_type is not -2; other items are passed over,
     * and null is returned if none match.
     */
    private FeedItem getLastRecommendFeedItem(List<FeedItem> adapterDataList) {
        if (ObjectUtils.isEmpty(adapterDataList)) {
            return null;
        }

        List<FeedItem> tempList = new ArrayList<>();
        tempList.addAll(adapterDataList);
        Collections.reverse(tempList);

        for (FeedItem data : tempList) {
            if (data.adData != null) {
                return data;
            }
            if (!ArticleJudge.isNormalArticle(data)) {
                continue;
            }

            if (data.show_type != -2) {
                return data;
            }
        }

        return null;
    }
}
