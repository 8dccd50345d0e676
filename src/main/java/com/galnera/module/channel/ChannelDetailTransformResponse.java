/*
 * Turns a ChannelDetailRecommendWrapper into the list the channel screen shows: an optional banner
 * row first, then articles with feed ads inserted at fixed slots. call builds the banner row,
 * merges ads into the article list, numbers the merged items, sets their dividers, and then writes
 * the new last id and channel name back. Ads that fit no slot on this page are kept in the shared
 * ChannelDetailDataRepoParameter and used on the next page when that page brings no ads of its
 * own.
 */
package com.galnera.module.channel;

import android.os.Bundle;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.net.model.BannerItem;
import com.galnera.module.home.model.NewsData;
import com.galnera.module.home.model.NewsItemData;
import com.galnera.module.home.response.NewHomeDataResponse;
import com.galnera.module.home.response.NormalArticleResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.functions.Func1;

/**
 * 接收获取频道详情三个Observable组合后的响应结果，转换成界面所需的数据
 */
public class ChannelDetailTransformResponse implements Func1<ChannelDetailRecommendWrapper, NewHomeDataResponse> {

    /**
     * Maps an ad's configured position to its zero-based index in the merged feed, one less than
     * the position: 3 goes to 2, 6 to 5, up to 18 to 17. Positions not listed get no slot.
     */
    private HashMap<Integer, Integer> mAdPosition;
    private final ChannelDetailDataRepoParameter mParameter;

    @Override
    public NewHomeDataResponse call(ChannelDetailRecommendWrapper recommendWrapper) {
        if (recommendWrapper == null) {
            return null;
        }
        NewHomeDataResponse newHomeDataResponse = new NewHomeDataResponse();
        List<NewsItemData> resultList = new ArrayList<>();

        List<BannerItem> bannerItems = getTransformADToBannerItem(recommendWrapper.getBannerAdDataList());
        if (ObjectUtils.isNotEmpty(bannerItems)) {
            // All banners go into one row of type 1001 whose object is the whole sorted banner
            // list.
            NewsItemData newsItemData = new NewsItemData();
            newsItemData.setType(1001);
            newsItemData.setObj(bannerItems);
            resultList.add(newsItemData);
        }
        List<NewsItemData> newsItemDataList = getFeedListWithAD(recommendWrapper.getNormalArticleData(),
                recommendWrapper.getFeedAdDataList());
        // Numbering happens before the banner row is added, so positions count from the first feed
        // item, not from the banner.
        traverseValuationPosition(newsItemDataList);
        handleDivider(newsItemDataList);
        if (ObjectUtils.isNotEmpty(newsItemDataList)) {
            resultList.addAll(newsItemDataList);
        }

        newHomeDataResponse.setList(resultList);
        if (recommendWrapper.getNormalArticleData() != null) {
            // Saves the cursor for the next request; a page with no article data leaves the old
            // last id in place.
            mParameter.setLastId(recommendWrapper.getNormalArticleData().getLastId());
            newHomeDataResponse.setChannelName(recommendWrapper.getNormalArticleData().getName());
        }
        return newHomeDataResponse;
    }

    public ChannelDetailTransformResponse(ChannelDetailDataRepoParameter parameter) {
        mParameter = parameter;
        mAdPosition = new HashMap<>();
        mAdPosition.put(3, 2);
        mAdPosition.put(6, 5);
        mAdPosition.put(9, 8);
        mAdPosition.put(12, 11);
        mAdPosition.put(15, 14);
        mAdPosition.put(18, 17);
    }

