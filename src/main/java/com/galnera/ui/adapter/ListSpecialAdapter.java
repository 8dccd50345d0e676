/*
 * Binds SpecialItem.Specials rows into SpecialHolder views on a single layout, giving each row the
 * list size plus a name and id set on the adapter beforehand.
 */
package com.galnera.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.component.net.model.SpecialItem;
import com.galnera.ui.holder.SpecialHolder;

public class ListSpecialAdapter extends BaseQuickAdapter<SpecialItem.Specials,SpecialHolder> {
    private String specialName;
    private String specialId;

    public ListSpecialAdapter(){
        super(R.layout.item_special_all_list);
    }


    @Override
    protected void convert(SpecialHolder specialHolder, SpecialItem.Specials specials) {
        // The name and id are read at bind time, so calling the setters later only reaches rows
        // that are bound again, for example after a notify or on scrolling.
        specialHolder.setItemCount(getData().size());
        specialHolder.setData(specials);
        specialHolder.setSpecialName(specialName);
        specialHolder.setSpecialId(specialId);
    }

    public void setSpecialName(String specialName) {
        this.specialName = specialName;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }
}
