/*
 * Shows SalonEntity items in a list with load-more paging. Every row holder gets the tigerId given
 * at construction before it gets its entity, so all rows share that one id.
 */
package com.galnera.module.choicev2.event.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.module.choicev2.event.bean.SalonEntity;
import com.galnera.module.choicev2.event.holder.SalonEventListHolder;

public class SalonEventListAdapter extends BaseQuickAdapter<SalonEntity, SalonEventListHolder> implements LoadMoreModule {

    private int mTigerId;

    public SalonEventListAdapter(int tigerId) {
        super(R.layout.item_salon_event_list);
        this.mTigerId = tigerId;
    }

    @Override
    protected void convert(SalonEventListHolder helper, SalonEntity item) {
        helper.setTigerId(mTigerId);
        helper.setData(item);
    }

    /**
     * Returns a new BaseLoadMoreModule bound to the given adapter; this is how the adapter gets
     * its load-more handling as a LoadMoreModule.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
