/*
 * Load-more adapter for album entries. Each FeedItem is bound into a CorpusChildViewHolder after
 * the arguments bundle, the RecyclerView and the origin have been set.
 */
package com.galnera.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.newsv2.CorpusChildViewHolder;

/**
 * 专辑列表
 */
public class CorpusChildAdapter extends BaseAdvancedQuickAdapter<FeedItem, CorpusChildViewHolder> implements LoadMoreModule {

    /**
     * 0 until bindOrigin is called. It is protected, so subclasses can read or change it; it is
     * passed to each row as its position.
     */
    protected int mOrigin;

    public CorpusChildAdapter() {
        super(R.layout.list_item_news_corpus_child);
    }

    @Override
    protected void convert(CorpusChildViewHolder holder, FeedItem item) {
        // A null item is skipped entirely.
        if (item != null) {
            // Extras are set only when an arguments bundle exists. Without one, a recycled holder
            // keeps whatever extras it had from an earlier bind.
            if (null != getArguments()) {
                holder.setExtras(getArguments());
            }
            holder.attachRecyclerView(getRecyclerView());
            holder.setPosition(mOrigin);
            holder.setData(item);
        }
    }

    /**
     * 设置 item 来源
     *
     * @param value
     */
    public void bindOrigin(int value) {
        mOrigin = value;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
