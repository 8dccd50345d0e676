/*
 * One multi-type list item whose view type is the itemType field, so a single class can carry
 * banners, ips, tabs or recommended teams.
 */
package com.galnera.module.evaluation.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BannerItem;
import com.galnera.component.net.model.BaseMultiItemModel;

import java.util.List;

public class ReviewData extends BaseMultiItemModel {
    public String review_id;
    public String pic_path;
    public String moreText;
    public int titleType;

    public List<BannerItem> banners;
    public List<HXRelationProductData> ips;
    public List<HXReviewTabData> tabs;
    /**
     * Gson maps the JSON key follow_recommend_list onto this field.
     */
    @SerializedName("follow_recommend_list")
    public List<ReviewTeamInfo> followRecommendList;

    public ReviewChannelData channelData;

    @Override
    public int getItemType() {
        return itemType;
    }

    public int itemType;

    public int itemHeight;

    public int tabContentState;

    /**
     * itemType stays 0 when this constructor is used.
     */
    public ReviewData() {
    }

    public ReviewData(int itemType) {
        this.itemType = itemType;
    }
}
