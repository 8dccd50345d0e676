/*
 * Load-more adapter for an article list that binds each FeedItem into a small-image row holder. On
 * every bind the holder receives the constructor's origin code and the adapter's arguments bundle,
 * then the item itself.
 */
package com.galnera.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.newsv2.NewsSmallImageViewHolder;

/**
 * 文章列表
 */
public class ArticleListAdapter extends BaseAdvancedQuickAdapter<FeedItem, NewsSmallImageViewHolder> implements LoadMoreModule {

    /**
     * Fixed at construction and handed unchanged to every row.
     */
    private final int mFrom;

    public ArticleListAdapter(int from) {
        super(R.layout.item_small_image_article);
        mFrom = from;
    }

    @Override
    protected void convert(NewsSmallImageViewHolder holder, FeedItem item) {
        // The holder's position is the list's origin code; it reads its row index from the adapter itself.
        holder.setPosition(mFrom);
        // Extras are passed on each bind, so a row that is re-bound picks up the current arguments
        // bundle.
        holder.setExtras(getArguments());
        holder.setData(item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Supplies the library's stock load-more module, which the LoadMoreModule interface asks
        // for.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
