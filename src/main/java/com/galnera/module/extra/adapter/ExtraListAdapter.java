/*
 * Binds a list of ExtraTitle items into ExtraViewHolder rows inflated from list_item_extra,
 * passing each item straight to the holder's setData, and supplies a load-more module so the list
 * can page.
 */
package com.galnera.module.extra.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.module.extra.bean.ExtraTitle;
import com.galnera.module.extra.holder.ExtraViewHolder;

public class ExtraListAdapter extends BaseQuickAdapter<ExtraTitle, ExtraViewHolder> implements LoadMoreModule {

    public ExtraListAdapter() {
        super(R.layout.list_item_extra);
    }

    @Override
    protected void convert(ExtraViewHolder helper, ExtraTitle item) {
        helper.setData(item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Ties the load-more module to whichever adapter the library passes in.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
