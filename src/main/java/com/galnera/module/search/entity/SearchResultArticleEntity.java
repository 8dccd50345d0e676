/*
 * Article search result section with the keyword, the total, a title entity and feed items. It
 * caps the list for display and decides from the total whether to offer more results. It also maps
 * the stored type onto one of two article types.
 */
package com.galnera.module.search.entity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.FeedItem;
import com.galnera.module.search.entity2.HXSearchTitleEntity;
import com.galnera.module.search.HXSearchTitleListener;

import java.util.List;

public class SearchResultArticleEntity extends BaseSearchResultEntity implements HXSearchTitleListener {

    //搜索关键字
    public CharSequence search;

    //结果总数
    public int total;

    public HXSearchTitleEntity titleEntity;

    //列表
    public List<FeedItem> datalist;

    @ArticleType
    private int type; // 0 和 1 都归为 TYPE_FIRST，其余为 TYPE_SECOND

    public List<FeedItem> getDataList() {
        return datalist;
    }

    /**
     * When trimming it returns a view rather than a copy: with 8 items and count 5 it returns
     * subList(0, 5). Null or empty lists come back as they are.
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

    public boolean isShowMore() {
        // Based on the total count, not the list size, so total 3 offers more even if only 2 items
        // came back.
        return total >= 3;
    }

    @Override
    public int getItemType() {
        return 9081;
    }

    @Override
    public @NonNull
    HXSearchTitleEntity getTitleEntity() {
        return titleEntity;
    }

    /**
     * An unset type field is 0, so a freshly built entity reports TYPE_FIRST.
     */
    public int getType() {
        if (type == ArticleType.TYPE_FIRST || type == 0) {
            return ArticleType.TYPE_FIRST;
        }
        return ArticleType.TYPE_SECOND;
    }

    public void setType(@ArticleType int type) {
        this.type = type;
    }

    public @interface ArticleType {
        int TYPE_FIRST = 1;
        int TYPE_SECOND = 2;
    }
}
