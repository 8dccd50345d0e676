/*
 * Merges server banners with ad entries into one list of at most four banner items.
 * getTransformADToBannerItem wraps each ADData in a BannerItem and sorts the results by ad
 * position. getBannerItemListWithAD then picks a branch by which of the two lists is empty and
 * inserts ads at their 1-based positions. The wrapper stores both lists as given and never changes
 * them.
 */
package com.galnera.component.net.model;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.ad.component.core.bean.ADData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NewsBannerWrapper extends BaseModel {
    /**
     * Server-supplied banners, stored as passed in; this may be null or empty.
     */
    private final List<BannerItem> bannerItemList;
    /**
     * Ad entries whose position field sets where each ad goes among the banners.
     */
    private final List<ADData> adDataList;

    public NewsBannerWrapper(List<BannerItem> bannerItemList, List<ADData> adDataList) {
        this.bannerItemList = bannerItemList;
        this.adDataList = adDataList;
    }

    @Nullable
    private List<BannerItem> getTransformADToBannerItem() {
        if (!ObjectUtils.isEmpty(adDataList)) {
            List<BannerItem> bannerItemList = new ArrayList<>();
            for (ADData adData : adDataList) {
                BannerItem bannerItem = new BannerItem();
                bannerItem.adData = adData;
                bannerItemList.add(bannerItem);
            }
            //按照position进行排列
            Collections.sort(bannerItemList, new Comparator<BannerItem>() {
                @Override
                public int compare(BannerItem o1, BannerItem o2) {
                    int position1 = o1.adData.position;
                    int position2 = o2.adData.position;
                    int result = 0;
                    if (position1 > position2) {
                        result = 1;
                    } else if (position1 == position2) {
                        result = 0;
                    } else if (position1 < position2) {
                        result = -1;
                    }
                    return result;
                }
            });
            return bannerItemList;
        } else {
            return null;
        }
    }

    /**
     * Example with banners [A,B,C] and ad positions 2 and 9: the ad at 2 goes to index 1, giving
     * [A,ad2,B,C]. The ad at 9 is out of range and is appended, and the cap of four then drops it.
     * Ads are inserted in ascending position, so an earlier insert shifts the index each later ad
     * lands on.
     */
    public List<BannerItem> getBannerItemListWithAD() {
        //后台广告的数据
        List<BannerItem> adBannerItemList = getTransformADToBannerItem();
        if (ObjectUtils.isEmpty(bannerItemList) && ObjectUtils.isEmpty(adBannerItemList)) {
            // Both lists are empty or null here, so this returns bannerItemList itself, which may
            // be null.
            return bannerItemList;
        } else if (ObjectUtils.isEmpty(bannerItemList) && !ObjectUtils.isEmpty(adBannerItemList)) {
            // subList returns a view backed by the list rather than a copy.
            return adBannerItemList.size() > 4 ? adBannerItemList.subList(0, 4) : adBannerItemList;
        } else if (!ObjectUtils.isEmpty(bannerItemList) && ObjectUtils.isEmpty(adBannerItemList)) {
            return bannerItemList.size() > 4 ? bannerItemList.subList(0, 4) : bannerItemList;
        } else if (!ObjectUtils.isEmpty(bannerItemList) && !ObjectUtils.isEmpty(adBannerItemList)) {
            // Copies the banners so that inserting ads leaves bannerItemList unchanged.
            List<BannerItem> result = new ArrayList<>(bannerItemList);
            for (BannerItem bannerItem : adBannerItemList) {
                // Positions count from 1, so position 1 maps to index 0.
                int position = bannerItem.adData.position - 1;
                // A position of 0 or below gives a negative index, so the ad is added at the end.
                if (position >= 0 && position <= result.size() - 1) {
                    //已有广告的位置不再插入
                    BannerItem originItem = result.get(position);
                    // When hasAdvert() is true for the item already at that index, the ad is
                    // skipped entirely and not appended.
                    if (originItem == null || !originItem.hasAdvert()) {
                        result.add(position, bannerItem);
                    }
                } else {
                    //直接添加在最后面
                    result.add(bannerItem);
                }
            }
            //去除空的bannerItem
            List<BannerItem> emptyBannerList = new ArrayList<>();
            // removeAll with a list holding one null strips every null element from result. Only
            // this branch removes nulls.
            emptyBannerList.add(null);
            result.removeAll(emptyBannerList);
            // Example: [A,ad2,B,C,ad9] has size 5, so only its first four items are returned.
            return result.size() > 4 ? result.subList(0, 4) : result;
        } else {
            return new ArrayList<>();
        }
    }

    public List<ADData> getAdDataList() {
        return adDataList;
    }
}
