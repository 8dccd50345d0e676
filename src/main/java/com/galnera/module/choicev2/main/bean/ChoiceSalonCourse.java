/*
 * Row of item type 25 that holds SalonEntity entries in a list, which starts empty rather than
 * null.
 */
package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.module.choicev2.event.bean.SalonEntity;

import java.util.ArrayList;
import java.util.List;

public class ChoiceSalonCourse extends BaseMultiItemModel {

    @Override
    public int getItemType() {
        return 25;
    }

    public List<SalonEntity> datalist = new ArrayList<>();
}
