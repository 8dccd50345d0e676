/*
 * List adapter for moment rows in the list_item_corporate_value_dynamic layout, with load-more
 * paging.
 */
package com.galnera.module.choicev2.corporate.dynamic.list;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;

public class DynamicListAdapter extends BaseAdvancedQuickAdapter<Dynamic, DynamicViewHolder> implements LoadMoreModule {

    public DynamicListAdapter() {
        super(R.layout.list_item_corporate_value_dynamic);
    }

    @Override
    protected void convert(DynamicViewHolder viewHolder, Dynamic item) {
        // Each bind gives the holder the adapter's current arguments and the adapter itself before
        // binding the item, so both are in place when bind runs. Holders are reused across rows,
        // so this is repeated every time.
        viewHolder.setExtras(getArguments());
        viewHolder.setAdapter(this);
        viewHolder.bind(item);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
