/*
 * Adapter that binds each Company to an OptionalCompanyViewHolder in the list_item_optional_column
 * row layout. Unlike CompanyListAdapter, it has no load-more module.
 */
package com.galnera.module.choicev2.corporate.optional;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.choicev2.main.bean.Company;

public class OptionalCompanyAdapter extends BaseAdvancedQuickAdapter<Company, OptionalCompanyViewHolder> {

    public OptionalCompanyAdapter() {
        super(R.layout.list_item_optional_column);
    }

    @Override
    protected void convert(OptionalCompanyViewHolder viewHolder, Company item) {
        viewHolder.bind(item);
    }
}
