/*
 * Shows VisualFm items with a single layout and leaves all binding to FmViewHolder.setData.
 */
package com.galnera.module.audiovisual.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.module.audiovisual.holder.FmViewHolder;
import com.galnera.module.audiovisual.model.VisualFm;

public class VisualFmAdapter extends BaseQuickAdapter<VisualFm, FmViewHolder> {

    public VisualFmAdapter() {
        super(R.layout.list_item_visual_fm);
    }

    @Override
    protected void convert(FmViewHolder holder, VisualFm visualFeature) {
        holder.setData(visualFeature);
    }

}
