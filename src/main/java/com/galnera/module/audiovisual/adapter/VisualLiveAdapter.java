/*
 * Paged list adapter that binds LiveInfo items into LiveViewHolder rows on one layout. Each holder
 * gets the list type given at construction and a reference back to this adapter, and load-more
 * comes from a default BaseLoadMoreModule.
 */
package com.galnera.module.audiovisual.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.module.audiovisual.holder.LiveViewHolder;
import com.galnera.module.moment.live.model.LiveInfo;

public class VisualLiveAdapter extends BaseQuickAdapter<LiveInfo, LiveViewHolder> implements LoadMoreModule {

    private int mFrom;

    public VisualLiveAdapter(int from) {
        super(R.layout.list_item_visual_live);
        this.mFrom = from;
    }

    @Override
    protected void convert(@NonNull LiveViewHolder holder, LiveInfo item) {
        // List type and adapter are set before setData, so both are available when the holder
        // fills its views.
        holder.setListType(mFrom);
        holder.setAdapter(this);
        holder.setData(item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
