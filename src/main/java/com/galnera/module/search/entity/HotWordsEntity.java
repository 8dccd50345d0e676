package com.galnera.module.search.entity;

import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.module.search.HotWords;

import java.util.List;

/**
 * Hot word row, view type 9079.
 */
public class HotWordsEntity  extends BaseMultiItemModel {

    //是否展示分隔符
    public boolean showLine;

    //列表
    public List<HotWords> hotWordsList;

    @Override
    public int getItemType() {
        return 9079;
    }

}
