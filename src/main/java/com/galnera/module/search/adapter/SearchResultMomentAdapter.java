/*
 * Binds MomentSearchResultItem results to SearchHoursHolder rows, telling each holder the current
 * list size before giving it the item.
 */
package com.galnera.module.search.adapter;

import com.galnera.R;
import com.galnera.component.net.model.MomentSearchResultItem;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.ui.holder.SearchHoursHolder;

public class SearchResultMomentAdapter extends BaseAdvancedQuickAdapter<MomentSearchResultItem, SearchHoursHolder> {
    public SearchResultMomentAdapter() {
        super(R.layout.item_search_moment);
    }

    @Override
    protected void convert(SearchHoursHolder holder, MomentSearchResultItem item) {
        super.convert(holder, item);
        if (item == null) {
            return;
        }
        // The data size passed as the last position is read at bind time, so it reflects the list
        // as it stood when this row was bound.
        holder.setLastPosition(getData().size());
        holder.setData(item);
    }
}
