/*
 * Merges content banners with ad entries into one list of at most four. Ads passed to the
 * constructor become banners sorted by their 1-based position. getBannerItemListWithAD returns
 * whichever list is non-empty, or inserts each ad into a copy of the content banners at its
 * position. setBannerItemList must be called before merging for content banners to take part.
 */
package com.galnera.module.audiovisual.model;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.component.net.model.BaseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VisualBannerWrapper extends BaseModel {

    private List<VisualBanner> bannerItemList;
    private final List<ADData> adDataList;

    public VisualBannerWrapper(List<ADData> adDataList) {
        this.adDataList = adDataList;
    }

    /**
     * Returns null for a null or empty ad list. Otherwise it returns one banner per ad, sorted
     * ascending by position so that earlier slots are filled first.
     */
    private @Nullable
    List<VisualBanner> getTransformADToBannerItem() {
        if (!ObjectUtils.isEmpty(adDataList)) {
            List<VisualBanner> visualBannerList = new ArrayList<>();
            for (ADData adData : adDataList) {
                VisualBanner visualBanner = new VisualBanner();
                visualBanner.adData = adData;
                visualBannerList.add(visualBanner);
            }

            Collections.sort(visualBannerList, new Comparator<VisualBanner>() {
                @Override
                public int compare(VisualBanner o1, VisualBanner o2) {
                    return Integer.compare(o1.adData.position, o2.adData.position);
                }
            });
            return visualBannerList;
        } else {
            return null;
        }
    }

    public List<VisualBanner> getBannerItemListWithAD() {
        List<VisualBanner> visualBannerList = getTransformADToBannerItem();
        if (ObjectUtils.isEmpty(bannerItemList) && ObjectUtils.isEmpty(visualBannerList)) {
            // When neither list has items, the stored banner list itself is returned, and it may
            // be null or empty.
            return bannerItemList;
        } else if (ObjectUtils.isEmpty(bannerItemList) && !ObjectUtils.isEmpty(visualBannerList)) {
            // Above four items, subList returns a view backed by the list, not a separate list.
            return visualBannerList.size() > 4 ? visualBannerList.subList(0, 4) : visualBannerList;
        } else if (!ObjectUtils.isEmpty(bannerItemList) && ObjectUtils.isEmpty(visualBannerList)) {
            return bannerItemList.size() > 4 ? bannerItemList.subList(0, 4) : bannerItemList;
        } else if (!ObjectUtils.isEmpty(bannerItemList) && !ObjectUtils.isEmpty(visualBannerList)) {
            // Works on a copy, so the list given to setBannerItemList is not changed by the
            // inserts.
            List<VisualBanner> bannerItemListCopy = new ArrayList<>(bannerItemList);
            for (VisualBanner visualBanner : visualBannerList) {
                // Converts the position to 0-based. A position of 0 or less gives a negative
                // index, so the ad is appended at the end.
                int position = visualBanner.adData.position - 1;
                if (position >= 0 && position <= bannerItemListCopy.size() - 1) {
                    VisualBanner banner = bannerItemListCopy.get(position);
                    // A slot that already holds an ad is kept and the new ad is dropped. With two
                    // ads at position 1, only the first is shown.
                    if (banner != null && banner.hasAdvert()) {
                        // 位置被使用
                        continue;
                    } else {
                        // Inserting shifts later rows right. Banners A, B, C with ads at positions
                        // 1 and 2 become ad1, ad2, A, B, C, and the limit then cuts this to ad1,
                        // ad2, A, B.
                        bannerItemListCopy.add(position, visualBanner);
                    }
                } else {
                    bannerItemListCopy.add(visualBanner);
                }
            }
            // Calling removeAll with a one-element list holding null drops every null banner left
            // in the copy.
            List<VisualBanner> removeElements = new ArrayList<>();
            removeElements.add(null);
            bannerItemListCopy.removeAll(removeElements);
            return bannerItemListCopy.size() > 4 ? bannerItemListCopy.subList(0, 4) : bannerItemListCopy;
        } else {
            return new ArrayList<>();
        }
    }

    public List<ADData> getAdDataList() {
        return adDataList;
    }

    public void setBannerItemList(List<VisualBanner> bannerItemList) {
        this.bannerItemList = bannerItemList;
    }
}
