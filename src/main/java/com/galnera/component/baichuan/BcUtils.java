/*
 * Helper methods for placing and restoring items in a feed of FeedItem lists, and for filtering
 * and reading BCData ads. The index and aid helpers find an anchor position near the top of the
 * feed and the nearest normal articles around it. recalculateParallaxADPosition runs on a
 * background thread and, for each item of type 8, either deletes its row in
 * ParallaxBannerDatabaseManager or stores the aids of the visible normal articles just before and
 * after it. The BCData filters split FEED entries by whether their theme is "turn_img", and keep
 * one random entry per distinct position for the non-"turn_img" group.
 */
package com.galnera.component.baichuan;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.zenvabex.bc.model.BCData;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.base.App;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.ParallaxScrollEntity;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.db.baichuan.ParallaxBannerDatabaseManager;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BcUtils {

    /**
     * Returns the first index whose item passes ArticleJudge.isNormalArticle and has an equal aid.
     * An empty aid, an empty list or no match all give -1, so callers cannot tell these cases
     * apart.
     */
    public static int indexOfByAid(List<FeedItem> data, final String aid) {
        if (TextUtils.isEmpty(aid)) {
            return -1;
        }

        if (ObjectUtils.isEmpty(data)) {
            return -1;
        }

        for (int i = 0; i < data.size(); i++) {
            FeedItem item = data.get(i);
            if (ArticleJudge.isNormalArticle(item) && aid.equals(item.aid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The anchor is the fixed slot 3 shifted back by adjust, but only once the list holds at least
     * 3 items. For example, size 5 and adjust 1 give 2. A large adjust can push the result below
     * zero, and the inner aid helpers treat any negative index as no anchor.
     */
    public static int getInitializeIndex(List<FeedItem> data, int adjust) {
        if (ObjectUtils.isEmpty(data)) {
            return -1;
        }

        if (data.size() >= 3) {
            return 3 - adjust;
        }

        return -1;
    }

    /**
     * 取n+1 的aid
     */
    public static String getInnerInitializeIndexNextAid(List<FeedItem> data, int adjust) {
        // Scans forward from the anchor itself, so the item at the anchor counts when it is a
        // normal article. With 6 items and anchor 3, indexes 3, 4 and 5 are checked in that order.
        // Null is returned if the anchor is negative, lies past the end, or nothing after it
        // qualifies.
        int index = adjust < 0 ? -1 : adjust;
        if (index < 0) {
            return null;
        }

        if (ObjectUtils.isNotEmpty(data) && data.size() > index) {
            for (int i = index; i < data.size(); i++) {
                FeedItem item = data.get(i);
                if (ArticleJudge.isNormalArticle(item)) {
                    return item.aid;
                }
            }
        }

        return null;
    }

    /**
     * 取n-1 的aid
     */
    public static String getInnerInitializeIndexPreviousAid(List<FeedItem> data, int adjust) {
        // Anchors below 2 are rejected outright, so at least two items must sit before the anchor.
        // The scan then walks back from anchor-1 to index 0. For example, anchor 3 checks indexes
        // 2, 1 and 0 and returns the first normal article's aid.
        int index = adjust < 0 ? -1 : adjust;
        if (index < 2) {
            return null;
        }

        if (ObjectUtils.isNotEmpty(data) && data.size() > index) {
            for (int i = index - 1; i >= 0; i--) {
                FeedItem item = data.get(i);
                if (ArticleJudge.isNormalArticle(item)) {
                    return item.aid;
                }
            }
        }

        return null;
    }

    /**
     * 获取下一个位置
     */
    public static int getNextParallaxADIndex(List<FeedItem> data, int index) {
        // Starting at index, returns the first non-null item whose adData is null. When no such
        // item exists the result is 0, not -1; -1 comes back only for an empty list or a negative
        // index.
        if (ObjectUtils.isEmpty(data)) {
            return -1;
        }

        if (index < 0) {
            return -1;
        }

        for (int i = index; i < data.size(); i++) {
            FeedItem item = data.get(i);
            if (null == item) {
                continue;
            }


            if (item.adData == null) {
                return i;
            }
        }

        return 0;
    }

    /**
     * The anchor comes from getInitializeIndex, and its -1 cases fall through to a null result in
     * the inner helper.
     */
    public static String getInitializeIndexNextAid(List<FeedItem> data, int adjust) {
        int initializeIndex = getInitializeIndex(data, adjust);
        return getInnerInitializeIndexNextAid(data, initializeIndex);
    }

    public static String getInitializeIndexPreviousAid(List<FeedItem> data, int adjust) {
        int initializeIndex = getInitializeIndex(data, adjust);
        return getInnerInitializeIndexPreviousAid(data, initializeIndex);
    }

    /**
     * The database work runs on the io scheduler through the map step, so the caller's thread is
     * not blocked. feedItemList is read on that io thread after this method returns.
     */
    public static void recalculateParallaxADPosition(final int channelId,
                                                     final List<FeedItem> feedItemList) {
        Observable
                .just(channelId)
                .map(new Func1<Integer, Integer>() {
                    @Override
                    public Integer call(Integer integer) {
                        recalculateParallaxADPositionInternal(channelId, feedItemList);
                        return integer;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberExtension<Integer>() {
                    // The Integer result is ignored; the subscription exists only to start the
                    // chain.
                    @Override
                    public void onCall(Integer integer) {

                    }
                });
    }

    /**
     * 重新计算通栏恢复的位置信息
     */
    private static void recalculateParallaxADPositionInternal(int channelId,
                                                              List<FeedItem> feedItemList) {
        // Type-8 items are collected first and their positions looked up afterwards with indexOf.
        // Because indexOf uses equals, an item that appears twice is handled as its first
        // occurrence.
        if (ObjectUtils.isEmpty(feedItemList)) {
            return;
        }

        List<FeedItem> parallaxADItemList = new ArrayList<>();
        for (FeedItem item : feedItemList) {
            if (item == null) {
                continue;
            }

            if (item.getItemType() == 8) {
                parallaxADItemList.add(item);
            }
        }

        if (ObjectUtils.isEmpty(parallaxADItemList)) {
            return;
        }

        ParallaxBannerDatabaseManager databaseManager = new ParallaxBannerDatabaseManager(App.getInstance());
        for (FeedItem parallaxADItem : parallaxADItemList) {
            // A raw list index is still needed because the neighbour searches below walk the full
            // list, hidden items included.
            int position = feedItemList.indexOf(parallaxADItem);
            if (position < 0) {
                LogUtil.e(BcUtils.class.getSimpleName(), "通栏位置获取错误: " + parallaxADItem.toString());
                continue;
            }

            // realShowPosition counts only the non-null, non-GONE items before this one, for
            // example raw index 5 with two GONE items ahead gives 3. The article count is then
            // taken over that same number of leading visible items.
            int realShowPosition = indexOfVisibleItem(feedItemList, parallaxADItem);
            int showNormalArticleCount = getVisibleNormalArticleCountBeforeByPosition(feedItemList, realShowPosition);

            ADData adData = parallaxADItem.adData;
            // Both checks delete the stored row keyed by adData.id instead of leaving an old
            // position behind. The first needs at least 3 visible items ahead; the second needs at
            // least 2 visible normal articles among them.
            if (realShowPosition < 3) {
                // 前面可见条目不足，删除数据库中的通栏数据
                databaseManager.deleteByKey(adData.id);
                continue;
            }

            if (showNormalArticleCount < 2) {
                // 前面正常文章不足两篇，删除数据库中的通栏数据
                databaseManager.deleteByKey(adData.id);
                continue;
            }
            ParallaxScrollEntity parallaxScrollEntity = new ParallaxScrollEntity();
            parallaxScrollEntity.setChannelId(BcUtils.getBcChannelId(channelId));
            parallaxScrollEntity.setPlanId(adData.id);

            int previousVisibleNormalArticleIndex = getPreviousVisibleNormalArticleIndex(feedItemList, position);
            int nextVisibleNormalArticleIndex = getNextVisibleNormalArticleIndex(feedItemList, position);

            String previousArticleAid = null;
            String nextArticleAid = null;
            if (previousVisibleNormalArticleIndex >= 0) {
                previousArticleAid = feedItemList.get(previousVisibleNormalArticleIndex).aid;
            }

            if (nextVisibleNormalArticleIndex >= 0) {
                nextArticleAid = feedItemList.get(nextVisibleNormalArticleIndex).aid;
            }

            // When neither neighbour exists the loop moves on without deleting or writing, so any
            // row already stored for this plan stays as it was.
            if (TextUtils.isEmpty(previousArticleAid) && TextUtils.isEmpty(nextArticleAid)) {
                continue;
            }

            // A missing neighbour is stored as an empty string instead of null, so one side may be
            // blank while the other holds an aid.
            if (previousArticleAid == null) {
                previousArticleAid = "";
            }
            parallaxScrollEntity.setPreviousArticleAid(previousArticleAid);

            if (nextArticleAid == null) {
                nextArticleAid = "";
            }

            parallaxScrollEntity.setNextArticleAid(nextArticleAid);

            databaseManager.insertOrReplace(parallaxScrollEntity);
        }
    }

    /**
     * 往前查找距离当前position最近的一个可见的正常的新闻
     */
    private static int getPreviousVisibleNormalArticleIndex(List<FeedItem> data, int index) {
        // Index 0 and out-of-range indexes give -1. Otherwise the search walks backward and skips
        // null items, items that are not VISIBLE and items that fail isNormalFeedArticle.
        if (ObjectUtils.isEmpty(data) || index <= 0 || index >= data.size()) {
            return -1;
        }

        for (int i = index - 1; i >= 0; i--) {
            FeedItem item = data.get(i);
            if (item == null) {
                continue;
            }

            // 当前可见的
            if (item.visibility == View.VISIBLE) {
                // 非广告
                if (ArticleJudge.isNormalFeedArticle(item)) {
                    return i;
                }
            }
        }

        // 往前找不到文章位置，说明当前位置前面只有 不可见的item 或者 广告item
        return -1;
    }

    /**
     * 往后查找距离当前position最近的一个可见的正常的新闻
     */
    private static int getNextVisibleNormalArticleIndex(List<FeedItem> data, int index) {
        // Same filter as the backward search, but the walk runs from index+1 to the end of the
        // list.
        if (ObjectUtils.isEmpty(data) || index <= 0 || index >= data.size()) {
            return -1;
        }

        for (int i = index + 1; i < data.size(); i++) {
            FeedItem item = data.get(i);
            if (item == null) {
                continue;
            }

            // 当前可见的
            if (item.visibility == View.VISIBLE) {
                // 非广告
                if (ArticleJudge.isNormalFeedArticle(item)) {
                    return i;
                }
            }
        }

        // 往后找不到文章位置，说明当前位置后面只有 不可见的item 或者 广告item
        return -1;
    }

    /**
     * 获取列表中筛选后位于{@code position}之前的正常文章个数
     */
    private static int getVisibleNormalArticleCountBeforeByPosition(List<FeedItem> data, int position) {
        if (ObjectUtils.isEmpty(data)) {
            return 0;
        }


        // i counts visible items only, so position is measured in visible slots and not list
        // indexes. Hidden items are passed over without using up the budget, and null items are
        // skipped entirely.
        int i = 0;
        int count = 0;
        for (FeedItem item : data) {
            if (item == null) {
                continue;
            }

            // For example, with position 3 and items [visible article, hidden, visible ad, visible
            // article], the loop stops after the fourth item and the count is 2.
            if (i < position) {
                if (item.visibility == View.VISIBLE) {
                    if (ArticleJudge.isNormalFeedArticle(item)) {
                        count++;
                    }
                    i++;
                }
            } else {
                break;
            }
        }

        return count;
    }

    private static int indexOfVisibleItem(List<FeedItem> data, FeedItem item) {
        if (ObjectUtils.isEmpty(data) || item == null) {
            return -1;
        }
        int realPosition = data.indexOf(item);

        if (realPosition < 0) {
            return realPosition;
        }

        // Every null or GONE item met before the target reduces the raw index by one. The loop
        // stops at the first item equal to the target, so hidden items after it have no effect.
        for (FeedItem feedItem : data) {
            if (null == feedItem || feedItem.visibility == View.GONE) {
                --realPosition;
                continue;
            }

            if (feedItem.equals(item)) {
                break;
            }
        }
        return realPosition;
    }

    public static String getBcChannelId(String channelId) {
        return "c" + channelId;
    }

    public static String getBcChannelId(int channelId) {
        return "c" + channelId;
    }

    public static String getNewsFeedChannelId() {
        return "c1";
    }

    public static String getBcColumnId(String columnId) {
        return "z" + columnId;
    }

    /**
     * Keeps only FEED entries whose content is present and whose theme is not "turn_img". The
     * survivors are then narrowed to one random entry per position.
     */
    public static List<BCData> filterFeedBcDataList(List<BCData> originalList) {
        List<BCData> bcDataList = new ArrayList<>();
        if (ObjectUtils.isEmpty(originalList)) {
            return bcDataList;
        }

        for (BCData bcData : originalList) {
            boolean isFilterFeedNews = bcData != null && bcData.content != null
                    && !"turn_img".equals(bcData.content.theme)
                    && !TextUtils.isEmpty(bcData.type) && "FEED".equals(bcData.type);
            if (isFilterFeedNews) {
                bcDataList.add(bcData);
            }
        }

        return filterSamePositionReturnRandom(bcDataList);
    }

    /**
     * Distinct nonzero positions are collected in the order they are first seen, so the output
     * follows that order. For example, positions [5, 5, 9, 0] give two entries: one picked at
     * random from the two at position 5, then the one at position 9.
     */
    private static List<BCData> filterSamePositionReturnRandom(List<BCData> originalList) {
        List<BCData> bcDataList = new ArrayList<>();

        List<Integer> distinctPositionList = new ArrayList<>();
        for (BCData originalData : originalList) {
            if (originalData == null) {
                continue;
            }

            // Entries at position 0 are never chosen.
            if (originalData.position == 0) {
                continue;
            }

            if (distinctPositionList.contains(originalData.position)) {
                continue;
            }

            distinctPositionList.add(originalData.position);
        }

        for (Integer position : distinctPositionList) {
            BCData bcData = queryRandomBcDataByPosition(position, originalList);
            if (bcData != null) {
                bcDataList.add(bcData);
            }
        }

        return bcDataList;
    }

    private static BCData queryRandomBcDataByPosition(final int position, List<BCData> originalList) {
        List<BCData> distinctPositionList = new ArrayList<>();
        for (BCData originalData : originalList) {
            if (originalData == null) {
                continue;
            }

            if (originalData.position == position) {
                distinctPositionList.add(originalData);
            }
        }

        // The matching entries are shuffled and the first one taken, so each one is equally
        // likely. The result is null only if no entry matches.
        Collections.shuffle(distinctPositionList);

        return ObjectUtils.isEmpty(distinctPositionList) ? null : distinctPositionList.get(0);
    }

    /**
     * This is the complement of filterFeedBcDataList within FEED entries that have content: it
     * keeps only the "turn_img" theme. It does no de-duplication by position, and it keeps the
     * input order.
     */
    public static List<BCData> filterParallaxBcDataList(List<BCData> originalList) {
        List<BCData> bcDataList = new ArrayList<>();
        if (ObjectUtils.isEmpty(originalList)) {
            return bcDataList;
        }

        for (BCData bcData : originalList) {
            boolean isFilterFeedNews = bcData != null && !TextUtils.isEmpty(bcData.type)
                    && "FEED".equals(bcData.type)
                    && bcData.content != null && "turn_img".equals(bcData.content.theme);
            if (isFilterFeedNews) {
                bcDataList.add(bcData);
            }
        }

        return bcDataList;
    }

    /**
     * An entry counts as expired once expireDate is at or before System.currentTimeMillis(), so it
     * is already expired at the exact millisecond.
     */
    public static boolean isExpired(BCData bcData) {
        long expireDate = bcData.expireDate;
        long currentTime = System.currentTimeMillis();

        long remainingTimes = expireDate - currentTime;

        return remainingTimes <= 0;
    }

    public static String getImageByBcData(BCData bcData) {
        if (bcData == null || bcData.content == null) {
            return null;
        }

        String adStyle = bcData.adStyle;
        // The style check ignores case. Entries whose adStyle is MP4 give the cover image, and
        // every other style gives fileName, the same field that getFileUrlByBcData returns.
        if ("MP4".equalsIgnoreCase(adStyle)) {
            // 获取video ad封面图
            return bcData.content.coverFile;
        } else {
            return bcData.content.fileName;
        }
    }

    public static String getFileUrlByBcData(BCData bcData) {
        if (bcData == null || bcData.content == null) {
            return null;
        }

        return bcData.content.fileName;
    }

    public static String getVideoUrlByBcData(BCData bcData) {
        if (bcData == null || bcData.content == null) {
            return null;
        }

        return bcData.content.videoUrl;
    }

    /**
     * Any one of four routes is enough: a deeplink that can open, a mini program that can open, a
     * non-empty video URL, or a non-empty clickTarget. All four checks run on every call, with no
     * early exit.
     */
    public static boolean isClickable(Context context, BCData bcData) {
        if (bcData == null) {
            return false;
        }

        boolean canOpenDeeplink = BcJumpUtils.canOpenDeeplink(bcData);

        boolean canOpenMiniProgram = BcJumpUtils.canOpenMiniProgram(context, bcData);

        boolean hasVideoUrl = ObjectUtils.isNotEmpty(getVideoUrlByBcData(bcData));

        boolean hasClickTarget = ObjectUtils.isNotEmpty(bcData.clickTarget);

        return canOpenDeeplink || canOpenMiniProgram || hasVideoUrl || hasClickTarget;
    }
}
