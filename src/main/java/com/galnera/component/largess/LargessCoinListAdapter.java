/*
 * Shows the reward coin choices as a list with two row kinds: item type 0 is a fixed coin row and
 * type 1 is an editable amount row, each bound by its own holder. A tap clears every row's select
 * flag, marks the tapped row, redraws the list and posts the chosen CoinMolder on EventBus.
 * initTempCoinMolder instead preselects the first editable row. Selection lives in each item's
 * select field, so the list items themselves are the shared state.
 */
package com.galnera.component.largess;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.event.Event;
import com.galnera.component.net.model.CoinMolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 打赏金币列表
 */

public class LargessCoinListAdapter extends BaseMultiItemQuickAdapter<CoinMolder, BaseViewHolder> implements OnItemClickListener {

    /**
     * Set by initTempCoinMolder to the editable row it preselects; tap handling does not update
     * it.
     */
    private CoinMolder mCurCoinMolder;


    /**
     * Starts with an empty list. The layout registered for each type must match the holder created
     * for that type in onCreateDefViewHolder.
     */
    public LargessCoinListAdapter() {
        super(new ArrayList<CoinMolder>());
        addItemType(0, R.layout.item_largess_coin);
        addItemType(1, R.layout.item_largess_coin_edit);
        setOnItemClickListener(this);
    }

    /**
     * Builds the matching custom holder for types 0 and 1 so that convert can cast helper to it;
     * any other type falls back to the base holder.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new LargessCoinListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_largess_coin, null));
            case 1:
                return new LargessCoinEditHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_largess_coin_edit, null));
            default:
                return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinMolder item) {
        if (item == null) {
            return;
        }
        // An item whose type is neither 0 nor 1 is left unbound.
        switch (item.getItemType()) {
            case 0:
                LargessCoinListHolder listHolder = (LargessCoinListHolder) helper;
                listHolder.setData(item);
                break;
            case 1:
                LargessCoinEditHolder EditHolder = (LargessCoinEditHolder) helper;
                EditHolder.setData(item);
                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CoinMolder coinMolder = getData().get(position);
        // Every flag is cleared before the tapped row is set, so at most one row ends up selected.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i) != null) {
                getData().get(i).select = false;
            }
        }
        coinMolder.select = true;
        notifyDataSetChanged();

        // Listeners read the chosen coin from the event's bundle under ArgumentsLargess.ARG_DATA.
        Event event = new Event("com.galnera.action.actions_largess_select_coin_item");
        Bundle fragmentBundle = new Bundle();
        fragmentBundle.putSerializable(ArgumentsLargess.ARG_DATA, coinMolder);
        event.setBundle(fragmentBundle);
        EventBus.getDefault().post(event);

    }


    public void initTempCoinMolder() {
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i) != null) {
                getData().get(i).select = false;
            }
        }
        // Only the first type-1 row is selected. Example: for types [0, 0, 0, 1] the fourth row
        // becomes selected. With no type-1 row, nothing is selected and mCurCoinMolder keeps its
        // previous value.
        for (CoinMolder c : getData()) {
            if (c.getItemType() == 1) {
                mCurCoinMolder = c;
                c.select = true;
                break;
            }
        }
        notifyDataSetChanged();
    }
}
