/*
 * Multitype binder that renders a PaidContainer with list_item_my_bought and passes the item to
 * PaidContainerHolder.bind.
 */
package com.galnera.module.choice.itemviewbinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galnera.R;
import com.galnera.module.choice.bean.PaidContainer;
import com.galnera.ui.holder.PaidContainerHolder;

import me.drakeet.multitype.ItemViewBinder;

public class PaidContainerItemViewBinder extends ItemViewBinder<PaidContainer, PaidContainerHolder> {

    @Override
    protected PaidContainerHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        // Inflated against viewGroup for its layout params but not attached, because the
        // RecyclerView adds the row itself.
        return new PaidContainerHolder(
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_my_bought,
                        viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(PaidContainerHolder paidColumnHolder, PaidContainer paidColumn) {
        paidColumnHolder.bind(paidColumn);
    }
}
