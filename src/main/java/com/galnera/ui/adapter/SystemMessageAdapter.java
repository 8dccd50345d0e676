/*
 * Shows system messages through MessageSystemViewHolder, which this adapter inflates itself. All
 * field binding is left to the holder. Load-more support comes from the LoadMoreModule marker
 * paired with a plain BaseLoadMoreModule.
 */
package com.galnera.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.net.model.TopicItem;
import com.galnera.module.messagebox.holder.MessageSystemViewHolder;

/**
 * The system notices of the message box, one row each.
 */
public class SystemMessageAdapter extends BaseQuickAdapter<TopicItem, MessageSystemViewHolder> implements LoadMoreModule {

    /**
     * The layout given to super must match the one inflated in onCreateDefViewHolder.
     */
    public SystemMessageAdapter() {
        super(R.layout.list_item_message_system);
    }

    @NonNull
    @Override
    protected MessageSystemViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but without attaching, since the RecyclerView
        // attaches rows itself.
        return new MessageSystemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_message_system, parent, false));
    }

    @Override
    protected void convert(@NonNull MessageSystemViewHolder holder, TopicItem item) {
        // The holder's setData does all of the row binding.
        holder.setData(item);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
