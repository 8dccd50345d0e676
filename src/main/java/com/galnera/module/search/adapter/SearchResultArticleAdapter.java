/*
 * Binds FeedItem search results to SearchHolder rows, passing each holder the total item count and
 * a content type that the owner sets through setContentType.
 */
package com.galnera.module.search.adapter;

import com.galnera.R;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.ui.holder.SearchHolder;

public class SearchResultArticleAdapter extends BaseAdvancedQuickAdapter<FeedItem, SearchHolder> {
    /**
     * Content type forwarded to every holder; it stays 0 until setContentType is called.
     */
    private int mType;

    public SearchResultArticleAdapter() {
        super(R.layout.item_search_search_result_article);
    }

    @Override
    protected void convert(SearchHolder holder, FeedItem item) {
        super.convert(holder, item);
        if (item == null ) {
            return;
        }
        // The count is read at bind time, so rows bound before more items are appended keep the
        // older size.
        holder.setItemCount(getData().size());
        holder.setSourceType(mType);
        holder.setData(item);
    }

    public void setContentType(int type) {
        this.mType = type;
    }
}
