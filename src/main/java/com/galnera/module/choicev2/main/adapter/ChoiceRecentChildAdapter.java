/*
 * Binds ChoiceItem entries to ChoiceRecentChildHolder views inflated from item_choice_recent,
 * passing each item straight to the holder's setData with no state of its own.
 */
package com.galnera.module.choicev2.main.adapter;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.choicev2.main.bean.ChoiceItem;
import com.galnera.module.choicev2.main.holder.ChoiceRecentChildHolder;

public class ChoiceRecentChildAdapter extends BaseAdvancedQuickAdapter<ChoiceItem, ChoiceRecentChildHolder> {

    public ChoiceRecentChildAdapter() {
        super(R.layout.item_choice_recent);
    }

    @Override
    protected void convert(ChoiceRecentChildHolder holder, ChoiceItem choiceItem) {
        holder.setData(choiceItem);
    }
}
