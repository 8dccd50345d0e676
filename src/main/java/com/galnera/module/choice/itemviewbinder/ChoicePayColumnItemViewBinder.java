/*
 * Multitype binder for PayColumn items using list_item_choice_column.
 * PayColumnBlackCardItemViewBinder binds the same item type with a black-card layout.
 */
package com.galnera.module.choice.itemviewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnera.R;
import com.galnera.module.choice.bean.PayColumn;
import com.galnera.ui.holder.ChoicePayColumnHolder;

import me.drakeet.multitype.ItemViewBinder;

public class ChoicePayColumnItemViewBinder extends ItemViewBinder<PayColumn, ChoicePayColumnHolder> {

    @Override
    protected ChoicePayColumnHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // Built from the parent's context with attachToRoot false, which leaves attachment to the
        // RecyclerView.
        return new ChoicePayColumnHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_choice_column,
                        viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(ChoicePayColumnHolder holder, PayColumn payColumn) {
        holder.bind(payColumn);
    }
}
