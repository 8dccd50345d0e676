/*
 * Lists subscribed topics, using BaseLoadMoreModule for load-more. convert skips null rows; for
 * other rows it gives the holder this adapter and then the topic. removeById searches in order and
 * removes the first topic whose tag_id matches. If no topic matches, it does nothing.
 */
package com.galnera.module.profile.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.module.audiovisual.model.VisualTopic;
import com.galnera.module.profile.viewholder.MySubscribeTopicViewHolder;

/**
 * Subscribed topics with load-more; removeById deletes the topic with that id.
 */
public class ProfileSubscribeTopicAdapter extends BaseQuickAdapter<VisualTopic, MySubscribeTopicViewHolder> implements LoadMoreModule {

    public ProfileSubscribeTopicAdapter() {
        super(R.layout.item_my_subscribe_topic);
    }

    @Override
    protected void convert(MySubscribeTopicViewHolder holder, VisualTopic item) {
        if (item == null) {
            return;
        }
        // The holder is given the adapter before its data is set.
        holder.setAdapter(this);
        holder.setData(item);
    }

    public void removeById(long topicId) {
        for (int i = 0; i < getData().size(); i++) {
            VisualTopic topic = getData().get(i);
            if (topic != null && topic.tag_id == topicId) {
                // The search stops after the first removal, so any later topic with the same id
                // stays in the list.
                remove(i);
                return;
            }
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
