/*
 * Binds InteractiveZone items into LiveDanMuViewHolder rows on one fixed layout, giving every
 * holder the same from value before its data.
 */
package com.galnera.module.audiovisual.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.module.audiovisual.holder.LiveDanMuViewHolder;
import com.galnera.module.live.liveroom.bean.InteractiveZone;

public class VisualLiveDanMuAdapter extends BaseQuickAdapter<InteractiveZone, LiveDanMuViewHolder> {

    private int mFrom;

    public VisualLiveDanMuAdapter(int from) {
        super(R.layout.list_item_visual_live_dan_mu);
        mFrom = from;
    }

    @Override
    protected void convert(@NonNull LiveDanMuViewHolder holder, InteractiveZone item) {
        // The value is the constructor's from, not the row's adapter position.
        holder.setPosition(mFrom);
        holder.setData(item);
    }
}
