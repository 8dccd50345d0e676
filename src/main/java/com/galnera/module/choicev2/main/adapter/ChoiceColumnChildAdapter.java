/*
 * Binds ChoiceColumn items to ChoiceColumnChildHolder views inflated from
 * item_choice_child_column, passing each whole item to the holder's setData and keeping no state
 * of its own.
 */
package com.galnera.module.choicev2.main.adapter;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.choicev2.bean.ChoiceColumn;
import com.galnera.module.choicev2.main.holder.ChoiceColumnChildHolder;

public class ChoiceColumnChildAdapter extends BaseAdvancedQuickAdapter<ChoiceColumn, ChoiceColumnChildHolder> {

    public ChoiceColumnChildAdapter() {
        super(R.layout.item_choice_child_column);
    }

    @Override
    protected void convert(ChoiceColumnChildHolder holder, ChoiceColumn choiceColumn) {
        holder.setData(choiceColumn);
    }

}
