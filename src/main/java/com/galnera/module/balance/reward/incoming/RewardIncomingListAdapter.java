/*
 * Shows incoming reward records in a paged RecyclerView: the base adapter inflates
 * item_reward_incoming, calls convert so the holder's setData fills each row from its
 * RewardIncoming, and, because the class implements LoadMoreModule, gets its load-more support
 * from addLoadMoreModule.
 */
package com.galnera.module.balance.reward.incoming;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;

/**
 * 收入页Adapter
 */
public class RewardIncomingListAdapter extends BaseQuickAdapter<RewardIncoming, RewardIncomingHolder> implements LoadMoreModule {
    public RewardIncomingListAdapter() {
        super(R.layout.item_reward_incoming);
    }

    @Override
    protected void convert(@NonNull RewardIncomingHolder helper, RewardIncoming item) {
        helper.setData(item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
