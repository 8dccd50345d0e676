/*
 * Binds LiveInfo items into LiveNoticeViewHolder rows on a single fixed layout, handing each item
 * straight to the holder with no other setup and no load-more support.
 */
package com.galnera.module.audiovisual.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.module.audiovisual.holder.LiveNoticeViewHolder;
import com.galnera.module.moment.live.model.LiveInfo;

public class VisualLiveNoticeAdapter extends BaseQuickAdapter<LiveInfo, LiveNoticeViewHolder> {

    public VisualLiveNoticeAdapter() {
        super(R.layout.list_item_visual_live_notice);
    }

    @Override
    protected void convert(@NonNull LiveNoticeViewHolder holder, LiveInfo item) {
        holder.setData(item);
    }
}
