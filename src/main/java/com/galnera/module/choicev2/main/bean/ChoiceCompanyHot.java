/*
 * Row model of item type 29 that holds a company list, which starts empty rather than null.
 */
package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseMultiItemModel;

import java.util.ArrayList;
import java.util.List;

public class ChoiceCompanyHot extends BaseMultiItemModel {
    public List<Company> data = new ArrayList<>();
    @Override
    public int getItemType() {
        return 29;
    }
}
