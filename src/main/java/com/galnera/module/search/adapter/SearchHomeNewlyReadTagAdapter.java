/*
 * Binds RecentReading entries to SearchHomeNewlyReadItemViewHolder rows, all inflated from the
 * single layout given to the base adapter.
 */
package com.galnera.module.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.component.net.model.RecentReading;
import com.galnera.module.search.viewholder.SearchHomeNewlyReadItemViewHolder;

public class SearchHomeNewlyReadTagAdapter extends BaseQuickAdapter<RecentReading, SearchHomeNewlyReadItemViewHolder> {
    public SearchHomeNewlyReadTagAdapter() {
        super(R.layout.item_search_newlyread_tag);
    }

    @Override
    protected void convert(SearchHomeNewlyReadItemViewHolder holder, RecentReading item) {
        // A null entry skips setData, so the row's views keep whatever they showed before.
        if (item == null) {
            return;
        }
        holder.setData(item);
    }
}
