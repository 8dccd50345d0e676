/*
 * Binds WithdrawRecord items into item_withdraw_record rows, and each WithdrawRecordHolder fills
 * its own views through bind. Implementing LoadMoreModule, with addLoadMoreModule returning a
 * BaseLoadMoreModule over this adapter, gives the list load-more paging.
 */
package com.galnera.module.balance.record;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;

import org.jetbrains.annotations.NotNull;

public class WithdrawRecordListAdapter extends BaseQuickAdapter<WithdrawRecord, WithdrawRecordHolder>
        implements LoadMoreModule {


    public WithdrawRecordListAdapter() {
        super(R.layout.item_withdraw_record);
    }

    @Override
    protected void convert(@NonNull WithdrawRecordHolder helper, WithdrawRecord item) {
        helper.bind(item);
    }

    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