    /**
     * 数据插入
     */
    private List<NewsItemData> getFeedListWithAD(NormalArticleResponse normalArticle, List<ADData> adList) {
        // Fresh ads from this response win; only when there are none are the leftovers cached from
        // an earlier page used.
        List<NewsItemData> adItemDataList = transformFeedADList(adList);
        if (ObjectUtils.isEmpty(adItemDataList)) {
            if (mParameter != null) {
                adItemDataList = mParameter.getCacheAdList();
            } else {
                adItemDataList = null;
            }
        }
        List<NewsData> list = normalArticle != null && !ObjectUtils.isEmpty(normalArticle.getDataList()) ? normalArticle.getDataList() : null;
        List<NewsItemData> normalArticleList = transformFeedNormalArticleList(list);
        // With only one side present the other is returned as is, possibly null, and nothing is
        // merged or re-cached.
        if (ObjectUtils.isEmpty(normalArticleList)) {
            return adItemDataList;
        }
        if (ObjectUtils.isEmpty(adItemDataList)) {
            return normalArticleList;
        }
        // The slot list is pre-filled with nulls so that set() can place items by index.
        List<NewsItemData> tempList = generateEmptyListOfSize(adItemDataList.size() + normalArticleList.size());
        int adLastIndex = -1;
        int index = -1;
        // Ads come sorted by position; each is placed at its mapped slot if that slot lies inside
        // the list, and adLastIndex records the last ad placed. Example: 10 articles and ads at
        // positions 3 and 18 give 12 slots; the first goes to index 2 and the second, mapped to
        // 17, is skipped.
        for (int i = 0; i < adItemDataList.size(); i++) {
            NewsItemData item = adItemDataList.get(i);
            if (item == null) {
                continue;
            }
            int position = item.getAdToFeedPosition();
            if (position < 0 || position >= tempList.size()) {
                continue;
            }
            tempList.set(position, item);
            adLastIndex = i;

        }

        // Fills every slot without an ad with the next article in order; once articles run out the
        // slot stays null.
        for (int i = 0; i < tempList.size(); i++) {
            NewsItemData item = tempList.get(i);
            if (item == null || item.getAdData() == null) {
                Bundle bundle = nextContent(index, normalArticleList);
                index = bundle.getInt("com.galnera.arg_index", 0);
                Serializable serializable = bundle.getSerializable("com.galnera.arg_data");
                if (serializable instanceof NewsItemData) {
                    tempList.set(i, (NewsItemData) serializable);
                }
            }
        }

        // Ads after the last placed one in sorted order are cached for the next page, or appended
        // at the end without a parameter; in the example the position-18 ad is cached, and with no
        // ad placed all are cached. If the last ad was placed the cache is emptied, and ads
        // skipped before the last placed one are neither shown nor cached.
        int startIndex = adLastIndex + 1;
        if (startIndex <= adItemDataList.size() - 1) {
            int endIndex = adItemDataList.size();
            List<NewsItemData> cacheAdList = adItemDataList.subList(startIndex, endIndex);
            if (mParameter != null) {
                mParameter.setCacheAdList(cacheAdList);
            } else {
                tempList.addAll(cacheAdList);
            }
        } else if (mParameter != null) {
            mParameter.setCacheAdList(new ArrayList<NewsItemData>());
        }

        // removeAll with a list holding null drops every null slot, so items after a gap move up.
        List<NewsItemData> removeList = new ArrayList<>();
        removeList.add(null);
        tempList.removeAll(removeList);
        return tempList;
    }

    /**
     * Wraps each non-null article as item type 1004; empty input gives null, not an empty list.
     */
    private List<NewsItemData> transformFeedNormalArticleList(List<NewsData> newsDataList) {
        if (ObjectUtils.isEmpty(newsDataList)) {
            return null;
        }
        List<NewsItemData> newsItemDataList = new ArrayList<>();
        for (int i = 0; i < newsDataList.size(); i++) {
            NewsData newsData = newsDataList.get(i);
            if (newsData == null) {
                continue;
            }
            NewsItemData newsItemData = new NewsItemData();
            newsItemData.setObj(newsData);
            newsItemData.setType(1004);
            newsItemDataList.add(newsItemData);
        }

        return newsItemDataList;
    }


