/*
 * List adapter that shows Company items in the list_item_select_company row layout and supports
 * load-more paging. Each row is filled by handing its item to the view holder's setData.
 */
package com.galnera.module.choicev2.corporate.company;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.choicev2.main.bean.Company;

public class CompanyListAdapter extends BaseAdvancedQuickAdapter<Company, CompanyViewHolder> implements LoadMoreModule {

    public CompanyListAdapter() {
        super(R.layout.list_item_select_company);
    }

    @Override
    protected void convert(CompanyViewHolder viewHolder, Company item) {
        viewHolder.setData(item);
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
