/*
 * Shows Image items in CloseUpViewHolder rows from item_close_up with paging support; on each bind
 * the holder receives this adapter and its RecyclerView before setData runs.
 */
package com.galnera.module.extrav3;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;

public class CloseUpAdapter extends BaseQuickAdapter<Image, CloseUpViewHolder> implements LoadMoreModule {

    CloseUpAdapter() {
        super(R.layout.item_close_up);
    }

    @Override
    protected void convert(CloseUpViewHolder helper, Image item) {
        // Attached on every bind rather than once when the holder is created.
        helper.attachAdapter(this);
        helper.attachRecyclerView(getRecyclerView());
        helper.setData(item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
