/*
 * Binds order items to a single row layout and passes each item to the holder unchanged, null
 * included; the load-more module lets the list page in more orders.
 */
package com.galnera.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.net.model.MyOrderItem;
import com.galnera.ui.holder.OtherOrderViewHolder;

public class OtherOrderAdapter extends BaseQuickAdapter<MyOrderItem, OtherOrderViewHolder> implements LoadMoreModule {

    public OtherOrderAdapter() {
        super(R.layout.list_item_order_other);
    }

    @Override
    protected void convert(OtherOrderViewHolder helper, MyOrderItem item) {
        // No null check here, so the holder's setData receives whatever item the list holds.
        helper.setData(item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
