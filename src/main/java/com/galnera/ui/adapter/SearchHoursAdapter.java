/*
 * Binds search results to one row layout with load-more paging. The base adapter's convert runs
 * before the holder's setData, and the item is passed on with no null check.
 */
package com.galnera.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.net.model.MomentSearchResultItem;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.ui.holder.SearchHoursHolderNew;

public class SearchHoursAdapter extends BaseAdvancedQuickAdapter<MomentSearchResultItem, SearchHoursHolderNew> implements LoadMoreModule {

    public SearchHoursAdapter() {
        super(R.layout.item_search_list_new);
    }

    @Override
    protected void convert(SearchHoursHolderNew helper, MomentSearchResultItem item) {
        super.convert(helper, item);
        helper.setData(item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
