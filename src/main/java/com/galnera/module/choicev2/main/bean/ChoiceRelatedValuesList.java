/*
 * Row of item type 22 that pairs a title with a list of Dynamic entries.
 */
package com.galnera.module.choicev2.main.bean;

import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.module.choicev2.corporate.dynamic.bean.Dynamic;

import java.util.ArrayList;
import java.util.List;

public class ChoiceRelatedValuesList extends BaseMultiItemModel {
    public String title;
    /**
     * Starts empty, so it stays non-null until something assigns null.
     */
    public List<Dynamic> data = new ArrayList<>();

    @Override
    public int getItemType() {
        return 22;
    }
}
