/*
 * Video search result section with the keyword, the total, a title entity and feed items, shown as
 * item type 9088.
 */
package com.galnera.module.search.entity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.FeedItem;
import com.galnera.module.search.entity2.HXSearchTitleEntity;
import com.galnera.module.search.HXSearchTitleListener;

import java.util.List;

public class SearchResultVideoEntity extends BaseSearchResultEntity implements HXSearchTitleListener {
    //搜索关键字
    public CharSequence search;

    //结果总数
    public int total;

    public HXSearchTitleEntity titleEntity;

    //列表
    public List<FeedItem> datalist;

    public List<FeedItem> getDataList() {
        return datalist;
    }

    /**
     * Returns null or empty lists as they are. Otherwise it returns at most count items as a
     * subList view of datalist.
     */
    public List<FeedItem> getDataList(int count) {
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
     * The threshold here is 2, lower than the 3 the other sections use, so a total of 2 already
     * offers more.
     */
    public boolean isShowMore() {
        return total >= 2;
    }

    @Override
    public int getItemType() {
        return 9088;
    }

    @Override
    public @NonNull
    HXSearchTitleEntity getTitleEntity() {
        return titleEntity;
    }

}
