/*
 * Binds SearchResultAuthor entries to SearchAuthorViewHolder rows from one layout, after the base
 * adapter's own convert step has run.
 */
package com.galnera.module.search.adapter;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.search.entity2.SearchResultAuthor;
import com.galnera.module.search.viewholder.SearchAuthorViewHolder;

public class SearchResultAuthorListAdapter extends BaseAdvancedQuickAdapter<SearchResultAuthor, SearchAuthorViewHolder> {
    public SearchResultAuthorListAdapter() {
        super(R.layout.item_search_result_user_list);
    }

    @Override
    protected void convert(SearchAuthorViewHolder holder, SearchResultAuthor item) {
        super.convert(holder, item);
        // A null item stops after the base convert, so no author data is set on the holder.
        if (item == null) {
            return;
        }
        holder.setData(item);
    }


}
