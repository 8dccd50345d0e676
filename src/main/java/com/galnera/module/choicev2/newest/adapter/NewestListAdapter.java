/*
 * Binds ChoiceItem rows to ChoiceRecentChildHolder views inflated from item_choice_recent, and
 * supports paged loading through a BaseLoadMoreModule built for this adapter.
 */
package com.galnera.module.choicev2.newest.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.choicev2.main.bean.ChoiceItem;
import com.galnera.module.choicev2.main.holder.ChoiceRecentChildHolder;

public class NewestListAdapter extends BaseAdvancedQuickAdapter<ChoiceItem, ChoiceRecentChildHolder> implements LoadMoreModule {
    public NewestListAdapter() {
        super(R.layout.item_choice_recent);
    }

    @Override
    protected void convert(ChoiceRecentChildHolder holder, ChoiceItem item) {
        // Each row gets the fixed position code 7005 and a reference back to this adapter before
        // its data is set.
        holder.setPosition(7005);
        holder.attachAdapter(this);
        holder.setData(item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
