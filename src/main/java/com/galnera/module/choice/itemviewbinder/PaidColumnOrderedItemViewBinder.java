/*
 * Multitype binder for PaidColumn rows using list_item_pay_column_ordered, the same layout
 * PaidColumnAdapter uses, but filled by PaidColumnOrderedHolder.bind.
 */
package com.galnera.module.choice.itemviewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnera.R;
import com.galnera.module.choice.bean.PaidColumn;
import com.galnera.ui.holder.PaidColumnOrderedHolder;

import me.drakeet.multitype.ItemViewBinder;

public class PaidColumnOrderedItemViewBinder extends ItemViewBinder<PaidColumn, PaidColumnOrderedHolder> {

    @Override
    protected PaidColumnOrderedHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflated from the parent's context with attachToRoot false, leaving attachment to the
        // RecyclerView.
        return new PaidColumnOrderedHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_pay_column_ordered,
                        viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(PaidColumnOrderedHolder paidColumnOrderedHolder, PaidColumn paidColumn) {
        paidColumnOrderedHolder.bind(paidColumn);
    }

}
