/*
 * Binds Event items into rows inflated from a single layout, handing each item to its EventHolder
 * to fill. It also implements LoadMoreModule so the list library can attach load-more paging to
 * this adapter.
 */
package com.galnera.module.menu.event;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;

public class EventListAdapter extends BaseQuickAdapter<Event, EventHolder> implements LoadMoreModule {


    public EventListAdapter() {
        super(R.layout.item_huodong);
    }


    @Override
    protected void convert(EventHolder eventHolder, Event event) {
        eventHolder.setData(event);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Builds a new load-more module each time it is called, tied to the adapter passed in
        // rather than to this instance.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
