/*
 * Lists hot-word tags in item_search_hot_words rows, passing each non-null entity to its view
 * holder's bind.
 */
package com.galnera.module.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.module.search.entity.SearchHotWordsTagEntity;
import com.galnera.module.search.viewholder.SearchHotWordsTagViewHolder;

/***
 *  热词
 */
public class SearchHotWordsAdapter extends BaseQuickAdapter<SearchHotWordsTagEntity, SearchHotWordsTagViewHolder> {

    public SearchHotWordsAdapter() {
        super(R.layout.item_search_hot_words);
    }

    @Override
    protected void convert(SearchHotWordsTagViewHolder helper, SearchHotWordsTagEntity item) {
        // A null item returns without binding, so a recycled row keeps whatever it showed before.
        if (item == null) {
            return;
        }
        helper.bind(item);
    }
}
