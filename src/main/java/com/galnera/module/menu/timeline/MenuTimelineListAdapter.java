/*
 * Shows MenuTimeline items in the same timeline row layout used for menu events, and hands each
 * item to its row's ViewHolder.setData.
 */
package com.galnera.module.menu.timeline;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;

public class MenuTimelineListAdapter extends BaseQuickAdapter<MenuTimeline, ViewHolder> {

    public MenuTimelineListAdapter() {
        super(R.layout.list_item_menu_timeline);
    }

    @Override
    protected void convert(ViewHolder viewHolder, MenuTimeline item) {
        viewHolder.setData(item);
    }
}
