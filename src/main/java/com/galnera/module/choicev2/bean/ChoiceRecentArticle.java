/*
 * Multi-item model of type 3 carrying an update count and a list of ChoiceItem entries.
 */
package com.galnera.module.choicev2.bean;

import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.module.choicev2.main.bean.ChoiceItem;

import java.util.List;

/**
 * 口袋精选各专栏下最近文章汇总 信息实体，包含本周无更新或一个以上专栏下面的文章信息。
 *
 */
public class ChoiceRecentArticle extends BaseMultiItemModel {


    /**
     * 更新数量
     */
    public int update_count;

    /**
     * 展示时是 section header
     */
    public List<ChoiceItem> datalist;


    @Override
    public int getItemType() {
        // Fixed value that does not depend on the list contents.
        return 3;
    }
}
