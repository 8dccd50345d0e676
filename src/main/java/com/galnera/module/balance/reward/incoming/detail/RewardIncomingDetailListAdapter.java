/*
 * Lists RewardIncoming items with paging, using the same item type as RewardIncomingListAdapter
 * but the item_incoming_content layout, and filling rows through the holder's bind method instead
 * of setData. Because the class implements LoadMoreModule, the base adapter gets its load-more
 * support from addLoadMoreModule.
 */
package com.galnera.module.balance.reward.incoming.detail;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.module.balance.reward.incoming.RewardIncoming;

/**
 * 悬赏收入列表
 */
public class RewardIncomingDetailListAdapter extends BaseQuickAdapter<RewardIncoming, RewardIncomingDetailHolder> implements LoadMoreModule {

    public RewardIncomingDetailListAdapter() {
        super(R.layout.item_incoming_content);
    }

    @Override
    protected void convert(@NonNull RewardIncomingDetailHolder helper, RewardIncoming item) {
        helper.bind(item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
