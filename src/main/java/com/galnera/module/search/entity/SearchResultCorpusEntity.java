/*
 * Collection search result section with a title entity, the keyword, the total and collection
 * items. It is shown as item type 9089.
 */
package com.galnera.module.search.entity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.module.search.entity2.HXSearchTitleEntity;
import com.galnera.module.search.entity2.SearchResultCorpus;
import com.galnera.module.search.HXSearchTitleListener;

import java.util.List;

public class SearchResultCorpusEntity extends BaseSearchResultEntity implements HXSearchTitleListener {
    public HXSearchTitleEntity titleEntity;
    public CharSequence search;
    public int total;
    public List<SearchResultCorpus> datalist;


    public List<SearchResultCorpus> getDataList() {
        return datalist;
    }

    /**
     * A count at least the list size returns the whole list, and a smaller count returns a subList
     * view; for example, 4 items and count 3 give the first three.
     */
    public List<SearchResultCorpus> getDataList(int count) {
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
     * Uses total rather than datalist size, so it can be true while fewer items are loaded.
     */
    public boolean isShowMore() {
        return total >= 3;
    }

    @Override
    public int getItemType() {
        return 9089;
    }

    @Override
    public @NonNull
    HXSearchTitleEntity getTitleEntity() {
        return titleEntity;
    }
}
