/*
 * Lists browse-record feed items in a RecyclerView, inflating the small-image article layout for
 * every row and adding load-more paging. The origin value set through bindOrigin is passed to each
 * holder before its data, so it should be set before rows are bound.
 */
package com.galnera.module.browserecord;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.net.model.FeedItem;

public class BrowseRecordAdapter extends BaseMultiItemQuickAdapter<FeedItem, BrowseRecordSmallImageViewHolder>
        implements LoadMoreModule {

    private int mOrigin;

    /**
     * Passes null so the adapter starts with no items.
     */
    BrowseRecordAdapter() {
        super(null);
    }

    /**
     * Overrides the view-type lookup, so every view type gets the same holder and layout.
     */
    @Override
    protected BrowseRecordSmallImageViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BrowseRecordSmallImageViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_small_image_article, parent, false));
    }

    @Override
    protected void convert(BrowseRecordSmallImageViewHolder holder, FeedItem item) {
        holder.bindOrigin(mOrigin);
        holder.setData(item);
    }

    public void bindOrigin(int mOrigin) {
        this.mOrigin = mOrigin;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
