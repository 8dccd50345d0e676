/*
 * One row of a multi-type product search list. Its type is fixed at construction and returned
 * unchanged by getItemType, and the row has fields for a title, a list of products and a single
 * product.
 */
package com.galnera.module.evaluation.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

import java.util.List;

public class HXProductsSearchEntity extends BaseMultiItemModel {
    public static final int HOT_RECOMMEND = 9001;
    public static final int HISTORY = 9002;
    public static final int COMMON = 9003;

    public String title;

    public List<HXRelationProductData> tagList;

    private int itemType;

    // 数据部分
    public HXRelationProductData productData;

    public HXProductsSearchEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
