/*
 * Search history row holding tag entities built from history strings, plus a flag for the first
 * line. addSearchHistory prepends to the current list, while setNewData replaces its contents.
 */
package com.galnera.module.search.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.BaseMultiItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class SearchHistoryEntity extends BaseMultiItemModel {

    public boolean mFirstLine = true;
    public List<SearchHistoryTagEntity> mSearchHistoryList;

    public void addSearchHistory(List<String> datas) {
        if(datas!=null&&datas.size()>0){
            if (mSearchHistoryList == null) {
                mSearchHistoryList = new ArrayList<>();
            }
            for (int i = 0; i < datas.size(); i++) {
                SearchHistoryTagEntity searchHistoryTagEntity = new SearchHistoryTagEntity();
                if(!TextUtils.isEmpty(datas.get(i))){
                    searchHistoryTagEntity.tag = datas.get(i);
                    // Inserting at index 0 reverses the input order and places new entries ahead
                    // of old ones: adding [a, b] to [x] gives [b, a, x]. Empty strings are
                    // skipped.
                    mSearchHistoryList.add(0, searchHistoryTagEntity);
                }
            }
        }

    }


    public void setNewData(@Nullable List<String> datas){
        // Null or empty input returns early and leaves the existing list untouched rather than
        // clearing it.
        if (ObjectUtils.isEmpty(datas)) {
            return;
        }
        if (mSearchHistoryList == null) {
            mSearchHistoryList = new ArrayList<>();
        }else{
            mSearchHistoryList.clear();
        }
        List<SearchHistoryTagEntity> list = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            SearchHistoryTagEntity searchHistoryTagEntity = new SearchHistoryTagEntity();
            if(!TextUtils.isEmpty(datas.get(i))){
                searchHistoryTagEntity.tag = datas.get(i);
                list.add(searchHistoryTagEntity);
            }
        }
        // Keeps the input order, unlike addSearchHistory, and reuses the same list instance after
        // clearing it.
        mSearchHistoryList.addAll(list);
    }

    @Override
    public int getItemType() {
        return 9078;
    }
}
