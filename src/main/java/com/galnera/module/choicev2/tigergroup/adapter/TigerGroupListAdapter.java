/*
 * Binds ChoiceItem rows to ChoiceEventHolder views from list_item_tiger_group with load-more
 * paging, applying the tiger id given at construction to every row.
 */
package com.galnera.module.choicev2.tigergroup.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.module.choicev2.main.bean.ChoiceItem;
import com.galnera.module.choicev2.main.holder.ChoiceEventHolder;

public class TigerGroupListAdapter extends BaseQuickAdapter<ChoiceItem, ChoiceEventHolder> implements LoadMoreModule  {
    private int mTigerId;

   public TigerGroupListAdapter(int tigerId) {
       super(R.layout.list_item_tiger_group);
       this.mTigerId = tigerId;
    }

    @Override
    protected void convert(ChoiceEventHolder holder, ChoiceItem item) {
        // Each row gets the fixed position code 7008 and the constructor's tiger id as its
        // activity type before its data is bound.
        holder.setPosition(7008);
        holder.setActivityType(mTigerId);
        holder.setData(item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
