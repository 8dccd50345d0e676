/*
 * Shows reward payments in a paged list: the base adapter inflates item_reward_pay, calls convert
 * for each RewardPay so the holder's setData fills the row, and gets a BaseLoadMoreModule from
 * addLoadMoreModule because the class implements LoadMoreModule.
 */
package com.galnera.module.balance.reward.pay;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;

/**
 * 付出页Adapter
 */
public class RewardPayListAdapter extends BaseQuickAdapter<RewardPay, RewardPayHolder> implements LoadMoreModule {
    public RewardPayListAdapter() {
        super(R.layout.item_reward_pay);
    }

    @Override
    protected void convert(@NonNull RewardPayHolder helper, RewardPay item) {
        helper.setData(item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
