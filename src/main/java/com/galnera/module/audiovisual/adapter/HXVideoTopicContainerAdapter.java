/*
 * List adapter that binds each VisualTopic to a HXVideoTopicContainerViewHolder inflated from
 * item_video_topic_container. It supports paged loading by supplying a BaseLoadMoreModule.
 */
package com.galnera.module.audiovisual.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.audiovisual.holder.HXVideoTopicContainerViewHolder;
import com.galnera.module.audiovisual.model.VisualTopic;

/**
 * @Describe 合辑
 */
public class HXVideoTopicContainerAdapter extends BaseAdvancedQuickAdapter<VisualTopic, HXVideoTopicContainerViewHolder> implements LoadMoreModule {

    public HXVideoTopicContainerAdapter() {
        super(R.layout.item_video_topic_container);
    }

    @Override
    protected void convert(HXVideoTopicContainerViewHolder holder, VisualTopic entity) {
        // The parent convert runs first, so holder.setData applies after any binding the base
        // adapter does.
        super.convert(holder, entity);
        holder.setData(entity);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
