/*
 * Binds Dynamic entries to ChoiceRelatedChildHolder views. Each bind first gives the holder the
 * source type from setType, then the item, so setType must run before items bind; until then the
 * type is 0.
 */
package com.galnera.module.choicev2.main.adapter;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;
import com.galnera.module.choicev2.main.holder.ChoiceRelatedChildHolder;

public class ChoiceRelatedChildAdapter extends BaseAdvancedQuickAdapter<Dynamic, ChoiceRelatedChildHolder> {

    private int mType;

    public ChoiceRelatedChildAdapter() {
        super(R.layout.item_related_values_list_child);
    }

    @Override
    protected void convert(ChoiceRelatedChildHolder holder, Dynamic dynamic) {
        holder.setSourceType(mType);
        holder.setData(dynamic);
    }

    public void setType(int type) {
        mType = type;
    }
}
