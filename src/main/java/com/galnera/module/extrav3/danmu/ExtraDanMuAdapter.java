/*
 * Binds each DanMuExtraData into an ExtraDanMuViewHolder from a single item layout and gives every
 * holder the adapter's click listener.
 */
package com.galnera.module.extrav3.danmu;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.extra.bean.DanMuExtraData;

public class ExtraDanMuAdapter extends BaseAdvancedQuickAdapter<DanMuExtraData, ExtraDanMuViewHolder> {

    private OnDanMuClickListener mOnDanMuClickListener;

    public void setOnDanMuClickListener(OnDanMuClickListener onDanMuClickListener) {
        mOnDanMuClickListener = onDanMuClickListener;
    }

    public ExtraDanMuAdapter() {
        super(R.layout.layout_item_dan_mu_extra);
    }

    @Override
    protected void convert(ExtraDanMuViewHolder helper, DanMuExtraData item) {
        super.convert(helper, item);
        // The listener is passed on every bind, so one set after items are shown reaches each
        // holder the next time it is bound.
        helper.setListener(mOnDanMuClickListener);
        helper.setData(item);
    }
}