    /**
     * 处理分割线
     */
    private void handleDivider(List<NewsItemData> newsItemDataList) {
        if (ObjectUtils.isEmpty(newsItemDataList)) {
            return;
        }
        // Each item is first given the default bottom holder; ad items of type 1006 (image) or
        // 1017 (video) then adjust their neighbours.
        for (int i = 0; i < newsItemDataList.size(); i++) {
            NewsItemData item = newsItemDataList.get(i);
            if (item == null) {
                continue;
            }

            int itemType = item.getItemType();
            ADData adData = item.getAdData();
            int currentPosition = item.getPosition();

            NewsItemData nextNewsItemData = next(newsItemDataList, i);
            int nextItemType = nextNewsItemData != null ? nextNewsItemData.getItemType() : -1;
            ADData nextAdData = nextNewsItemData != null ? nextNewsItemData.getAdData() : null;
            int nextPosition = nextNewsItemData != null ? nextNewsItemData.getPosition() : -1;

            NewsItemData preNewsItemData = up(newsItemDataList, i);
            int preItemType = preNewsItemData != null ? preNewsItemData.getItemType() : -1;
            ADData preAdData = preNewsItemData != null ? preNewsItemData.getAdData() : null;
            int prePosition = preNewsItemData != null ? preNewsItemData.getPosition() : -1;

            //设置底部显示Divider
            item.setBottomHolder(true, true);
            //当前是广告时，调整前后条目的Divider
            if (itemType == 1006 || itemType == 1017) {
                if (nextNewsItemData != null) {
                    nextNewsItemData.setBottomHolder(false, false);
                }
                // The previous item was already visited, so this setting is the one it keeps.
                if (preNewsItemData != null) {
                    preNewsItemData.setBottomHolder(false, true);
                }
            }
        }
    }

    /**
     * 标记数据在List的位置
     */
    private void traverseValuationPosition(List<NewsItemData> newsItemDataList) {
        if (ObjectUtils.isEmpty(newsItemDataList)) {
            return;
        }
        // position is the zero-based index and trackPosition the one-based index, e.g. the third
        // item gets 2 and 3.
        for (int i = 0; i < newsItemDataList.size(); i++) {
            NewsItemData item = newsItemDataList.get(i);
            if (item == null) {
                continue;
            }
            item.setPosition(i);
            item.setTrackPosition(i + 1);
        }
    }

    /**
     * Returns a list of size nulls; zero or negative size gives an empty list.
     */
    private List<NewsItemData> generateEmptyListOfSize(int size) {
        List<NewsItemData> emptyList = new ArrayList<>();
        if (size <= 0) {
            return emptyList;
        }
        for (int i = 0; i < size; i++) {
            emptyList.add(null);
        }
        return emptyList;
    }

    /**
     * 广告对象转换成Banner可以识别对象
     */
    private List<BannerItem> getTransformADToBannerItem(List<ADData> adList) {
        // Empty input gives null, which call treats as no banner row.
        if (ObjectUtils.isEmpty(adList)) {
            return null;
        }
        List<BannerItem> bannerItems = new ArrayList<>();
        for (ADData item : adList) {
            BannerItem banner = new BannerItem();
            banner.adData = item;
            bannerItems.add(banner);
        }
        // Sorts banners by ascending ad position; Collections.sort is stable, so equal positions
        // keep their input order.
        Collections.sort(bannerItems, new Comparator<BannerItem>() {
            @Override
            public int compare(BannerItem lhs, BannerItem rhs) {
                if (lhs.adData.position > rhs.adData.position) {
                    return 1;
                } else if (lhs.adData.position == rhs.adData.position) {
                    return 0;
                } else if (lhs.adData.position < rhs.adData.position) {
                    return -1;
                }
                return 0;
            }
        });
        return bannerItems;
    }

