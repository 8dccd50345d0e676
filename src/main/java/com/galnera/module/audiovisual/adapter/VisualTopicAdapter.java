/*
 * Binds FeedItem entries into TopicViewHolder rows on one fixed layout, setting the constructor's
 * from value as each holder's source type before its data.
 */
package com.galnera.module.audiovisual.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.component.net.model.FeedItem;
import com.galnera.module.audiovisual.holder.TopicViewHolder;

public class VisualTopicAdapter extends BaseQuickAdapter<FeedItem, TopicViewHolder> {

    private int mFrom;

    public VisualTopicAdapter(int from) {
        super(R.layout.list_item_visual_topic);
        mFrom = from;
    }

    @Override
    protected void convert(@NonNull TopicViewHolder holder, FeedItem item) {
        // The value is the same for every row.
        holder.setSourceType(mFrom);
        holder.setData(item);
    }
}
