/*
 * Shows Event items in the timeline row layout, and each row's ViewHolder fills itself from the
 * item; unlike EventListAdapter, it has no load-more support.
 */
package com.galnera.module.menu.event;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;

public class MenuEventListAdapter extends BaseQuickAdapter<Event, ViewHolder> {

    public MenuEventListAdapter() {
        super(R.layout.list_item_menu_timeline);
    }

    @Override
    protected void convert(ViewHolder viewHolder, Event item) {
        viewHolder.setData(item);
    }
}