    /**
     * 广告转换成信息流条目
     */
    private List<NewsItemData> transformFeedADList(List<ADData> adDataList) {
        if (ObjectUtils.isEmpty(adDataList)) {
            return null;
        }
        if (ObjectUtils.isEmpty(adDataList)) {
            return null;
        }
        List<NewsItemData> newsItemDataList = new ArrayList<>();
        for (int i = 0; i < adDataList.size(); i++) {
            ADData adData = adDataList.get(i);
            if (adData == null) {
                continue;
            }
            NewsItemData itemData = new NewsItemData();
            // MP4 material becomes a video ad item (1017); IMG and any other or missing material
            // type become image ad items (1006).
            if ("MP4".equalsIgnoreCase(adData.materialType)) {
                itemData.setType(1017);
            } else if ("IMG".equalsIgnoreCase(adData.materialType)) {
                itemData.setType(1006);
            } else {
                itemData.setType(1006);
            }
            itemData.setAdData(adData);
            newsItemDataList.add(itemData);
        }
        // 根据广告实际在Feed Flow中位置进行排序
        Collections.sort(newsItemDataList, new Comparator<NewsItemData>() {
            @Override
            public int compare(NewsItemData o1, NewsItemData o2) {
                int lhsPosition = o1.getAdData().position;
                int rhsPosition = o2.getAdData().position;
                if (lhsPosition > rhsPosition) {
                    return 1;
                } else if (lhsPosition == rhsPosition) {
                    return 0;
                } else if (lhsPosition < rhsPosition) {
                    return -1;
                }
                return 0;
            }
        });
        // adPosition is the ad's one-based rank after sorting; adToFeedPosition is set only for
        // positions found in mAdPosition, e.g. position 9 gets slot 8 while position 4 gets none.
        for (int i = 0; i < newsItemDataList.size(); i++) {
            NewsItemData newsItemData = newsItemDataList.get(i);
            if (newsItemData == null) {
                continue;
            }
            ADData adData = newsItemData.getAdData();
            if (adData == null) {
                continue;
            }
            newsItemData.setAdPosition(i + 1);
            int adPos = adData.position;
            Integer pos = mAdPosition.get(adPos);
            if (pos != null) {
                newsItemData.setAdToFeedPosition(pos.intValue());
            }
        }
        return newsItemDataList;
    }

    /**
     * Returns true when the index is one of the mapped feed slots (2, 5, 8, 11, 14, 17), e.g. 5
     * gives true and 6 false.
     */
    private boolean isNewAdPosition(int currentPosition) {
        List<Integer> positions = new ArrayList<>();
        Set<Map.Entry<Integer, Integer>> entrySet = mAdPosition.entrySet();
        for (Map.Entry<Integer, Integer> entry : entrySet) {
            if (entry == null) {
                continue;
            }
            positions.add(entry.getValue());
        }
        return positions.contains(currentPosition);
    }

    /**
     * 需要下一个对象
     */
    private Bundle nextContent(int currentIndex, List<NewsItemData> normalArticleList) {
        // Returns the advanced index under com.galnera.arg_index and, when that index lies inside
        // the list, the article under com.galnera.arg_data; past the end the bundle has the index
        // but no article. Example: from -1 the first call yields index 0 and the first article.
        int nextIndex = currentIndex + 1;
        Bundle nextBundle = new Bundle();
        nextBundle.putInt("com.galnera.arg_index", nextIndex);
        if (nextIndex >= 0 && nextIndex < normalArticleList.size()) {
            NewsItemData object = normalArticleList.get(nextIndex);
            if (object == null) {
                nextIndex++;
                return nextContent(nextIndex, normalArticleList);
            }
            nextBundle.putSerializable("com.galnera.arg_data", object);
            return nextBundle;
        }
        return nextBundle;
    }

    /**
     * Returns the item after currentPosition, or null at the end or for an empty list.
     */
    private NewsItemData next(List<NewsItemData> contents, int currentPosition) {
        int nextPosition = currentPosition + 1;
        if (ObjectUtils.isEmpty(contents)) {
            return null;
        }
        if (nextPosition < 0 || nextPosition >= contents.size()) {
            return null;
        }
        return contents.get(nextPosition);
    }

    /**
     * Returns the item before currentPosition, or null at the start or for an empty list.
     */
    private NewsItemData up(List<NewsItemData> contents, int currentPosition) {
        int upPosition = currentPosition - 1;
        if (ObjectUtils.isEmpty(contents)) {
            return null;
        }
        if (upPosition < 0 || upPosition >= contents.size()) {
            return null;
        }
        return contents.get(upPosition);
    }

}
