/*
 * Multitype binder giving PayColumn items the list_item_choice_black_card layout.
 * ChoicePayColumnItemViewBinder maps the same type to list_item_choice_column.
 */
package com.galnera.module.choice.itemviewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnera.R;
import com.galnera.module.choice.bean.PayColumn;
import com.galnera.ui.holder.PayColumnBlackCardHolder;

import me.drakeet.multitype.ItemViewBinder;

public class PayColumnBlackCardItemViewBinder extends ItemViewBinder<PayColumn, PayColumnBlackCardHolder> {

    @Override
    protected PayColumnBlackCardHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflated from the parent's context with attachToRoot false, since the RecyclerView
        // attaches the row.
        return new PayColumnBlackCardHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_choice_black_card,
                        viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(PayColumnBlackCardHolder holder, PayColumn payColumn) {
        holder.bind(payColumn);
    }
}
