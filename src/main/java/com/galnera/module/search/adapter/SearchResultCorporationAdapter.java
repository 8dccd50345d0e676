/*
 * Lists Company search results in SearchCorporationViewHolder rows and enables the quick adapter's
 * load-more paging by implementing LoadMoreModule.
 */
package com.galnera.module.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.choicev2.main.bean.Company;
import com.galnera.module.search.viewholder.SearchCorporationViewHolder;

public class SearchResultCorporationAdapter extends BaseAdvancedQuickAdapter<Company, SearchCorporationViewHolder> implements LoadMoreModule {
    public SearchResultCorporationAdapter() {
        super(R.layout.item_search_result_corporation);
    }

    @Override
    protected void convert(SearchCorporationViewHolder holder, Company item) {
        super.convert(holder, item);
        // A null company skips setData, but the base convert has already run.
        if (item == null) {
            return;
        }
        holder.setData(item);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
