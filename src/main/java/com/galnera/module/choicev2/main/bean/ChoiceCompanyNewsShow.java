/*
 * Row of item type 20 that holds a company list, starting empty, plus an update count and a flag
 * named showMoreEntrance.
 */
package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

import java.util.ArrayList;
import java.util.List;

public class ChoiceCompanyNewsShow extends BaseMultiItemModel {

    public List<Company> data = new ArrayList<>();
    public int update_count;

    public boolean showMoreEntrance;

    @Override
    public int getItemType() {
        return 20;
    }
}
