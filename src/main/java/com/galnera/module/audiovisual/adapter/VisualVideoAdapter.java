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
        holder.bindOrigin(mFrom);
        // Position within the data, excluding headers; for example adapter position 3 with 1
        // header gives 2.
        holder.setItemPosition(holder.getAdapterPosition() - getHeaderLayoutCount());
        // Passes the arguments held by BaseAdvancedQuickAdapter, so they must be set on the
        // adapter before binding.
        holder.setArguments(getArguments());
        holder.bind(item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
