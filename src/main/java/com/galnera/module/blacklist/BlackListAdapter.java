/*
 * Binds blocked User entries into a paged list; the package-private constructor lets the caller
 * pass the row layout.
 */
package com.galnera.module.blacklist;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.component.net.model.User;

public class BlackListAdapter extends BaseQuickAdapter<User, BlackListViewHolder> implements LoadMoreModule {

    BlackListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BlackListViewHolder helper, User item) {
        helper.bind(item);
        // Runs on every bind, after the item is set, and hands the holder a reference to this
        // adapter, including holders that are recycled for new rows.
        helper.bindAdapter(this);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
