/*
 * Binds Company items to ChoiceCompanyDataChildHolder views inflated from item_company_data,
 * giving each holder the adapter's origin and type before its data.
 */
package com.galnera.module.choicev2.main.adapter;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.choicev2.main.bean.Company;
import com.galnera.module.choicev2.main.holder.ChoiceCompanyDataChildHolder;

public class ChoiceCompanyDataChildAdapter extends BaseAdvancedQuickAdapter<Company, ChoiceCompanyDataChildHolder> {

    /**
     * Passed to each holder as its click source; 0 until setType is called, so it must be set
     * before items bind.
     */
    private int mType;

    /**
     * Fixed at construction and handed to every holder through setPosition.
     */
    private int mOrigin;

    public ChoiceCompanyDataChildAdapter(int origin) {
        super(R.layout.item_company_data);
        mOrigin = origin;
    }

    @Override
    protected void convert(ChoiceCompanyDataChildHolder holder, Company company) {
        holder.setPosition(mOrigin);
        holder.setClickSource(mType);
        holder.setData(company);
    }

    public void setType(int type) {
        mType = type;
    }
}
