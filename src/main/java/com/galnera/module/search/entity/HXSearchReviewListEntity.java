/*
 * Review search result section holding the keyword, the total count, a title entity and review
 * products parsed from the datalist JSON key. It is shown as item type 9087.
 */
package com.galnera.module.search.entity;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.galnera.module.evaluation.bean.HXRelationProductData;
import com.galnera.module.search.entity2.HXSearchTitleEntity;
import com.galnera.module.search.HXSearchTitleListener;

import java.util.List;

public class HXSearchReviewListEntity extends BaseSearchResultEntity implements HXSearchTitleListener {
    //搜索关键字
    public CharSequence search;

    //结果总数
    public int total;

    public HXSearchTitleEntity titleEntity;

    //列表
    @SerializedName("datalist")
    public List<HXRelationProductData> dataList;


    @Override
    public int getItemType() {
        return 9087;
    }

    /**
     * Marked NonNull but returns the field as it is, so titleEntity must be set before this is
     * called.
     */
    @NonNull
    @Override
    public HXSearchTitleEntity getTitleEntity() {
        return titleEntity;
    }
}
