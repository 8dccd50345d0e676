/*
 * Paged adapter that binds AudioVisual items into VisualVideoViewHolder rows on the video item
 * layout. Before setting its data, each holder gets the constructor's from value as its position
 * and whatever the inherited getArguments returns as its extras. Load-more comes from a default
 * BaseLoadMoreModule.
 */
package com.galnera.module.audiovisual.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.audiovisual.holder.VisualVideoViewHolder;
import com.galnera.module.audiovisual.model.AudioVisual;

public class VisualVideoAdapter extends BaseAdvancedQuickAdapter<AudioVisual, VisualVideoViewHolder> implements LoadMoreModule {

    private int mFrom;

    public VisualVideoAdapter(int from) {
        super(R.layout.item_visual_video);
        this.mFrom = from;
    }

    @Override
    protected void convert(@NonNull VisualVideoViewHolder holder, AudioVisual item) {
        holder.setPosition(mFrom);
        holder.setExtras(getArguments());
        holder.setData(item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
