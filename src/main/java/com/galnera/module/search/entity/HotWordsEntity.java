/*
 * Hot words row for the search list. It keeps the hot words and a parallel list of tag entities,
 * each built from one word's key.
 */
package com.galnera.module.search.entity;

import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.module.search.HotWords;

import java.util.ArrayList;
import java.util.List;

public class HotWordsEntity  extends BaseMultiItemModel {

    //是否展示分隔符
    public boolean showLine;

    //列表
    public List<HotWords> hotWordsList;

    //标签列表，每个热词一个
    public List<SearchHotWordsTagEntity> hotWordsTagEntityList;

    /**
     * Appends the words to the list and one tag per word to the tag list.
     */
    public void addHotWords(List<HotWords> hotWords) {
        // Null input does nothing. Both lists are created lazily, so repeated calls keep appending
        // to the same lists.
        if (hotWords == null) {
            return;
        }
        if (hotWordsList == null) {
            hotWordsList = new ArrayList<>();
        }
        if (hotWordsTagEntityList == null) {
            hotWordsTagEntityList = new ArrayList<>();
        }
        for (HotWords word : hotWords) {
            // Skipping null words keeps both lists the same length and index-aligned; for example,
            // input [a, null, b] adds two words and two tags.
            if (word == null) {
                continue;
            }
            hotWordsList.add(word);
            SearchHotWordsTagEntity tagEntity = new SearchHotWordsTagEntity();
            tagEntity.tag = word.getKey();
            hotWordsTagEntityList.add(tagEntity);
        }
    }

    @Override
    public int getItemType() {
        return 9079;
    }

}
