/*
 * Filters and reorders feed item lists before they are shown. It drops items already present,
 * drops a leading type-1 item after certain item types, drops articles that already appear in the
 * banner, and moves the last type-27 item to index 2. The methods are independent and keep no
 * state. distinct returns a new list, while the other three change and return the list they are
 * given, so that list must be mutable.
 */
package com.galnera.component.controller;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.BannerItem;
import com.galnera.component.net.model.FeedItem;
import com.galnera.utils.ArticleJudge;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * <P>
 * 列表数据去重管理器
 * <p>
 */
public class FeedsDistinctController {

   /**
    * Keeps each non-null item of list that tempList does not contain, judged by FeedItem.equals;
    * neither input is changed, and repeats inside list itself are kept.
    */
   public List<FeedItem> distinct( @Nonnull List<FeedItem> tempList, @Nonnull List<FeedItem> list ) {
        List<FeedItem> result = new ArrayList<>();
        for( FeedItem item : list ) {
            if( item == null )
                continue;
            if( !tempList.contains( item ) )
                result.add( item );
        }
        return result;
    }

    /**
     * 根据业务规则只去重
     * @param oldDataList
     * @param newDataList
     */
    public List<FeedItem> distinctBySpecificRule(@Nonnull List<FeedItem> oldDataList,@Nonnull List<FeedItem> newDataList){
        // With nothing on either side there is no page boundary to check, so the new list is
        // returned unchanged.
        if(ObjectUtils.isEmpty(oldDataList) || ObjectUtils.isEmpty(newDataList)){
            return newDataList;
        }
        FeedItem oldLastFeedItem = oldDataList.get(oldDataList.size() - 1);
        FeedItem newFirstFeedItem = newDataList.get(0);
        // Only the boundary between the pages is checked. Because the last clause requires the new
        // first item's type to be 1, the item is removed exactly when its type is 1 and the old
        // last item's type is one of 10, 11, 1, 17, 20, 18, 19, 15 or 22. For example, an old last
        // item of type 11 followed by a new first item of type 1 removes it, while an old last
        // item of type 27 keeps it.
        if(((oldLastFeedItem.getItemType()==10||
                oldLastFeedItem.getItemType()==11||
                oldLastFeedItem.getItemType()==1||
                oldLastFeedItem.getItemType() == 17||
                oldLastFeedItem.getItemType() == 20 ||
                oldLastFeedItem.getItemType() == 18 ||
                oldLastFeedItem.getItemType() == 19 ||
                oldLastFeedItem.getItemType() == 15 ||
                oldLastFeedItem.getItemType() == 22) &&
                (newFirstFeedItem.getItemType()==10||
                        newFirstFeedItem.getItemType()==11||
                        newFirstFeedItem.getItemType()==1||
                        oldLastFeedItem.getItemType() == 17||
                        oldLastFeedItem.getItemType() == 20 ||
                        oldLastFeedItem.getItemType() == 18 ||
                        oldLastFeedItem.getItemType() == 19 ||
                        oldLastFeedItem.getItemType() == 15 ||
                        oldLastFeedItem.getItemType() == 22))
                &&newFirstFeedItem.getItemType()==1){
            // Removes the first element equal to it, which is the item at index 0.
            newDataList.remove(newFirstFeedItem);
        }
        return newDataList;
    }

    /**
     * 根据后端返回的顶部banner数据对列表数据进行去重
     *
     * @param headerList 头部banner列表数据
     * @param currentDataList 当前最新的列表数据
     */
    public List<FeedItem> distinctByBannerList(@Nullable List<BannerItem> headerList, @Nonnull List<FeedItem> currentDataList) {
        if (ObjectUtils.isEmpty(headerList) || ObjectUtils.isEmpty(currentDataList)) {
            return currentDataList;
        }
        List<FeedItem> duplicate = new ArrayList<>();
        for (BannerItem item : headerList) {
            // Only normal articles with a non-empty object id take part; other banner items can
            // never cause a removal.
            if (!ArticleJudge.isNormalArticle(item)) {
                continue;
            }
            String objectId = item.object_id;
            if (ObjectUtils.isEmpty(objectId)) {
                continue;
            }
            for (FeedItem feedItem : currentDataList) {
                // A feed item counts as a duplicate when it is also a normal article and its aid
                // equals the banner's object id.
                if (ArticleJudge.isNormalArticle(feedItem) && objectId.equals(feedItem.getAid())) {
                    duplicate.add(feedItem);
                }
            }
        }
        if (ObjectUtils.isNotEmpty(duplicate)) {
            // Matches are collected first and removed afterwards, because removing inside the loop
            // over currentDataList would throw ConcurrentModificationException; removeAll also
            // drops every equal copy.
            currentDataList.removeAll(duplicate);
        }
        return currentDataList;
    }

    /**
     * 将类型为27的最后一个条目强制移动到下标2的位置
     *
     * @param list 列表数据
     */
    public List<FeedItem> forceFixedPosition(@Nonnull List<FeedItem> list) {
        if (ObjectUtils.isEmpty(list)) {
            return list;
        }
        int index = -1;
        // There is no break, so a later type-27 item overwrites index and the last one wins.
        for (int i = 0; i < list.size(); i++) {
            FeedItem feedItem = list.get(i);
            if (feedItem == null) {
                continue;
            }
            if (feedItem.getItemType() == 27) {
                index = i;
            }
        }
        // Example: with five items and type 27 at index 4, the item is taken out and put back at
        // 2, shifting the former items 2 and 3 to 3 and 4. Lists shorter than three are left
        // alone; with exactly three, the removal leaves two items, so add(2) appends.
        if (index >= 0 && list.size() >= 3) {
            FeedItem adFeedItem = list.remove(index);
            list.add(2, adFeedItem);
        }
        return list;
    }
}
