/*
 * Binds SalonEntity items to ChoiceSalonCourseChildHolder views inflated from
 * item_salon_course_child; the adapter keeps no state and only passes each item to the holder's
 * setData.
 */
package com.galnera.module.choicev2.main.adapter;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.choicev2.event.bean.SalonEntity;
import com.galnera.module.choicev2.main.holder.ChoiceSalonCourseChildHolder;

public class ChoiceSalonCourseAdapter extends BaseAdvancedQuickAdapter<SalonEntity, ChoiceSalonCourseChildHolder> {
    public ChoiceSalonCourseAdapter() {
        super(R.layout.item_salon_course_child);
    }

    @Override
    protected void convert(ChoiceSalonCourseChildHolder holder, SalonEntity item) {
        holder.setData(item);
    }
}
