/*
 * Adapter for a history picture list, where each VisualHistory row is inflated from
 * list_item_visual_history_pic and bound by HistoryPicViewHolder.setData.
 */
package com.galnera.module.audiovisual.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.module.audiovisual.holder.HistoryPicViewHolder;
import com.galnera.module.audiovisual.model.VisualHistory;

public class HistoryPictureAdapter extends BaseQuickAdapter<VisualHistory, HistoryPicViewHolder> {

    public HistoryPictureAdapter() {
        super(R.layout.list_item_visual_history_pic);
    }

    @Override
    protected void convert(HistoryPicViewHolder holder, VisualHistory visualHistory) {
        // All binding is delegated to the holder.
        holder.setData(visualHistory);
    }
}
