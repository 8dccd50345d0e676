/*
 * Moment search result section holding the keyword, the total, a title entity and moment items. It
 * is shown as item type 9082.
 */
package com.galnera.module.search.entity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.MomentSearchResultItem;
import com.galnera.module.search.entity2.HXSearchTitleEntity;
import com.galnera.module.search.HXSearchTitleListener;

import java.util.List;

public class SearchResultMomentEntity extends BaseSearchResultEntity implements HXSearchTitleListener {

    //搜索关键字
    public CharSequence search;

    //结果总数
    public int total;

    public HXSearchTitleEntity titleEntity;

    //列表
    public List<MomentSearchResultItem> datalist;

    public List<MomentSearchResultItem> getDataList() {
        return datalist;
    }

    /**
     * A null or empty datalist comes back unchanged. Otherwise at most count items are returned;
     * for example, 10 items and count 3 give a three-item subList view.
     */
    public List<MomentSearchResultItem> getDataList(int count) {

        if (ObjectUtils.isEmpty(datalist)) {
            return datalist;
        }
        if (datalist.size() > count) {
            return datalist.subList(0, count);
        } else {
            return datalist;
        }
    }

    /**
     * Checks total against 3, so a section with a large total but few loaded items still offers
     * more.
     */
    public boolean isShowMore() {
        return total >= 3;
    }

    @Override
    public int getItemType() {
        return 9082;
    }

    @Override
    public @NonNull
    HXSearchTitleEntity getTitleEntity() {
        return titleEntity;
    }

}
