/*
 * A multi-type list adapter with load-more support for the user's activity list.
 * onCreateDefViewHolder picks a holder and layout from the view type, and convert binds by casting
 * the model to the class that type expects. Callers must give each item a type that matches its
 * class, or the casts fail.
 */
package com.galnera.module.choicev2.mine.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.module.choicev2.main.bean.ChoiceItem;
import com.galnera.module.choicev2.main.holder.ChoiceOrderDynamicHolder;
import com.galnera.module.choicev2.mine.bean.MineOrderDynamicTip;
import com.galnera.module.choicev2.mine.holder.MineOrderDynamicTipHolder;

import java.util.ArrayList;

public class MineActivityListAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemModel, BaseViewHolder> implements LoadMoreModule {

    public MineActivityListAdapter() {
        // Starts with an empty list; data arrives later through the adapter's setters.
        super(new ArrayList());
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 13:
                return new MineOrderDynamicTipHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choicev2_mine_order_dynamic_tip, parent, false));
            case 5:
                return new ChoiceOrderDynamicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_choice_order_article_new, parent, false));
            default:
                // Unknown types get a plain default row, which convert leaves unbound.
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false));
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseMultiItemModel baseMultiItemModel) {
        // Dispatch uses the holder's view type, which was fixed when onCreateDefViewHolder built
        // it. The cast below is therefore only valid when the item's type is 13 for a
        // MineOrderDynamicTip or 5 for a ChoiceItem.
        switch (baseViewHolder.getItemViewType()) {
            case 13:
                ((MineOrderDynamicTipHolder) baseViewHolder).setData((MineOrderDynamicTip) baseMultiItemModel);
                break;
            case 5:
                ChoiceOrderDynamicHolder holder = (ChoiceOrderDynamicHolder) baseViewHolder;
                // The holder receives this adapter before binding, along with the fixed value 7002
                // that this list passes to setPosition.
                holder.attachAdapter(this);
                holder.setPosition(7002);
                holder.setData((ChoiceItem) baseMultiItemModel);
                break;
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // The library calls this for adapters that implement LoadMoreModule. It returns a new
        // module bound to the given adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
