/*
 * Author search result section with the keyword, the total and a title entity. Raw users sit in
 * datalist, and a separate authorList holds SearchResultAuthor items.
 */
package com.galnera.module.search.entity;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.User;
import com.galnera.module.search.entity2.HXSearchTitleEntity;
import com.galnera.module.search.entity2.SearchResultAuthor;
import com.galnera.module.search.HXSearchTitleListener;

import java.util.List;

public class SearchResultAuthorListEntity extends BaseSearchResultEntity implements HXSearchTitleListener {
    //搜索关键字
    public CharSequence search;

    //结果总数
    public int total;

    public HXSearchTitleEntity titleEntity;

    //列表
    public List<User> datalist;

    public List<SearchResultAuthor> authorList;

    /**
     * Trims authorList, not datalist, so it returns null when only datalist was filled. A list
     * longer than count comes back as a subList view of its first count items.
     */
    public List<SearchResultAuthor> getDataList(int count) {
        if (ObjectUtils.isEmpty(authorList)) {
            return authorList;
        }
        if (authorList.size() > count) {
            return authorList.subList(0, count);
        } else {
            return authorList;
        }
    }

    /**
     * Offers more once total reaches 3, no matter how long either list is.
     */
    public boolean isShowMore() {
        return total >= 3;
    }

    @Override
    public int getItemType() {
        return 9083;
    }

    @Override
    public @NonNull
    HXSearchTitleEntity getTitleEntity() {
        return titleEntity;
    }

}
