/*
 * Shows system message rows: each TopicItem is passed unchanged to a MessageSystemViewHolder built
 * on one fixed layout, and further pages are loaded through the load-more module the adapter
 * creates for itself.
 */
package com.galnera.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.net.model.TopicItem;
import com.galnera.module.messagebox.holder.MessageSystemViewHolder;

public class MessageSystemAdapter extends BaseQuickAdapter<TopicItem, MessageSystemViewHolder> implements LoadMoreModule {

    public MessageSystemAdapter() {
        super(R.layout.list_item_message_system);
    }


    @Override
    protected void convert(MessageSystemViewHolder baseViewHolder, TopicItem topicItem) {
        baseViewHolder.setData(topicItem);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
