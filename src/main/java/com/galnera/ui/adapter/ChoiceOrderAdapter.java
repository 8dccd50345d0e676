/*
 * Load-more adapter for the order list that binds each Goods item into a MyOrderHolder, using the
 * item_choice_order layout.
 */
package com.galnera.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.net.model.Goods;
import com.galnera.ui.holder.MyOrderHolder;

/**
 * 订单列表
 */
public class ChoiceOrderAdapter extends BaseQuickAdapter<Goods, MyOrderHolder> implements LoadMoreModule {

    public ChoiceOrderAdapter() {
        super(R.layout.item_choice_order);
    }

    @Override
    protected void convert(MyOrderHolder holder, Goods item) {
        // There is no null check here, so a null Goods reaches the holder as it is.
        holder.setData(item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
