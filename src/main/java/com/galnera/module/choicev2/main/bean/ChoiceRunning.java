/*
 * Row of item type 9 that holds a list of nested Item entries, each with a title, a picture, a
 * timestamp and a Member.
 */
package com.galnera.module.choicev2.main.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.BaseMultiItemModel;

import java.util.List;

public class ChoiceRunning extends BaseMultiItemModel {

    public List<Item> datalist;

    /**
     * Implements MultiItemEntity directly and always reports type 0, so an adapter keyed on
     * getItemType sees every entry as one type.
     */
    public static class Item extends BaseModel implements MultiItemEntity {
        public String aid;
        public String pic_path;

        public String title;

        public long dateline;

        public ChoiceMain.Member member;

        @Override
        public int getItemType() {
            return 0;
        }
    }

    @Override
    public int getItemType() {
        return 9;
    }

}
